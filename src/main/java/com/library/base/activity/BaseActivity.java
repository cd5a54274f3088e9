/*
 * Base screen for activities bound to one view-binding type and one view-model type. onCreate
 * locks portrait, inflates the binding through BaseUtils and makes it the content, styles the
 * status and navigation bars, wraps the content in a MultiStateContainer for page states, obtains
 * the view model, observes its events, and finally calls the subclass hooks initView and initData.
 * The getters for binding, view model and loading dialog throw until their field has been
 * assigned. A main-thread coroutine scope lives as long as the activity and is cancelled in
 * onDestroy.
 */
package com.library.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseUtils;
import app.ui.binding.ViewBindingInflater;
import base.dialog.LoadingDialog;
import base.style.StatusBarMode;
import base.style.ToastType;
import base.ui.BaseActivityEventObserver;
import base.ui.RetryStateListener;
import app.widget.animation.PageStatus;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zackratos.ultimatebarx.library.bean.BarConfig;
import com.zackratos.ultimatebarx.library.operator.ActivityOperator;

import com.library.base.viewmodel.BaseViewModel;
import com.library.widget.status.MultiStateContainer;
import com.miterio.party.ui.bill.MineBillActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Implements CoroutineScope by returning coroutineScope's context, so coroutines launched on the
 * activity share that scope's lifetime and its cancellation in onDestroy.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity implements CoroutineScope {
    public static final int DEFAULT_CODE = 0;
    public final CoroutineScope coroutineScope;
    public MultiStateContainer pageStateContainer;
    public LoadingDialog loadView;
    public final int maxRetryCount = 10;
    public final int pageSize = 10;
    public VB viewBinding;
    public VM viewModel;

    public BaseActivity() {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope, and Dispatchers.getMain runs them on the UI thread.
        this.coroutineScope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate assigns viewModel.
     * That includes overrides of getStatusBarStyle or shouldShowLoadingOnCreate, which run earlier
     * in onCreate.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Guards viewBinding in the same way. onCreate sets it right after super.onCreate, so reads
     * before that point throw.
     */
    public final VB getViewBinding() {
        VB vb = this.viewBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final VB getBinding() {
        return getViewBinding();
    }

    /**
     * Throws unless loadView has been assigned.
     */
    public final LoadingDialog getLoadView() {
        LoadingDialog loadingDialog = this.loadView;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadView");
        throw null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    /**
     * Returns true only for instances of MineBillActivity, and other subclasses can override it.
     * The result decides whether the page starts in the loading state.
     */
    public boolean shouldShowLoadingOnCreate() {
        return this instanceof MineBillActivity;
    }

    /**
     * Works only after onCreate has built pageStateContainer. Earlier calls throw
     * UninitializedPropertyAccessException.
     */
    public final void showPageStatus(PageStatus pageStatus) {
        Intrinsics.checkNotNullParameter(pageStatus, "status");
        MultiStateContainer multiStateContainer = this.pageStateContainer;
        if (multiStateContainer != null) {
            multiStateContainer.show(pageStatus);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pageStateContainer");
            throw null;
        }
    }

    /**
     * Alias of showPageStatus.
     */
    public final void setPageStatus(PageStatus pageStatus) {
        showPageStatus(pageStatus);
    }

    public abstract void initData();

    public abstract void initView();

    /**
     * Called once in onCreate. The ordinal of the returned value picks the bar configuration
     * there.
     */
    public StatusBarMode getStatusBarStyle() {
        return StatusBarMode.DEFAULT;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The binding comes from BaseUtils.inflateBinding with this activity's inflater.
        // setContentView must run before the wrapping below, which takes child 0 of the content
        // frame.
        VB binding = BaseUtils.inflateBinding(this, new ViewBindingInflater(layoutInflater));
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.viewBinding = binding;
        setContentView(getViewBinding().getRoot());
        // Applies the bar appearance for the chosen style
        int ordinal = getStatusBarStyle().ordinal();
        // Every branch makes both bars transparent with fitWindow on, and only the light flags
        // differ. Ordinal 0 sets status light true and navigation false. Ordinal 1 sets both
        // false. Ordinal 2 sets status false and navigation true. Any other ordinal leaves the
        // bars untouched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ActivityOperator statusBar = UltimateBarX.with(this);
                    statusBar.config.transparent();
                    BarConfig statusBarConfig = statusBar.config;
                    statusBarConfig.fitWindow = true;
                    statusBarConfig.light = false;
                    statusBar.applyStatusBar();
                    ActivityOperator navigationBar = UltimateBarX.with(this);
                    navigationBar.config.transparent();
                    BarConfig navigationBarConfig = navigationBar.config;
                    navigationBarConfig.fitWindow = true;
                    navigationBarConfig.light = true;
                    navigationBar.applyNavigationBar();
                }
            } else {
                ActivityOperator statusBar = UltimateBarX.with(this);
                statusBar.config.transparent();
                BarConfig statusBarConfig = statusBar.config;
                statusBarConfig.fitWindow = true;
                statusBarConfig.light = false;
                statusBar.applyStatusBar();
                ActivityOperator navigationBar = UltimateBarX.with(this);
                navigationBar.config.transparent();
                BarConfig navigationBarConfig = navigationBar.config;
                navigationBarConfig.fitWindow = true;
                navigationBarConfig.light = false;
                navigationBar.applyNavigationBar();
            }
        } else {
            ActivityOperator statusBar = UltimateBarX.with(this);
            statusBar.config.transparent();
            BarConfig statusBarConfig = statusBar.config;
            statusBarConfig.fitWindow = true;
            statusBarConfig.light = true;
            statusBar.applyStatusBar();
            ActivityOperator navigationBar = UltimateBarX.with(this);
            navigationBar.config.transparent();
            BarConfig navigationBarConfig = navigationBar.config;
            navigationBarConfig.fitWindow = true;
            navigationBarConfig.light = false;
            navigationBar.applyNavigationBar();
        }
        RetryStateListener retryStateListener = new RetryStateListener(this);
        Intrinsics.checkNotNullParameter(retryStateListener, "onRetryEventListener");
        Intrinsics.checkNotNullParameter(this, "activity");
        // Swaps the binding root out of the content frame for a MultiStateContainer that keeps it
        // as originTargetView. The container goes in at index 0 with the root's old layout params,
        // so it takes the root's place and size. Without the earlier setContentView, getChildAt(0)
        // would be null and the check below would throw.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View oldContent = viewGroup.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(oldContent, "targetView.getChildAt(targetViewIndex)");
        viewGroup.removeView(oldContent);
        ViewGroup.LayoutParams oldContentLayoutParams = oldContent.getLayoutParams();
        Context context = oldContent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "oldContent.context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(oldContent, "originTargetView");
        MultiStateContainer multiStateContainer = new MultiStateContainer(context, null);
        multiStateContainer.originTargetView = oldContent;
        multiStateContainer.onRetryEventListener = retryStateListener;
        viewGroup.addView(multiStateContainer, 0, oldContentLayoutParams);
        multiStateContainer.initialization();
        Intrinsics.checkNotNullParameter(multiStateContainer, "<set-?>");
        this.pageStateContainer = multiStateContainer;
        // Runs only after pageStateContainer is assigned, so the loading state goes to the
        // container just built.
        if (shouldShowLoadingOnCreate()) {
            MultiStateContainer multiStateContainer2 = this.pageStateContainer;
            if (multiStateContainer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pageStateContainer");
                throw null;
            }
            multiStateContainer2.show(PageStatus.STATUS_LOADING);
        }
        // NewInstanceFactory creates the class through its no-argument constructor. The provider
        // keeps the instance in this activity's ViewModelStore, so a recreated activity gets the
        // same one back.
        ViewModelProvider.NewInstanceFactory newInstanceFactory = new ViewModelProvider.NewInstanceFactory();
        Class vmClazz = BaseUtils.getVmClazz(this);
        ViewModel viewModel = new ViewModelProvider(this, newInstanceFactory).get(vmClazz);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(getVmClazz(this))");
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = (VM) viewModel;
        // Events are observed with this activity as lifecycle owner. initView and initData run
        // last, once the binding, pageStateContainer and viewModel are all set.
        getViewModel().eventLiveData.observe(this, new BaseActivityEventObserver(this));
        initView();
        initData();
    }

    /**
     * Cancels what was launched in this activity's scope.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this.coroutineScope, null);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onRetry() {
    }

    /**
     * The type must be non-null. The message is passed on to BaseUtils.showToast without a check.
     */
    public final void toast(ToastType toastType, String message) {
        Intrinsics.checkNotNullParameter(toastType, "type");
        BaseUtils.showToast(this, toastType, message);
    }

    /**
     * Alias of toast.
     */
    public final void showToast(ToastType toastType, String message) {
        toast(toastType, message);
    }
}
