/*
 * Builds a centered top-menu cell with an icon, a title and a count badge, all taken from XML
 * attributes. The constructor reads the three values, recycles the TypedArray, inflates the cell
 * layout and looks up its views. It then applies the values through the public setters, which can
 * also be called later to change the cell.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.attrs.AttrIds;

import com.miterio.party.R;

/**
 * 我的头部菜单
 */
public final class MineTopMenuView extends LinearLayout {

    public String title = "菜单";

    public int iconResId;

    public int number;

    public ImageView iconView;
    public TextView menuTextView;
    public TextView numberView;

    public MineTopMenuView(Context context) {
        this(context, null);
    }

    public MineTopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices given to the getters are positions in AttrIds.mineTopMenuAttrs, so reordering
        // that array changes which attribute each read gets.
        TypedArray attributeSet = context.obtainStyledAttributes(attrs, AttrIds.mineTopMenuAttrs);
        title = attributeSet.getString(2);
        iconResId = attributeSet.getResourceId(0, 0);
        // A missing count attribute reads as 0, which setNumber treats as hidden.
        number = attributeSet.getInt(1, 0);
        attributeSet.recycle();
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.view_mine_top_menu, this);
        iconView = findViewById(R.id.icon);
        menuTextView = findViewById(R.id.menu);
        numberView = findViewById(R.id.number);
        setTitle(title);
        setIcon(iconResId);
        setNumber(number);
    }

    public final void setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    public final void setTitle(String title) {
        menuTextView.setText(title);
    }

    public final void setNumber(int number) {
        // The badge shows only for positive counts: 3 shows "3", while 0 or -2 hide it. The text
        // is updated either way.
        numberView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        numberView.setText(String.valueOf(number));
    }
}
