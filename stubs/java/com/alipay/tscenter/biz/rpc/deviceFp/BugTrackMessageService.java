// Stand-in for the Alipay risk gateway's log service interface (com.alipay.tscenter.biz.rpc).
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String payload);
}
