/*
 * Builds one menu row from XML attributes. The constructor reads the title, the icon and a flag
 * for showing the line, recycles the TypedArray, and inflates the row layout into itself. It then
 * looks up the icon, text and line views and applies the values through setTitle and setIcon. The
 * setters write straight to those views, so they only work once inflation has run.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.attrs.AttrIds;

import com.miterio.party.R;

/**
 * 我的菜单
 */
public final class MineMenuView extends LinearLayout {

    public String title = "菜单";

    public int iconResId;

    public ImageView iconView;
    public TextView menuTextView;
    public View line;

    public MineMenuView(Context context) {
        this(context, null);
    }

    public MineMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices given to the getters are positions in AttrIds.mineMenuAttrs, so reordering that
        // array changes which attribute each read gets.
        TypedArray attributeSet = context.obtainStyledAttributes(attrs, AttrIds.mineMenuAttrs);
        // The field's initial value is replaced by whatever getString returns, which is null when
        // the attribute is absent.
        title = attributeSet.getString(2);
        iconResId = attributeSet.getResourceId(1, 0);
        boolean showLine = attributeSet.getBoolean(0, true);
        attributeSet.recycle();
        inflate(context, R.layout.view_mine_menu, this);
        iconView = findViewById(R.id.icon);
        menuTextView = findViewById(R.id.menu);
        line = findViewById(R.id.line);
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        setTitle(title);
        setIcon(iconResId);
    }

    public final void setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    public final void setTitle(String title) {
        menuTextView.setText(title);
    }

}
