/*
 * Replaces Gson's reflection accessor so that every field or constructor it reaches is forced
 * accessible.
 */
package json.reflect;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

/**
 * 调用 {@link AccessibleObject#setAccessible}，保证 private 字段可以赋值。
 */
@SuppressWarnings("unused")
public final class ForcedReflectionAccessor extends ReflectionAccessor {

    /**
     * Turns off access checks on any member, private ones included.
     */
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
