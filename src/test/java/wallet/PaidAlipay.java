package wallet;

import com.alipay.sdk.app.PayTask;

/** The tests' own payer for the Alipay stand-in: pays while a test says so (never otherwise). */
public class PaidAlipay implements PayTask.Payer {
    static volatile boolean paying;

    @Override
    public boolean pays(String orderInfo) {
        return paying;
    }
}
