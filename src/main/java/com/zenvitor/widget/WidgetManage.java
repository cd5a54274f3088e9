/*
 * Holds one process-wide debug flag that starts as true; the singleton reads and writes it through
 * a static field.
 */
package com.zenvitor.widget;

public final class WidgetManage {
    public static final WidgetManage INSTANCE = new WidgetManage();

    private static boolean isDebug = true;

    private WidgetManage() {
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public final void setDebug(boolean isDebug) {
        WidgetManage.isDebug = isDebug;
    }
}
