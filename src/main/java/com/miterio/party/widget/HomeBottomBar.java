/*
 * Builds, during construction, a bottom navigation bar of three entries, one BottomBarItem per
 * title, laid side by side at equal widths. Titles, normal icons and selected icons live in three
 * lists read with the same index, so entry i uses element i of each. The icon lists need at least
 * as many entries as there are titles, because get(index) on a shorter list throws. Each item gets
 * its index as its position and a MenuItemClickListener wrapping this bar, and the first item
 * starts selected. The menu change callback is a plain field whose getter throws until it is set.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.common.attrs.listeners.MenuItemClickListener;

import com.miterio.party.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBottomBar extends LinearLayout {

    public LinearLayout contentLayout;
    public final ArrayList<String> titles = CollectionsKt.arrayListOf("首页", "搜索", "我的");
    public final ArrayList<Integer> defaultIcons = CollectionsKt.arrayListOf(R.drawable.ic_home, R.drawable.ic_search, R.drawable.ic_mine);
    public final ArrayList<Integer> selectIcons = CollectionsKt.arrayListOf(R.drawable.ic_home_select, R.drawable.ic_search_select, R.drawable.ic_mine_select);
    public Function1<? super Integer, Unit> onMenuChangeListener;

    public HomeBottomBar(Context context) {
        this(context, null);
    }

    public HomeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_home_bottom_bar, this);
        // Gives the bar 25 pixels of elevation so it casts a shadow over the content behind it.
        ViewCompat.setElevation(this, 25f);

        View content = findViewById(R.id.content);
        contentLayout = (LinearLayout) content;
        // Clears whatever the layout placed in the content row, so it holds only the items added
        // below.
        contentLayout.removeAllViews();

        Iterator<String> iterator = this.titles.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            String title = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, and this guard turns that into an
            // exception; with three titles the loop runs for 0, 1 and 2.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            BottomBarItem item = new BottomBarItem(getContext());

            // These color resource ids are the same as BottomBarItem's own defaults.
            item.normalColor = R.color.color_999999;
            item.selectedColor = R.color.color_000000;
            item.titleView.setText(title);
            int defaultIcon = this.defaultIcons.get(index);
            int selectIcon = this.selectIcons.get(index);
            item.normalIconRes = defaultIcon;
            item.selectedIconRes = selectIcon;
            item.setPosition(index);

            // Must come after the icon assignments above, because setSelect reads them; only index
            // 0 starts selected.
            item.setSelect(index == 0);

            // Width 0 with weight 1 gives each item an equal share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.gravity = Gravity.CENTER;
            item.setLayoutParams(params);

            item.setOnItemClick(new MenuItemClickListener(this));
            contentLayout.addView(item);

            index = nextIndex;
        }
    }

    public final Function1<Integer, Unit> getOnMenuChangeListener() {
        Function1<? super Integer, Unit> function1 = this.onMenuChangeListener;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onMenuChangeListener");
            throw null;
        }
        return (Function1<Integer, Unit>) function1;
    }

    public final void setOnMenuChangeListener(Function1<? super Integer, Unit> listener) {
        this.onMenuChangeListener = listener;
    }
}
