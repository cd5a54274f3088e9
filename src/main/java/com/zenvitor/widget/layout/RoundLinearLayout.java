/*
 * LinearLayout that hands rounding and border drawing to its own RoundHelper, which is set up from
 * the XML attributes in the constructor. dispatchDraw wraps the drawing of the children between
 * the helper's before and after hooks. Size changes are forwarded, and each RoundLayout setter
 * simply delegates to the helper.
 */
package com.zenvitor.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RoundLinearLayout extends LinearLayout implements RoundLayout {
    private final RoundHelper helper;

    public RoundLinearLayout(Context context) {
        // Chains to the attribute constructor with a null AttributeSet for instances created in
        // code.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        RoundHelper roundHelper = new RoundHelper();
        this.helper = roundHelper;
        roundHelper.init(context, attributeSet, this);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The helper hooks must surround super.dispatchDraw so they see the canvas both before and
        // after the children are drawn.
        this.helper.onBeforeDraw(canvas);
        super.dispatchDraw(canvas);
        this.helper.onAfterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Forwarded after the superclass has handled the change, so the helper works from the new
        // dimensions.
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
