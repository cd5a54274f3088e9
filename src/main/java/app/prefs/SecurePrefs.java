package app.prefs;

import android.content.Context;

import app.util.StorageUtil;

import com.blankj.utilcode.util.StringUtils;

import app.util.crypto.CryptoUtil;

import java.util.HashMap;

public class SecurePrefs {
    /**
     * Returns the decrypted value stored under key in preferences file name. Returns null when
     * context is null, when name or key is blank, or when anything throws, decryption included.
     */
    public static synchronized String getEncryptedString(Context context, String name, String key) {
        String value = null;
        synchronized (SecurePrefs.class) {
            try {
                if (context != null) {
                    if (!StringUtils.isSpace(name) && !StringUtils.isSpace(key)) {
                        // A missing key reads as "", so an absent entry goes through the same blank
                        // check as a stored one.
                        String string = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
                        if (!StringUtils.isSpace(string)) {
                            value = CryptoUtil.decrypt(CryptoUtil.getKey(), string);
                        }
                        return value;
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
     * Encrypts value with CryptoUtil.getKey() and passes a one-entry map to StorageUtil.putStrings for file
     * name. Failures are swallowed, so callers cannot tell whether anything was stored.
     */
    public static synchronized void putEncryptedString(Context context, String name, String key, String value) {
        synchronized (SecurePrefs.class) {
            if (context != null) {
                if (!StringUtils.isSpace(name) && !StringUtils.isSpace(key)) {
                    try {
                        String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                        HashMap hashMap = new HashMap();
                        hashMap.put(key, encrypt);
                        StorageUtil.putStrings(context, name, hashMap);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
