/*
 * Drives the profile tab: shows the user's nickname, phone and avatar, and routes taps on its menu
 * entries to other screens. Login is judged the same way throughout, by whether CacheStore holds a
 * UserInfo under "UserInfo". When the tab becomes visible, it either asks the view model to
 * refresh the user or, if logged out, resets the header to placeholder text and image. The
 * observer in createdObserve fills the header whenever userInfo changes. Most menu entries open
 * their screen only when logged in and send the user to LoginActivity otherwise.
 */
package com.miterio.party.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import base.style.ToastType;

import cache.store.CacheStore;

import com.library.base.fragment.BaseFragment;
import com.miterio.party.R;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.FragmentMineBinding;
import com.miterio.party.ui.address.ShopAddressActivity;
import com.miterio.party.ui.bill.MineBillActivity;
import com.miterio.party.ui.collect.MineCollectActivity;
import com.miterio.party.ui.forward.MineForwardActivity;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.message.MessageNotifyActivity;
import com.miterio.party.ui.order.MineOrderActivity;
import com.miterio.party.ui.setting.SettingActivity;

public final class MineFragment extends BaseFragment<MineFragmentViewModel, FragmentMineBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        // One listener handles every tap; onClick tells them apart by view id.
        getViewBinding().userHeader.setOnClickListener(this);
        getViewBinding().settingBtn.setOnClickListener(this);
        getViewBinding().mineCollect.setOnClickListener(this);
        getViewBinding().mineBill.setOnClickListener(this);
        getViewBinding().menuAddress.setOnClickListener(this);
        getViewBinding().menuForward.setOnClickListener(this);
        getViewBinding().menuMessage.setOnClickListener(this);
        getViewBinding().menuAbout.setOnClickListener(this);
        getViewBinding().mineHistoryOrder.setOnClickListener(this);
    }

    /**
     * Only the views are reset; the view model's userInfo keeps whatever value it last held.
     */
    private void resetUi() {
        getViewBinding().userNick.setText("未登陆");
        getViewBinding().userPhone.setText("手机号码");
        getViewBinding().userHeader.setImageResource(R.drawable.ic_user_default_header);
    }

    @Override
    public void createdObserve() {
        //使用观察者模式监听数据变化
        getViewModel().userInfo.observe(getViewLifecycleOwner(), it -> {
            getViewBinding().userNick.setText(it.getNickName());
            getViewBinding().userPhone.setText(it.getPhone());
            getViewBinding().userHeader.load(it.getHeadPortraitFileUrl());
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The cache is checked again each time the tab becomes visible, so a login or logout done
        // elsewhere shows up on return.
        if (CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null) {
            getViewModel().loadUserInfo();
        } else {
            resetUi();
        }
    }

    @Override
    public void onClick(View it) {
        int id = it.getId();
        // The header and settings share one path: both open SettingActivity when logged in.
        if (id == R.id.userHeader || id == R.id.settingBtn) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, SettingActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.mineCollect) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, MineCollectActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.mineBill) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, MineBillActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.mineHistoryOrder) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, MineOrderActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.menuAddress) {
            // The address entry has no login check and passes false to ShopAddressActivity's
            // starter.
            FragmentActivity activity = requireActivity();
            ShopAddressActivity.Companion.start(activity,false);
        } else if (id == R.id.menuForward) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, MineForwardActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.menuMessage) {
            Activity activity = requireActivity();
            boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
            if (loginStatus) {
                activity.startActivity(new Intent(activity, MessageNotifyActivity.class));
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.menuAbout) {
            // About shows only a toast and opens no screen.
            showToast(ToastType.SUCCESS, "功能正在开发中...");
        }
    }

    @Override
    public void lazyInit() {
        // loadUserInfo returns early when no cached user exists, so this is a no-op while logged
        // out.
        getViewModel().loadUserInfo();
    }
}
