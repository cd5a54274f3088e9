/*
 * Stand-in for MMKV (com.tencent:mmkv-static), whose native libraries cannot load on this JVM: the
 * members the app calls, storing in the SharedPreferences file "mmkv.default" of the context given
 * to the latest initialize().
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static Context appContext;
    private static final MMKV defaultInstance = new MMKV("mmkv.default");
    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // This creates no directory and loads no native library; the path is only returned.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        // This returns even before initialize(); the missing-initialize error comes only at the
        // first read or write, whereas the real defaultMMKV throws at once.
        return defaultInstance;
    }

    private SharedPreferences prefs() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }
}
