/*
 * Holds one multipart part and passes that same part to the api's uploadFile on every invocation.
 */
package app.setting

import com.miterio.party.ui.setting.SettingActivityViewModel
import okhttp3.MultipartBody

class FileUploadFetcher(
    private val viewModel: SettingActivityViewModel,
    private val part: MultipartBody.Part
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.api.uploadFile(part)
}
