/*
 * Checks the home screen's bottom-bar tab switching and its two-press back exit. The local server
 * runs for any data the screens request.
 */
package com.miterio.party.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.miterio.party.ui.home.fragment.HomeFragment;
import com.miterio.party.ui.home.fragment.MineFragment;
import com.miterio.party.ui.home.fragment.SearchFragment;

import host.server.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private static Fragment tap(HomeActivity home, int tab) {
        home.getViewBinding().bottomBar.contentLayout.getChildAt(tab).performClick();
        // Idling the main looper lets the fragments' show and hide take effect before visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return home.fragments.get(tab);
    }

    @Test
    public void bottomBarSwitchesTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment feed = home.fragments.get(0);
        assertTrue(feed instanceof HomeFragment && feed.isVisible());
        Fragment search = tap(home, 1);
        assertTrue(search instanceof SearchFragment && search.isVisible() && feed.isHidden());
        Fragment mine = tap(home, 2);
        assertTrue(mine instanceof MineFragment && mine.isVisible() && search.isHidden());
        // Going back to tab 0 returns the same fragment instance, so tabs are hidden and shown
        // rather than rebuilt.
        assertEquals(feed, tap(home, 0));
        assertTrue(feed.isVisible() && mine.isHidden());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Moving the last press three seconds into the past puts it outside the two-second window.
        // The next press therefore counts as a first press again and only toasts, giving two
        // toasts in all.
        home.lastBackTime -= 3000;
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
