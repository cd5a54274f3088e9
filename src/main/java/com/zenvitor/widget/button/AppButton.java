/*
 * Text view used as a button. setDisable switches the enabled state and dims the view to half
 * opacity. setOnEnableClickEvent installs a click listener that checks the enabled state when the
 * click arrives.
 */
package com.zenvitor.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text button that can be disabled (dimmed) and whose click event runs only while enabled. */
public class AppButton extends AppCompatTextView {

    public AppButton(Context context) {
        this(context, null);
    }

    public AppButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * true disables the button and dims it to alpha 0.5; false restores full opacity.
     */
    public void setDisable(boolean disable) {
        setEnabled(!disable);
        setAlpha(disable ? 0.5f : 1f);
    }

    public void setOnEnableClickEvent(Function1<View, Unit> event) {
        // The check runs at click time, so even performClick on a disabled button skips the event.
        // This listener replaces any listener set earlier.
        setOnClickListener(view -> {
            if (isEnabled()) {
                event.invoke(view);
            }
        });
    }
}
