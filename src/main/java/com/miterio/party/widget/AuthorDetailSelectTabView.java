/*
 * Shows two text tabs, each with an underline view, and moves the highlight on click. The view is
 * the click listener for both tabs. onClick recolors the texts, shows the clicked tab's underline,
 * hides the other one, and reports the tab as 0 or 1 to an optional listener. The starting look
 * comes from the inflated layout, because the code applies nothing until the first click.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miterio.party.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorDetailSelectTabView extends FrameLayout implements View.OnClickListener {

    public final TextView tab1View;
    public final TextView tab2View;
    public final View tab1LineView;
    public final View tab2LineView;
    public Function1<? super Integer, Unit> onTabSelectChange;

    public AuthorDetailSelectTabView(Context context) {
        this(context, null);
    }

    public AuthorDetailSelectTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.view_author_detail_select_tab, this);

        View tab1 = findViewById(R.id.tab1);
        tab1View = (TextView) tab1;

        View tab2 = findViewById(R.id.tab2);
        tab2View = (TextView) tab2;

        View tab1Line = findViewById(R.id.tab1Line);
        tab1LineView = tab1Line;

        View tab2Line = findViewById(R.id.tab2Line);
        tab2LineView = tab2Line;

        tab1View.setOnClickListener(this);
        tab2View.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matches on view id, so only the two tab views registered in the constructor have any
        // effect; any other id falls through and nothing changes.
        switch (v.getId()) {
            case R.id.tab1:
                // The selected tab uses black and the other color_999999; both are color resources
                // resolved against the current context.
                tab1View.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tab2View.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

                tab1LineView.setVisibility(VISIBLE);
                tab2LineView.setVisibility(GONE);
                // The null check comes first because getOnTabSelectChange throws on an unset
                // listener; a click with no listener still updates the look.
                if (onTabSelectChange != null) {
                    getOnTabSelectChange().invoke(0);
                }
                return;
            case R.id.tab2:
                tab1View.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tab2View.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

                tab1LineView.setVisibility(GONE);
                tab2LineView.setVisibility(VISIBLE);
                if (onTabSelectChange != null) {
                    getOnTabSelectChange().invoke(1);
                }
        }

    }

    public final Function1<Integer, Unit> getOnTabSelectChange() {
        Function1<? super Integer, Unit> function1 = this.onTabSelectChange;
        if (function1 == null) {
            // Throws instead of returning null, so callers must set a listener first or check the
            // field.
            Intrinsics.throwUninitializedPropertyAccessException("onTabSelectChange");
            throw null;
        }
        return (Function1<Integer, Unit>) function1;
    }

    public final void setOnTabSelectChange(Function1<? super Integer, Unit> listener) {
        this.onTabSelectChange = listener;
    }
}
