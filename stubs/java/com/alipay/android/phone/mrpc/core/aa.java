// Stand-in for the Alipay mRPC client (com.alipay.android.phone.mrpc.core, not on Maven Central under these names): RpcParams, which holds the gateway URL.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String gwUrl;

    public void a(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}
