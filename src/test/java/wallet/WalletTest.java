package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.activity.ExchangeGoldActivity;
import com.daldevel.me.activity.WalletActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.AppServer;
import start.RoomClient;
import start.Screen;
import start.Session;

/** W1-W5: the wallet, recharge, exchange, withdraw and the bill, from the me tab, signed in for real. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final AppServer server = new AppServer();
    private Accounts.Account me;
    private Accounts.Account star;
    private String base;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        star = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        me.gold = 300;
        star.gold = 1000;
        me.twoPassword = "246810";
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** star gives me count roses (10 gold each): the server gives me their gold value in crystals. */
    private void roses(int count) throws Exception {
        RoomClient.signIn(base, "13800000002", "secret2").http(base, "/gift/sendV3", "targetUid=10001&giftId=3&giftNum=" + count + "&roomUid=0");
    }

    /** The wallet, opened from the me tab's wallet button, once it shows the server's figures. */
    private ActivityController<WalletActivity> wallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 1920);
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screen.waitUntil(() -> main.findViewById(R.id.rl_wallet) != null);
        main.findViewById(R.id.rl_wallet).performClick();
        Intent intent = started();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        Screen.waitUntil(() -> !"".equals(text(wallet.get(), R.id.tv_gold_num)));
        return wallet;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the level-2 password into the password dialog the screen shows and confirms it. */
    private static void password(FragmentActivity screen, String password) {
        Screen.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Level2PwdDialog") != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Level2PwdDialog")).requireView();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theWalletShowsCrystalsFromGiftsAndGoldAndRefreshes() throws Exception {
        roses(3);
        ActivityController<WalletActivity> wallet = wallet();
        assertEquals("30.00", text(wallet.get(), R.id.tv_crystal_num));
        assertEquals("300.00", text(wallet.get(), R.id.tv_gold_num));

        // back on the screen, it reads the server's figures again
        roses(2);
        wallet.pause().resume();
        Screen.waitUntil(() -> "50.00".equals(text(wallet.get(), R.id.tv_crystal_num)));
        assertEquals("50.00", text(wallet.get(), R.id.tv_crystal_num));
        assertEquals(50, me.crystals);
    }

    @Test
    public void crystalsAreExchangedForGoldWithTheLevel2Password() throws Exception {
        roses(5);
        ActivityController<WalletActivity> wallet = wallet();
        wallet.get().findViewById(R.id.tv_exchange_gold).performClick();
        ExchangeGoldActivity exchange = Robolectric.buildActivity(ExchangeGoldActivity.class, started()).setup().get();
        Screen.waitUntil(() -> "50.00".equals(text(exchange, R.id.tv_diamondNum)));

        // the code's own checks: a multiple of 10, no more than the crystals
        Session.type(exchange, R.id.et_diamond_amount, "15");
        exchange.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("兑换的水晶必须为10的整数倍"));
        assertTrue(ShadowToast.showedToast("兑换的水晶必须为10的整数倍"));

        Thread.sleep(850);
        Session.type(exchange, R.id.et_diamond_amount, "40");
        exchange.findViewById(R.id.tv_confirm).performClick();
        password(exchange, "246810");
        Screen.waitUntil(() -> ShadowToast.showedToast("兑换成功"));
        assertEquals(10, me.crystals);
        assertEquals(340, me.gold);
        Screen.waitUntil(() -> "10.00".equals(text(exchange, R.id.tv_diamondNum)));
        assertEquals("340.00", text(exchange, R.id.tv_gold));

        wallet.pause().resume();
        Screen.waitUntil(() -> "340.00".equals(text(wallet.get(), R.id.tv_gold_num)));
        assertEquals("10.00", text(wallet.get(), R.id.tv_crystal_num));
    }
}
