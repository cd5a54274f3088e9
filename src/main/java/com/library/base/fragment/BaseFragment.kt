/*
 * Base fragment that inflates a typed view binding, wraps its root in a multi-state page container
 * and creates a view model whose events it turns into loading dialogs, toasts and page-state
 * changes. In onCreateView the binding comes first, then the container, then the view model, then
 * the event observer and finally createdObserve, because each step reads the one before. initData
 * runs on every new view, while lazyInit runs once per view on the first resume where the fragment
 * is not hidden. The hidden flag is saved with the instance state and reapplied in onCreate so a
 * recreated fragment keeps its visibility.
 */
package com.library.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.widget.animation.PageStateConfig
import app.widget.animation.PageStatus
import base.dialog.LoadingDialog
import base.style.ToastType
import base.viewmodel.ViewModelEventType
import com.library.base.viewmodel.BaseViewModel
import com.library.widget.status.MultiStateContainer
import base.BaseUtils

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    //是否已经加载数据
    private var isLoadData = false

    private val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"
    lateinit var viewBinding: VB
    lateinit var viewModel: VM
    val pageSize = 10
    lateinit var loadView: LoadingDialog
    private lateinit var pageStateContainer: MultiStateContainer

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so this runs only when the fragment is being
        // restored.
        savedInstanceState?.let {
            //fragment状态被保存的时候保存是否隐藏
            val isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN)
            //根据保存的隐藏标记切换显示状态
            val ft = parentFragmentManager.beginTransaction()
            if (isHidden) {
                ft.hide(this)
            } else {
                ft.show(this)
            }
            // commit only queues the transaction; the hide or show is applied later by the
            // fragment manager.
            ft.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BaseUtils.inflateBinding(this, layoutInflater, container, false)
        // The retry action in the wrapped page calls onRetry, which subclasses override.
        val contentView = PageStateConfig.wrapPageView(viewBinding.root) { onRetry() }
        pageStateContainer = contentView
        // Off by default; a subclass that returns true starts on the loading state until it
        // changes the status.
        if (defaultLoadingStatus()) contentView.show(PageStatus.STATUS_LOADING)
        // Must be assigned before the observer and createdObserve, which both read viewModel.
        viewModel = createViewModel()
        handlerViewModelNotice()
        createdObserve()
        return contentView
    }

    open fun defaultLoadingStatus(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun createViewModel(): VM {
        // NewInstanceFactory builds the model with its no-argument constructor, and the provider
        // scoped to this fragment returns the same instance while that scope lives.
        val viewModelProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        return viewModelProvider[BaseUtils.getVmClazz(this)]
    }

    /**
     * 处理livedata 中数据
     */
    private fun handlerViewModelNotice() {
        // The owner is the view, so the observer goes with the view that added it.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            // A null event or any type without a branch here falls to the empty else branch.
            when (it?.type) {
                ViewModelEventType.EVENT_SHOW_LOADING_DIALOG -> {
                    showLoading(it.desc)
                }

                ViewModelEventType.EVENT_DISMISS_LOADING_DIALOG -> {
                    dismissLoading()
                }

                ViewModelEventType.EVENT_TOAST -> {
                    // showToast calls requireActivity, which throws once the fragment is detached.
                    if (isAdded) {
                        showToast(it.toastType, it.desc)
                    }
                }

                ViewModelEventType.EVENT_CHANGE_PAGE_STATUS -> {
                    changePageStatus(it.pageStatus)
                }

                else -> {

                }
            }
        }
    }

    open fun onRetry() {}

    /**
     * Uses the view lifecycle, so its coroutines stop with the view; calling it with no view
     * throws.
     */
    fun getLifecycleScope(): LifecycleCoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    fun showLoading(msg: String? = "正在加载...") {
        // The dialog is built once; each call sets its message.
        if (!::loadView.isInitialized) {
            //loading对话框
            loadView = LoadingDialog(requireContext(), msg)
        }
        loadView.msgView.text = msg
        if (loadView.isShowing) loadView.dismiss()
        loadView.show()
    }

    fun dismissLoading() {
        // Does nothing if the dialog was never built or is not showing.
        if (::loadView.isInitialized && loadView.isShowing) {
            loadView.dismiss()
        }
    }

    fun showToast(type: ToastType = ToastType.INFO, msg: String?) {
        BaseUtils.showToast(requireActivity(), type, msg)
    }

    fun changePageStatus(status: PageStatus) {
        // Needs onCreateView to have run first, or the lateinit container throws.
        pageStateContainer.show(status)
    }

    /**
     * Called from onCreateView after viewModel is set.
     */
    abstract fun createdObserve()

    /**
     * Runs from onResume at most once per created view.
     */
    abstract fun lazyInit()
    abstract fun initData()

    override fun onResume() {
        super.onResume()
        // Example: first resume while visible runs lazyInit and sets the flag; every later resume
        // calls onVisible. If hidden at the first resume, onVisible runs and lazyInit waits for a
        // resume while not hidden.
        if (!isLoadData && !isHidden) {
            //显示的时候加载数据，且只在没有隐藏的时候加载数据
            lazyInit()
            isLoadData = true
        } else {
            onVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoadData = false
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, with no matching check on isLoadData.
        onInvisible()
    }
}
