/*
 * Inflates the home title layout into a LinearLayout and marks the view with a fixed tag.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.miterio.party.R;

public final class HomeTitleHeaderView extends LinearLayout {

    public HomeTitleHeaderView(Context context) {
        this(context, null);
    }

    public HomeTitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this tag, other code can find the view through findViewWithTag.
        this.setTag("headerTitle");
        View.inflate(context, R.layout.view_home_title, this);
    }
}
