package app.log;

import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Appends log lines to a local file; the file is overwritten once the new content would push it past 50 KB.
 */
public final class Logger {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    /**
     * A null throwable still writes a line holding only the prefix followed by ", ".
     */
    public static synchronized void logThrowable(Throwable th) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(th != null ? exceptionToString(th) : "");
        writeLines(arrayList);
    }

    private static String exceptionToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Writes nothing when logFileName or logPrefix is blank, and I/O errors are swallowed. Each
     * call writes one line: the prefix, then ", " before every item, then a newline. Example:
     * prefix "P" with items a and b gives "P, a, b\n".
     */
    public static synchronized void writeLines(List<String> list) {
        if (StringUtils.isSpace(logFileName)) {
            return;
        }
        if (StringUtils.isSpace(logPrefix)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(logPrefix);
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                stringBuffer.append(", " + ((String) it.next()));
            } else {
                try {
                    stringBuffer.append("\n");
                    File file = new File(logDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File logFile = new File(logDir, logFileName);
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    // The limit is 51200 and includes the new line's character count. A
                    // 51,000-byte file plus a 300-character line restarts the file with that line.
                    // A 40,000-byte file plus 1,000 characters is appended.
                    try (FileWriter fileWriter = logFile.length() + ((long) stringBuffer.length()) > 1024*50 ? new FileWriter(logFile) : new FileWriter(logFile, true)) {
                        fileWriter.write(stringBuffer.toString());
                        fileWriter.flush();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}
