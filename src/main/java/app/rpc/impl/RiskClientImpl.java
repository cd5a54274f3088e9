/*
 * Connects the risk-request and log models to the remote data-report and bug-track services held
 * by the static RpcClient. fetchRiskToken copies a RiskRequest into a DataReportRequest and starts
 * an UploadTask thread. It then polls the shared RpcClient.lastResult and maps the reply's
 * resultData into a RiskResult. collectLog sends a Base64 log string and reads a success flag
 * back. rpcClient must hold an RpcClient before fetchRiskToken, or collectLog with a non-blank
 * string, is called.
 */
package app.rpc.impl;

import app.rpc.RiskClient;
import app.rpc.RpcClient;
import app.rpc.UploadTask;

import app.rpc.model.RiskRequest;
import app.rpc.model.RiskResult;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

public class RiskClientImpl implements RiskReporter {
    public static RiskReporter instance = null;
    public static RiskClient rpcClient = null;

    public RiskResult fetchRiskToken(RiskRequest riskRequest) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        dataReportRequest.os = riskRequest.os;
        dataReportRequest.rpcVersion = riskRequest.rpcVersion;
        dataReportRequest.bizType = "1";
        dataReportRequest.bizData = new HashMap();
        dataReportRequest.bizData.put("apdid", riskRequest.apdid);
        dataReportRequest.bizData.put("apdidToken", riskRequest.apdidToken);
        dataReportRequest.bizData.put("umidToken", riskRequest.umidToken);
        dataReportRequest.bizData.put("dynamicKey", riskRequest.dynamicKey);
        dataReportRequest.deviceData = riskRequest.deviceData;
        RpcClient client = (RpcClient) rpcClient;
        DataReportResult reportData;
        if (dataReportRequest == null) {
            reportData = null;
        } else {
            if (client.dataReportService != null) {
                // Clearing the shared slot first makes the loop below wait for this upload's
                // result rather than an earlier one.
                RpcClient.lastResult = null;
                new Thread(new UploadTask(client, dataReportRequest)).start();
                // Waits up to about 300 seconds for the upload thread to publish its result.
                for (int i = 300000; RpcClient.lastResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50L);
                }
            }
            // When dataReportService is null, no thread starts, and whatever lastResult already
            // holds is read. That may be an earlier call's result or null.
            reportData = RpcClient.lastResult;
        }
        RiskResult riskResult = new RiskResult();
        if (reportData != null) {
            riskResult.success = reportData.success;
            riskResult.resultCode = reportData.resultCode;
            Map<String, String> map = reportData.resultData;
            if (map != null) {
                riskResult.apdid = map.get("apdid");
                riskResult.apdidToken = map.get("apdidToken");
                riskResult.dynamicKey = map.get("dynamicKey");
                riskResult.timeInterval = map.get("timeInterval");
                riskResult.webrtcUrl = map.get("webrtcUrl");
                riskResult.extra = "";
                // drmSwitch is read by position: the first character becomes drmStatus and the
                // third becomes drmMode. Example: "1,0" gives drmStatus "1" and drmMode "0". A
                // one- or two-character value sets only drmStatus.
                String str = map.get("drmSwitch");
                if (!StringUtils.isSpace(str)) {
                    if (str.length() > 0) {
                        riskResult.drmStatus = "" + str.charAt(0);
                    }
                    if (str.length() >= 3) {
                        riskResult.drmMode = "" + str.charAt(2);
                    }
                }
                // apseDegrade is set only when the key is present, so an absent key leaves the
                // field at its default.
                if (map.containsKey("apse_degrade")) {
                    riskResult.apseDegrade = map.get("apse_degrade");
                }
            }
        }
        // A null reportData, whether from a timeout or an unread slot, returns null rather than an
        // empty RiskResult.
        return reportData != null ? riskResult : null;
    }

    /**
     * Returns false when str is blank, when bugTrackService is null, when logCollect throws, or
     * when the response is blank. Otherwise returns the response's "success" value. LogCleaner
     * keeps the reported file when this is false.
     */
    public boolean collectLog(String str) {
        RpcClient client = (RpcClient) rpcClient;
        boolean isEmpty = StringUtils.isSpace(str);
        boolean success = false;
        if (!isEmpty) {
            BugTrackMessageService service = client.bugTrackService;
            if (service != null) {
                String response = null;
                try {
                    // The string's bytes in the platform default charset are Base64-encoded before
                    // sending. A throwing call leaves response null, which ends as false.
                    response = service.logCollect(EncodeUtils.base64Encode2String(str.getBytes()));
                } catch (Throwable th) {
                }
                if (!StringUtils.isSpace(response)) {
                    try {
                        // A reply without a success key throws JSONException here, and the result
                        // then stays false.
                        success = (Boolean) new JSONObject(response).get("success");
                    } catch (JSONException e) {
                    }
                }
            }
        }
        return success;
    }
}
