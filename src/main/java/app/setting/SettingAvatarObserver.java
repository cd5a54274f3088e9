/*
 * Reacts to a finished avatar upload. When the upload result has a file URL, it sends that URL as
 * HeadPortraitFileUrl in a header-update request through the settings view model.
 */
package app.setting;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.UploadFileBean;
import com.miterio.party.ui.setting.SettingActivity;
import com.miterio.party.ui.setting.SettingActivityViewModel;

public final class SettingAvatarObserver implements Observer {
    public final SettingActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        BaseActivity baseActivity = this.activity;
        UploadFileBean uploadFileBean = (UploadFileBean) obj;
        // A null or empty URL sends no request. A null upload object throws here.
        if (!TextUtils.isEmpty(uploadFileBean.getFileUrl())) {
            // The view model is fetched from the activity on each change, not stored.
            SettingActivityViewModel model = (SettingActivityViewModel) baseActivity.getViewModel();
            String fileUrl = uploadFileBean.getFileUrl();
            RequestParams params = new RequestParams();
            params.addParams("HeadPortraitFileUrl", fileUrl);
            model.safeApiRequest(new UpdateUserHeaderRequest(model, params));
        }
    }

    public SettingAvatarObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
