/*
 * Draws an image and then covers its bottom edge with a band of arcColor whose upper edge is a
 * half-ellipse curving downward, so the image seems to end in a rounded bulge. The constructor
 * reads the arc height and color from styled attributes. onSizeChanged stores the view bounds in
 * layerRect. onDraw uses those bounds for an offscreen layer, paints the band there and cuts the
 * half-ellipse out of it.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.attrs.AttrIds;

public final class ArcImageView extends AppCompatImageView {

    public final RectF arcRect = new RectF();
    public final RectF overlayRect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height in pixels of the whole ellipse; only its lower half is drawn, so the covered band is
     * arcHeight / 2 tall.
     */
    public float arcHeight = 50f;
    public int arcColor = Color.WHITE;
    public final PorterDuffXfermode clipXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    public final RectF layerRect = new RectF();

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is read as a dimension and index 1 as a color, so the order in
        // AttrIds.arcImageAttrs must match; a missing attribute keeps 50 or white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.arcImageAttrs);
        arcHeight = typedArray.getDimension(0, 50f);
        arcColor = typedArray.getColor(1, Color.WHITE);
        typedArray.recycle();

        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw uses this rect to bound its layer, so it stays empty until the first layout
        // reports a size.
        layerRect.set(0, 0, w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer keeps the SRC_OUT erase below on the band's pixels only,
        // so the image drawn by super.onDraw is not cleared.
        int saved = canvas.saveLayer(layerRect, null);
        // For a view 300 pixels tall with arcHeight 50, the ellipse spans y 250 to 300 and its
        // middle, centerY, is 275.
        arcRect.set(0, layerRect.height() - arcHeight, getWidth(), getHeight());

        // fill the band below the arc's middle, then cut the lower half-ellipse out of it
        float centerY = (arcRect.top + arcRect.height() / 2);
        overlayRect.set(0, centerY, getWidth(), getHeight());
        paint.setColor(arcColor);
        canvas.drawRect(overlayRect, paint);

        // With SRC_OUT the arc erases the band wherever the band is painted and shows only where
        // it is not; the lower half-ellipse lies inside the band, so this color never ends up
        // visible.
        paint.setColor(Color.YELLOW);
        paint.setXfermode(clipXfermode);
        canvas.drawArc(arcRect, 0, 180, true, paint);

        // Merging the layer back composites the cut band over the image.
        canvas.restoreToCount(saved);
    }
}
