/*
 * Checks SecureStore's two stores. Per-key values go into a SharedPreferences file, in a form that
 * hides the plain text. Named configs are kept in system properties and, once external storage is
 * mounted, on external storage as well.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStoreTest {
    @Test
    public void storesEncryptedAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        SecureStore.saveSharedPreference(context, "store", "umid", "u-1");
        // The raw stored text must not contain the value, yet readSharedPreference gives it back
        // decoded.
        assertFalse(context.getSharedPreferences("store", Context.MODE_PRIVATE).getString("umid", "").contains("u-1"));
        assertEquals("u-1", SecureStore.readSharedPreference(context, "store", "umid"));

        SecureStore.saveSystemConfig("apdid.config", "a", "1");
        // Two keys under one config name must both survive, so a save adds to the config rather
        // than replacing it.
        SecureStore.saveSystemConfig("apdid.config", "b", "2");
        assertEquals("1", SecureStore.readSystemConfig("apdid.config", "a"));
        assertEquals("2", SecureStore.readSystemConfig("apdid.config", "b"));

        // With external storage, the config also outlives the process's properties.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SecureStore.saveSystemConfig("apdid.config", "c", "3");
        // Clearing the property forces the following reads to come from external storage.
        System.clearProperty("apdid.config");
        // "a" was saved before storage was mounted yet is still found, so the save of "c" wrote
        // the whole config, earlier keys included.
        assertEquals("1", SecureStore.readSystemConfig("apdid.config", "a"));
        assertEquals("3", SecureStore.readSystemConfig("apdid.config", "c"));
    }
}
