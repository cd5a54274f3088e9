/*
 * Shows the user's forwarded goods in a two-column staggered grid, with paging, pull-to-refresh
 * and a retry path. initView subscribes ForwardListObserver to the view model's forwardList, and
 * initData builds the adapter, wires the load-more, refresh and item-click listeners, then
 * requests the first page. pageIndex is the page cursor shared by all three paths: load-more
 * increments it before asking the view model for that page, while refresh and retry reset it to 1.
 * Results come back to this screen only through forwardList.
 */
package com.miterio.party.ui.forward;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forward.click.ForwardListObserver;
import app.forward.click.MineForwardItemClickListener;
import app.widget.animation.PageStatus;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.adapter.MineForwardAdapter;
import com.miterio.party.databinding.ActivityMineForwardBinding;
import com.miterio.party.widget.EmptyView;
import com.miterio.party.widget.decoration.GridDecoration;

public final class MineForwardActivity extends BaseActivity<MineForwardActivityViewModel, ActivityMineForwardBinding>
        implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public MineForwardAdapter adapter;
    /**
     * Starts at 1, so the first request from initData asks for page 1.
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        //使用观察者模式监听数据变化
        getViewModel().forwardList.observe(this, new ForwardListObserver(this));
    }

    @Override
    public void initData() {
        adapter = new MineForwardAdapter();
        adapter.setEmptyView(new EmptyView(this,
                R.drawable.ic_empty,
                "暂无转发数据"));
        // Two columns scrolling vertically.
        getViewBinding().forwarRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        getViewBinding().forwarRecyclerView.setAdapter(adapter);
        //分页加载
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        // Load-more must be enabled here, or onLoadMore is never called when the list reaches its
        // end.
        loadMoreModule.setEnableLoadMore(true);
        //添加item间的分隔符
        getViewBinding().forwarRecyclerView.addItemDecoration(new GridDecoration());
        //设置SwipeRefreshLayout的监听事件
        getViewBinding().refreshView.setOnRefreshListener(this);
        // 设置Item点击事件
        adapter.setOnItemClickListener(new MineForwardItemClickListener(this));
        //请求列表数据
        getViewModel().loadPage(pageIndex);

    }

    @Override
    public void onRetry() {
        // Shows the loading state first, then restarts from page 1.
        showPageStatus(PageStatus.STATUS_LOADING);
        //重新请求接口获取数据
        pageIndex = 1;
        getViewModel().loadPage(pageIndex);
    }

    @Override
    public boolean shouldShowLoadingOnCreate() {
        // Asks the base activity to show its loading state while the screen is being created.
        return true;
    }

    @Override
    public void onLoadMore() {
        Log.i("===>>>", "onLoadMore------");
        // Increments before requesting, so after page 1 the next scroll to the end asks for page
        // 2, then page 3.
        pageIndex++;
        getViewModel().loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getViewModel().loadPage(pageIndex);
    }


}
