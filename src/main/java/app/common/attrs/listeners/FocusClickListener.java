/*
 * Holds the author header and, on each click, calls the header's onFocusBtnClick. That is a
 * no-argument callback such as AuthorFavoriteAction.
 */
package app.common.attrs.listeners;

import android.view.View;

import com.miterio.party.widget.AuthorDetailHeaderView;

/**
 * The header's follow button: runs the owner's follow action.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final AuthorDetailHeaderView headerView;

    public FocusClickListener(AuthorDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        headerView.getOnFocusBtnClick().invoke();
    }
}
