/*
 * Public-field result holder. success defaults to false and every other field to null until
 * something fills them.
 */
package app.rpc.model;

public class RiskResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmStatus;
    public String drmMode;
    public String apseDegrade;
}
