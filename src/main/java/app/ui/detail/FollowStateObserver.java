/*
 * Observer that shows the author's follow state on the header's focus button. true disables the
 * button and sets one fixed label; false enables it and sets the other.
 */
package app.ui.detail;

import androidx.lifecycle.Observer;

import com.miterio.party.ui.detail.AuthorDetailActivity;
import com.miterio.party.widget.AuthorDetailHeaderView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关注状态观察
 */
public final class FollowStateObserver implements Observer {
    public final AuthorDetailActivity activity;

    public FollowStateObserver(AuthorDetailActivity authorDetailActivity) {
        this.activity = authorDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AuthorDetailActivity activity = this.activity;
        Boolean followed = (Boolean) obj;
        AuthorDetailHeaderView headerView = activity.headerView;
        if (headerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerView");
            throw null;
        }
        // Unboxing makes a null value throw NullPointerException, so the posted Boolean must never
        // be null.
        boolean booleanValue = followed;
        headerView.focusButton.setDisable(booleanValue);
        headerView.focusButton.setText(booleanValue ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8");
    }
}
