/*
 * ConstraintLayout that delegates its rounded corners, circle mode and border to a RoundHelper
 * created for each instance. The constructor initializes the helper from the XML attributes. The
 * helper is told each new size and brackets the drawing of the children in dispatchDraw. Every
 * RoundLayout setter just forwards to it.
 */
package com.zenvitor.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RoundConstraintLayout extends ConstraintLayout implements RoundLayout {
    private final RoundHelper helper;

    public RoundConstraintLayout(Context context) {
        // Views created in code chain to the two-argument constructor with a null AttributeSet.
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        RoundHelper roundHelper = new RoundHelper();
        this.helper = roundHelper;
        roundHelper.init(context, attributeSet, this);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // This order lets the helper act on the canvas both before and after the children are
        // drawn.
        this.helper.onBeforeDraw(canvas);
        super.dispatchDraw(canvas);
        this.helper.onAfterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Runs after the superclass call so the helper receives the final width and height.
        this.helper.onSizeChange(width, height);
    }

    @Override
    public void setBorder(float width, int color) {
        this.helper.setBorder(width, color);
    }

    @Override
    public void setBorderColor(int color) {
        this.helper.setBorderColor(color);
    }

    @Override
    public void setBorderWidth(float width) {
        this.helper.setBorderWidth(width);
    }

    @Override
    public void setIsCircle(boolean isCircle) {
        this.helper.setIsCircle(isCircle);
    }

    @Override
    public void setRadius(float radius) {
        this.helper.setRadius(radius);
    }

    @Override
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.helper.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
