/*
 * Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX, JitPack only): the members BaseActivity
 * calls, setting the window's status and navigation bar colours and flags.
 */
package com.zackratos.ultimatebarx.library;

import android.app.Activity;

import com.zackratos.ultimatebarx.library.operator.ActivityOperator;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    public static ActivityOperator with(Activity activity) {
        return new ActivityOperator(activity);
    }
}
