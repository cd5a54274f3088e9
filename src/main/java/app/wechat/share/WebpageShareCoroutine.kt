/*
 * Shares a web page to WeChat. It builds a WXWebpageObject from url, loads a 150 by 150 thumbnail
 * from thumbUrl and PNG-encodes it into the message's thumbData. It then sends a SendMessageToWX
 * request for the given scene. share suspends while the thumbnail loads on the IO dispatcher, and
 * Exceptions thrown along the way are caught and logged.
 */
package app.wechat.share

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import app.core.wechat.WeChatSdk
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

class WebpageShareCoroutine(
    private val url: String,
    private val thumbUrl: String,
    private val title: String,
    private val description: String,
    private val scene: Int
) {

    private lateinit var webpage: WXWebpageObject

    suspend fun share() {
        try {
            // An empty url returns before any work, so nothing is sent or logged.
            if (TextUtils.isEmpty(url)) return
            webpage = WXWebpageObject().also { it.webpageUrl = url }
            val thumbBmp = ThumbnailLoader.loadThumbnail(thumbUrl, 150, 150)
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            val baos = ByteArrayOutputStream()
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            // Only the PNG bytes are kept, so the bitmap is recycled right after encoding.
            thumbBmp.recycle()
            val result = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            msg.thumbData = result
            val req = SendMessageToWX.Req()
            // The tag is "webpage" followed by the send time in milliseconds.
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = msg
            req.scene = scene
            // With no api set, an ExceptionInInitializerError is thrown. Being an Error rather
            // than an Exception, it passes the handler below and reaches the caller.
            WeChatSdk.api?.sendReq(req)
                ?: throw ExceptionInInitializerError("WeChatSDK未初始化，请调用WeChatSDK的init方法")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("===>>>", "分享出错:$e")
        }
    }

}
