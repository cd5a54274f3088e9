/*
 * Observer that feeds each posted page of collected items into the activity's list adapter. It
 * reads three activity fields: pageSize decides whether load-more ends or completes, pageNum
 * decides whether the adapter is replaced or appended to, and adapter receives the result. After
 * that it stops the pull-to-refresh spinner. The posted value must be a non-null ArrayList,
 * because size() is called on it without a check.
 */
package app.collect;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.databinding.ActivityMyCollectBinding;
import com.miterio.party.ui.collect.MineCollectActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收藏列表数据观察
 */
public final class CollectListObserver implements Observer {
    public final MineCollectActivity activity;

    public CollectListObserver(MineCollectActivity mineCollectActivity) {
        this.activity = mineCollectActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MineCollectActivity activity = this.activity;
        ArrayList list = (ArrayList) obj;
        // Success is set before any list work, so even an empty page clears a loading or error
        // state.
        activity.setPageStatus(PageStatus.STATUS_SUCCEED);
        // A page shorter than pageSize (e.g. 7 items when pageSize is 10) ends load-more; a
        // full page of 10 completes it instead.
        if (list.size() < activity.pageSize) {
            BaseQuickAdapter adapter = activity.adapter;
            // If the activity has not yet assigned adapter, Intrinsics throws an
            // UninitializedPropertyAccessException naming the field; the throw null after it is
            // never reached. The same guard repeats before every adapter use below.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1 hands the list to setList, every later page to addData.
        if (activity.pageNum == 1) {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setList(list);
        } else {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.addData(list);
        }
        ((ActivityMyCollectBinding) activity.getViewBinding()).refreshView.setRefreshing(false);
    }
}
