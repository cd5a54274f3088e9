/*
 * Shows one item's details and lets the user collect it, share it, open its author or buy it. The
 * item id comes from the "id" extra, which start sets. initData saves it in goodsId and sends the
 * detail request, and onRetry sends the same request again. initView attaches observers for the
 * detail, the collected flag and the share data held by the view model. Four clickable views go to
 * onClick, which reads the latest detail from goodsDetail; the buy button opens order confirmation
 * with the same id.
 */
package com.miterio.party.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.ui.detail.FavoriteRequestBlock;
import app.ui.detail.ForwardGoodsRequestBlock;
import app.ui.detail.GoodsCollectIconObserver;
import app.ui.detail.GoodsDetailObserver;
import app.ui.detail.GoodsDetailRequest;
import app.ui.detail.GoodsShareObserver;
import base.style.ToastType;

import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.adapter.GoodsDetailBannerAdapter;
import com.miterio.party.bean.ForwardGoodsBean;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.WorksSourceBean;
import com.miterio.party.databinding.ActivityGoodsDetailBinding;
import com.miterio.party.ui.pay.ConfirmOrderActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoodsDetailActivity extends BaseActivity<GoodsDetailActivityViewModel, ActivityGoodsDetailBinding> implements View.OnClickListener {
    public static final int defaultValue = 0;

    /**
     * Item id from the intent; 0 if the extra is missing.
     */
    public long goodsId;

    public ArrayList<String> bannerUrls = new ArrayList<>();

    /**
     * Stores the id under the "id" key, which is the key initData reads back.
     */
    public static final void start(Activity activity, long goodsId) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id", goodsId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        LiveData<GoodsDataBean> liveData = getViewModel().goodsDetail;
        GoodsDetailObserver goodsDetailObserver = new GoodsDetailObserver(this);
        liveData.observe(this, goodsDetailObserver);
        LiveData<Boolean> collectState = getViewModel().collectState;
        GoodsCollectIconObserver goodsCollectIconObserver = new GoodsCollectIconObserver(this);
        collectState.observe(this, goodsCollectIconObserver);
        LiveData<ForwardGoodsBean> forwardGoods = getViewModel().forwardGoods;
        GoodsShareObserver goodsShareObserver = new GoodsShareObserver(this);
        forwardGoods.observe(this, goodsShareObserver);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getLongExtra("id", 0);
        getViewModel().safeApiRequest(new GoodsDetailRequest(getViewModel(), goodsId));
        // These four views share this activity as their click listener and are told apart by id in
        // onClick.
        getViewBinding().collectBtn.setOnClickListener(this);
        getViewBinding().forwardBtn.setOnClickListener(this);
        getViewBinding().authorHeader.setOnClickListener(this);
        getViewBinding().focusOnBtn.setOnClickListener(this);
        getViewBinding().buyBtn.setOnEnableClickEvent(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class);
                // ConfirmOrderActivity receives the item id under the same "id" key used to open
                // this screen.
                intent.putExtra("id", goodsId);
                GoodsDetailActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        });
        new GoodsDetailBannerAdapter(bannerUrls);
    }

    @Override
    public boolean shouldShowLoadingOnCreate() {
        // Returning true makes the screen open in its loading state until the detail arrives.
        return true;
    }

    @Override
    public void onRetry() {
        // Repeats the initial detail request with the stored goodsId.
        getViewModel().safeApiRequest(new GoodsDetailRequest(getViewModel(), goodsId));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The author header and the follow button share one path: both open the author screen.
            case R.id.authorHeader:
            case R.id.focusOnBtn: {
                GoodsDataBean value = getViewModel().goodsDetail.getValue();
                // Stays 0 when the detail has not loaded or carries no works source, which the
                // next check rejects.
                long id = 0;
                if (value != null) {
                    WorksSourceBean worksSourceBean = value.getWorksSource();
                    if (worksSourceBean != null) {
                        id = worksSourceBean.getId();
                    }
                }
                // Ids of 0 or below show an info toast and start nothing. For example, a detail
                // with no works source leaves id at 0 and stops here.
                if (id <= 0) {
                    showToast(ToastType.INFO, "缺少必要参数");
                    return;
                }
                Intent intent = new Intent(this, AuthorDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }
            case R.id.collectBtn: {
                GoodsDetailActivityViewModel viewModel = getViewModel();
                GoodsDataBean value = viewModel.goodsDetail.getValue();
                // The current detail is passed as-is, so it is null if the detail has not loaded
                // yet.
                viewModel.safeApiRequest(new FavoriteRequestBlock(value, viewModel));
                break;
            }
            case R.id.forwardBtn: {
                GoodsDetailActivityViewModel viewModel = getViewModel();
                GoodsDataBean value = viewModel.goodsDetail.getValue();
                // Falls back to 0 when no detail is loaded, and the share request is still sent
                // with that id.
                long id = 0L;
                if (value != null) {
                    id = value.getId();
                }
                viewModel.safeApiRequest(new ForwardGoodsRequestBlock(viewModel, id));
                break;
            }
        }
    }
}
