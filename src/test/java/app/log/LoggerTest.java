/*
 * Checks Logger and the log cleanup against a real files directory under Robolectric. It points
 * Logger's static settings at a logs folder with a file named for today, then writes a short entry
 * and two long lines. Finally it plants older log files and runs LogCleanupTask, expecting only
 * today's file to remain.
 */
package app.log;

import android.app.Application;

import app.rpc.RpcClient;
import app.rpc.impl.RiskClientImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerTest {
    @Test
    public void writesLinesRestartsPast50KbAndCleansOldLogs() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        // Logger is configured through static fields, so these must be set before the first
        // writeLines.
        Logger.logDir = dir.getPath();
        Logger.logFileName = today;
        Logger.logPrefix = "sdk";
        File log = new File(dir, today);

        Logger.writeLines(Collections.singletonList(new LogEntry(null, "t1", null, null, "apdid", "token", "umid").toString()));
        String first = new String(Files.readAllBytes(log.toPath()));
        // Every line gets the logPrefix and a comma-space in front, and the entry's fields follow
        // joined by commas.
        assertTrue(first.startsWith("sdk, ") && first.contains(",t1,APPSecuritySDK-ALIPAYSDK"));

        char[] big = new char[30000];
        Arrays.fill(big, 'x');
        // Two lines of 30000 characters cannot both stay under the 50 KB limit, so this second
        // write starts the file over.
        Logger.writeLines(Collections.singletonList(new String(big)));
        Logger.writeLines(Collections.singletonList(new String(big)));
        // 30006 leaves only the last line: the 5-character "sdk, " prefix, the 30000 characters
        // and one byte more.
        assertEquals(30006, log.length());

        for (String old : new String[]{"20200101.log", "20200102.log"}) {
            try (FileWriter writer = new FileWriter(new File(dir, old))) {
                writer.write("old line\n");
            }
        }
        // RiskClientImpl uses this static RpcClient, so the field is set before the client
        // instance is built.
        RiskClientImpl.rpcClient = new RpcClient(RuntimeEnvironment.getApplication(), "https://risk.gateway.test/");
        new LogCleanupTask(new LogCleaner(dir.getPath(), new RiskClientImpl())).run();
        // Only today's file is left, so the cleaner removed both older dated files.
        assertEquals(Collections.singletonList(today), Arrays.asList(dir.list()));
    }
}
