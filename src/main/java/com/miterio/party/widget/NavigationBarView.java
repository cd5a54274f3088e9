/*
 * An empty full-width strip whose height equals the system navigation bar height, as reported by
 * BarUtils when the view is constructed.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;

public final class NavigationBarView extends LinearLayout {

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getNavBarHeight()));
    }

    public NavigationBarView(Context context) {
        this(context, null);
    }
}
