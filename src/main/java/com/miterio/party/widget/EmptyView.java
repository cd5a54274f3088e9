/*
 * Placeholder view made of an image and a tip text, inflated from view_empty, which can be given
 * both at construction.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.miterio.party.R;

import org.jetbrains.annotations.NotNull;

public final class EmptyView extends LinearLayout {

    public ImageView imageView;
    public TextView tipsView;

    /**
     * Delegates to the two-argument constructor first, so the child views exist before the image
     * resource and the tip text are applied.
     */
    public EmptyView(Context context, @DrawableRes int imageRes, @NotNull String tips) {
        this(context, null);
        imageView.setImageResource(imageRes);
        tipsView.setText(tips);
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lookups below need the layout to define imageView as an ImageView and tips as a
        // TextView.
        View.inflate(context, R.layout.view_empty, this);

        View imageViewRaw = findViewById(R.id.imageView);
        imageView = (ImageView) imageViewRaw;

        View tips = findViewById(R.id.tips);
        tipsView = (TextView) tips;
    }
}
