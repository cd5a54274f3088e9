/*
 * Runs keyword searches of goods and pages the results into a list whose header shows the search
 * history. A search starts from the search button, the keyboard's search or Enter action, or a tap
 * on a history entry. A new search reads the input, sets pageIndex to 1 and sends Keywords,
 * PageIndex and PageSize through viewModel.safeApiRequest. Load-more pages on through the same
 * saved keywords. Each search also stores its keyword in a JSON list cached under "HomeSearch" and
 * reloads the history header. Results arrive through the goodsList observer, which uses pageIndex
 * to replace or append them. lazyInit does nothing, so nothing loads until the user searches.
 */
package com.miterio.party.ui.home.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.library.base.fragment.BaseFragment
import com.library.network.data.RequestParams
import com.library.network.dsl.NetworkRequestDsl
import com.miterio.party.R
import com.miterio.party.adapter.HomeSearchAdapter
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.databinding.FragmentSearchBinding
import com.miterio.party.ui.detail.GoodsDetailActivity
import com.miterio.party.utils.GsonUtils
import com.miterio.party.widget.EmptyView
import com.miterio.party.widget.HomeSearchHeaderView
import base.BaseUtils
import base.style.ToastType
import cache.store.CacheStore
import app.home.coroutine.SearchRequestBlock

class SearchFragment : BaseFragment<SearchFragmentViewModel, FragmentSearchBinding>(),
    TextView.OnEditorActionListener, View.OnClickListener, OnLoadMoreListener {

    /**
     * The 1-based page last requested, set in search before the request is sent.
     */
    private var pageIndex = 1

    // The keywords of the last new search, which load-more pages through.
    private var keyWords = ""

    private lateinit var adapter: HomeSearchAdapter

    private lateinit var headerView: HomeSearchHeaderView

    private fun initRecyclerView() {
        headerView = HomeSearchHeaderView(requireContext()).apply {
            // Tapping a history entry copies it into the input, puts the cursor at its end and
            // runs a new search.
            setOnItemClickListener { content ->
                viewBinding.inputView.run {
                    setText(content)
                    setSelection(content.length)
                }
                search()
            }
        }
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The fragment's adapter field is built with the header first, then set as the
            // RecyclerView's adapter along with its listeners.
            this@SearchFragment.adapter = HomeSearchAdapter().apply {
                addHeaderView(
                    headerView
                )
            }
            this.adapter = this@SearchFragment.adapter.apply {
                loadMoreModule.setOnLoadMoreListener(this@SearchFragment)
                setOnItemClickListener(object : OnItemClickListener {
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
        }
    }

    override fun initData() {
        initRecyclerView()
        viewBinding.run {
            inputView.setOnEditorActionListener(this@SearchFragment)
            searchBtn.setOnClickListener(this@SearchFragment)
        }
    }

    override fun createdObserve() {
        viewModel.goodsList.observe(viewLifecycleOwner) {
            // An empty first page installs an EmptyView; a non-empty page leaves the adapter's
            // empty view as it is.
            if (pageIndex == 1 && it.size <= 0) {
                adapter.setEmptyView(EmptyView(requireContext()))
            }

            // A new search replaces the list, and load-more pages are appended.
            if (pageIndex == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }

            // A page shorter than pageSize ends load-more, and a full page lets the next one be
            // requested.
            if (it.size < pageSize) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Nothing loads until the user searches.
     */
    override fun lazyInit() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.searchBtn -> {
                search()
            }
        }
    }

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Enter from a hardware key or some keyboards arrives as IME_ACTION_UNSPECIFIED, so it
        // searches too; of a hardware Enter's key-down and key-up, only the key-down searches.
        // Returning true consumes the action.
        return if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event?.action != KeyEvent.ACTION_UP) search()
            true
        } else {
            false
        }
    }

    override fun onLoadMore() {
        // The next page of the last search, whatever the input shows now.
        search(true)
    }

    private fun search(isLoadMore: Boolean = false) {
        // Empty input only shows a warning on a new search; pageIndex and the list stay as they
        // were.
        if (isLoadMore || !TextUtils.isEmpty(viewBinding.inputView.text)) {
            // Only a new search reads the input, so text typed after a search doesn't change the
            // pages that load-more fetches.
            if (!isLoadMore) keyWords = viewBinding.inputView.text.toString()
            if (isLoadMore) {
                pageIndex++
            } else {
                pageIndex = 1
                // The loading indicator is shown only for a new search.
                showLoading("正在搜索中...")
            }
            // After searching "tea" and loading more twice, this sends Keywords "tea" and
            // PageIndex 3.
            val requestParams = RequestParams().apply {
                addParams("Keywords", keyWords)
                addParams("PageIndex", pageIndex)
                addParams("PageSize", viewModel.pageSize)
            }
            // SearchRequestBlock receives both the view model and the params for this request.
            viewModel.safeApiRequest(SearchRequestBlock(viewModel, requestParams) as NetworkRequestDsl<Any?>.() -> Unit)
            BaseUtils.hideKeyboard(requireActivity(), viewBinding.inputView)
            // Load-more saves the same keyword again, and saveSearchRecord returns early for it,
            // so the history order stays the same.
            saveSearchRecord(keyWords)
            // Reloaded so the header shows the keyword that was just saved.
            headerView.loadHistory()
        } else {
            showToast(ToastType.WARNING, "请输入内容")
        }
    }

    private fun saveSearchRecord(keywords: String) {
        val jsonStr =
            CacheStore.getCache("HomeSearch")
        // The cached JSON is read back as a list of strings, newest first.
        val arrayList = GsonUtils.jsonToArray(jsonStr, String::class.java)
        // A keyword already in the list keeps its place, and nothing is written.
        if (arrayList.contains(keywords)) {
            return
        }

        //最多只存10条关键字
        val list = if (arrayList.size >= 10) {
            // With 10 entries, the last one is dropped and the first 9 are kept, so adding the new
            // keyword at the front gives 10 again.
            arrayList.subList(0, arrayList.size - 1)
        } else {
            arrayList
        }

        list.add(0, keywords)

        // If objToJson returns null, the cached history stays unchanged.
        GsonUtils.objToJson(list)?.let {
            CacheStore.setCache("HomeSearch", it)
        }
    }

}
