/*
 * Takes the status bar height as its own height on every measure pass.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarView extends FrameLayout {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the spec's size whatever its mode, and the height spec is ignored, so a
        // wrap_content or fixed height set in XML has no effect.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), BarUtils.getStatusBarHeight());
    }
}
