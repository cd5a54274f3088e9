/*
 * One entry of a bottom navigation bar: an icon and a title whose drawable and color depend on
 * whether the entry is selected. The owner fills in the resource fields and the position, then
 * calls setSelect to apply them. Clicks on the whole item go to a BottomBarItemClickListener built
 * with this item.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.attrs.listeners.BottomBarItemClickListener;

import com.miterio.party.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarItem extends LinearLayout {

    public static final int DEFAULT_POSITION = 0;

    public TextView titleView;
    public ImageView iconView;
    /**
     * Index of this item within its bar; stays 0 unless setPosition is called.
     */
    public int position;
    /**
     * Stored as color resource ids, not color values; setSelect resolves them with
     * ContextCompat.getColor.
     */
    public int normalColor = R.color.color_999999;
    public int selectedColor = R.color.color_000000;
    /**
     * Drawable resource ids, 0 until the owner sets them.
     */
    public int normalIconRes = 0;
    public int selectedIconRes = 0;
    public Function1<? super View, Unit> onItemClick;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_bottom_bar_item, this);

        View title = findViewById(R.id.title);
        titleView = (TextView) title;

        View icon = findViewById(R.id.icon);
        iconView = (ImageView) icon;

        // Runs while normalIconRes is still 0, so a real icon appears only after the owner sets
        // the icon fields and calls setSelect again.
        setSelect(false);

        setOnClickListener(new BottomBarItemClickListener(this));
    }

    /**
     * Picks the selected or the normal pair of icon and color and applies both; after any of the
     * four resource fields changes, call it again for the change to show.
     */
    public final void setSelect(boolean isSelect) {
        int iconRes;
        int colorRes;
        if (isSelect) {
            iconRes = selectedIconRes;
            colorRes = selectedColor;
        } else {
            iconRes = normalIconRes;
            colorRes = normalColor;
        }
        iconView.setImageResource(iconRes);
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public final Function1<View, Unit> getOnItemClick() {
        Function1<? super View, Unit> function1 = this.onItemClick;
        // Throws if no click callback was set, rather than returning null.
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            throw null;
        }
        return (Function1<View, Unit>) function1;
    }

    public final int getPosition() {
        return position;
    }

    public final void setOnItemClick(Function1<? super View, Unit> listener) {
        this.onItemClick = listener;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
