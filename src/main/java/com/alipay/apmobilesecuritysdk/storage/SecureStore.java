package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import coil.EventListener;

import data.json.JsonMap;

import sdk.security.mobile.module.crypto.cipher.util.CryptoUtil;

import java.io.File;
import java.util.HashMap;

public class SecureStore {
    /**
     * Any failure, including decryption, yields null, so callers cannot tell a missing value from
     * a failed read.
     */
    public static String readSharedPreference(Context context, String prefsName, String key) {
        if (context == null || EventListener.DefaultImpls.r(prefsName) || EventListener.DefaultImpls.r(key))
            return null;
        try {
            // A missing key comes back as the "" default, which then returns null.
            String stored = context.getSharedPreferences(prefsName, 0).getString(key, "");
            if (EventListener.DefaultImpls.r(stored))
                return null;
            // Uses the same CryptoUtil.getKey() key as saveSharedPreference, so values written
            // there decrypt here.
            return CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Holds the same class lock as saveSystemConfig, so a read never interleaves with a write. The
     * stored text is one JSON object whose values are each encrypted separately.
     */
    public static String readSystemConfig(String name, String key) {
        synchronized (SecureStore.class) {
            if (EventListener.DefaultImpls.r(name) || EventListener.DefaultImpls.r(key))
                return null;
            try {
                String stored = EventListener.DefaultImpls.x(name);
                if (EventListener.DefaultImpls.r(stored))
                    return null;
                JsonMap json = new JsonMap(stored);
                String encrypted = json.getString(key);
                if (EventListener.DefaultImpls.r(encrypted))
                    return null;
                return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
            } catch (Throwable throwable) {
                return null;
            }
        }
    }

    /**
     * Errors are swallowed, so a failed save is silent. Only this one encrypted entry is handed on
     * for prefsName.
     */
    public static void saveSharedPreference(Context context, String prefsName, String key, String value) {
        if (EventListener.DefaultImpls.r(prefsName) || EventListener.DefaultImpls.r(key) || context == null)
            return;
        try {
            String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(key, encrypted);
            EventListener.DefaultImpls.m(context, prefsName, hashMap);
        } catch (Throwable throwable) {}
    }

    public static void saveSystemConfig(String name, String key, String value) {
        synchronized (SecureStore.class) {
            if (EventListener.DefaultImpls.r(name) || EventListener.DefaultImpls.r(key))
                return;
            try {
                String stored = EventListener.DefaultImpls.x(name);
                JsonMap json = new JsonMap();
                // Unparseable stored text is dropped and replaced by an empty object rather than
                // aborting the save.
                if (EventListener.DefaultImpls.C(stored)) {
                    try {
                        json = new JsonMap(stored);
                    } catch (Exception exception) {
                        json = new JsonMap();
                    }
                }
                String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                json.put(key, encrypted);
                json.toString();
                // Drop the cached system property and the copy on external storage
                try {
                    System.clearProperty(name);
                } catch (Throwable throwable) {}
                if (!EventListener.DefaultImpls.p())
                    return;
                String path = ".SystemConfig" + File.separator + name;
                try {
                    if (!EventListener.DefaultImpls.p())
                        return;
                    File file = new File(Environment.getExternalStorageDirectory(), path);
                    if (file.exists() && file.isFile())
                        file.delete();
                } catch (Exception exception) {}
            } catch (Throwable throwable) {}
        }
    }
}
