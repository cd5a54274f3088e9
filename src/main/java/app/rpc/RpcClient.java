package app.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class RpcClient implements RiskClient {
    public w rpcFactory = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    /**
     * A single static slot shared by every instance and thread, volatile so that a waiting caller
     * sees the upload thread's write. Overlapping fetchRiskToken calls read and clear the same value.
     */
    public static volatile DataReportResult lastResult = null;
    public static RpcClient instance;

    /**
     * Both service proxies come from the same h instance and share the aa that received str.
     */
    public RpcClient(Context context, String str) {
        aa aaVar = new aa();
        aaVar.a(str);
        h hVar = new h(context);
        this.rpcFactory = hVar;
        this.bugTrackService = hVar.a(BugTrackMessageService.class, aaVar);
        this.dataReportService = this.rpcFactory.a(DataReportService.class, aaVar);
    }
}
