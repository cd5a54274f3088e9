/*
 * Shows a paged list of bill entries and drives loading through MineBillViewModel.loadBills, using
 * the page number kept in pageNum. initView attaches a MineBillObserver to the view model's
 * billList. initData then builds the adapter, wires the load-more and pull-to-refresh listeners,
 * and requests the first page. Retry and refresh reset pageNum to 1, while load-more advances it
 * by one, so pageNum always holds the page last asked for.
 */
package com.miterio.party.ui.bill;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bill.MineBillObserver;
import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.library.base.activity.BaseActivity;
import com.miterio.party.adapter.MineBillAdapter;
import com.miterio.party.bean.BillDataBean;
import com.miterio.party.databinding.ActivityMyBillBinding;
import com.miterio.party.widget.EmptyView;

import java.util.ArrayList;

public final class MineBillActivity extends BaseActivity<MineBillViewModel, ActivityMyBillBinding> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int defaultValue = 0;
    public MineBillAdapter adapter;

    /**
     * Page number of the most recent request. It starts at 1 so initData asks for the first page,
     * and becomes 2 after the first load-more.
     */
    public int pageNum = 1;

    @Override
    public void initView() {
        LiveData<ArrayList<BillDataBean>> liveData = getViewModel().billList;
        MineBillObserver mineBillObserver = new MineBillObserver(this);
        // Observing with this activity as owner ties updates to its lifecycle; the observer
        // receives each list the view model publishes.
        liveData.observe(this, mineBillObserver);
    }

    @Override
    public void initData() {
        adapter = new MineBillAdapter();
        adapter.setEmptyView(new EmptyView(this));
        // enable the item animation and set the one to use
        adapter.setAnimationEnable(true);
        adapter.setAnimationEnable(true);
        adapter.setAdapterAnimation(new ScaleInAnimation());
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.setEnableLoadMore(true);
        getViewBinding().refreshView.setOnRefreshListener(this);
        getViewModel().loadBills(pageNum);
    }

    @Override
    public void onRetry() {
        // The loading status is shown before the request goes out, so the page shows progress
        // while page 1 is fetched again.
        showPageStatus(PageStatus.STATUS_LOADING);
        pageNum = 1;
        getViewModel().loadBills(pageNum);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so a load-more from page 1 asks for page 2.
        pageNum++;
        getViewModel().loadBills(pageNum);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getViewModel().loadBills(pageNum);
    }
}
