package app.prefs;

import android.content.Context;

import app.util.StorageUtil;

import com.blankj.utilcode.util.StringUtils;

import app.util.crypto.CryptoUtil;

import java.util.HashMap;

public class SecurePrefs {
    /**
     * Returns the decrypted value stored under key str2 in preferences file str. Returns null when
     * context is null, when str or str2 is blank, or when anything throws, decryption included.
     */
    public static synchronized String getEncryptedString(Context context, String str, String str2) {
        String str3 = null;
        synchronized (SecurePrefs.class) {
            try {
                if (context != null) {
                    if (!StringUtils.isSpace(str) && !StringUtils.isSpace(str2)) {
                        // A missing key reads as "", so an absent entry goes through the same r
                        // check as a stored one.
                        String string = context.getSharedPreferences(str, Context.MODE_PRIVATE).getString(str2, "");
                        if (!StringUtils.isSpace(string)) {
                            str3 = CryptoUtil.decrypt(CryptoUtil.getKey(), string);
                        }
                        return str3;
                    }
                    return null;
                }
                return null;
            } catch (Throwable th) {
                return null;
            }
        }
    }

    /**
     * Encrypts str3 with CryptoUtil.getKey() and passes a one-entry map to StorageUtil.putStrings for file
     * str. Failures are swallowed, so callers cannot tell whether anything was stored.
     */
    public static synchronized void putEncryptedString(Context context, String str, String str2, String str3) {
        synchronized (SecurePrefs.class) {
            if (context != null) {
                if (!StringUtils.isSpace(str) && !StringUtils.isSpace(str2)) {
                    try {
                        String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), str3);
                        HashMap hashMap = new HashMap();
                        hashMap.put(str2, encrypt);
                        StorageUtil.putStrings(context, str, hashMap);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
