// Stand-in for XPopup (com.lxj:xpopup, served by no registry here): a centred title, message, 取消 (android:id/button2) and 确定 (android:id/button1).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(20 * dp, 20 * dp, 20 * dp, 8 * dp);
        box.setBackgroundColor(Color.WHITE);
        TextView titleView = text(android.R.id.title, title, 18, Color.BLACK);
        titleView.setPadding(0, 0, 0, 12 * dp);
        box.addView(titleView);
        box.addView(text(android.R.id.message, content, 15, Color.DKGRAY));
        TextView cancel = text(android.R.id.button2, "取消", 16, Color.GRAY);
        TextView confirm = text(android.R.id.button1, "确定", 16, 0xFF1F52F9);
        cancel.setPadding(16 * dp, 16 * dp, 8 * dp, 8 * dp);
        confirm.setPadding(16 * dp, 16 * dp, 8 * dp, 8 * dp);
        cancel.setOnClickListener(v -> dismiss());
        // The popup is always dismissed before the listener runs, whereas the real confirm popup
        // calls the listener first and dismisses only when auto-dismiss is set.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addImplView(box, getResources().getDisplayMetrics().widthPixels * 4 / 5);
    }

    private TextView text(int id, CharSequence text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }
}
