/*
 * Holds an ApiService client and a goodsList LiveData for the search tab, with no loading methods
 * of its own.
 */
package com.miterio.party.ui.home.fragment;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.GoodsDataBean;

import java.util.ArrayList;

public final class SearchFragmentViewModel extends BaseViewModel {
    public final ApiService api = createApi(ApiService.class);
    public final MutableLiveData<ArrayList<GoodsDataBean>> goodsList = new MutableLiveData<>();
}
