/*
 * Receives ViewModelEventData from LiveData and acts on the BaseActivity for five event types:
 * toast, show or hide a loading dialog, finish the page, or change the page status. The loading
 * dialog lives on the activity, so every event shares one instance.
 */
package base.ui;

import androidx.lifecycle.Observer;

import base.BaseUtils;
import base.dialog.LoadingDialog;

import base.viewmodel.ViewModelEventData;

import com.library.base.activity.BaseActivity;

/** describe: 处理 ViewModel 事件：Toast、加载弹窗、结束界面、界面状态
 * @param activity BaseActivity
 */
public final class BaseActivityEventObserver implements Observer {
    public final BaseActivity activity;

    public BaseActivityEventObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // A null event is skipped, so nothing happens.
        ViewModelEventData eventData = (ViewModelEventData) t;
        if (eventData != null) {
            switch (eventData.type) {
                case EVENT_TOAST:
                    BaseUtils.showToast(activity, eventData.toastType, eventData.desc);
                    break;

                case EVENT_SHOW_LOADING_DIALOG: {
                    // The dialog is made on the first show and reused after that.
                    if (activity.loadView == null) {
                        activity.loadView = new LoadingDialog(activity);
                    }

                    activity.getLoadView().msgView.setText(eventData.desc);
                    // If the dialog is already up, it is dismissed before show(), so a dialog that
                    // is on screen is shown again instead of show() being called while visible.
                    if (activity.getLoadView().isShowing()) {
                        activity.getLoadView().dismiss();
                    }
                    activity.getLoadView().show();
                    break;
                }

                case EVENT_DISMISS_LOADING_DIALOG:
                    // The null check comes first, so a dismiss sent before any show does nothing.
                    if (activity.loadView != null && activity.getLoadView().isShowing()) {
                        activity.getLoadView().dismiss();
                    }
                    break;

                case EVENT_FINISH_PAGE:
                    activity.finish();
                    break;

                case EVENT_CHANGE_PAGE_STATUS:
                    activity.showPageStatus(eventData.pageStatus);
                    break;

                // EVENT_DIALOG, EVENT_AGAIN_LOGIN, EVENT_REFRESH_TOKEN and EVENT_NONE reach this
                // branch and are ignored here.
                default:
                    break;
            }
        }
    }
}
