/*
 * Forwards taps on one BottomBarItem to that item's onItemClick callback. It passes the clicked
 * view so the callback can tell which cell was tapped.
 */
package app.common.attrs.listeners;

import android.view.View;

import com.miterio.party.widget.BottomBarItem;

/**
 * A tap on a bottom bar cell hands the cell to its onItemClick.
 */
public final class BottomBarItemClickListener implements View.OnClickListener {
    private final BottomBarItem item;

    public BottomBarItemClickListener(BottomBarItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.getOnItemClick().invoke(view);
    }
}
