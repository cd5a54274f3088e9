/*
 * Observer that merges each page of an author's works into the activity's goodsList and tells the
 * adapter's load-more module how that page went. A non-null list counts as a loaded page, and null
 * counts as a failed one. The observer only fills goodsList and does not hand the list to the
 * adapter itself.
 */
package app.ui.detail;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.ui.detail.AuthorDetailActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 作者作品列表观察
 */
public final class AuthorWorksObserver implements Observer {
    public final AuthorDetailActivity activity;

    public AuthorWorksObserver(AuthorDetailActivity authorDetailActivity) {
        this.activity = authorDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AuthorDetailActivity activity = this.activity;
        ArrayList list = (ArrayList) obj;
        if (list != null) {
            // A page shorter than pageSize (e.g. 3 of 10) ends load-more; a full page completes it.
            if (list.size() < activity.pageSize) {
                BaseQuickAdapter adapter = activity.adapter;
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
            // Page 1 clears goodsList first, so a refresh replaces the old works. Later pages
            // append, so pages 1 and 2 of 10 items each leave 20 entries.
            if (activity.pageNum == 1) {
                activity.goodsList.clear();
            }
            activity.goodsList.addAll(list);
        } else {
            // A failed page: step back, so a tap on the footer asks for the same page again.
            activity.pageNum--;
            activity.adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
