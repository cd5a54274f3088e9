/*
 * Stand-in for the WeChat app (com.tencent.mm), which these machines lack. It takes the place of the
 * app's IWXAPI in WeChatSdk.api (the test or device puts it there after MainApplication.onCreate),
 * says WeChat is installed, and answers each request as WeChat does: it starts the app's wxapi
 * activity with an Intent carrying the response bundle, which the real open SDK's handleIntent
 * parses. Login (SendAuth) gets an auth code from the server replacement, a share (SendMessageToWX)
 * is printed (chat or moments; title, description, link) and succeeds, a payment (PayReq) is
 * cancelled by the user (-2).
 */
package host.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import app.core.wechat.WeChatSdk;
import host.server.ApiServer;

public final class WeChatApp implements IWXAPI {
    private static final String PACKAGE = "com.tencent.mm";
    private final Context context;
    private final IWXAPI sdk;

    private WeChatApp(Context context, IWXAPI sdk) {
        this.context = context;
        this.sdk = sdk;
    }

    /** Puts the stand-in in WeChatSdk.api (after MainApplication.onCreate registered the real SDK). */
    public static WeChatApp install(Context context) {
        WeChatApp app = new WeChatApp(context.getApplicationContext(), WeChatSdk.api);
        WeChatSdk.api = app;
        return app;
    }

    @Override public boolean sendReq(BaseReq req) {
        BaseResp resp;
        String target = ".wxapi.WXEntryActivity";
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = ApiServer.start().issueWeChatCode();
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req share = (SendMessageToWX.Req) req;
            WXMediaMessage m = share.message;
            System.out.println("WeChat share to " + (share.scene == SendMessageToWX.Req.WXSceneTimeline ? "moments" : "chat")
                    + ": " + m.title + " / " + m.description
                    + (m.mediaObject instanceof WXWebpageObject ? " / " + ((WXWebpageObject) m.mediaObject).webpageUrl : ""));
            resp = new SendMessageToWX.Resp();
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            resp = pay;
            target = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WeChatSdk.appId;
        Intent intent = new Intent().setClassName(context, context.getPackageName() + target).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, PACKAGE)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, PACKAGE))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Passes the Intent to the SDK object that held WeChatSdk.api before install(), so that SDK
     * parses the response bundle that sendReq put in the Intent.
     */
    @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return sdk.handleIntent(intent, handler); }
    /**
     * This always answers true, even on a device without WeChat, whereas the real SDK reports
     * whether WeChat is actually installed.
     */
    @Override public boolean isWXAppInstalled() { return true; }
    /**
     * This answers the open SDK's own level, not a level read from an installed WeChat as the real
     * call does.
     */
    @Override public int getWXAppSupportAPI() { return Build.SDK_INT; }
    /**
     * This starts nothing and reports success, whereas the real call launches WeChat.
     */
    @Override public boolean openWXApp() { return true; }
    /**
     * The app id is ignored and true is always returned; the real SDK registers the id with
     * WeChat.
     */
    @Override public boolean registerApp(String appId) { return true; }
    @Override public boolean registerApp(String appId, long flags) { return true; }
    @Override public void unregisterApp() { }
    @Override public boolean sendResp(BaseResp resp) { return true; }
    @Override public void detach() { }
    @Override public void setLogImpl(ILog log) { }
}
