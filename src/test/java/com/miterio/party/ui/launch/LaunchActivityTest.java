/*
 * Robolectric tests of the launch screen's consent choice. Agreeing stores a true
 * "PrivacyAgreement" flag in CacheStore and opens HomeActivity, while disagreeing only finishes
 * the screen. A flag that is already stored skips the choice entirely. Each test builds the
 * activity through setup(), so it is created, started and resumed before any click.
 */
package com.miterio.party.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cache.store.CacheStore;

import com.miterio.party.R;
import com.miterio.party.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Passes only when the next activity the launch screen started is HomeActivity and the launch
     * screen itself is finishing, so call it after the action that navigates.
     */
    private static void assertOpensHome(Activity launch) {
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndOpensHome() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.agreeBtn).performClick();
        assertOpensHome(launch);
        assertEquals(Boolean.TRUE, CacheStore.get("PrivacyAgreement", Boolean.class));
    }

    @Test
    public void disagreeFinishesAll() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.disagreeBtn).performClick();
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
        // Declining leaves the consent key absent rather than storing false.
        assertNull(CacheStore.get("PrivacyAgreement", Boolean.class));
    }

    @Test
    public void storedConsentGoesStraightHome() {
        // The flag is stored before the activity is built, so the check made during setup sees it
        // and the agree button never reaches the view tree.
        CacheStore.put("PrivacyAgreement", true);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNull(launch.findViewById(R.id.agreeBtn));
        assertOpensHome(launch);
    }
}
