/*
 * Lays out a snackbar's message text and action button in one row, and stacks them in a column
 * when a multi-line message leaves the action wider than maxInlineActionWidth. The two width
 * limits are read from the SnackbarLayout styled attributes at construction, and the child views
 * are looked up after inflation. onMeasure depends on both, so children with the snackbar_text and
 * snackbar_action ids must be inflated before the first measure. The ContentViewCallback
 * animations fade the visible children in and out.
 */
package com.app.toast.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.ContentViewCallback;

import com.google.android.material.R;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    public int maxInlineActionWidth;

    public Button actionView;

    public int maxWidth;

    public TextView messageView;

    /**
     * Sets the orientation and the message's top and bottom padding only where they differ,
     * keeping the start/end or left/right padding. It returns whether anything changed, so
     * onMeasure knows another pass is needed.
     */
    public final boolean updateOrientationAndPadding(int orientation, int messagePadTop, int messagePadBottom) {
        boolean changed;
        int currentOrientation = getOrientation();
        if (orientation != currentOrientation) {
            setOrientation(orientation);
            changed = true;
        } else {
            changed = false;
        }
        if (this.messageView.getPaddingTop() != messagePadTop || this.messageView.getPaddingBottom() != messagePadBottom) {
            TextView textView = this.messageView;
            // Relative padding is reapplied as start and end so it is not converted to left and
            // right.
            if (ViewCompat.isPaddingRelative(textView)) {
                ViewCompat.setPaddingRelative(textView, ViewCompat.getPaddingStart(textView), messagePadTop, ViewCompat.getPaddingEnd(textView), messagePadBottom);
            } else {
                textView.setPadding(textView.getPaddingLeft(), messagePadTop, textView.getPaddingRight(), messagePadBottom);
            }
            changed = true;
        }
        return changed;
    }

    public SnackbarContentLayout(@NonNull Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        // A value of -1 marks an unset limit; onMeasure applies only limits greater than zero.
        this.maxWidth = typedArray.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        this.maxInlineActionWidth = typedArray.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        typedArray.recycle();
    }

    public Button getActionView() {
        return this.actionView;
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = findViewById(R.id.snackbar_text);
        this.actionView = findViewById(R.id.snackbar_action);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures freely. If the result exceeds maxWidth, a second pass measures
        // again at exactly maxWidth; for example, 700 px measured against a maxWidth of 600 is
        // measured again at 600.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.maxWidth > 0) {
            int measuredWidth = getMeasuredWidth();
            int maxWidth = this.maxWidth;
            if (measuredWidth > maxWidth) {
                // EXACTLY pins the width to maxWidth for the second pass.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        int multiLinePadding = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        int singleLinePadding = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        // The line count comes from the text layout built by the pass above, so it reflects the
        // width actually applied.
        boolean isMultiLine = this.messageView.getLayout().getLineCount() > 1;
        boolean remeasure = false;
        if (isMultiLine && this.maxInlineActionWidth > 0 && this.actionView.getMeasuredWidth() > this.maxInlineActionWidth) {
            // Action does not fit beside the text: stack it vertically
            if (updateOrientationAndPadding(VERTICAL, multiLinePadding, multiLinePadding - singleLinePadding)) {
                remeasure = true;
            }
        } else {
            int messagePadding = isMultiLine ? multiLinePadding : singleLinePadding;
            if (updateOrientationAndPadding(HORIZONTAL, messagePadding, messagePadding)) {
                remeasure = true;
            }
        }
        // A padding or orientation change alters child sizes, so the layout is measured again with
        // the spec, which may already be clamped to maxWidth.
        if (remeasure)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxInlineActionWidth(int maxInlineActionWidth) {
        this.maxInlineActionWidth = maxInlineActionWidth;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        fade(this.messageView, 0f, 1f, delay, duration);
        fade(this.actionView, 0f, 1f, delay, duration);
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        fade(this.messageView, 1f, 0f, delay, duration);
        fade(this.actionView, 1f, 0f, delay, duration);
    }

    private static void fade(View view, float from, float to, int delay, int duration) {
        // Hidden and gone children are skipped. Alpha is set to the start value first so the
        // animation begins there.
        if (view.getVisibility() == VISIBLE) {
            view.setAlpha(from);
            view.animate().alpha(to).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
