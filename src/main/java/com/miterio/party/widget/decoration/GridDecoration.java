/*
 * Splits a 15dp gap between the two columns and adds a full 15dp below every item.
 */
package com.miterio.party.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 列表 间隔样式（2列）
 */
public final class GridDecoration extends RecyclerView.ItemDecoration {

    public final int spacing = SizeUtils.dp2px(15);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Even positions get space on the right and odd positions on the left. NO_POSITION (-1)
        // has remainder -1, so it takes the odd branch.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
        }
        outRect.bottom = spacing;
    }
}
