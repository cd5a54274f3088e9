/*
 * Spaces list items by giving each one half the spacing on every side, so two neighbouring items
 * meet with a full 15dp gap.
 */
package com.miterio.party.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 作者详情作品列表 间隔样式（ 2列表）
 */
public final class AuthorDetailDecoration extends RecyclerView.ItemDecoration {

    public final int spacing = SizeUtils.dp2px(15);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1) get no offsets. At a density of 3, spacing is 45px, and
        // each side gets 22px after integer division.
        if (position > 0) {
            outRect.right = spacing / 2;
            outRect.left = spacing / 2;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
