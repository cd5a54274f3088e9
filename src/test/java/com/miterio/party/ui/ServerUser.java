/*
 * Test helpers that talk to the ApiServer replacement directly over OkHttp and drive the app's
 * asynchronous work. login sends the SMS, logs in with the code the server issued and caches the
 * user under "UserInfo". call posts one JSON body and returns the envelope. gateway puts a
 * switchable MockWebServer in front of the server and rebuilds NetworkManage. until pumps the main
 * looper until a condition holds.
 */
package com.miterio.party.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miterio.party.bean.UserInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cache.store.CacheStore;
import com.library.network.NetworkManage;
import host.server.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Test helpers for the list screens: a user logged in on the server replacement, cached as login does, and a gateway that can fail. */
public final class ServerUser {
    /**
     * One client for all helper calls; these calls bypass the app's network setup.
     */
    private static final OkHttpClient http = new OkHttpClient();

    public static UserInfo login(ApiServer server, String phone) throws IOException {
        // The server only knows a code for a phone after this SMS request.
        call(server, "Sms/SendLoginSms", "{\"Phone\":\"" + phone + "\"}", null);
        // The envelope's data object holds the user, token included.
        JsonObject data = call(server, "User/Login", "{\"Phone\":\"" + phone + "\",\"VerificationCode\":\"" + server.codeFor(phone) + "\"}", null)
                .getAsJsonObject("data");
        UserInfo user = new Gson().fromJson(data, UserInfo.class);
        // Same cache key the app reads, so screens started afterwards see a logged-in user.
        CacheStore.put("UserInfo", user);
        return user;
    }

    /** One API call as the app makes it; the whole envelope comes back. */
    public static JsonObject call(ApiServer server, String path, String json, String token) throws IOException {
        // Paths go after server.url() and "api/App/", for example "User/Login".
        Request.Builder request = new Request.Builder().url(server.url() + "api/App/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        // With a null token the request carries no Authorization header.
        if (token != null) request.header("Authorization", token);
        // try-with-resources closes the response once its body has been read.
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Points the app at the gateway, which hands requests on to the server and answers 503 while down says so. */
    public static void gateway(MockWebServer gateway, ApiServer server, BooleanSupplier down) {
        gateway.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // down is asked on every request, so a test can take the gateway down and bring it
                // back while the app runs.
                return down.getAsBoolean() ? new MockResponse().setResponseCode(503) : server.dispatch(request);
            }
        });
        System.setProperty("app.api.host", gateway.url("/").toString());
        NetworkManage.INSTANCE.build();
    }

    /** Lets time pass on the main looper while the app's network calls complete, until done holds (at most 5 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Each round moves the looper clock by 10 ms, running posted and delayed tasks, then
        // sleeps 10 ms of real time for network threads. 500 rounds cap the wait near 5 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Checked once more so that a timeout fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
