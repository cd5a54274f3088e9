/*
 * Encrypts and decrypts strings with AES-GCM under a key derived from text, with the IV stored in
 * front of the cipher text. Both directions build their Cipher through cipher(), so they agree
 * only when given the same key text.
 */
package app.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM on strings: the AES key is the first 16 bytes of SHA-256 of the key text, and the
 * result is Base64 of the 12-byte IV followed by the cipher text.
 */
public final class CryptoUtil {
    private static final String KEY = "com.miterio.party.secure.store";

    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String plain) throws Exception {
        byte[] iv = new byte[12];
        // A fresh random IV on every call, so the same text encrypts differently each time; GCM
        // must not reuse an IV under one key.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        // The body is the text plus a 16-byte tag: 5 bytes of UTF-8 give 21, and with the 12-byte
        // IV that makes 33, which Base64 writes as 44 characters.
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 12));
        // doFinal checks the tag and throws on a wrong key or altered bytes; input under 28 bytes
        // cannot hold both IV and tag.
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 16 bytes of the hash make an AES-128 key, and the tag is 128 bits.
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
