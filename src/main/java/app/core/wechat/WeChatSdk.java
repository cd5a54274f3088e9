/*
 * Static holder that can't be instantiated. Its fields start as null or 0 and stay that way until
 * some code assigns them.
 */
package app.core.wechat;

import android.content.res.Resources;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** What MainApplication registers with the WeChat SDK, for the login, pay and share code. */
public final class WeChatSdk {
    public static String appId;
    public static IWXAPI api;
    public static String openId;
    public static Resources resources;
    public static int iconRes;

    private WeChatSdk() {
    }
}
