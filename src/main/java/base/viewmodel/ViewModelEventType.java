/*
 * The event kinds a view model can send. BaseActivityEventObserver handles five of them and
 * ignores the others.
 */
package base.viewmodel;

/** describe: ViewModel 事件类型，在观察中回调，实现各界面统一处理
 */
public enum ViewModelEventType {

    EVENT_TOAST,

    EVENT_DIALOG,

    EVENT_SHOW_LOADING_DIALOG,

    EVENT_DISMISS_LOADING_DIALOG,

    EVENT_FINISH_PAGE,

    EVENT_CHANGE_PAGE_STATUS,

    EVENT_AGAIN_LOGIN,

    EVENT_REFRESH_TOKEN,

    EVENT_NONE,
}
