/*
 * Order confirmation screen for one goods item whose id comes from the "id" intent extra. initData
 * sends two requests through the view model's lambdaNet, one for goods detail and one for the
 * default address, and wires submit to SubmitOrderClickListener. The observers registered in
 * addObservers react to the goods, address and orderIdData LiveData. Tapping the address area
 * opens ShopAddressActivity in select mode for a result when a cached UserInfo exists, and the
 * login screen otherwise. Each pay outcome opens OrderDetailActivity with the current order id and
 * closes this screen.
 */
package com.miterio.party.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cache.store.CacheStore;
import app.pay.OrderIdObserver;
import app.pay.GoodsObserver;
import app.pay.SubmitOrderClickListener;
import app.pay.AddressObserver;
import app.pay.DefaultAddressRequestBuilder;
import app.pay.GoodsDetailRequestBuilder;

import com.miterio.party.R;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityConfirmOrderBinding;
import com.miterio.party.ui.address.ShopAddressActivity;
import com.miterio.party.ui.detail.OrderDetailActivity;
import com.miterio.party.ui.login.LoginActivity;

import java.io.Serializable;

public final class ConfirmOrderActivity extends BasePayActivity<ConfirmOrderActivityViewModel, ActivityConfirmOrderBinding>
        implements View.OnClickListener {

    public static final int defaultValue = 0;

    public long goodsId;

    @Override
    public void initData() {
        //获取商品的id
        goodsId = getIntent().getLongExtra("id", 0L);

        getViewBinding().submitBtn.setOnClickListener(new SubmitOrderClickListener(this));

        getViewModel().lambdaNet(new GoodsDetailRequestBuilder(getViewModel(), goodsId));
        getViewModel().lambdaNet(new DefaultAddressRequestBuilder(getViewModel()));

        getViewBinding().addressEmpty.setOnClickListener(this);
        getViewBinding().switchBtn.setOnClickListener(this);
        getViewBinding().switchIcon.setOnClickListener(this);
    }

    @Override
    public void addObservers() {
        getViewModel().goods.observe(this, new GoodsObserver(this));
        getViewModel().address.observe(this, new AddressObserver(this));
        getViewModel().orderIdData.observe(this, new OrderIdObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10092 is the request code used in onClick. Only an OK result for that code, with a
        // non-null Serializable "data" extra, replaces the address. Any other result keeps the
        // current one.
        if (resultCode == Activity.RESULT_OK && requestCode == 10092) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("data");
                if (serializable != null) {
                    AddressDataBean address = (AddressDataBean) serializable;
                    // Setting the value triggers the AddressObserver registered in addObservers.
                    getViewModel().address.setValue(address);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All three views fall through to the same address-picking branch.
            case R.id.addressEmpty:
            case R.id.switchBtn:
            case R.id.switchIcon:
                //去地址选择
                if (CacheStore.getObject("UserInfo", UserInfo.class) != null) {
                    Intent intent = new Intent(this, ShopAddressActivity.class);
                    intent.putExtra("isSelect", true);
                    startActivityForResult(intent, 10092);
                } else {
                    LoginActivity.start(this);
                }
                break;
            default:
                //nothing
                break;
        }
    }

    @Override
    public void onPayFailed() {
        Long order = getViewModel().orderIdData.getValue();
        // If no order id has been set yet, 0 is passed as orderId.
        long id = order == null ? 0L : order;
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayPopupClosed() {
        // Same navigation as onPayFailed: closing the pay popup also leads to the order detail
        // with the current id.
        Long order = getViewModel().orderIdData.getValue();
        long id = order == null ? 0L : order;
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPaySucceeded() {
        // A successful payment takes the same path to the order detail screen as the other
        // outcomes.
        Long order = getViewModel().orderIdData.getValue();
        long id = order == null ? 0L : order;
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void showOrder(OrderInfoBean data) {
    }
}
