/*
 * Mutable data holder with public fields, all null until set; deviceData carries free-form string
 * pairs.
 */
package app.rpc.model;

import java.util.Map;

public class RiskRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
