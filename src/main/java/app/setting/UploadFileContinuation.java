/*
 * Success step of the avatar file upload: a suspend lambda that stores the returned upload result
 * in the view model's uploadFile and shows a success toast. invoke and create build a fresh
 * instance that holds the result in value for invokeSuspend.
 */
package app.setting;

import com.miterio.party.bean.UploadFileBean;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import base.style.ToastType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingActivityViewModel model;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        UploadFileContinuation uploadFileContinuation = new UploadFileContinuation(this.model, (Continuation) obj2);
        uploadFileContinuation.value = obj;
        return uploadFileContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // Setting uploadFile notifies its observers. The cast is unchecked, so a null result is
        // stored as null.
        this.model.uploadFile.setValue((UploadFileBean) this.value);
        // The toast comes after the value is set, so it still shows once observers have run.
        this.model.showToast(ToastType.SUCCESS, "修改头像成功");
        return Unit.INSTANCE;
    }

    public UploadFileContinuation(SettingActivityViewModel settingActivityViewModel, Continuation<? super UploadFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = settingActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        UploadFileContinuation uploadFileContinuation = new UploadFileContinuation(this.model, (Continuation) continuation);
        uploadFileContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) uploadFileContinuation;
    }
}
