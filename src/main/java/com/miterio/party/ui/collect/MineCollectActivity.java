/*
 * Shows the user's collected goods in a two-column staggered grid with paging, pull-to-refresh and
 * item clicks. initView attaches CollectListObserver to the view model's goodsList. initData
 * builds the adapter with an empty view, sets the layout, decoration and listeners, then asks for
 * page 1. pageNum is the only paging state: retry and refresh reset it to 1, and load-more
 * increments it before each call to loadGoods.
 */
package com.miterio.party.ui.collect;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collect.CollectItemClick;
import app.collect.CollectListObserver;
import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.adapter.MineCollectAdapter;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.databinding.ActivityMyCollectBinding;
import com.miterio.party.widget.EmptyView;
import com.miterio.party.widget.decoration.HomeListDecoration;

import java.util.ArrayList;

public final class MineCollectActivity extends BaseActivity<MineCollectViewModel, ActivityMyCollectBinding> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int defaultValue = 0;
    public MineCollectAdapter adapter;

    public int pageNum = 1;

    @Override
    public void initView() {
        LiveData<ArrayList<GoodsDataBean>> liveData = getViewModel().goodsList;
        CollectListObserver collectListObserver = new CollectListObserver(this);
        liveData.observe(this, collectListObserver);
    }

    @Override
    public void initData() {
        adapter = new MineCollectAdapter();
        // This empty view gets its own drawable and message, shown when the adapter holds no
        // items.
        adapter.setEmptyView(new EmptyView(this, R.drawable.ic_empty, "暂无收藏数据"));
        // Two spans laid out vertically give a two-column grid in which items keep their own
        // heights.
        getViewBinding().collectRecyview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getViewBinding().collectRecyview.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.setEnableLoadMore(true);
        getViewBinding().collectRecyview.addItemDecoration(new HomeListDecoration());
        getViewBinding().refreshView.setOnRefreshListener(this);
        CollectItemClick collectItemClick = new CollectItemClick(this);
        // Item taps go to CollectItemClick, which is built with this activity.
        adapter.setOnItemClickListener(collectItemClick);
        getViewModel().loadGoods(pageNum);
    }

    @Override
    public boolean shouldShowLoadingOnCreate() {
        // Returning true makes the screen open in its loading state before the first page arrives.
        return true;
    }

    @Override
    public void onRetry() {
        showPageStatus(PageStatus.STATUS_LOADING);
        // Resetting to 1 means a retry always starts again from the first page, whatever page had
        // been reached.
        pageNum = 1;
        getViewModel().loadGoods(pageNum);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so from page 1 the next call asks for page 2.
        pageNum++;
        getViewModel().loadGoods(pageNum);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getViewModel().loadGoods(pageNum);
    }
}
