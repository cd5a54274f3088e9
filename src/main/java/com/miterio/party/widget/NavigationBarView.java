package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.screen.bar.SystemBarUtils;

public final class NavigationBarView extends LinearLayout {

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width fills the parent and height is the system navigation bar height, read once at
        // construction.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemBarUtils.getNavigationBarHeight()));
    }

    public NavigationBarView(Context context) {
        this(context, null);
    }
}
