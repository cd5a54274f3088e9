// Stand-in for the Alipay risk server behind the mRPC gateway, which is absent: answers the device
// report and the log upload the app sends, each answer built from its request.
package com.alipay.tscenter.biz.rpc;

import android.util.Base64;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.UUID;

public class RiskServer implements DataReportService, BugTrackMessageService {
    public final String gwUrl;

    public RiskServer(String gwUrl) {
        this.gwUrl = gwUrl;
    }

    /** A device id comes from the device data unless the client already has one; the token is new each time. */
    @Override
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        result.success = request.deviceData != null && !request.deviceData.isEmpty();
        result.resultCode = result.success ? "APPKEY_SUCCESS" : "DEVICE_DATA_EMPTY";
        if (!result.success) {
            return result;
        }
        String apdid = request.bizData == null ? null : request.bizData.get("apdid");
        if (apdid == null || apdid.trim().isEmpty()) {
            apdid = UUID.nameUUIDFromBytes(new TreeMap<>(request.deviceData).toString().getBytes()).toString().replace("-", "");
        }
        result.resultData = new HashMap<>();
        result.resultData.put("apdid", apdid);
        result.resultData.put("apdidToken", UUID.randomUUID().toString());
        result.resultData.put("dynamicKey", request.bizData == null ? null : request.bizData.get("dynamicKey"));
        result.resultData.put("timeInterval", "86400000");
        result.resultData.put("drmSwitch", "1," + ("android".equalsIgnoreCase(request.os) ? "1" : "0"));
        return result;
    }

    /** Accepts a Base64 JSON log record that names its type. */
    @Override
    public String logCollect(String payload) {
        boolean success;
        try {
            success = new JSONObject(new String(Base64.decode(payload, Base64.DEFAULT))).has("type");
        } catch (Exception e) {
            success = false;
        }
        return "{\"success\":" + success + "}";
    }
}
