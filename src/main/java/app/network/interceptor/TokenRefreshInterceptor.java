/*
 * Watches each response for the application code 10002 in its JSON body. When that code appears,
 * it refreshes the session token with a blocking call and resends the original request once. Any
 * other response passes through untouched. The new token and refresh token are written back to the
 * cached UserInfo, the same entry AuthHeaderInterceptor reads, so later requests carry the new
 * token too.
 */
package app.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParser;
import com.library.network.NetworkManage;
import com.library.network.data.NetworkData;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.bean.UserTokenBean;

import cache.store.CacheStore;
import app.api.ApiService;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;

/**
 * Token 刷新拦截器。收到状态码 10002 时刷新 Token 并重试请求。
 */
public final class TokenRefreshInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // The request is sent first; the refresh logic only inspects what comes back.
    Response response = chain.proceed(chain.request());

    int tokenErrorCode = 0;
    try {
      ResponseBody body = response.body();
      if (!(body == null || body.source() == null)) {
        ResponseBody peekBody = response.body();
        BufferedSource bodySource = peekBody == null ? null : peekBody.source();
        // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone of the buffer
        // leaves the original bytes unread, so the caller can still consume the body.
        bodySource.request(Long.MAX_VALUE);
        Buffer source = bodySource.getBuffer();
        Charset charset = Charset.forName("UTF-8");
        String responseString = source.clone().readString(charset);
        if (!TextUtils.isEmpty(responseString)) {
          // A body such as {"code":10002,"msg":"x"} yields 10002. A body that is not a JSON
          // object, or has no numeric code, throws; the catch absorbs the error and leaves the
          // code at 0, so the response is returned as is.
          tokenErrorCode = JsonParser.parseString(responseString)
                  .getAsJsonObject().get("code").getAsInt();
        }
      }
    } catch (Exception e) {
    }


    Log.i("===>>>", "code:" + tokenErrorCode);

    // 检测需要刷新 Token 的状态码
    if (tokenErrorCode == 10002) {

      Log.i("===>>>", "刷新Token:" + response.code());

      String accessToken = "";
      try {
        Log.i("===>>>", "开始刷新Token");
        // The refresh call runs synchronously with execute() on the interceptor's thread, so the
        // original request waits for it. Phone and RefreshToken come from the cached user, or are
        // empty strings when no user is cached.
        ApiService apiService = NetworkManage.INSTANCE.createApiService("GlobalApiKey", ApiService.class);
        RequestParams requestParams = new RequestParams();
        {
          UserInfo userInfo = CacheStore.INSTANCE.getObject("UserInfo", UserInfo.class);
          requestParams.addParams("Phone", userInfo != null ? userInfo.getPhone() : "");
        }
        {
          UserInfo userInfo = CacheStore.INSTANCE.getObject("UserInfo", UserInfo.class);
          requestParams.addParams("RefreshToken", userInfo != null ? userInfo.getRefreshToken() : "");
        }
        Call<NetworkData<UserTokenBean>> refreshTokenRequest = apiService.refreshAppToken(requestParams);
        retrofit2.Response<NetworkData<UserTokenBean>> tokenRefreshNetworkDataResponse = refreshTokenRequest.execute();
        NetworkData<UserTokenBean> networkData = tokenRefreshNetworkDataResponse.body();

        if (networkData != null && networkData.isSucceed() && networkData.getData() != null) {

          String refreshToken = networkData.getData() == null?null :networkData.getData().getRefreshToken();

          String token = networkData.getData() == null?null  :networkData.getData().getToken();

          // 更新缓存
          UserInfo userInfo = CacheStore.INSTANCE.getObject("UserInfo", UserInfo.class);
          // Each of the two tokens is overwritten only when the refresh response supplied a
          // non-empty value, so a partial response keeps the old one.
          if (userInfo != null) {
            String refreshValue;
            String tokenValue;
            if (!TextUtils.isEmpty(refreshToken)) {
              refreshValue = refreshToken;
              if (refreshToken == null) {
                refreshValue = "";
              }
              userInfo.setRefreshToken(refreshValue);
            }
            if (!TextUtils.isEmpty(token)) {
              tokenValue = token;
              if (token == null) {
                tokenValue = "";
              }
              userInfo.setToken(tokenValue);
            }
            if (!TextUtils.isEmpty("")) {
              userInfo.setHeadPortraitFileUrl("");
            }
            String nickName = "";
            if (!TextUtils.isEmpty(nickName)) {
              userInfo.setNickName(nickName);
            }
            CacheStore.INSTANCE.putObject("UserInfo", userInfo);
          }
          {
            if (networkData.getData() != null) {
              String token2 = networkData.getData().getToken();

              if (token2 != null) {
                accessToken = token2;
              }
            }
          }
        }
      } catch (Exception e) {

        Log.i("===>>>", "刷新Token异常:" + e);
      }

      // 使用刷新后的 Token 重试请求
      Request request = chain.request();
      Request.Builder builder = request.newBuilder();

      String token = accessToken;

      // accessToken is still empty unless the refresh succeeded with a non-null token. In either
      // case the request is resent once with that value, and header() replaces any Authorization
      // header already on the request.
      builder.header("Authorization", token);
      return chain.proceed(builder.build());
    } else {
      // 其他状态码直接返回
      return response;
    }
  }
}
