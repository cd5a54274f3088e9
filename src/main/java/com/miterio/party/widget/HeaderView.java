/*
 * Title bar with a back button and a title text, taken from a layout attribute or from setTitle.
 * Both paths fall back to the same fixed default text when the title is null or empty. Clicks on
 * the back button go to a BackClickListener built with the view's context.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.attrs.AttrIds;
import app.common.attrs.listeners.BackClickListener;

import com.miterio.party.R;

public final class HeaderView extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;

    public TextView titleView;
    public ImageView backButton;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read, and the TypedArray recycled, before inflating. Index 0 of
        // AttrIds.headerAttrs must be the title string, and getString returns null when it is
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.headerAttrs);
        String title = typedArray.getString(0);
        typedArray.recycle();

        View.inflate(context, R.layout.view_header, this);

        titleView = findViewById(R.id.title);

        View backBtn = findViewById(R.id.backBtn);
        backButton = (ImageView) backBtn;

        String shownTitle;
        if (!TextUtils.isEmpty(title)) {
            shownTitle = title;
        } else {
            shownTitle = "标题";
        }

        titleView.setText(shownTitle);
        backButton.setOnClickListener(new BackClickListener(context));
    }

    /**
     * Can be called at any time after construction and replaces the title set from the attribute.
     */
    public final void setTitle(@Nullable String title) {
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        } else {
            this.titleView.setText("标题");
        }
    }
}
