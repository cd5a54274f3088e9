/*
 * Shows the home feed, with a banner header and a title header above a two-column staggered grid
 * of goods, and loads the goods page by page. Pull-to-refresh sets pageIndex back to 1 and reloads
 * both banners and goods, and load-more increments it and asks for the next page. The observers on
 * viewModel.bannerList and viewModel.goodsList fill the headers and the adapter. pageIndex tells
 * the goods observer whether to replace the list or append to it, so each path sets it before it
 * makes its request. On start, the cached user info is checked and the phone-binding screen opens
 * if the phone is not bound.
 */
package com.miterio.party.ui.home.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.library.base.fragment.BaseFragment
import com.miterio.party.adapter.HomeFragmentAdapter
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.bean.UserInfo
import com.miterio.party.databinding.FragmentHomeBinding
import com.miterio.party.ui.detail.GoodsDetailActivity
import com.miterio.party.ui.login.BindPhoneActivity
import com.miterio.party.widget.HomeTitleHeaderView
import com.miterio.party.widget.decoration.HomeListDecoration
import app.widget.animation.PageStatus
import cache.store.CacheStore
import common.party.app.widget.RecommendHeaderView

class HomeFragment : BaseFragment<HomeFragmentViewModel, FragmentHomeBinding>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The 1-based page last requested, read by the goodsList observer when a result arrives.
     */
    private var pageIndex = 1

    private lateinit var adapter: HomeFragmentAdapter

    private lateinit var headerView: RecommendHeaderView

    private lateinit var titleHeaderView: HomeTitleHeaderView

    override fun initData() {
        initView()
        checkBindPhone()
    }

    /**
     * 查询该用户是手机号是否绑定
     */
    private fun checkBindPhone() {
        // Without cached UserInfo nothing happens, and any IsBindPhone value other than 1, such as
        // 0, opens BindPhoneActivity.
        CacheStore.getCache("UserInfo", UserInfo::class.java)?.let {
            if (it.IsBindPhone != 1) {
                requireActivity().let { activity ->
                    activity.startActivity(Intent(activity, BindPhoneActivity::class.java))
                }
            }
        }
    }

    private fun initView() {
        adapter = HomeFragmentAdapter().apply {
            // Both headers are created here so the banner observer can reach headerView; the
            // recommend header is added first, so it sits above the title header.
            headerView = RecommendHeaderView(requireContext(), this@HomeFragment)
            titleHeaderView = HomeTitleHeaderView(requireContext())
            addHeaderView(headerView)
            addHeaderView(titleHeaderView)
        }
        viewBinding.recyclerView.run {
            // Two vertical columns, whose items may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@HomeFragment.adapter.apply {
                // The adapter's loadMoreModule calls onLoadMore when the end of the grid is
                // reached.
                loadMoreModule.setOnLoadMoreListener(this@HomeFragment)
            }

            addItemDecoration(HomeListDecoration())

        }
        viewBinding.refreshView.setOnRefreshListener(this)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The position indexes adapter.data, and the cast assumes every item is a
                // GoodsDataBean.
                val bean = adapter.data[position] as GoodsDataBean
                GoodsDetailActivity.start(requireActivity(), bean.Id)
            }
        })

    }

    override fun lazyInit() {
        viewModel.loadBanners()
        viewModel.loadGoodsPage(pageIndex)
    }

    /**
     * Reuses the current pageIndex, so after a failed load-more to page 3 the retry asks for page
     * 3 again.
     */
    override fun onRetry() {
        changePageStatus(PageStatus.STATUS_LOADING)
        viewModel.loadBanners()
        viewModel.loadGoodsPage(pageIndex)
    }

    override fun createdObserve() {
        viewModel.bannerList.observe(viewLifecycleOwner) {
            // An empty banner list hides the banner area, and a non-empty one replaces the items
            // in place and redraws them.
            if (it.size <= 0) {
                headerView.bannerLayout.visibility = View.GONE
            } else {
                headerView.bannerLayout.visibility = View.VISIBLE
                headerView.bannerItems.run {
                    clear()
                    addAll(it)
                }
                headerView.adapter.notifyDataSetChanged()
            }
            // A refresh fires both requests, so each observer stops the spinner.
            viewBinding.refreshView.isRefreshing = false
        }

        viewModel.goodsList.observe(viewLifecycleOwner) {
            // A page shorter than pageSize ends load-more; if pageSize were 10, a page of 7 items
            // calls loadMoreEnd.
            if (it.size < pageSize) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            // Page 1 replaces the list after a first load or a refresh, and later pages are
            // appended.
            if (pageIndex == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }

            viewBinding.refreshView.isRefreshing = false
        }
    }

    override fun defaultLoadingStatus() = true

    override fun onLoadMore() {
        // Advanced before the request, so the result is appended and not used to replace the list.
        pageIndex++
        viewModel.loadGoodsPage(pageIndex)
    }

    override fun onRefresh() {
        // Reset to 1 so the goods observer replaces the list.
        pageIndex = 1
        viewModel.loadBanners()
        viewModel.loadGoodsPage(pageIndex)
    }
}
