/*
 * Holds the profile screen's API client and two observable holders: one for the user's info and
 * one for a file-upload result. No request is started from this class.
 */
package com.miterio.party.ui.setting;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.UploadFileBean;
import com.miterio.party.bean.UserInfo;

/**
 * @Description: 个人信息
 */
public final class SettingActivityViewModel extends BaseViewModel {
    /**
     * Created once per view model through the base class, so every request from this screen shares
     * one client.
     */
    public final ApiService api = createApiService(ApiService.class);

    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public final MutableLiveData<UploadFileBean> uploadFile = new MutableLiveData<>();
}
