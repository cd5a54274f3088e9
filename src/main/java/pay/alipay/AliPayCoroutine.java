package pay.alipay;

import android.util.Log;

import androidx.activity.ComponentActivity;

import b.q.a.b_2;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import m.n_2;
import m.r.d;
import m.r.j.a.e;
import m.r.j.a.i_2;
import m.t.b.p_2;
import m.t.c.k_2;

/**
 * The body calls PayTask.payV2 and reports the outcome to callback as a success flag and a
 * message.
 */
@e(c = "com.library.alibaba.pay.AliPay$pay$1", f = "AliPay.kt", l = {}, m = "invokeSuspend")
public final class AliPayCoroutine extends i_2 implements p_2 {
    public final ComponentActivity activity;
    public final String orderInfo;
    public final p_2<Boolean, String, n_2> callback;

    @SuppressWarnings("unchecked")
    public AliPayCoroutine(
            ComponentActivity activity,
            String orderInfo,
            p_2<? super Boolean, ? super String, n_2> callback,
            d<? super AliPayCoroutine> c
    ) {
        super(2, (d) c);
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = (p_2<Boolean, String, n_2>) callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.A0(result);

        PayTask alipay = new PayTask(activity);
        Map<String, String> payResult = alipay.payV2(orderInfo, true);

        // A null map, missing keys or null values leave both strings empty, so the callback never
        // receives null.
        String resultStatus = "";
        String resultData = "";
        if (payResult != null) {
            if (payResult.containsKey("resultStatus")) {
                String status = payResult.get("resultStatus");
                resultStatus = status == null ? "" : status;
            }
            if (payResult.containsKey("result")) {
                String data = payResult.get("result");
                resultData = data == null ? "" : data;
            }
            if (payResult.containsKey("memo")) {
                // memo 只读取，不参与回调
                String memo = payResult.get("memo");
            }
        }
        Log.i("===>>>", "result:" + resultStatus + "-" + resultData);

        // The "9000" check alone decides success. Every other status, including an empty one,
        // sends resultData as the message, and it may be empty.
        if (k_2.a(resultStatus, "9000")) {
            callback.invoke(Boolean.TRUE, "支付成功");
        } else {
            callback.invoke(Boolean.FALSE, resultData);
        }
        return n_2.a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final d<n_2> create(Object value, d<?> c) {
        // Copies the captured activity, order and callback into a new instance bound to c.
        return (d<n_2>) (d) new AliPayCoroutine(activity, orderInfo, callback, (d) c);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2) {
        // Runs the body on a new instance on the calling thread, then returns n_2.a.
        AliPayCoroutine coroutine = new AliPayCoroutine(activity, orderInfo, callback, (d) p2);
        n_2 unit = n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
