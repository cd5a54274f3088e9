/*
 * Exercises the three home tabs against the local server, which is reset before each test. It
 * covers the feed with banners, paging, refresh and a failed load with retry; the search tab with
 * its cached history; and the mine tab both logged out and logged in. State reaches the screens
 * through server calls and through values put in the local cache before the home screen is built.
 * Helpers build the home screen, switch a tab and wait for its fragment's view, and read the next
 * activity started on the application.
 */
package com.miterio.party.ui.home;

import static com.miterio.party.ui.ServerUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cache.store.CacheStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.library.network.NetworkManage;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.FragmentMineBinding;
import com.miterio.party.databinding.FragmentSearchBinding;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.address.ShopAddressActivity;
import com.miterio.party.ui.bill.MineBillActivity;
import com.miterio.party.ui.collect.MineCollectActivity;
import com.miterio.party.ui.detail.GoodsDetailActivity;
import com.miterio.party.ui.forward.MineForwardActivity;
import com.miterio.party.ui.home.fragment.HomeFragment;
import com.miterio.party.ui.home.fragment.MineFragment;
import com.miterio.party.ui.home.fragment.SearchFragment;
import com.miterio.party.ui.login.BindPhoneActivity;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.message.MessageNotifyActivity;
import com.miterio.party.ui.order.MineOrderActivity;
import com.miterio.party.ui.setting.SettingActivity;
import com.miterio.party.widget.EmptyView;
import com.miterio.party.widget.HomeSearchHeaderView;

