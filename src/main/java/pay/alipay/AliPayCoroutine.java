/*
 * A coroutine body that runs one Alipay SDK payment for an order string. It reads resultStatus and
 * result from the returned map and logs both. It then reports success or failure to a callback on
 * the activity's UI thread. create and invoke both build a fresh instance from the captured
 * activity, order and callback, so each run starts from the same inputs.
 */
package pay.alipay;

import android.util.Log;

import androidx.activity.ComponentActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.library.alibaba.pay.AliPay$pay$1", f = "AliPay.kt", l = {}, m = "invokeSuspend")
public final class AliPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;
    public final String orderInfo;
    public final Function2<Boolean, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public AliPayCoroutine(
            ComponentActivity activity,
            String orderInfo,
            Function2<? super Boolean, ? super String, Unit> callback,
            Continuation<? super AliPayCoroutine> c
    ) {
        // Arity 2 matches Function2, which this lambda implements.
        super(2, (Continuation) c);
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure, so no payment is started in that case.
        ResultKt.throwOnFailure(result);

        PayTask alipay = new PayTask(activity);
        // payV2 returns its result fields as a map once the payment flow ends, so this thread
        // waits for the whole payment.
        Map<String, String> payResult = alipay.payV2(orderInfo, true);

        // Each field defaults to an empty string, so a null map or a missing key still logs and
        // reports. For example, a null map logs "result:-".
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
        // sends resultData as the message, and it may be empty. The callback touches views and
        // LiveData, so it runs on the main thread.
        String message = resultData;
        if (Intrinsics.areEqual(resultStatus, "9000")) {
            // On success the fixed message is sent and resultData is not used.
            activity.runOnUiThread(() -> callback.invoke(Boolean.TRUE, "支付成功"));
        } else {
            activity.runOnUiThread(() -> callback.invoke(Boolean.FALSE, message));
        }
        // There is no suspension point, so the body always finishes in one call and returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> c) {
        // The value argument is ignored. The copy is bound to the new continuation c.
        return (Continuation<Unit>) (Continuation) new AliPayCoroutine(activity, orderInfo, callback, (Continuation) c);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2) {
        // Runs the body on a new instance on the calling thread, then returns Unit.INSTANCE.
        AliPayCoroutine coroutine = new AliPayCoroutine(activity, orderInfo, callback, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure result, so throwOnFailure passes and the payment runs.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
