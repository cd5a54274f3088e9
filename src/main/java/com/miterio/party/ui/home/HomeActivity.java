/*
 * Hosts the bottom-bar tabs, swapping fragments inside R.id.fragment and requiring a second back
 * press within two seconds before leaving. Each tab's fragment is created lazily on first
 * selection and cached in fragments, keyed by tab index. Later switches hide the others and cap
 * them at STARTED, while the chosen one is shown and allowed back to RESUMED. initData wires the
 * bottom bar to showTab and opens tab 0.
 */
package com.miterio.party.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import base.style.StatusBarMode;
import base.style.ToastType;

import com.library.base.activity.BaseActivity;
import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.R;
import com.miterio.party.databinding.ActivityHomeBinding;
import com.miterio.party.ui.home.fragment.HomeFragment;
import com.miterio.party.ui.home.fragment.MineFragment;
import com.miterio.party.ui.home.fragment.SearchFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public final class HomeActivity extends BaseActivity<BaseViewModel, ActivityHomeBinding> {
    /**
     * Tab index to fragment; entries are only added, never removed, so each created fragment is
     * reused on later switches.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * 0 until the first warning, so the first back press always warns.
     */
    public long lastBackTime;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        //设置菜单切换监听事件
        getViewBinding().bottomBar.setOnMenuChangeListener(
                it -> {
                    showTab(it);
                    return Unit.INSTANCE;
                }
        );
        showTab(0);
    }

    @NonNull
    @Override
    public StatusBarMode getStatusBarStyle() {
        return StatusBarMode.STATUS_BAR_IMMERSION;
    }

    /**
     * 显示tab
     *
     * @param menuTab tab标识
     */
    public final void showTab(int menuTab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            // The Integer key is unboxed here, so keys are compared by value rather than by
            // reference.
            if (entry.getKey() != menuTab) {
                transaction.hide(entry.getValue());
                transaction.setMaxLifecycle(entry.getValue(), Lifecycle.State.STARTED);
            }
        }
        // First selection: the fragment is created and added without a lifecycle cap, so it
        // follows the activity's lifecycle.
        if (!fragments.containsKey(menuTab)) {
            fragments.put(menuTab, getFragment(menuTab));
            transaction.add(R.id.fragment, Objects.requireNonNull(fragments.get(menuTab)));
        } else {
            // Already added: show it again and lift its cap back to RESUMED so it resumes.
            transaction.show(Objects.requireNonNull(fragments.get(menuTab)));
            transaction.setMaxLifecycle(Objects.requireNonNull(fragments.get(menuTab)),
                    Lifecycle.State.RESUMED);
        }
        transaction.commit();
    }

    /**
     * 获取Fragment
     *
     * @param menuTab tab标识
     */
    private Fragment getFragment(int menuTab) {

        // 1 gives search, 2 gives mine, and any other value, including 0, gives home.
        if (menuTab == 1) {
            return new SearchFragment();
        } else if (menuTab == 2) {
            return new MineFragment();
        } else {
            return new HomeFragment();
        }
    }

    /**
     * 双击退出程序
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms after a warning at 4000 ms is 1000 ms apart, so it goes to
        // the default back handling. A press at 7000 ms would instead warn again and restart the
        // window.
        if ((System.currentTimeMillis() - lastBackTime) > 2000) {
            showToast(ToastType.WARNING, "再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nulls the fragment state saved under the support library's key, so a recreated activity
        // does not restore old fragments that the freshly empty fragments map knows nothing about.
        outState.putParcelable("android:support:fragments", null);
    }

}
