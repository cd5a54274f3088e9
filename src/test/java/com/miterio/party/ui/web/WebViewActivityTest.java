/*
 * Taps the userAgreement row on the settings screen and builds WebViewActivity from the intent
 * that screen started, as the phone would. It then checks the header's title and the URL handed to
 * the page's WebView.
 */
package com.miterio.party.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.miterio.party.R;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.setting.SettingActivity;
import com.miterio.party.widget.HeaderView;

import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    @Test
    public void privacyPolicyOpensWithItsTitleAndUrl() throws Exception {
        ServerUser.login(ApiServer.start(), "13900000021");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.userAgreement).performClick();
        // Passing the started intent gives the page the extras the settings screen put in it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((HeaderView) page.findViewById(R.id.headerView)).titleView.getText().toString());
        // The test takes the WebView to be the first child of the webContent container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webContent)).getChildAt(0);
        // getLastLoadedUrl reports the address given to loadUrl; Robolectric loads nothing from
        // it.
        assertEquals("https://h5.events.example/pages/news/news?id=6", shadowOf(web).getLastLoadedUrl());
    }
}
