/* Stand-in for UltimateBarX's bar settings: colour, whether content stays clear of the bar, light icons. */
package com.zackratos.ultimatebarx.library.bean;

import android.graphics.Color;

public final class BarConfig {
    public int color = Color.BLACK;
    public boolean fitWindow;
    public boolean light;

    public BarConfig transparent() {
        color = Color.TRANSPARENT;
        return this;
    }
}
