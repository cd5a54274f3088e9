/*
 * Switches an image between two drawables. The constructor reads both image ids, the initial
 * selected state and the clickable flag. It shows the matching image through setSelect and
 * attaches a SelectBtnClickListener only when clickable is true.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.attrs.AttrIds;
import app.party.common.widget.SelectBtnClickListener;

/**
 * 选择开关按钮
 * 通过是否设置点击事件（ setOnClickListener ）,实现可不可点击。
 */
public final class SelectBtn extends AppCompatImageView {
    public static final int NONE = 0;

    public int normalResId;

    public int selectedResId;

    public boolean selected;

    public boolean clickable;

    public SelectBtn(Context context) {
        this(context, null);
    }

    public SelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices are positions in AttrIds.selectBtnAttrs. Missing image attributes fall back to
        // NONE (0).
        TypedArray type = context.obtainStyledAttributes(attrs, AttrIds.selectBtnAttrs);
        normalResId = type.getResourceId(0, NONE);
        selectedResId = type.getResourceId(3, NONE);
        selected = type.getBoolean(2, false);
        clickable = type.getBoolean(1, true);
        type.recycle();
        setSelect(selected);
        if (clickable) {
            setOnClickListener(new SelectBtnClickListener(this));
        }
    }

    public final void setSelect(boolean selected) {
        this.selected = selected;
        // Records the state and shows the matching image. A resource id of NONE leaves the image
        // empty, for example when selected is true but no selected image was given.
        setImageResource(selected ? selectedResId : normalResId);
    }
}
