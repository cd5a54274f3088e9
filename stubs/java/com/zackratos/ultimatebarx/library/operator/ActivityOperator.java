/* Stand-in for UltimateBarX's activity operator: applies its BarConfig to the window's bars. */
package com.zackratos.ultimatebarx.library.operator;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zackratos.ultimatebarx.library.bean.BarConfig;

public final class ActivityOperator {
    private final Activity activity;
    public final BarConfig config = new BarConfig();

    public ActivityOperator(Activity activity) {
        this.activity = activity;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(config.color);
        apply(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void applyNavigationBar() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(config.color);
        apply(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** Light icons on or off; the content drawn under the bar unless fitWindow. */
    private void apply(int lightFlag, int layoutFlag) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = config.light ? flags | lightFlag : flags & ~lightFlag;
        flags = config.fitWindow ? flags & ~layoutFlag : flags | layoutFlag;
        decor.setSystemUiVisibility(flags);
    }
}
