/*
 * Shows a web page in an embedded AgentWeb view. Callers start it through startWebView, which
 * passes the URL and header title as intent extras. initData reads them back, sets the header,
 * builds the web view inside webContent and loads the URL. The pause, resume and destroy callbacks
 * forward to AgentWeb's own lifecycle so the page's web view follows the activity.
 */
package com.miterio.party.ui.web;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.library.base.activity.BaseActivity;
import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.databinding.ActivityWebViewBinding;

public final class WebViewActivity extends BaseActivity<BaseViewModel, ActivityWebViewBinding> {
    public AgentWeb mAgentWeb;

    /**
     * The extra keys "url" and "title" must match the ones read in initData. The caller's activity
     * launches the screen, so this needs a live Activity.
     */
    public static void startWebView(Activity mActivity, String url, String title) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both values are null if the activity was started without these extras.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        getViewBinding().headerView.setTitle(title);
        // The web view fills webContent in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getViewBinding().webContent, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAgentWeb is assigned only in initData, so each lifecycle callback checks for null
        // before forwarding.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }
}
