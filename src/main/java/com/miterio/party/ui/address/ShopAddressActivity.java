/*
 * Lists the user's shipping addresses. It observes the view model's addresses LiveData and reloads
 * it with a request block every time the screen resumes, so changes made on the edit screen show
 * up on return. Item taps, edit-button taps and the add button are handled by listener objects
 * that receive this activity, and isSelect from the intent records whether the screen was opened
 * to pick an address. Companion.start opens the screen only when cached user info exists, and
 * otherwise sends the user to login.
 */
package com.miterio.party.ui.address;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.address.AddressEditItemClick;
import app.address.ShopAddressClickListener;
import app.address.ShopAddressItemClick;
import app.address.ShopAddressObserver;
import app.address.ShopAddressRequestBlock;

import cache.store.CacheStore;

import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.adapter.AddressAdapter;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityShopAddressBinding;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.widget.EmptyView;

public final class ShopAddressActivity extends BaseActivity<ShopAddressViewModel, ActivityShopAddressBinding> {
    public static final Companion Companion = new Companion();

    public AddressAdapter addressAdapter;

    public boolean isSelect;

    @Override
    public void initView() {
        // The observer is tied to this activity's lifecycle, so list updates arrive only while the
        // screen is started.
        getViewModel().addresses.observe(this, new ShopAddressObserver(this));
    }

    @Override
    public void initData() {
        // isSelect is false when the extra is missing, which is the plain browsing mode.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        addressAdapter = new AddressAdapter();
        // The adapter shows this placeholder ("no shipping addresses yet") while its list is
        // empty.
        addressAdapter.setEmptyView(new EmptyView(this, R.drawable.ic_empty, "暂无收货地址"));
        // The edit button's id must be registered here, or the child click listener below never
        // fires for it.
        addressAdapter.addChildClickViewIds(R.id.editBtn);
        getBinding().addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        getBinding().addressRecycler.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new ShopAddressItemClick(this));
        addressAdapter.setOnItemChildClickListener(new AddressEditItemClick(this));
        getBinding().addAddressBtn.setOnEnableClickEvent(new ShopAddressClickListener(this));
    }

    @Override
    public void onResume() {
        // Loading here instead of in initData refetches the list on the first display and after
        // every return from another screen.
        super.onResume();
        ShopAddressViewModel viewModel = getViewModel();
        viewModel.launch(new ShopAddressRequestBlock(viewModel));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null result from CacheStore for "UserInfo" counts as logged out, and the user is
         * routed to login instead.
         */
        public final void start(Activity activity, boolean isSelect) {
            if (CacheStore.get("UserInfo", UserInfo.class) != null) {
                Intent intent = new Intent(activity, ShopAddressActivity.class);
                intent.putExtra("isSelect", isSelect);
                if (isSelect) {
                    // In select mode the screen is started for a result, and the caller's
                    // onActivityResult must match this request code.
                    activity.startActivityForResult(intent, 10092);
                } else {
                    activity.startActivity(intent);
                }
            } else {
                LoginActivity.start(activity);
            }
        }
    }
}
