package app.prefs;

import android.content.Context;

import coil.EventListener;

import app.util.crypto.CryptoUtil;

import java.util.HashMap;

public final class PrefsWriter {
    /**
     * Same contract as SecurePrefs.putEncryptedString. Nothing is written for a null context or
     * when r holds for either name, and failures are dropped.
     */
    public static synchronized void writeEncrypted(Context context, String str, String str2, String str3) {
        synchronized (PrefsWriter.class) {
            if (EventListener.DefaultImpls.r(str) || EventListener.DefaultImpls.r(str2) || context == null) {
                return;
            }
            try {
                String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), str3);
                HashMap hashMap = new HashMap();
                hashMap.put(str2, encrypt);
                EventListener.DefaultImpls.m(context, str, hashMap);
            } catch (Throwable ignored) {
            }
        }
    }
}
