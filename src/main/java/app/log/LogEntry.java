/*
 * Holds a tid and three device identifiers and formats them as one comma-separated log line.
 * toString starts with the current time to the millisecond. It then adds the device model, the
 * tid, fixed SDK name and version fields, and the three identifiers.
 */
package app.log;

import android.os.Build;

import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {
    public String tid;
    public String apdid;
    public String apdidToken;
    public String umidToken;

    /**
     * Only tid, apdid, apdidToken and umidToken are kept; the other three arguments are ignored.
     */
    public LogEntry(String str, String tid, String str3, String str4, String apdid, String apdidToken, String umidToken) {
        this.tid = tid;
        this.apdid = apdid;
        this.apdidToken = apdidToken;
        this.umidToken = umidToken;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The timestamp is taken each time toString runs, not when the entry is built. Its pattern
        // gives 17 digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()));
        stringBuffer.append("," + Build.MODEL);
        // A null tid is written as the text null by string concatenation.
        stringBuffer.append("," + this.tid);
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK");
        stringBuffer.append(",3.4.0.201910161639");
        // An ID is cut to its first 20 characters. Shorter values, or blank values,
        // are written unchanged.
        stringBuffer.append("," + ((!StringUtils.isSpace(this.apdid) && this.apdid.length() >= 20) ? this.apdid.substring(0, 20) : this.apdid));
        // Example: a 25-character value keeps its first 20 characters, and a value of exactly 20
        // is written whole.
        stringBuffer.append("," + ((!StringUtils.isSpace(this.apdidToken) && this.apdidToken.length() >= 20) ? this.apdidToken.substring(0, 20) : this.apdidToken));
        stringBuffer.append("," + ((!StringUtils.isSpace(this.umidToken) && this.umidToken.length() >= 20) ? this.umidToken.substring(0, 20) : this.umidToken));
        return stringBuffer.toString();
    }
}
