// Stand-in for Alipay's SDK PayTask (com.alipay.sdk.app), which hands an order to the Alipay app
// or its cashier page and answers how the payment ended. Nothing is paid here: payV2 answers
// resultStatus "6001" (the payment was not completed). Only a test's own call to
// approvePayments(true) makes it answer "9000" (paid); the app never calls it.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean approved;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments are answered as paid. */
    public static void approvePayments(boolean paid) {
        approved = paid;
    }

    /** Like the real SDK, refuses the main thread; answers the result as resultStatus/result/memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("payV2 must not be called on the main thread");
        }
        Map<String, String> result = new HashMap<>();
        if (approved) {
            result.put("resultStatus", "9000");
            // The order string is echoed as result and isShowPayLoading is ignored; the SDK
            // answers its own response text and may show a loading dialog.
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
