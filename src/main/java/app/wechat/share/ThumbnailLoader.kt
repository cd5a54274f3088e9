package app.wechat.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.webkit.URLUtil
import app.core.wechat.WeChatSdk
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThumbnailLoader {

    /**
     * Loads a scaled bitmap from a web URL or a local file path,
     * falling back to a default bitmap when neither works.
     */
    suspend fun loadThumbnail(url: String?, width: Int, height: Int): Bitmap =
        withContext(Dispatchers.IO) {
            // This runs on Dispatchers.IO because both branches block on network or disk.
            try {
                if (!TextUtils.isEmpty(url)) {
                    val file = File(url)
                    // HTTP and HTTPS URLs are checked first, so they win over a same-named local
                    // path.
                    if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                        // 从网络读取
                        val rawBitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                        // The result is scaled to exactly width by height, ignoring aspect ratio.
                        val thumbBmp = Bitmap.createScaledBitmap(rawBitmap, width, height, true)
                        // The source is recycled once a scaled copy exists; at that size already,
                        // it is itself the result.
                        if (thumbBmp !== rawBitmap) rawBitmap.recycle()
                        thumbBmp
                    } else if (file.exists()) {
                        val rawBitmap = BitmapFactory.decodeFile(url)
                        val thumbBmp = Bitmap.createScaledBitmap(rawBitmap, width, height, true)
                        if (thumbBmp !== rawBitmap) rawBitmap.recycle()
                        thumbBmp
                    } else {
                        getDefaultBitmap(width, height)
                    }
                } else {
                    getDefaultBitmap(width, height)
                }
            } catch (e: Exception) {
                getDefaultBitmap(width, height)
            }
        }

    /** The app icon WeChatSdk was given, scaled to width by height. */
    private fun getDefaultBitmap(width: Int, height: Int): Bitmap {
        val icon = BitmapFactory.decodeResource(WeChatSdk.resources, WeChatSdk.iconRes)
        return Bitmap.createScaledBitmap(icon, width, height, true)
    }
}
