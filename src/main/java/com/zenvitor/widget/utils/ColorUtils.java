/*
 * Builds a color from a new alpha fraction and the old RGB.
 */
package com.zenvitor.widget.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Replaces the alpha channel of the color with the given fraction, clamped to 0..255
        public final int getColorAlpha(float alpha, int color) {
            int alphaValue = (int) (alpha * 255);
            if (alphaValue <= 0) {
                alphaValue = 0;
            }
            if (alphaValue > 255) {
                alphaValue = 255;
            }
            // For example, alpha 0.5 gives 127, so 0xFF112233 becomes 0x7F112233. A value of 1.2
            // clamps to 255, and negative values clamp to 0.
            return (alphaValue << 24) + (color & 16777215);
        }
    }
}
