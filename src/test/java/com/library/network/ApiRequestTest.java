/*
 * Runs real requests from a BaseViewModel through safeApiRequest against the ApiServer replacement
 * and checks how each one ends. The request helper wires all three end callbacks into one list and
 * pumps the main looper until exactly one has fired. The tests then cover a data answer, an empty
 * answer, a server error, and an expired token that must be refreshed without the caller noticing.
 */
package com.library.network;

import android.os.Looper;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.HomeBannerBen;
import com.miterio.party.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiService;
import cache.store.CacheStore;
import host.server.ApiServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** safeApiRequest through ApiService to the server replacement, under the real MainApplication. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * Started once for the class and shared by both tests.
     */
    private static ApiServer server;
    private final BaseViewModel viewModel = new BaseViewModel();
    /**
     * Service proxy made by the view model, so calls go through the app's own network setup.
     */
    private final ApiService api = viewModel.api(ApiService.class);

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /** Runs one request and returns what it ended in: "success", "empty" or "failed". */
    private List<Object> request(Function1<NetworkRequestDsl<Object>, Unit> setApi) throws InterruptedException {
        // Collects the end results: a ["success", data] list, the string "empty", or a ["failed",
        // msg, code] list.
        List<Object> end = new ArrayList<>();
        viewModel.safeApiRequest((NetworkRequestDsl<Object> dsl) -> {
            setApi.invoke(dsl);
            // ArrayList.add returns true, so each handler yields Unit. The onSuccess handler takes
            // a Continuation because it is a suspending callback; returning Unit means it finished
            // without suspending.
            dsl.onSuccess((data, continuation) -> end.add(Arrays.asList("success", data)) ? Unit.INSTANCE : null);
            dsl.onSuccessEmpty(() -> end.add("empty") ? Unit.INSTANCE : null);
            dsl.onFailed((msg, code) -> end.add(Arrays.asList("failed", msg, code)) ? Unit.INSTANCE : null);
            return Unit.INSTANCE;
        });
        // Up to 200 rounds of running the main looper and sleeping 10 ms, about 2 s in all, giving
        // the network thread time to deliver its answer.
        for (int i = 0; i < 200 && end.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one end callback must fire: a timeout leaves 0 entries and a double report
        // leaves 2.
        assertEquals(1, end.size());
        return end;
    }

    private static RequestParams phone(String phone) {
        RequestParams params = new RequestParams();
        params.addParams("Phone", phone);
        return params;
    }

    @Test
    public void endsAsTheServerAnswers() throws Exception {
        // The banner query ends in success with a list of HomeBannerBen.
        List<?> banners = (List<?>) request(dsl -> { dsl.setApi(c -> api.queryHomeBanners(c)); return Unit.INSTANCE; }).get(0);
        assertEquals("success", banners.get(0));
        assertTrue(((List<?>) banners.get(1)).get(0) instanceof HomeBannerBen);

        // A valid phone number sends the SMS and ends in onSuccessEmpty.
        assertEquals("empty", request(dsl -> { dsl.setApi(c -> api.sendLoginSms(phone("13800000001"), c)); return Unit.INSTANCE; }).get(0));

        // An invalid number ends in onFailed with the server's message and code 400.
        assertEquals(Arrays.asList("failed", "手机号格式不正确", 400),
                request(dsl -> { dsl.setApi(c -> api.sendLoginSms(phone("123"), c)); return Unit.INSTANCE; }).get(0));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        RequestParams login = phone("13800000002");
        // Sending the SMS first makes the server issue a code for this number.
        request(dsl -> { dsl.setApi(c -> api.sendLoginSms(login, c)); return Unit.INSTANCE; });
        // The same params object now carries Phone and the code the server issued.
        login.addParams("VerificationCode", server.codeFor("13800000002"));
        List<?> user = (List<?>) request(dsl -> { dsl.setApi(c -> api.login(login, c)); return Unit.INSTANCE; }).get(0);
        // Cached as the app's login would, so later requests carry this token.
        CacheStore.put("UserInfo", user.get(1));
        String oldToken = ((UserInfo) user.get(1)).getToken();
        // From here on the server rejects the cached token.
        server.expireTokens();

        List<?> info = (List<?>) request(dsl -> { dsl.setApi(c -> api.getMyBasicInfo(c)); return Unit.INSTANCE; }).get(0);
        assertEquals("13800000002", ((UserInfo) info.get(1)).getPhone());
        // The request still succeeds and the cached token has changed, so the network layer got a
        // new token, stored it and repeated the call.
        assertNotEquals(oldToken, CacheStore.get("UserInfo", UserInfo.class).getToken());
    }
}
