/*
 * Gives every item after position 0 half a gap toward the other column and a full 15dp bottom gap.
 * Position 0 gets no offsets.
 */
package com.miterio.party.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 首页列表 间隔样式（2列）
 */
public final class HomeListDecoration extends RecyclerView.ItemDecoration {

    public final int spacing = SizeUtils.dp2px(15);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            // Because position 0 is skipped, the sides are mirrored compared with GridDecoration:
            // 1 gets right space, 2 gets left, 3 gets right.
            if (position % 2 == 0) {
                outRect.left = spacing / 2;
            } else {
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing;
        }
    }
}
