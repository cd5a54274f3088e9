/*
 * Pairs an icon with a text label. Both are set from layout attributes at creation and through
 * setIcon and setText afterwards.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.attrs.AttrIds;

import com.miterio.party.R;

public final class IconTextView extends LinearLayout {

    public ImageView iconView;
    public TextView textView;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is read as a drawable resource id, defaulting to 0, and index 1 as a string,
        // null when absent; the order in AttrIds.iconTextAttrs has to match.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.iconTextAttrs);
        int icon = typedArray.getResourceId(0, 0);
        String text = typedArray.getString(1);
        typedArray.recycle();

        View.inflate(context, R.layout.view_icon_text, this);

        iconView = findViewById(R.id.icon);

        textView = findViewById(R.id.text);

        // Applied after inflating, because both setters use the child views found above.
        setText(text);
        setIcon(icon);
    }

    public final void setIcon(@DrawableRes int res) {
        iconView.setImageResource(res);
    }

    public final void setText(@Nullable String text) {
        // A null text is shown as an empty string.
        if (text==null) {
            text = "";
        }
        textView.setText(text);
    }
}
