/*
 * Keeps one Path that matches the view's size and shape, and applies it around the view's own
 * drawing. onSizeChange and the shape setters rebuild the path and invalidate the view.
 * onBeforeDraw saves the canvas and clips to the path; onAfterDraw strokes the border along it and
 * restores. The host must call init before any setter and must pair the two draw calls.
 */
package com.zenvitor.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rounded rectangle (or a circle) and draws a border on top. The shape
 * comes from the setters; radii go clockwise from the top left.
 */
public final class RoundHelper {
    private View view;
    /**
     * Four corners as x,y radius pairs, in the order Path.addRoundRect takes them: top left, top
     * right, bottom right, bottom left.
     */
    private final float[] radii = new float[8];
    private boolean isCircle;
    private float borderWidth;
    private int borderColor;
    /**
     * Last size from onSizeChange; 0 until the view is first sized.
     */
    private int width;
    private int height;
    /**
     * Reused for every shape; updatePath resets it before adding the new one.
     */
    private final Path path = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void init(Context context, AttributeSet attributeSet, View view) {
        this.view = view;
        // The border paint only ever strokes, never fills.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void onSizeChange(int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    public void onBeforeDraw(Canvas canvas) {
        // The state saved here is restored in onAfterDraw, after the border is drawn.
        canvas.save();
        // No clip is applied while the path is empty.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void onAfterDraw(Canvas canvas) {
        if (borderWidth > 0) {
            // Half the stroke falls outside the clip, so it is drawn twice as wide.
            borderPaint.setStrokeWidth(borderWidth * 2);
            borderPaint.setColor(borderColor);
            canvas.drawPath(path, borderPaint);
        }
        canvas.restore();
    }

    /**
     * Needs init first, because it invalidates the view directly. The path is not rebuilt, since
     * only the paint changes.
     */
    public void setBorder(float width, int color) {
        borderWidth = width;
        borderColor = color;
        view.invalidate();
    }

    public void setBorderColor(int color) {
        setBorder(borderWidth, color);
    }

    public void setBorderWidth(float width) {
        setBorder(width, borderColor);
    }

    public void setIsCircle(boolean isCircle) {
        this.isCircle = isCircle;
        updatePath();
    }

    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        // i / 2 gives each corner both slots of its pair. i = 0,1 take topLeft, 2,3 topRight, 4,5
        // bottomRight and 6,7 bottomLeft, so every corner is a circular arc.
        for (int i = 0; i < 8; i++) {
            radii[i] = corners[i / 2];
        }
        updatePath();
    }

    private void updatePath() {
        path.reset();
        // A circle uses the shorter side: a 200x100 view gets centre (100, 50) and radius 50. The
        // radii are kept for when isCircle is turned off.
        if (isCircle) {
            path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        }
        // Lets the path be built before init has supplied a view.
        if (view != null) {
            view.invalidate();
        }
    }
}
