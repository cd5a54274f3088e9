// Stand-in for the Alipay mRPC client: RpcFactory, which hands out a proxy for a service interface.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa params);
}
