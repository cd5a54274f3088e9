package com.library.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.library.base.BaseUtils;
import app.ui.binding.ViewBindingInflater;
import app.library.base.dialog.LoadingDialog;
import base.style.StatusBarMode;
import base.style.ToastType;
import base.ui.BaseActivityEventObserver;
import base.ui.RetryStateListener;
import app.widget.animation.PageStateConfig;
import app.library.widget.state.PageStatus;
import b.b.a.a.b.c;
import b.q.a.b_2;

import com.library.base.viewmodel.BaseViewModel;
import com.library.widget.status.MultiStateContainer;
import com.miterio.party.ui.bill.MineBillActivity;

import m.r.CoroutineContext;
import m.t.c.Intrinsics;

import n.a.CoroutineScope;
import n.a.d2.ContextScope;
import n.a.d2.l_2;
import n.a.h1;
import n.a.l0;
import n.a.l1;
import n.a.r_2;

/**
 * Base screen that builds the binding, the page-state wrapper and the view model, then calls
 * initView and initData. The scope it creates backs getCoroutineContext.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity implements CoroutineScope {
    public static final int DEFAULT_CODE = 0;
    public final CoroutineScope coroutineScope;
    public MultiStateContainer pageStatus;
    public LoadingDialog loadView;
    public final int maxRetryCount = 10;
    public VB viewBinding;
    public VM viewModel;

    public BaseActivity() {
        r_2 job = b_2.c(null, 1);
        l0 dispatchers = l0.a;
        l1 defaultDispatcher = l_2.c;
        CoroutineContext coroutineContext = CoroutineContext.Element.DefaultImpls.plus((h1) job, defaultDispatcher);
        this.coroutineScope = new ContextScope(coroutineContext);
    }

    /**
     * Never returns null; it throws if read before onCreate assigns the field. The other getters
     * here work the same way.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.l("viewModel");
        throw null;
    }

    public final VB getViewBinding() {
        VB vb = this.viewBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.l("viewBinding");
        throw null;
    }

    public final LoadingDialog getLoadView() {
        LoadingDialog loadingDialog = this.loadView;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.l("loadView");
        throw null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    /**
     * Only MineBillActivity opens in the loading state unless a subclass overrides this.
     */
    public boolean shouldShowLoadingOnCreate() {
        return this instanceof MineBillActivity;
    }

    public final void showPageStatus(PageStatus pageStatus) {
        Intrinsics.e(pageStatus, "status");
        MultiStateContainer multiStateContainer = this.pageStatus;
        if (multiStateContainer != null) {
            multiStateContainer.a(pageStatus);
        } else {
            Intrinsics.l("pageStatus");
            throw null;
        }
    }

    public abstract void initData();

    public abstract void initView();

    public StatusBarMode getStatusBarStyle() {
        return StatusBarMode.DEFAULT;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is portrait.
        setRequestedOrientation(1);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.d(layoutInflater, "layoutInflater");
        // The content must be set before the wrapping below, which takes child 0 of
        // android.R.id.content.
        ViewBinding inflate = BaseUtils.inflateBinding(this, new ViewBindingInflater(layoutInflater));
        Intrinsics.e(inflate, "<set-?>");
        this.viewBinding = (VB) inflate;
        setContentView(getViewBinding().getRoot());
        // Applies the bar appearance for the chosen style
        int ordinal = getStatusBarStyle().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    c statusBar = (c) b.b.a.a.c.a(this);
                    statusBar.b_4.a();
                    b.b.a.a.d.b_2 statusBarConfig = statusBar.b_4;
                    statusBarConfig.c = true;
                    statusBarConfig.a_4 = false;
                    statusBar.a();
                    c navigationBar = (c) b.b.a.a.c.a(this);
                    navigationBar.b_4.a();
                    b.b.a.a.d.b_2 navigationBarConfig = navigationBar.b_4;
                    navigationBarConfig.c = true;
                    navigationBarConfig.a_4 = true;
                    navigationBar.b();
                }
            } else {
                c statusBar = (c) b.b.a.a.c.a(this);
                statusBar.b_4.a();
                b.b.a.a.d.b_2 statusBarConfig = statusBar.b_4;
                statusBarConfig.c = true;
                statusBarConfig.a_4 = false;
                statusBar.a();
                c navigationBar = (c) b.b.a.a.c.a(this);
                navigationBar.b_4.a();
                b.b.a.a.d.b_2 navigationBarConfig = navigationBar.b_4;
                navigationBarConfig.c = true;
                navigationBarConfig.a_4 = false;
                navigationBar.b();
            }
        } else {
            c statusBar = (c) b.b.a.a.c.a(this);
            statusBar.b_4.a();
            b.b.a.a.d.b_2 statusBarConfig = statusBar.b_4;
            statusBarConfig.c = true;
            statusBarConfig.a_4 = true;
            statusBar.a();
            c navigationBar = (c) b.b.a.a.c.a(this);
            navigationBar.b_4.a();
            b.b.a.a.d.b_2 navigationBarConfig = navigationBar.b_4;
            navigationBarConfig.c = true;
            navigationBarConfig.a_4 = false;
            navigationBar.b();
        }
        RetryStateListener retryStateListener = new RetryStateListener(this);
        Intrinsics.e(retryStateListener, "onRetryEventListener");
        PageStateConfig pageStateConfig = PageStateConfig.INSTANCE;
        Intrinsics.e(this, "activity");
        // Swaps the inflated root for a MultiStateContainer at the same index with the same layout
        // params. The old view and the retry listener are handed to the container.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View oldContent = viewGroup.getChildAt(0);
        Intrinsics.d(oldContent, "targetView.getChildAt(targetViewIndex)");
        viewGroup.removeView(oldContent);
        ViewGroup.LayoutParams oldContentLayoutParams = oldContent.getLayoutParams();
        Context context = oldContent.getContext();
        Intrinsics.d(context, "oldContent.context");
        Intrinsics.e(context, "context");
        Intrinsics.e(oldContent, "originTargetView");
        MultiStateContainer multiStateContainer = new MultiStateContainer(context, null);
        multiStateContainer.g_2 = oldContent;
        multiStateContainer.f_3 = retryStateListener;
        viewGroup.addView(multiStateContainer, 0, oldContentLayoutParams);
        multiStateContainer.b();
        Intrinsics.e(multiStateContainer, "<set-?>");
        this.pageStatus = multiStateContainer;
        // Runs only after pageStatus is assigned, so the loading state goes to the container just
        // built.
        if (shouldShowLoadingOnCreate()) {
            MultiStateContainer multiStateContainer2 = this.pageStatus;
            if (multiStateContainer2 == null) {
                Intrinsics.l("pageStatus");
                throw null;
            }
            multiStateContainer2.a(PageStatus.STATUS_LOADING);
        }
        // NewInstanceFactory needs a public no-argument constructor on the view model class.
        // Scoping to this activity keeps the same instance across configuration changes.
        ViewModelProvider.NewInstanceFactory newInstanceFactory = new ViewModelProvider.NewInstanceFactory();
        Class vmClazz = BaseUtils.getVmClazz(this);
        ViewModel viewModel = new ViewModelProvider(this, newInstanceFactory).get(vmClazz);
        Intrinsics.d(viewModel, "ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(getVmClazz(this))");
        Intrinsics.e(viewModel, "<set-?>");
        this.viewModel = (VM) viewModel;
        // Events are observed with this activity as lifecycle owner. initView and initData run
        // last, once the binding, pageStatus and viewModel are all set.
        getViewModel().eventLiveData.observe(this, new BaseActivityEventObserver(this));
        initView();
        initData();
    }

    /**
     * No-op by default, for subclasses to override.
     */
    public void onRetry() {
    }

    /**
     * Despite its name, this only shows a toast of the given type and does not touch the status
     * bar.
     */
    public final void applyStatusBarStyle(ToastType toastType, String message) {
        Intrinsics.e(toastType, "type");
        BaseUtils.showToast(this, toastType, message);
    }
}
