/*
 * Encrypts string values with the key from CryptoUtil and decrypts them on read, storing them
 * either in a named SharedPreferences file or in a per-name JSON document that maps each key to
 * its ciphertext. Writes put the JSON document into a JVM system property and into a file under
 * .SystemConfig on external storage, while reads take it from StorageUtil.readSystemConfig. Both
 * config methods lock on the class, so the read-modify-write in saveSystemConfig cannot interleave
 * with another config call. Failures are swallowed: readers return null and writers do nothing.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import app.util.StorageUtil;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.util.crypto.CryptoUtil;

import java.io.File;
import java.util.HashMap;

public class SecureStore {
    public static String readSharedPreference(Context context, String prefsName, String key) {
        if (context == null || StringUtils.isSpace(prefsName) || StringUtils.isSpace(key))
            return null;
        try {
            // The empty-string default sends an absent key into the blank check below, so it
            // yields null rather than a decrypt attempt.
            String stored = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, "");
            if (StringUtils.isSpace(stored))
                return null;
            return CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public static String readSystemConfig(String name, String key) {
        synchronized (SecureStore.class) {
            if (StringUtils.isSpace(name) || StringUtils.isSpace(key))
                return null;
            try {
                String stored = StorageUtil.readSystemConfig(name);
                if (StringUtils.isSpace(stored))
                    return null;
                JSONObject json = new JSONObject(stored);
                // getString throws when the key is absent, and the catch turns that into null.
                String encrypted = json.getString(key);
                if (StringUtils.isSpace(encrypted))
                    return null;
                return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
            } catch (Throwable throwable) {
                return null;
            }
        }
    }

    public static void saveSharedPreference(Context context, String prefsName, String key, String value) {
        if (StringUtils.isSpace(prefsName) || StringUtils.isSpace(key) || context == null)
            return;
        try {
            // The value itself is not checked for blankness and is encrypted as given, then handed
            // to StorageUtil.putStrings as a one-entry map.
            String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(key, encrypted);
            StorageUtil.putStrings(context, prefsName, hashMap);
        } catch (Throwable throwable) {}
    }

    public static void saveSystemConfig(String name, String key, String value) {
        synchronized (SecureStore.class) {
            if (StringUtils.isSpace(name) || StringUtils.isSpace(key))
                return;
            try {
                // The existing document is loaded first so that saving one key keeps the others;
                // text that does not parse is replaced by an empty object, which drops the old
                // entries.
                String stored = StorageUtil.readSystemConfig(name);
                JSONObject json = new JSONObject();
                if (!StringUtils.isSpace(stored)) {
                    try {
                        json = new JSONObject(stored);
                    } catch (Exception exception) {
                        json = new JSONObject();
                    }
                }
                String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                json.put(key, encrypted);
                String text = json.toString();
                // Keep the text as the system property and as the copy on external storage
                try {
                    System.setProperty(name, text);
                } catch (Throwable throwable) {}
                // Without external storage only the system property is updated.
                if (!SDCardUtils.isSDCardEnableByEnvironment())
                    return;
                // For example, name "cfg" gives .SystemConfig/cfg under the external storage root.
                String path = ".SystemConfig" + File.separator + name;
                try {
                    if (!SDCardUtils.isSDCardEnableByEnvironment())
                        return;
                    File file = new File(Environment.getExternalStorageDirectory(), path);
                    FileIOUtils.writeFileFromString(file, text);
                } catch (Exception exception) {}
            } catch (Throwable throwable) {}
        }
    }
}
