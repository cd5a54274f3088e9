/*
 * Writes a map of strings into a private SharedPreferences file, and reads a config value from the
 * system properties or, failing that, from external storage. putStrings stages every entry in one
 * editor; apply then updates memory at once and writes to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.Map;

public final class StorageUtil {
    public static void putStrings(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /** The system property of that name, else the text of .SystemConfig/name on external storage. */
    public static String readSystemConfig(String name) {
        String value = System.getProperty(name);
        // A non-blank property wins, and with no mounted card a blank or null property is returned
        // as it is.
        if (!StringUtils.isSpace(value) || !SDCardUtils.isSDCardEnableByEnvironment()) {
            return value;
        }
        return FileIOUtils.readFile2String(new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name));
    }
}
