/*
 * Writes a 40 by 20 PNG into the cache folder and turns HTML with an img tag pointing at that file
 * into a Spanned through HtmlUtils. It then checks that the text stays and that the image span's
 * drawable takes the picture's size once loaded.
 */
package com.miterio.party.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HtmlUtilsTest {
    @Test
    public void htmlTextShowsItsImageOnceLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView textView = new TextView(app);
        Spanned text = HtmlUtils.Companion.getHtmlText("<p>Work<img src=\"" + png.getPath() + "\"></p>", textView);
        textView.setText(text);
        assertTrue(text.toString().startsWith("Work"));
        ImageSpan span = text.getSpans(0, text.length(), ImageSpan.class)[0];

        // Up to 100 rounds of 20 ms, about two seconds, run the main looper until the drawable has
        // a width.
        for (int i = 0; i < 100 && span.getDrawable().getBounds().width() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bounds match the bitmap written above, 40 by 20.
        assertEquals(40, span.getDrawable().getBounds().width());
        assertEquals(20, span.getDrawable().getBounds().height());
    }
}
