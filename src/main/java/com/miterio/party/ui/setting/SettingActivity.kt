/*
 * Settings screen that shows the cached user's avatar, nickname and phone, and offers logout,
 * avatar change, nickname editing, a privacy policy page and account unregistering. initView
 * attaches observers for user info and uploads, and initData wires the clicks and requests the
 * user's data. An avatar change runs through permission checks, a picker, a square crop in
 * onActivityResult and a multipart upload. onResume repaints the header from the cached UserInfo.
 */
package com.miterio.party.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import app.setting.AvatarPickerAction
import app.setting.GetUserDataRequest
import app.setting.SettingAvatarObserver
import app.setting.SettingLogoutCallback
import app.setting.SettingUserInfoObserver
import app.setting.UploadFileRequest
import android.Manifest.permission
import cache.store.CacheStore
import com.library.base.activity.BaseActivity
import com.lxj.xpopup.XPopup
import com.miterio.party.R
import com.miterio.party.bean.UserInfo
import com.miterio.party.databinding.ActivitySettingBinding
import com.miterio.party.ui.web.WebViewActivity
import com.miterio.party.utils.CropUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SettingActivity :
    BaseActivity<SettingActivityViewModel, ActivitySettingBinding>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * onActivityResult treats a result with this request code as the image selection.
     */
    val pickRequestCode = 1000

    override fun initView() {
        viewModel.userInfo.observe(this, SettingUserInfoObserver(this))
        viewModel.uploadFile.observe(this, SettingAvatarObserver(this))
    }

    override fun initData() {
        // Opens a confirm dialog, and SettingLogoutCallback receives the confirmation.
        viewBinding.returnBtn.setOnEnableClickEvent {
            XPopup
                .Builder(this)
                .asConfirm(
                    "退出登录",
                    "确定要退出登录吗?", SettingLogoutCallback(this)
                ).show()
        }
        viewBinding.llHeadPhoto.setOnClickListener(this)
        viewBinding.llHeadName.setOnClickListener(this)
        viewBinding.userAgreement.setOnClickListener(this)
        viewBinding.accountUnregister.setOnClickListener(this)
        // The user data request is sent once, each time initData runs.
        viewModel.safeApiRequest<Any>(
            GetUserDataRequest(viewModel)::invoke
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored. Successful ones are either a picker
        // selection or a finished crop.
        if (resultCode == RESULT_OK){
            if (requestCode == pickRequestCode) {
                // The picker result must carry an Intent, because a null one throws here.
                val selectedImageUris = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")
                if (selectedImageUris != null) {
                    // Only the first selected image is used, and an empty selection does nothing.
                    if (selectedImageUris.size>0){
                        // Crops to a 1:1 ratio at no more than 300 by 300 pixels. The result
                        // returns under UCrop.REQUEST_CROP.
                        UCrop.of(
                            selectedImageUris[0],
                            CropUtils.getDestinationUri(this))
                            .withAspectRatio(1f,1f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }

                }
            } else if (requestCode == UCrop.REQUEST_CROP){
                // With no Intent or no crop output, nothing is uploaded.
                val resultUri: Uri? = if (data == null) null else UCrop.getOutput(data)
                if (resultUri!=null){
                    // File(URI) accepts only file: URIs, so the crop destination must be a file
                    // location.
                    val imgFile = File(URI(resultUri.toString()))
                    val fileBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        imgFile
                    )
                    // The image is sent in the form field "File" under its own file name.
                    val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "File",imgFile.name,fileBody
                    )
                    viewModel.safeApiRequest<Any>(UploadFileRequest(viewModel, multipartBody)::invoke)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //去选择图片
            R.id.llHeadPhoto -> checkPermissions(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE) {
                checkPermissions(permission.CAMERA, consumer = AvatarPickerAction(this))
            }
            //去修改用户昵称
            R.id.llHeadName -> startActivity(Intent(this@SettingActivity, UpdateNameActivity::class.java))

            //去个人隐私协议
            R.id.userAgreement -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://h5.events.example/pages/news/news?id=6")
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            }

            //去注销账户
            R.id.accountUnregister -> startActivity(Intent(this@SettingActivity, UnregisterActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is read from the cache again after returning from
        // the name or unregister screens.
        showUserInfo(CacheStore.getObject("UserInfo", UserInfo::class.java))
    }

    /**
     * A null userInfo leaves the views as they were.
     */
    fun showUserInfo(userInfo:UserInfo?){
        userInfo?.run{
            viewBinding.userHeader.load(HeadPortraitFileUrl)
            viewBinding.tvUserName.text = NickName
            viewBinding.tvUserPhone.text = Phone
        }
    }

}
