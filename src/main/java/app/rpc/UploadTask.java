/*
 * Runs one data-report call and publishes the outcome in RpcClient.lastResult, where
 * fetchRiskToken polls for it. On any Throwable it publishes a failed result instead, with the
 * stack trace in resultCode. The waiting caller then stops polling early rather than running until
 * its timeout.
 */
package app.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UploadTask implements Runnable {
    public final RpcClient client;
    public final DataReportRequest request;

    public UploadTask(RpcClient rpcClient, DataReportRequest dataReportRequest) {
        this.client = rpcClient;
        this.request = dataReportRequest;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // If reportData returns null, lastResult stays null, and the poller keeps waiting
            // until its time limit.
            RpcClient.lastResult = this.client.dataReportService.reportData(this.request);
        } catch (Throwable th) {
            RpcClient.lastResult = new DataReportResult();
            RpcClient.lastResult.success = false;
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            RpcClient.lastResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
            StringBuilder builder = new StringBuilder("rpc failed:");
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
            builder.append(stringWriter2.toString());
        }
    }
}
