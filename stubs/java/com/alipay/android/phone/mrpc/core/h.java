// Stand-in for the Alipay mRPC client: DefaultRpcClient. The risk gateway is absent, so each service is
// answered by the in-process RiskServer stand-in for the gateway URL the params hold.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.RiskServer;

public class h implements w {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa params) {
        // A service interface that RiskServer does not implement fails this cast with
        // ClassCastException, whereas the real factory builds a proxy for any service interface.
        return service.cast(new RiskServer(params.gwUrl));
    }
}
