/*
 * Checks two rules through their singletons. First, ResultHandler.handle is called from blocking
 * code on the unconfined dispatcher: code 200 runs the success block, while 4201 throws a
 * ServiceException carrying the server's code and message and shows that message as a toast.
 * Second, ParamSigner.sign adds the session's uid and ticket plus a t and an sn, and SignUtils
 * recomputes that sn from the same map.
 */
package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.core.App;
import app.util.click.ParamSigner;
import app.util.click.SignUtils;
import app.util.result.ResultHandler;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The rules every request rests on: the result codes, and the common parameters with their signature. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {
    /**
     * Returns whether the block ran; runBlocking waits for the suspending handle, so a
     * ServiceException it throws reaches the caller.
     */
    private static boolean handle(int code, String message) throws Exception {
        // A one-element array, since the lambda cannot assign a captured local.
        boolean[] ran = {false};
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                ResultHandler.INSTANCE.handle(code, message, c -> {
                    ran[0] = true;
                    return Unit.INSTANCE;
                }, continuation));
        return ran[0];
    }

    @Test
    public void onlyCode200RunsTheBlockAndOtherCodesShowTheServersMessage() throws Exception {
        assertTrue(handle(200, "success"));
        try {
            handle(4201, "还没有加入家族");
            fail("a failed answer must end the request");
        } catch (ResultHandler.ServiceException e) {
            assertEquals(4201, e.getCode());
            assertEquals("还没有加入家族", e.getMessage());
        }
        // Draining the main looper lets any queued toast show before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("还没有加入家族", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedParametersCarryTheSessionAndASignatureTheServerChecks() {
        App.Session.INSTANCE.setUserUid(1001L);
        App.Session.INSTANCE.setUserTicket("ticket-1001");
        // Map.of is immutable, so the HashMap copy gives sign a mutable map.
        Map<String, String> params = ParamSigner.INSTANCE.sign(new HashMap<>(Map.of("queryUid", "7")));
        assertEquals("1001", params.get("uid"));
        assertEquals("ticket-1001", params.get("ticket"));
        String sn = params.get("sn");
        // Recomputing over the returned map with its own t gives the same sn.
        assertEquals(sn, SignUtils.INSTANCE.sign(params, params.get("t")));
        params.put("queryUid", "8");
        // Changing one signed value, queryUid from 7 to 8, changes the signature.
        assertFalse(sn.equals(SignUtils.INSTANCE.sign(params, params.get("t"))));

        Map<String, String> other = ParamSigner.INSTANCE.sign(new HashMap<>(Map.of("uid", "7")));
        assertEquals("a caller's own uid stays", "7", other.get("uid"));
    }
}
