/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served on Maven Central): no payment
 * is made here; every order ends as cancelled by the user (resultStatus 6001), i.e. unpaid. Only a
 * test may pay one: through a Payer that the tests alone provide (META-INF/services among the test
 * resources), read here as a service; the app and its start provide none.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public class PayTask {
    /** Whether an order is paid (tests alone implement it). */
    public interface Payer {
        boolean pays(String orderInfo);
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = false;
        for (Payer payer : ServiceLoader.load(Payer.class, PayTask.class.getClassLoader())) {
            paid |= payer.pays(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "支付未完成");
        return result;
    }
}
