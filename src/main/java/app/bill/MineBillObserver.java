/*
 * Observer for MineBillActivity that applies each loaded bill page. It marks the page succeeded,
 * stops the pull-to-refresh indicator, and settles the adapter's load-more state by comparing the
 * page size. It then replaces or extends the adapter data depending on the current page number.
 */
package app.bill;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.miterio.party.databinding.ActivityMyBillBinding;
import com.miterio.party.ui.bill.MineBillActivity;

import java.util.ArrayList;

public final class MineBillObserver implements Observer {
    public final MineBillActivity activity;

    public MineBillObserver(MineBillActivity mineBillActivity) {
        this.activity = mineBillActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MineBillActivity activity = this.activity;
        ArrayList list = (ArrayList) obj;
        activity.setPageStatus(PageStatus.STATUS_SUCCEED);
        ((ActivityMyBillBinding) activity.getBinding()).refreshView.setRefreshing(false);
        // Example: with pageSize 20, a page of 7 items ends load-more, while exactly 20 only
        // completes this round, so another page can still be requested.
        if (list.size() < activity.pageSize) {
            BaseQuickAdapter adapter = activity.adapter;
            // a short page means there is nothing more to load
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            BaseQuickAdapter adapter = activity.adapter;
            // more pages may follow; finish the current load-more round
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Any page number other than 1, including 0, takes the append branch.
        int page = activity.pageNum;
        BaseQuickAdapter adapter = activity.adapter;
        if (page == 1) {
            // first page replaces the list, later pages are appended
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }
}
