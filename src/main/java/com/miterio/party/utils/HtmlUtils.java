/*
 * Turns an HTML string into styled text for a TextView, loading img tags through a
 * GlideImageGetter tied to that view.
 */
package com.miterio.party.utils;

import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlUtils {
    public static final HtmlUtils.Companion Companion = new Companion(null);

    public HtmlUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Spanned getHtmlText(String html, TextView textView) {
            // Flag 0 is HtmlCompat's legacy mode. Passing no tag handler leaves unknown tags
            // without custom handling.
            return HtmlCompat.fromHtml(html, 0, new GlideImageGetter(textView, false, false, null), null);
        }
    }
}
