/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status taken from the fragment
 * arguments, fed by the view model's loadOrders and drawn by MineOrderAdapter. lazyInit reads the
 * status, requests page 1 and then builds the adapter. The orders observer either replaces or
 * appends rows depending on pageIndex, and it decides whether load-more may continue. Row buttons
 * start payment through the hosting MineOrderActivity, send a receipt confirmation, or open a
 * certificate link. tempPosition records the tapped row for the later state updates.
 */
package com.miterio.party.ui.order

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.order.ConfirmReceiptRequestBuilder
import app.widget.animation.PageStatus
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import base.style.ToastType
import com.library.base.fragment.BaseFragment
import com.miterio.party.R
import com.miterio.party.adapter.MineOrderAdapter
import com.miterio.party.bean.OrderInfoBean
import com.miterio.party.databinding.FragmentMineOrderBinding
import com.miterio.party.ui.detail.OrderDetailActivity
import com.miterio.party.widget.EmptyView

class OrderFragment : BaseFragment<OrderFragmentViewModel, FragmentMineOrderBinding>(),
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object{

    }

    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore raises it before requesting,
     * and the orders observer reads it to choose between replacing and appending. For example,
     * after two load-mores it is 3 and the result is appended.
     */
    private var pageIndex:Int = 1
    /**
     * Stays 0 unless the arguments hold "status". It is passed unchanged with every loadOrders
     * call.
     */
    private var orderStatus:Int = 0
    private lateinit var adapter: MineOrderAdapter
    private var tempPosition: Int = 0

    override fun defaultLoadingStatus(): Boolean {
        return true
    }

    override fun initData() {}

    /**
     * The first page is requested before initView creates the adapter. An emission that arrives
     * before then is dropped by the isInitialized guard in the orders observer.
     */
    override fun lazyInit() {
        arguments?.let { args ->
            orderStatus = if (args.containsKey("status")){
                args.getInt("status")
            } else 0
        }
        viewModel.loadOrders(pageIndex, orderStatus)
        initView()
    }

    private fun initView(){
        adapter = MineOrderAdapter()
        adapter.apply {
            // Only these three button ids reach the child click listener below. A tap elsewhere on
            // a row goes to the item click listener.
            addChildClickViewIds(
                R.id.payBtn,
                R.id.receiptBtn,
                R.id.checkCertificateBtn
            )
            setEmptyView(EmptyView(requireContext()))
            animationEnable = true
            adapter.adapterAnimation = ScaleInAnimation()
            loadMoreModule.setOnLoadMoreListener(this@OrderFragment)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshView.setOnRefreshListener(this@OrderFragment)
        adapter.setOnItemClickListener { _, view, position ->
            //跳转到详情
            val bean = adapter.data[position] as OrderInfoBean
            // Opens the detail screen for the tapped order's Id, passing false as the third
            // argument.
            OrderDetailActivity.launcher.start(requireActivity(), bean.Id, false)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position] as OrderInfoBean
            // Remembers the tapped row. The receiptConfirmed observer and paySucceed later update
            // the row at this index, so tapping another row moves where those updates land.
            tempPosition = position
            when (view.id) {
                //去支付
                R.id.payBtn -> {
                    // The cast requires the host to be MineOrderActivity, otherwise it throws
                    // ClassCastException. When the activity is alive, it records the order Id,
                    // asks the activity's view model for that order, and raises payPopupPending.
                    val activity = requireActivity() as MineOrderActivity
                    if (!activity.isDestroyed) {
                        activity.payOrderId = bean.Id
                        activity.viewModel.loadOrderInfo(bean.Id)
                        activity.payPopupPending = true
                    }
                }
                //确认收货
                R.id.receiptBtn -> viewModel.safeApiRequest<Any>(
                    ConfirmReceiptRequestBuilder(viewModel, bean.Id)
                )
                //查看证书
                R.id.checkCertificateBtn -> {
                    // A null or empty NFTHashUrl shows a warning toast. Otherwise the URL is
                    // parsed and handed to whatever app accepts ACTION_VIEW for it.
                    if (!TextUtils.isEmpty(bean.NFTHashUrl)) run {
                        val uri = Uri.parse(bean.NFTHashUrl)
                        startActivity(Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        showToast(ToastType.WARNING,"数据异常")
                    }
                }
            }
        }
    }

    override fun createdObserve() {
        viewModel.orders.observe(viewLifecycleOwner){ list ->
            // A recreated screen gets the kept list before lazyInit has built the adapter; lazyInit
            // then asks for page 1 again.
            if (!::adapter.isInitialized) return@observe
            // Any result, including an empty one, stops the refresh spinner and marks the page as
            // succeeded.
            viewBinding.refreshView.isRefreshing = false
            changePageStatus(PageStatus.STATUS_SUCCEED)
            // A short page is taken as the last one. If pageSize were 10, a result of 7 items
            // calls loadMoreEnd and no further pages load. A full 10 calls loadMoreComplete so the
            // next scroll can trigger onLoadMore.
            if (list.size < pageSize){
                adapter.loadMoreModule.loadMoreEnd()
            } else{
                adapter.loadMoreModule.loadMoreComplete()
            }
            // Page 1, from the first load or a refresh, replaces the list. Later pages are added
            // to the end.
            if (pageIndex == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Any receiptConfirmed emission sets a fixed state code on the row at tempPosition and
        // redraws only that row.
        viewModel.receiptConfirmed.observe(viewLifecycleOwner){
            if (!::adapter.isInitialized) return@observe
            val bean = adapter.data[tempPosition] as OrderInfoBean
            bean.OrderState = 2058
            adapter.notifyItemChanged(tempPosition)
        }
    }

    /**
     * Sets a fixed state code on the row at tempPosition and redraws it. This needs the adapter to
     * be built and tempPosition to still index a row.
     */
    fun paySucceed() {
        val bean = adapter.data[tempPosition] as OrderInfoBean
        bean.OrderState = 2054
        adapter.notifyItemChanged(tempPosition)
    }

    override fun onLoadMore() {
        // The increment happens first, so the observer sees a page other than 1 and appends.
        pageIndex++
        viewModel.loadOrders(pageIndex,orderStatus)
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next result replace the whole list instead of adding to it.
        pageIndex = 1
        viewModel.loadOrders(pageIndex,orderStatus)
    }
}
