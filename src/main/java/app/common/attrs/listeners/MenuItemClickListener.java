/*
 * Item-click handler for HomeBottomBar. Given the tapped cell's view, it walks every child of the
 * bar's contentLayout and selects only the child that is that same view object, then reports the
 * tapped cell's position to onMenuChangeListener.
 */
package app.common.attrs.listeners;

import android.view.View;

import com.miterio.party.widget.BottomBarItem;
import com.miterio.party.widget.HomeBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selects the tapped cell of the bar, clears the others and reports the cell's position.
 */
public final class MenuItemClickListener implements Function1<View, Unit> {
    private final HomeBottomBar bar;

    public MenuItemClickListener(HomeBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public Unit invoke(View view) {
        for (int i = 0; i < bar.contentLayout.getChildCount(); i++) {
            // Every child of contentLayout must be a BottomBarItem, or this cast throws.
            BottomBarItem item = (BottomBarItem) bar.contentLayout.getChildAt(i);
            item.setSelect(item == view);
        }
        bar.getOnMenuChangeListener().invoke(((BottomBarItem) view).getPosition());
        return Unit.INSTANCE;
    }
}
