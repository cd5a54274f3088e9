/*
 * Click handler that toggles SelectBtn's public selected field and then passes the new value to
 * setSelect, so the field and the displayed state change together.
 */
package app.party.common.widget;

import android.view.View;

import com.miterio.party.widget.SelectBtn;

/**
 * Flips the button's selected field and shows the matching image.
 */
public final class SelectBtnClickListener implements View.OnClickListener {
    public final SelectBtn selectBtn;

    public SelectBtnClickListener(SelectBtn selectBtn) {
        this.selectBtn = selectBtn;
    }

    @Override
    public void onClick(View view) {
        selectBtn.selected = !selectBtn.selected;
        selectBtn.setSelect(selectBtn.selected);
    }
}
