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
    public static synchronized void writeEncrypted(Context context, String str, String str2, String str3) {
        synchronized (PrefsWriter.class) {
            if (StringUtils.isSpace(str) || StringUtils.isSpace(str2) || context == null) {
                return;
            }
            try {
                String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), str3);
                HashMap hashMap = new HashMap();
                hashMap.put(str2, encrypt);
                StorageUtil.putStrings(context, str, hashMap);
            } catch (Throwable ignored) {
            }
        }
    }
}
