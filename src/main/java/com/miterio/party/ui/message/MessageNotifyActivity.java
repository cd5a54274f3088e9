/*
 * Shows a paged list of notification messages. The view model's messages LiveData feeds a
 * NotifyListObserver, and initData asks for page 1 and sets up a RecyclerView adapter with an
 * empty view and a fade-in animation. Pull-to-refresh and retry reset pageIndex to 1 before asking
 * again, while load-more first advances it, so every request goes through loadMessages with the
 * current pageIndex.
 */
package com.miterio.party.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.message.NotifyListObserver;
import app.widget.animation.PageStatus;

import com.library.base.activity.BaseActivity;
import com.miterio.party.adapter.MessageNotifyAdapter;
import com.miterio.party.databinding.ActivityMessageNotifyBinding;
import com.miterio.party.widget.EmptyView;

/**
 * 消息通知 - 列表页
 */
public final class MessageNotifyActivity extends BaseActivity<MessageNotifyActivityViewModel, ActivityMessageNotifyBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public MessageNotifyAdapter adapter;
    /**
     * 1-based number of the page most recently requested.
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        // Registers the observer that receives each page delivered to messages by loadMessages.
        getViewModel().messages.observe(this, new NotifyListObserver(this));
    }

    @Override
    public void initData() {
        getViewModel().loadMessages(pageIndex);

        this.adapter = new MessageNotifyAdapter();
        adapter.setEmptyView(new EmptyView(this));
        adapter.setAnimationEnable(true);
        adapter.setAnimationEnable(true);
        adapter.setAdapterAnimation(new AlphaInAnimation());

        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);

        // With load-more enabled, scrolling to the end of the list calls onLoadMore on this
        // activity.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        getViewBinding().refreshView.setOnRefreshListener(this);
    }

    @Override
    public boolean shouldShowLoadingOnCreate() {
        return true;
    }

    @Override
    public void onRetry() {
        // Retry shows the loading state and starts again from the first page.
        showPageStatus(PageStatus.STATUS_LOADING);
        pageIndex = 1;
        getViewModel().loadMessages(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after pages 1 and 2 the next call asks for page 3.
        pageIndex++;
        getViewModel().loadMessages(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getViewModel().loadMessages(pageIndex);
    }
}
