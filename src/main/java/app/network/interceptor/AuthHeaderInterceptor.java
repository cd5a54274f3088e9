/*
 * Puts the cached user's raw token into the Authorization header of outgoing requests, except on
 * the token refresh endpoint. Every request is then passed on, with or without the header.
 */
package app.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import cache.store.CacheStore;

import com.miterio.party.bean.UserInfo;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加身份验证头
 */
public final class AuthHeaderInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();


    String url = request.url().toString();
    Request.Builder builder = request.newBuilder();
    UserInfo userInfo = CacheStore.INSTANCE.getObject("UserInfo", UserInfo.class);

    // No header is added when no UserInfo is cached or its token is empty.
    if (!(TextUtils.isEmpty(userInfo != null ? userInfo.getToken() : null))) {
      // 刷新 Token 的接口不添加身份验证头
      boolean isRefreshRequest = false;
      for (String path : CollectionsKt.listOf(new String[]{"api/App/Token/RefreshAppToken"})) {
        if (url.indexOf(path) != -1) {
          isRefreshRequest = true;
          break;
        }
      }
      if (!isRefreshRequest) {
        String token;
        UserInfo userInfo1 = CacheStore.INSTANCE.getObject("UserInfo",
            UserInfo.class);
        if (userInfo1 != null) {
          token =userInfo1.getToken();
        } else {
          token = "";
        }
        // addHeader appends rather than replaces; the retry in TokenRefreshInterceptor uses
        // header(), which replaces this value.
        builder.addHeader("Authorization", token);

        Log.i("===>>>", "addHeader:Authorization");
      }
    }

    return chain.proceed(builder.build());
  }
}
