/*
 * Shows one author's profile header above a two-column grid of their works, with endless paging.
 * The author id arrives as the "id" intent extra. initData stores it in sourceId, then starts one
 * request for the author's details and another for page 1 of works. Three observers set up in
 * initView follow the view model's works list, author info and follow state. The header's tab
 * change, its focus button and the grid's item taps are each handed to a helper built with this
 * activity, and onLoadMore reuses sourceId for later pages.
 */
package com.miterio.party.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.detail.AuthorFavoriteAction;
import app.ui.detail.AuthorGoodsClickListener;
import app.ui.detail.AuthorInfoObserver;
import app.ui.detail.AuthorListUpdater;
import app.ui.detail.AuthorWorksObserver;
import app.ui.detail.AuthorDetailRequest;
import app.ui.detail.FollowStateObserver;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.library.base.activity.BaseActivity;
import com.miterio.party.adapter.HomeFragmentAdapter;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.WorksSourceBean;
import com.miterio.party.databinding.ActivityAuthorDetailBinding;
import com.miterio.party.widget.AuthorDetailHeaderView;
import com.miterio.party.widget.decoration.AuthorDetailDecoration;

import java.util.ArrayList;

public final class AuthorDetailActivity extends BaseActivity<AuthorDetailActivityViewModel, ActivityAuthorDetailBinding> implements OnLoadMoreListener {
    public static final int defaultValue = 0;
    /**
     * Created in initData and added as the adapter's header, so it scrolls together with the
     * works.
     */
    public AuthorDetailHeaderView headerView;
    public HomeFragmentAdapter adapter;

    public int pageNum = 1;

    public final ArrayList<GoodsDataBean> goodsList = new ArrayList<>();

    /**
     * Author id read from the intent. It is 0 when the extra is absent and is sent as-is in that
     * case.
     */
    public long sourceId;

    @Override
    public void initView() {
        LiveData<ArrayList<GoodsDataBean>> liveData = getViewModel().goodsList;
        AuthorWorksObserver authorWorksObserver = new AuthorWorksObserver(this);
        liveData.observe(this, authorWorksObserver);
        LiveData<WorksSourceBean> worksSource = getViewModel().worksSource;
        AuthorInfoObserver authorInfoObserver = new AuthorInfoObserver(this);
        worksSource.observe(this, authorInfoObserver);
        LiveData<Boolean> isFocused = getViewModel().isFocused;
        FollowStateObserver followStateObserver = new FollowStateObserver(this);
        isFocused.observe(this, followStateObserver);
    }

    @Override
    public void initData() {
        headerView = new AuthorDetailHeaderView(this);
        AuthorListUpdater authorListUpdater = new AuthorListUpdater(this);
        // Tab switches in the header are routed to AuthorListUpdater.
        headerView.setOnTabSelectChange(authorListUpdater);
        AuthorFavoriteAction authorFavoriteAction = new AuthorFavoriteAction(this);
        // The header's focus button is handled by AuthorFavoriteAction, built with this activity.
        headerView.setOnFocusBtnClick(authorFavoriteAction);
        adapter = new HomeFragmentAdapter();
        // add the header view with the default index and orientation
        adapter.addHeaderView(headerView);
        getViewBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getViewBinding().recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        loadMoreModule.setEnableLoadMore(true);
        getViewBinding().recyclerView.addItemDecoration(new AuthorDetailDecoration());
        AuthorGoodsClickListener authorGoodsClickListener = new AuthorGoodsClickListener(this);
        adapter.setOnItemClickListener(authorGoodsClickListener);
        // getLongExtra falls back to 0 for a missing extra or one stored under another type, so
        // callers must put a long.
        sourceId = getIntent().getLongExtra("id", 0);
        AuthorDetailActivityViewModel viewModel = getViewModel();
        // The details request is passed to safeApiRequest as a prebuilt block, unlike the works
        // request, which goes through loadWorks.
        viewModel.safeApiRequest(new AuthorDetailRequest(viewModel, sourceId));
        // Both requests start back to back, so the header data and the first page of works can
        // arrive in either order.
        getViewModel().loadWorks(sourceId, pageNum);
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting, so after the first page this asks for page 2 of the same
        // author.
        pageNum++;
        getViewModel().loadWorks(sourceId, pageNum);
    }
}
