/*
 * Runs one-time process setup when the Android application is created: registers an activity
 * lifecycle tracker for activity callbacks, builds the shared network layer from an app config,
 * initializes MMKV storage and the cache store, and turns widget debug mode off. It then registers
 * the app with the WeChat SDK, storing the API handle, app resources and launcher icon on static
 * fields of WeChatSdk so later code can reach them.
 */
package com.miterio.party.application;

import android.app.Application;

import app.library.base.lifecycle.ActivityLifecycleTracker;
import app.library.base.lifecycle.AppStateHolder;
import cache.store.CacheStore;
import app.core.wechat.WeChatSdk;
import app.network.config.AppNetworkConfig;
import com.zenvitor.widget.WidgetManage;
import com.library.network.NetworkManage;
import com.miterio.party.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppStateHolder appStateHolder = AppStateHolder.instance;
        ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleTracker);

        // Build global network infrastructure once for the whole app.
        NetworkManage.INSTANCE.config(new AppNetworkConfig()).build();
        MMKV.initialize(this);
        CacheStore cacheStore = CacheStore.instance;
        MMKV.initialize(this);

        WidgetManage.INSTANCE.setDebug(false);

        // Register the app with the WeChat SDK and keep what it needs later.
        WeChatSdk.appId = "YOUR_WECHAT_APP_ID";
        // The API is created with a null app id; the id is supplied afterwards through
        // registerApp.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        WeChatSdk.api = iwxapi;
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        WeChatSdk.resources = getResources();
        WeChatSdk.iconRes = R.mipmap.ic_launcher_foreground;
    }
}
