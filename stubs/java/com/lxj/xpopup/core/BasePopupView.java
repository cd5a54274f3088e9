// Stand-in for XPopup (com.lxj:xpopup, served by no registry here): a popup laid over the activity's content on a dim shade; a tap on the shade or back closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {
    private boolean created;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        // The shade is a fixed half-black colour that appears at once, with none of the real
        // popup's fade.
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Runs once, at the first show, after the layout of getImplLayoutId() is added. */
    protected void onCreate() {
    }

    protected void addImplView(View impl, int width) {
        impl.setClickable(true);
        addView(impl, new LayoutParams(width, LayoutParams.WRAP_CONTENT, getPopupGravity()));
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                addImplView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false),
                        getPopupGravity() == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
            }
            onCreate();
        }
        Activity activity = (Activity) getContext();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
        return this;
    }

    public void dismiss() {
        back.remove();
        // The popup is removed at once, with none of the real popup's closing animation.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
