package com.library.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lib.widget.animation.PageStatus
import base.style.ToastType
import base.viewmodel.ViewModelEventData
import base.viewmodel.ViewModelEventType
import com.library.base.livedata.SingleLiveEvent
import com.library.network.ApiRequest
import com.library.network.NetworkManage
import com.library.network.dsl.NetworkRequestDsl

open class BaseViewModel : ViewModel() {
    val eventLiveData: SingleLiveEvent<ViewModelEventData> = SingleLiveEvent()
    val pageSize: Int = 10

    fun <T> api(clazz: Class<T>): T {
        // Every service is created under the same key.
        return NetworkManage.createApiService("GlobalApiKey", clazz)
    }


    fun <T> safeApiRequest(dsl: (NetworkRequestDsl<T>.() -> Unit)) {
        // Runs on Main because the event helpers assign eventLiveData.value directly.
        // viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            ApiRequest.safeApiRequest(this@BaseViewModel, NetworkManage.config.statusHandler(this@BaseViewModel), dsl)
        }
    }

    fun showLoading(msg: String) {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_SHOW_LOADING_DIALOG, desc = msg)
    }

    fun dismissLoading() {
        eventLiveData.value = ViewModelEventData(ViewModelEventType.EVENT_DISMISS_LOADING_DIALOG)
    }

    fun finishPage() {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_FINISH_PAGE)
    }

    fun showToast(type: ToastType = ToastType.INFO, msg: String?) {
        // A null msg sends no event at all.
        msg?.let {
            eventLiveData.value =
                ViewModelEventData(ViewModelEventType.EVENT_TOAST, desc = msg, toastType = type)
        }
    }

    fun changePageStatus(status: PageStatus) {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_CHANGE_PAGE_STATUS, pageStatus = status)
    }

}
