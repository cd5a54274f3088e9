/*
 * Checks that values written through SecurePrefs and through PrefsWriter land in the same
 * SharedPreferences file, in a form that hides the plain text. SecurePrefs must read both back.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurePrefsTest {
    @Test
    public void storesEncryptedAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        SecurePrefs.putEncryptedString(context, "secure", "apdid", "device-42");
        // A second writer into the same file. Reading its value back through SecurePrefs shows
        // both use one encoding.
        PrefsWriter.writeEncrypted(context, "secure", "token", "t-7");

        // Mode 0 is MODE_PRIVATE. This reads the stored string as it is, without decoding.
        String raw = context.getSharedPreferences("secure", 0).getString("apdid", null);
        assertFalse(raw.contains("device-42"));
        assertEquals("device-42", SecurePrefs.getEncryptedString(context, "secure", "apdid"));
        assertEquals("t-7", SecurePrefs.getEncryptedString(context, "secure", "token"));
    }
}
