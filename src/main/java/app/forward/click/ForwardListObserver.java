/*
 * Reacts to each new forward list by marking the activity's page as loaded, stopping the
 * pull-to-refresh spinner and updating the adapter's load-more state. The list replaces the
 * adapter's data when pageIndex is 1 and is appended otherwise. The activity must therefore set
 * pageIndex before the request that produces the list.
 */
package app.forward.click;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.databinding.ActivityMineForwardBinding;
import com.miterio.party.ui.forward.MineForwardActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardListObserver implements Observer {

    public final MineForwardActivity activity;

    public ForwardListObserver(MineForwardActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        MineForwardActivity mineForwardActivity = activity;
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(mineForwardActivity, "this$0");
        mineForwardActivity.showPageStatus(PageStatus.STATUS_SUCCEED);
        ((ActivityMineForwardBinding) mineForwardActivity.getViewBinding()).refreshView.setRefreshing(false);
        Log.i("===>>>" ,"size"+":"+arrayList.size());
        // a short page means there is nothing more to load
        if(arrayList.size() < mineForwardActivity.maxRetryCount) {
            // With maxRetryCount of 10, a list of 7 reaches this branch and ends load-more, while
            // exactly 10 items go to loadMoreComplete and allow another page.
            mineForwardActivity.adapter.getLoadMoreModule().loadMoreEnd(false);
        }else {
            mineForwardActivity.adapter.getLoadMoreModule().loadMoreComplete();
        }
        int pageIndex = mineForwardActivity.pageIndex;
        BaseQuickAdapter baseQuickAdapter = mineForwardActivity.adapter;
        if (pageIndex == 1) {
            baseQuickAdapter.setList(arrayList);
        } else {
            Intrinsics.checkNotNullExpressionValue(arrayList, "it");
            baseQuickAdapter.addData(arrayList);
        }
    }
}
