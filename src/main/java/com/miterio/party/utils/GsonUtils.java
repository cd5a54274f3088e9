/*
 * Converts JSON text into a typed list and objects into JSON using Gson. A new Gson is made on
 * every call. The static methods delegate to a shared companion instance.
 */
package com.miterio.party.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsonUtils {
    public static final GsonUtils.Companion Companion = new Companion(null);

    public GsonUtils() {
    }

    public static <T> List<T> jsonToArray(String json, Class<T> clazz) {
        return Companion.jsonToArray(json, clazz);
    }

    public static String objToJson(Object obj) {
        return Companion.objToJson(obj);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: "[{...},{...}]" with User.class yields a two-element List<User>.
         */
        public final <T> List<T> jsonToArray(String json, Class<T> clazz) {
            try {
                if (!TextUtils.isEmpty(json)) {
                    // T is erased at runtime, so the element type comes from clazz.
                    Type type = TypeToken.getParameterized(List.class, clazz).getType();
                    return (List) (new Gson()).fromJson(json, type);
                }

                // Null or empty input gives a new empty list rather than null.
                return new ArrayList<>();
            } catch (Exception e) {
                // Malformed JSON or a type mismatch is swallowed, so callers cannot tell it apart
                // from an empty array.
                return new ArrayList<>();
            }
        }

        public final String objToJson(Object obj) {
            // Gson writes a null argument as the text "null".
            return (new Gson()).toJson(obj);
        }
    }
}
