/*
 * One-argument callback that resets the author page's adapter from a count. It reads adapter and
 * goodsList from the activity, so the list it shows is whatever goodsList holds at the moment of
 * the call.
 */
package app.ui.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.ui.detail.AuthorDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorListUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AuthorDetailActivity activity;

    public AuthorListUpdater(AuthorDetailActivity authorDetailActivity) {
        super(1);
        this.activity = authorDetailActivity;
    }

    @Override
    public Unit invoke(Integer num) {
        updateList(num);
        return Unit.INSTANCE;
    }

    /**
     * num must be non-null, because unboxing a null Integer throws NullPointerException before
     * either branch runs.
     */
    public final void updateList(Integer num) {
        BaseQuickAdapter baseQuickAdapter;
        // A count of 0 gives setList a new empty list; any other value, negative included, passes the
        // activity's own goodsList object.
        if (num.intValue() == 0) {
            baseQuickAdapter = this.activity.adapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            baseQuickAdapter.setList(new ArrayList());
            return;
        }
        // Same uninitialized-adapter guard as in the zero branch, repeated because each branch
        // reads the field on its own.
        baseQuickAdapter = this.activity.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        baseQuickAdapter.setList(this.activity.goodsList);
    }
}
