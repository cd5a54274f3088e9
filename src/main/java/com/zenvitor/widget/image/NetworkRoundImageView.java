/*
 * Network image view with rounded or circular clipping and a border, all done by one RoundHelper.
 * The size hook rebuilds the helper's path. draw wraps the normal drawing between the helper's
 * clip and its border. Every RoundLayout setter forwards to the helper, which then redraws the
 * view.
 */
package com.zenvitor.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zenvitor.widget.layout.RoundHelper;
import com.zenvitor.widget.layout.RoundLayout;

/** A NetworkImageView drawn through a RoundHelper, like the round layouts. */
public class NetworkRoundImageView extends NetworkImageView implements RoundLayout {
    /**
     * Created with the field, before the constructor body calls init.
     */
    private final RoundHelper helper = new RoundHelper();

    public NetworkRoundImageView(Context context) {
        this(context, null);
    }

    public NetworkRoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // init gives the helper this view, which its setters need in order to invalidate it.
        helper.init(context, attributeSet, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: clip first, then draw the image, then the border. onAfterDraw also
        // restores the canvas saved here, so the two calls always go together.
        helper.onBeforeDraw(canvas);
        super.draw(canvas);
        helper.onAfterDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Until the first size arrives, the helper's path is built for a 0 by 0 view.
        helper.onSizeChange(width, height);
    }

    @Override
    public void setBorder(float width, int color) {
        helper.setBorder(width, color);
    }

    @Override
    public void setBorderColor(int color) {
        helper.setBorderColor(color);
    }

    @Override
    public void setBorderWidth(float width) {
        helper.setBorderWidth(width);
    }

    @Override
    public void setIsCircle(boolean isCircle) {
        helper.setIsCircle(isCircle);
    }

    @Override
    public void setRadius(float radius) {
        helper.setRadius(radius);
    }

    @Override
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
