/*
 * A bottom popup offering two share targets. A tap on the session icon reports index 0 and a tap
 * on the moments icon reports index 1 through onSelectClick, if one is set. Any tap dismisses the
 * popup.
 */
package com.miterio.party.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.miterio.party.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareDialog extends BottomPopupView implements View.OnClickListener {

    public ImageView sessionIcon;
    public ImageView momentsIcon;

    public Function1<? super Integer, Unit> onSelectClick;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getOnSelectClick() {
        return (Function1<Integer, Unit>) onSelectClick;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sessionIcon = findViewById(R.id.sessionIcon);
        momentsIcon = findViewById(R.id.momentsIcon);
        // The dialog is the only click listener for both icons, and onClick tells them apart by
        // view id.
        sessionIcon.setOnClickListener(this);
        momentsIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // When no callback is set, the tap only dismisses the dialog.
        if (onSelectClick != null) {
            int id = view.getId();
            if (id == R.id.momentsIcon) {
                getOnSelectClick().invoke(1);
            } else if (id == R.id.sessionIcon) {
                getOnSelectClick().invoke(0);
            }
        }
        // Runs for every click, whether or not a callback fired.
        dismiss();
    }

    public final void setOnSelectClick(Function1<? super Integer, Unit> onSelectClick) {
        this.onSelectClick = onSelectClick;
    }
}
