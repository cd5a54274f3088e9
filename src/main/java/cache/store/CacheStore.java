/*
 * Stores app state in MMKV's default instance through static methods. The paired names reach the
 * same objects and code: INSTANCE and instance, store and storage, put and putObject, and get,
 * getObject and getCache.
 */
package cache.store;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * App-wide key-value cache on MMKV ("UserInfo", "HomeSearch", "PrivacyAgreement"). Objects are kept
 * as Gson JSON; setCache keeps a string as it is. Needs MMKV.initialize first.
 */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    public static final CacheStore instance = INSTANCE;
    public static final MMKV store = MMKV.defaultMMKV();
    public static final MMKV storage = store;
    private static final Gson gson = new Gson();

    private CacheStore() {
    }

    public static void put(String key, Object value) {
        store.encode(key, gson.toJson(value));
    }

    public static void putObject(String key, Object value) {
        put(key, value);
    }

    /** Null when nothing is stored under the key. */
    public static <T> T get(String key, Class<T> clazz) {
        String json = store.decodeString(key, null);
        // A value written by setCache is raw text, so reading it here makes Gson parse it as JSON
        // for clazz; read such values with getCache(key) or getString.
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        return get(key, clazz);
    }

    public static <T> T getCache(String key, Class<T> clazz) {
        return get(key, clazz);
    }

    public static void setCache(String key, String value) {
        store.encode(key, value);
    }

    public static String getCache(String key) {
        // Null when the key is absent.
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return store.decodeString(key, defaultValue);
    }
}
