/*
 * Edits the user's nickname. On start, the cached user record fills the text field. On click, a
 * non-empty name is sent as the "NickName" parameter through UpdateNameRequest. The returned user
 * info arrives through the view model's LiveData, which UpdateNameResultObserver handles.
 */
package com.miterio.party.ui.setting;

import android.text.TextUtils;

import app.setting.UpdateNameRequest;
import app.setting.UpdateNameResultObserver;

import base.style.ToastType;

import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityUpdateNameBinding;

import cache.store.CacheStore;

import kotlin.Unit;

/**
 * 修改昵称
 */
public final class UpdateNameActivity extends BaseActivity<UpdateNameActivityViewModel, ActivityUpdateNameBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        getViewModel().userInfo.observe(this, new UpdateNameResultObserver(this));
    }

    @Override
    public void initData() {
        // Returns null when nothing is cached under "UserInfo"; the field then stays blank.
        UserInfo userInfo = CacheStore.INSTANCE.get("UserInfo", UserInfo.class);
        if (userInfo != null) {
            getViewBinding().edName.setText(userInfo.getNickName());
        }

        getViewBinding().completeBtn.setOnEnableClickEvent(it -> {
            // An empty field shows a prompt and sends nothing. A name of only spaces still passes,
            // since TextUtils.isEmpty checks only for null or zero length.
            if (TextUtils.isEmpty(getViewBinding().edName.getText().toString())) {
                toast(ToastType.NORMAL, "请输入要修改的昵称");
            } else {
                // With no cached user, a non-empty name is dropped without any message.
                if (userInfo != null) {
                    UpdateNameActivityViewModel viewModel = getViewModel();
                    String name = getViewBinding().edName.getText().toString();
                    RequestParams params = new RequestParams();
                    params.addParams("NickName", name);
                    viewModel.safeApiRequest(new UpdateNameRequest(viewModel, params));
                }
            }
            return Unit.INSTANCE;
        });
    }


}
