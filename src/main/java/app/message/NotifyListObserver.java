/*
 * Observer that applies each published batch of notifications to the activity's list adapter. It
 * first tells the adapter's load-more module whether more pages may follow, then replaces or
 * appends the rows. Finally it marks the page as loaded and stops the pull-to-refresh spinner. The
 * activity's adapter must be initialised before any value arrives; otherwise each branch throws an
 * uninitialized-property error.
 */
package app.message;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.ui.message.MessageNotifyActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyListObserver implements Observer {
    public final MessageNotifyActivity activity;

    public NotifyListObserver(MessageNotifyActivity messageNotifyActivity) {
        this.activity = messageNotifyActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MessageNotifyActivity messageNotifyActivity = this.activity;
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(messageNotifyActivity, "this$0");
        // A batch smaller than maxRetryCount is taken as the last page. With maxRetryCount 20, a
        // batch of 7 (or an empty one) calls loadMoreEnd(false), while a batch of 20 calls
        // loadMoreComplete so that further scrolling can request the next page.
        if (arrayList.size() < messageNotifyActivity.maxRetryCount) {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Page 1 goes through setList and every later page through addData, so pageIndex must
        // already name the page this batch belongs to.
        if (messageNotifyActivity.pageIndex == 1) {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setList(arrayList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                baseQuickAdapter.addData(arrayList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Runs on both paths, including an empty first page, so the refresh indicator stops
        // whatever the batch held.
        messageNotifyActivity.showPageStatus(PageStatus.STATUS_SUCCEED);
        messageNotifyActivity.getViewBinding().refreshView.setRefreshing(false);
    }
}
