package app.message;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.ui.message.MessageNotifyActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for a loaded notification page. It expects a non-null ArrayList; null fails at size()
 * and any other type fails the cast.
 */
public final class NotifyListObserver implements Observer {
    public final MessageNotifyActivity activity;

    public NotifyListObserver(MessageNotifyActivity messageNotifyActivity) {
        this.activity = messageNotifyActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MessageNotifyActivity messageNotifyActivity = this.activity;
        ArrayList arrayList = (ArrayList) obj;
        int i = MessageNotifyActivity.defaultValue;
        Intrinsics.e(messageNotifyActivity, "this$0");
        // The comparison is strict, so a batch of exactly maxRetryCount items takes the else
        // branch. An empty batch takes this branch whenever maxRetryCount is positive.
        if (arrayList.size() < messageNotifyActivity.maxRetryCount) {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                b.a.a.a.a.a.a.g(baseQuickAdapter.l(), false, 1, null);
            } else {
                // A null adapter ends the method here, before any list is delivered or the page
                // status changes.
                Intrinsics.l("adapter");
                throw null;
            }
        } else {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.l().f();
            } else {
                Intrinsics.l("adapter");
                throw null;
            }
        }
        // Page 1 goes through v and every later page through c, so pageIndex must already name the
        // page this batch belongs to.
        if (messageNotifyActivity.pageIndex == 1) {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.v(arrayList);
            } else {
                Intrinsics.l("adapter");
                throw null;
            }
        } else {
            BaseQuickAdapter baseQuickAdapter = messageNotifyActivity.adapter;
            if (baseQuickAdapter != null) {
                Intrinsics.d(arrayList, "it");
                baseQuickAdapter.c(arrayList);
            } else {
                Intrinsics.l("adapter");
                throw null;
            }
        }
        // Success status is set even for an empty batch, after the adapter has the data.
        messageNotifyActivity.showPageStatus(PageStatus.STATUS_SUCCEED);
    }
}
