/*
 * Prunes a directory of daily log files, sending one of them to a remote log collector before
 * deleting the older ones. LogCleanupTask calls cleanOldLogs with the cleaner it holds. The method
 * locks that cleaner, so two runs on the same instance do not overlap. The reporter is cast to
 * RiskClientImpl, and its collectLog result decides whether the reported file survives.
 */
package app.log;

import app.rpc.impl.RiskClientImpl;
import app.rpc.impl.RiskReporter;

import com.blankj.utilcode.util.FileIOUtils;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public final class LogCleaner {
    public File logDir = null;
    public RiskReporter reporter = null;

    public LogCleaner(String absolutePath, RiskReporter riskReporter) {
        this.logDir = new File(absolutePath);
        this.reporter = riskReporter;
    }

    /*
     * Keeps today's log, reports the newest older log and deletes the older ones;
     * the reported log is kept as well when the report fails.
     */
    public static void cleanOldLogs(LogCleaner cleaner) {
        // Locking on the cleaner instance, not the class, only keeps runs that share this object
        // apart.
        synchronized (cleaner) {
            int size;
            if (cleaner.logDir != null && cleaner.logDir.exists() && cleaner.logDir.isDirectory()) {
                String[] listFiles = cleaner.logDir.list();
                if (listFiles.length != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : cleaner.logDir.list()) {
                        arrayList.add(str);
                    }
                    // Names are sorted as strings. For names of the form yyyyMMdd.log this is date
                    // order, so the last entry is the newest file.
                    Collections.sort(arrayList);
                    String reportName = (String) arrayList.get(arrayList.size() - 1);
                    int size2 = arrayList.size();
                    // When the newest file is today's, it is kept out of both reporting and
                    // deletion. The delete count drops to n-1 and the next-newest file is reported
                    // instead. If today's file is the only one, nothing is done.
                    if (reportName.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                        size2 = arrayList.size() - 1;
                        if (arrayList.size() < 2) {
                            return;
                        }
                        size = size2;
                        reportName = (String) arrayList.get(arrayList.size() - 2);
                    } else {
                        size = size2;
                    }
                    String absolutePath = cleaner.logDir.getAbsolutePath();
                    String logText = FileIOUtils.readFile2String(new File(absolutePath, reportName));
                    String report = "";
                    JSONObject jsonObject = new JSONObject();
                    // If building the JSON fails, report stays "" and is still passed to collectLog.
                    try {
                        jsonObject.put("type", "id");
                        jsonObject.put("error", logText);
                        report = jsonObject.toString();
                    } catch (Exception e) {
                    }
                    // The reporter must be a RiskClientImpl, or this cast throws. The reported
                    // file sits at index size-1, so lowering size on failure spares it. Example:
                    // three files with the newest being today's gives size 2 and the middle file
                    // is reported. A failed report then leaves size 1, so only the oldest file is
                    // deleted.
                    if (!((RiskClientImpl) cleaner.reporter).collectLog(report)) {
                        size--;
                    }
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            String name = (String) arrayList.get(i);
                            // The result of delete() is ignored, so a file that cannot be removed
                            // is simply met again on the next run.
                            new File(cleaner.logDir, name).delete();
                            i++;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    }
}
