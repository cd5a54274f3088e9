/*
 * Calls RiskClientImpl.fetchRiskToken with a small device report and checks every field of the
 * answer. The RpcClient, pointed at a test host, goes into the static rpcClient field before the
 * client instance is created.
 */
package app.rpc.impl;

import android.app.Application;

import app.rpc.RpcClient;
import app.rpc.model.RiskRequest;
import app.rpc.model.RiskResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskClientImplTest {
    @Test
    public void fetchRiskTokenReturnsTheReportAnswer() throws Exception {
        RiskClientImpl.rpcClient = new RpcClient(RuntimeEnvironment.getApplication(), "https://risk.gateway.test/");
        RiskRequest request = new RiskRequest();
        request.os = "android";
        request.apdid = "";
        // The answer must echo this dynamicKey back.
        request.dynamicKey = "key-1";
        request.deviceData = new HashMap<>();
        request.deviceData.put("model", "Pixel");

        RiskResult result = new RiskClientImpl().fetchRiskToken(request);

        assertTrue(result.success);
        assertEquals("key-1", result.dynamicKey);
        // The answer carries a 32-character apdid and a token, and "1" for both drm fields.
        assertEquals(32, result.apdid.length());
        assertNotNull(result.apdidToken);
        assertEquals("1", result.drmStatus);
        assertEquals("1", result.drmMode);
    }
}
