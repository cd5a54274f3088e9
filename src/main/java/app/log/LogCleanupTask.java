/*
 * Runnable that calls LogCleaner.cleanOldLogs for its cleaner and writes any exception to Logger's
 * file instead of letting it leave run.
 */
package app.log;

public final class LogCleanupTask implements Runnable {
    public final LogCleaner cleaner;

    public LogCleanupTask(LogCleaner logCleaner) {
        this.cleaner = logCleaner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LogCleaner.cleanOldLogs(this.cleaner);
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }
}
