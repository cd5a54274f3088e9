package app.prefs;

import android.content.Context;

import app.util.StorageUtil;

import com.blankj.utilcode.util.StringUtils;

import app.util.crypto.CryptoUtil;

import java.util.HashMap;

public final class PrefsWriter {
    /**
     * Same contract as SecurePrefs.putEncryptedString. Nothing is written for a null context or
     * when either name is blank, and failures are dropped.
     */
    public static synchronized void writeEncrypted(Context context, String name, String key, String value) {
        synchronized (PrefsWriter.class) {
            if (StringUtils.isSpace(name) || StringUtils.isSpace(key) || context == null) {
                return;
            }
            try {
                String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                HashMap hashMap = new HashMap();
                hashMap.put(key, encrypt);
                StorageUtil.putStrings(context, name, hashMap);
            } catch (Throwable ignored) {
            }
        }
    }
}
