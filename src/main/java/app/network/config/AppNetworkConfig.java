/*
 * Supplies the network library's settings for a single API host: the base URL, an empty map of
 * extra hosts, three interceptors, HTTPS support turned off, 30000 for each timeout, and a status
 * handler. The interceptor list puts the auth-header interceptor first, the token-refresh
 * interceptor second and a full-body logger last. statusHandler wraps the given view model in a
 * LoginRedirectCallback, which reacts to token and login events.
 */
package app.network.config;

import androidx.lifecycle.ViewModel;

import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.TokenRefreshInterceptor;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.callback.NetworkRequestEventCallback;
import com.library.network.config.NetworkConfig;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 应用网络配置 — 单域名模式
 */
public final class AppNetworkConfig implements NetworkConfig {

  @Override
  public String globalApiHost() {
    // The JVM system property app.api.host overrides the default host; when it is unset, the
    // default URL is returned.
    return System.getProperty("app.api.host", "https://api.service.example/");
  }

  @Override
  public boolean isSingleHost() {
    return true;
  }

  @Override
  public HashMap<String, String> multipleApiHost() {
    return new HashMap<>();
  }

  @Override
  public ArrayList<Interceptor> interceptors() {
    ArrayList<Interceptor> list = new ArrayList<>();
    list.add(new AuthHeaderInterceptor());
    list.add(new TokenRefreshInterceptor());
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    // BODY level logs full request and response bodies, and redacting Authorization keeps the
    // token value out of those logs.
    logging.redactHeader("Authorization");
    list.add(logging);
    return list;
  }

  @Override
  public boolean isSupportHttps() {
    return false;
  }

  @Override
  public long readTimeout() {
    return 30000L;
  }

  @Override
  public long writeTimeout() {
    return 30000L;
  }

  @Override
  public long connectTimeout() {
    return 30000L;
  }

  @Override
  public NetworkRequestEventCallback statusHandler(ViewModel viewModel) {
    // The cast throws ClassCastException for any ViewModel that does not extend BaseViewModel.
    return new LoginRedirectCallback((BaseViewModel) viewModel);
  }
}
