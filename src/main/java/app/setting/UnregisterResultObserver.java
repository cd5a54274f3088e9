/*
 * After an unregister result it shows a toast and finishes each SettingActivity still listed in
 * AppStateHolder.activities. It then closes the unregister screen, removes the cached "UserInfo"
 * and opens the login screen.
 */
package app.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.setting.SettingActivity;
import com.miterio.party.ui.setting.UnregisterActivity;

import app.library.base.lifecycle.AppStateHolder;
import cache.store.CacheStore;

public final class UnregisterResultObserver implements Observer {
    public final UnregisterActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        Activity hostActivity = this.activity;
        ToastUtils.showShort("注销成功");
        // Close any settings screen still on the activity stack, newest first
        Class[] classes = {SettingActivity.class};
        // Walks from the last index to the first, so removing the current entry never shifts one
        // still to be visited. A size of 3 visits 2, then 1, then 0. An empty list skips the loop.
        int index = AppStateHolder.activities.size() - 1;
        if (index >= 0) {
            while (true) {
                // next is computed before any removal, and the loop stops once index 0 is done.
                int next = index - 1;
                Activity stacked = AppStateHolder.activities.get(index);
                for (int k = 0; k < classes.length; k++) {
                    Class clazz = classes[k];
                    String name = stacked != null ? stacked.getClass().getName() : null;
                    // Matches by class name and skips activities already finishing, which are left
                    // in the list.
                    if (clazz.getName().equals(name) && stacked != null && !stacked.isFinishing()) {
                        stacked.finish();
                        AppStateHolder.activities.remove(stacked);
                    }
                }
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }
        // The login screen starts with an intent that has no flags, so activities not closed above
        // stay on the stack.
        hostActivity.finish();
        CacheStore.store.remove("UserInfo");
        hostActivity.startActivity(new Intent(hostActivity, LoginActivity.class));
    }

    public UnregisterResultObserver(UnregisterActivity unregisterActivity) {
        this.activity = unregisterActivity;
    }
}