import common.party.app.widget.RecommendHeaderView;
import host.server.ApiServer;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Before
    public void reset() {
        // Each test starts from the server's initial data, so counts such as eleven works hold in
        // every test.
        server.reset();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps bottom-bar item i and returns its fragment once its view is there. */
    private static Fragment tab(HomeActivity home, int i) throws InterruptedException {
        home.getViewBinding().bottomBar.contentLayout.getChildAt(i).performClick();
        // Both the map entry and the fragment's view are awaited, since neither is sure to exist
        // when the click returns.
        until(() -> home.fragments.containsKey(i) && home.fragments.get(i).getView() != null);
        return home.fragments.get(i);
    }

    /**
     * Takes the next started intent recorded on the application. Each call removes the intent it
     * returns.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Scrolling to the last adapter position, the load-more footer, is what starts loading the
     * next page.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void feedShowsBannersAndPagesRefreshesAndATapOpensTheWork() throws Exception {
        // The feed is tab 0 and exists once setup returns, so it is taken without a tab click.
        HomeFragment feed = (HomeFragment) home().fragments.get(0);
        RecyclerView list = feed.getViewBinding().recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecommendHeaderView banners = (RecommendHeaderView) adapter.getHeaderLayout().getChildAt(0);
        // The first page holds ten works and the banner header holds three items. Complete means
        // another page may follow.
        until(() -> adapter.getData().size() == 10 && banners.bannerItems.size() == 3);
        assertEquals(View.VISIBLE, banners.bannerLayout.getVisibility());
        assertEquals(3, banners.adapter.getRealCount());
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());

        // With eleven works in all, page two holds one. That page is short, so the status becomes
        // End.
        scrollToEnd(list);
        until(() -> adapter.getData().size() == 11);
        until(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // A refresh reloads page one and replaces the list, dropping from 11 items back to 10. It
        // also stops the spinner.
        feed.onRefresh();
        until(() -> adapter.getData().size() == 10);
        assertFalse(feed.getViewBinding().refreshView.isRefreshing());

        list.scrollToPosition(0);
        // Position 0 is the banner header, so position 1 is the first work and its click opens
        // data index 0.
        until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((GoodsDataBean) adapter.getData().get(0)).getId(), next.getLongExtra("id", 0));
    }

    @Test
    public void aFailedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // Held in an array so the dispatcher's anonymous class can see the test flip it.
        boolean[] down = {true};
        MockWebServer flaky = new MockWebServer();
        flaky.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // While down, each connection is dropped at the start. Otherwise the request is
                // passed unchanged to the shared server's dispatch.
                return down[0] ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) : server.dispatch(r);
            }
        });
        flaky.start();
        try {
            // The host property is pointed at the flaky server, and the network client is rebuilt
            // before the home screen is created.
            System.setProperty("app.api.host", flaky.url("/").toString());
            NetworkManage.INSTANCE.build();
            HomeFragment feed = (HomeFragment) home().fragments.get(0);
            ViewGroup page = (ViewGroup) feed.getView();
            // Looks for a visible TextView child of the feed page that carries the network-error
            // retry text.
            BooleanSupplier retryShown = () -> {
                for (int i = 0; i < page.getChildCount(); i++) {
                    View v = page.getChildAt(i);
                    if (v.getVisibility() == View.VISIBLE && v instanceof TextView
                            && "网络异常，点击重试".contentEquals(((TextView) v).getText())) return true;
                }
                return false;
            };
            until(retryShown);
            down[0] = false;
            // Once the server is back, every TextView child of the page is clicked, the retry view
            // among them.
            for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i) instanceof TextView) page.getChildAt(i).performClick();
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getViewBinding().recyclerView.getAdapter();
            // A full first page and a visible feed root show that the retry loaded the data.
            until(() -> adapter.getData().size() == 10);
            assertEquals(View.VISIBLE, feed.getViewBinding().getRoot().getVisibility());
        } finally {
            // The host property is set back to the shared server and the flaky server is shut
            // down, even when the test fails.
            System.setProperty("app.api.host", server.url());
            flaky.shutdown();
        }
    }

    @Test
    public void aCachedUserWithoutPhoneIsSentToBindIt() {
        // A cached user whose bind-phone flag is 0 makes the home screen start phone binding as
        // soon as it is built.
        CacheStore.setCache("UserInfo", "{\"IsBindPhone\":0}");
        home();
        assertEquals(BindPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchPagesKeepsHistoryAndAHistoryTapSearchesAgain() throws Exception {
        // Ten cached history entries are loaded. A new keyword must push the oldest one out.
        CacheStore.setCache("HomeSearch", "[\"数字\",\"h2\",\"h3\",\"h4\",\"h5\",\"h6\",\"h7\",\"h8\",\"h9\",\"h10\"]");
        SearchFragment search = (SearchFragment) tab(home(), 1);
        FragmentSearchBinding v = search.getViewBinding();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) v.recyclerView.getAdapter();
        HomeSearchHeaderView history = (HomeSearchHeaderView) adapter.getHeaderLayout().getChildAt(0);
        assertEquals(10, history.adapter.getData().size());

        until(() -> history.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Tapping a history entry copies it into the input and searches for it. Seven matches fit
        // on one short page, so End follows.
        history.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("数字", v.inputView.getText().toString());
        until(() -> adapter.getData().size() == 7);
        until(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // The server trims the keyword, so a blank one matches all 11 works: two pages.
        v.inputView.setText(" ");
        v.searchBtn.performClick();
        until(() -> adapter.getData().size() == 10);
        v.inputView.setText("无此作品"); // typed, not searched: the next page is still the blank one's
        // Load-more uses the keyword of the last search, so page two of the blank search brings
        // the total to 11.
        scrollToEnd(v.recyclerView);
        until(() -> adapter.getData().size() == 11);
        // After the blank search, history holds the new keyword first, the tapped one second, and
        // the rest shifted down. Ten entries plus one makes eleven, so the oldest, h10, is dropped
        // and h9 ends the list.
        assertEquals(10, history.adapter.getData().size());
        assertEquals(" ", history.adapter.getData().get(0));
        assertEquals("数字", history.adapter.getData().get(1));
        assertEquals("h9", history.adapter.getData().get(9));

        v.inputView.setText("无此作品");
        v.searchBtn.performClick();
        // A keyword with no matches empties the list and shows the EmptyView. The keyword still
        // goes to the top of history.
        until(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getEmptyLayout().getChildAt(0) instanceof EmptyView);
        assertEquals("无此作品", history.adapter.getData().get(0));
    }

    @Test
    public void mineLoggedOutSendsMenusToLoginAndAboutToasts() throws Exception {
        MineFragment mine = (MineFragment) tab(home(), 2);
        FragmentMineBinding v = mine.getViewBinding();
        // When logged out, the nickname field shows the not-logged-in text.
        assertEquals("未登陆", v.userNick.getText().toString());
        // Each of these items needs a login, so each click must start the login screen.
        for (View item : new View[]{v.userHeader, v.mineCollect, v.menuAddress, v.menuMessage}) {
            item.performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // The about item shows an in-development toast instead of starting a screen.
        v.menuAbout.performClick();
        assertEquals("功能正在开发中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineShowsTheServersProfileAndMenusOpenTheirScreens() throws Exception {
        String phone = "13700000601";
        UserInfo user = ServerUser.login(server, phone);
        // The cached user carries a stale nickname so the test can see the fragment replace it
        // with the server's profile.
        user.setNickName("旧昵称");
        CacheStore.put("UserInfo", user);
        HomeActivity home = home();
        MineFragment mine = (MineFragment) tab(home, 2);
        FragmentMineBinding v = mine.getViewBinding();
        Object defaultHeader = v.userHeader.getDrawable();
        // The expected server nickname ends with the phone's last four digits. The avatar must
        // also change from the drawable shown first.
        until(() -> v.userNick.getText().toString().equals("用户0601"));
        assertEquals(phone, v.userPhone.getText().toString());
        until(() -> v.userHeader.getDrawable() != defaultHeader);

        // Each pair is a view and the screen its click must start. The avatar and the settings
        // button both lead to settings.
        Object[][] menus = {{v.userHeader, SettingActivity.class}, {v.settingBtn, SettingActivity.class},
                {v.mineCollect, MineCollectActivity.class}, {v.mineBill, MineBillActivity.class},
                {v.mineHistoryOrder, MineOrderActivity.class}, {v.menuAddress, ShopAddressActivity.class},
                {v.menuForward, MineForwardActivity.class}, {v.menuMessage, MessageNotifyActivity.class}};
        for (Object[] m : menus) {
            ((View) m[0]).performClick();
            assertEquals(((Class<?>) m[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }
}
