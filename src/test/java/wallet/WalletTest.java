/*
 * Covers the wallet screens against a per-test AppServer with two accounts. The signed-in account
 * starts with 300 gold, no crystals and a level-2 password; the other account sends it gifts over
 * HTTP through RoomClient, which the server turns into crystals. Each test opens WalletActivity
 * from the me tab and follows the intents it starts into the recharge, exchange, withdraw and bill
 * screens, building each activity from its intent. Assertions compare the shown figures, toasts
 * and dialogs with the server's accounts, orders and sent codes, which the tests read and change
 * directly.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.activity.BankCardListActivity;
import com.daldevel.me.activity.BillActivity;
import com.daldevel.me.activity.ChargeActivity;
import com.daldevel.me.activity.ExchangeGoldActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.me.activity.WithdrawActivity;
import com.daldevel.me.activity.WalletActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.Wallet;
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
    /**
     * The server's address as Session.start put it into service.url; roses and the bill test call
     * the server directly with it.
     */
    private String base;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        star = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        // 300 gold and no crystals; the figures asserted below are derived from these and the
        // gifts each test sends.
        me.gold = 300;
        star.gold = 1000;
        // Every exchange and withdrawal below is confirmed with this password; the last test shows
        // another one being refused.
        me.twoPassword = "246810";
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() {
        // The flag is static, so it is cleared here; otherwise a later test's Alipay payments
        // would count as paid.
        PaidAlipay.paying = false;
        server.stop();
    }

    /** star gives me count roses (10 gold each): the server gives me their gold value in crystals. */
    private void roses(int count) throws Exception {
        // Signed in as the second account; by the helper's comment each rose is worth 10 gold, so
        // roses(3) gives 30 crystals.
        RoomClient.signIn(base, "13800000002", "secret2").http(base, "/gift/sendV3", "targetUid=10001&giftId=3&giftNum=" + count + "&roomUid=0");
    }

    /** The wallet, opened from the me tab's wallet button, once it shows the server's figures. */
    private ActivityController<WalletActivity> wallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows gives the list a
        // 1080x1920 frame so its view holders exist.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 1920);
        // Position 3 in the tab list is the me tab, as in the shop test.
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The wallet button is only in the view tree once the me tab's page has been added.
        Screen.waitUntil(() -> main.findViewById(R.id.rl_wallet) != null);
        main.findViewById(R.id.rl_wallet).performClick();
        // started() skips queued intents with no component, such as permission requests, and
        // returns the first screen intent.
        Intent intent = started();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        // An empty gold figure means the server's answer has not been shown yet.
        Screen.waitUntil(() -> !"".equals(text(wallet.get(), R.id.tv_gold_num)));
        return wallet;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the level-2 password into the password dialog the screen shows and confirms it. */
    private static void password(FragmentActivity screen, String password) {
        // The dialog is a DialogFragment under this tag; it exists only after the confirm's
        // fragment transaction runs, hence the wait before requireView.
        Screen.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Level2PwdDialog") != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Level2PwdDialog")).requireView();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theWalletShowsCrystalsFromGiftsAndGoldAndRefreshes() throws Exception {
        roses(3);
        ActivityController<WalletActivity> wallet = wallet();
        // 3 roses at 10 each give 30 crystals; this screen shows both figures with two decimals.
        assertEquals("30.00", text(wallet.get(), R.id.tv_crystal_num));
        assertEquals("300.00", text(wallet.get(), R.id.tv_gold_num));

        // back on the screen, it reads the server's figures again
        roses(2);
        // Pausing and resuming makes the wallet read the server again: 3 + 2 = 5 roses, 50
        // crystals.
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
        // 5 roses give 50 crystals, which the exchange screen reads before anything is typed.
        Screen.waitUntil(() -> "50.00".equals(text(exchange, R.id.tv_diamondNum)));

        // the code's own checks: a multiple of 10, no more than the crystals
        Session.type(exchange, R.id.et_diamond_amount, "15");
        exchange.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("兑换的水晶必须为10的整数倍"));
        assertTrue(ShadowToast.showedToast("兑换的水晶必须为10的整数倍"));

        // The confirm was tapped just before; waiting past the 800 ms guard lets the next tap
        // count.
        Thread.sleep(850);
        Session.type(exchange, R.id.et_diamond_amount, "40");
        exchange.findViewById(R.id.tv_confirm).performClick();
        password(exchange, "246810");
        Screen.waitUntil(() -> ShadowToast.showedToast("兑换成功"));
        // 40 crystals exchanged one for one: 50 - 40 = 10 crystals and 300 + 40 = 340 gold on the
        // server.
        assertEquals(10, me.crystals);
        assertEquals(340, me.gold);
        Screen.waitUntil(() -> "10.00".equals(text(exchange, R.id.tv_diamondNum)));
        assertEquals("340.00", text(exchange, R.id.tv_gold));

        // The wallet underneath reads the new figures once it is resumed.
        wallet.pause().resume();
        Screen.waitUntil(() -> "340.00".equals(text(wallet.get(), R.id.tv_gold_num)));
        assertEquals("10.00", text(wallet.get(), R.id.tv_crystal_num));

        // a second exchange sends its own amount
        Thread.sleep(850);
        Session.type(exchange, R.id.et_diamond_amount, "10");
        exchange.findViewById(R.id.tv_confirm).performClick();
        password(exchange, "246810");
        Screen.waitUntil(() -> "0.00".equals(text(exchange, R.id.tv_diamondNum)));
        // 10 more crystals: 0 crystals and 340 + 10 = 350 gold, which shows that the newly typed
        // 10 was sent and not the earlier 40.
        assertEquals(350, me.gold);
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out on each call, so a position inside the 1920-pixel frame has a view
        // holder even after the adapter changed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The recharge screen from the wallet, once its products (the 30-yuan one chosen) and channels show. */
    private ActivityController<ChargeActivity> charge(WalletActivity wallet) {
        wallet.findViewById(R.id.tv_charge).performClick();
        ActivityController<ChargeActivity> screen = Robolectric.buildActivity(ChargeActivity.class, started()).setup();
        ChargeActivity charge = screen.get();
        // Waits until the channel list holds 4 rows and the product list 6, so both have been
        // filled before anything is tapped.
        Screen.waitUntil(() -> ((RecyclerView) charge.findViewById(R.id.rcv_pay)).getAdapter().getItemCount() == 4
                && ((RecyclerView) charge.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 6);
        return screen;
    }

    /** Pays the chosen product through the channel in that row: the order the server took. */
    private Wallet.Order pay(ChargeActivity charge, int channel) throws Exception {
        // The order count before the tap; the new order is the one at this index once the list
        // grows.
        int orders = server.wallet.orders.size();
        row(charge.findViewById(R.id.rcv_pay), channel).performClick();
        // The channel row was just tapped; the sleep gets the recharge tap past the 800 ms guard.
        Thread.sleep(850);
        charge.findViewById(R.id.tv_charge).performClick();
        Screen.waitUntil(() -> server.wallet.orders.size() > orders);
        return server.wallet.orders.get(orders);
    }

    @Test
    public void aRechargeStaysUnpaidUntilThePayProviderSaysPaid() throws Exception {
        ActivityController<WalletActivity> wallet = wallet();
        ActivityController<ChargeActivity> screen = charge(wallet.get());
        ChargeActivity charge = screen.get();
        RecyclerView products = charge.findViewById(R.id.recyclerView);
        // Product row 1 starts selected and row 0 does not, as the helper's comment says.
        assertEquals(View.VISIBLE, row(products, 1).findViewById(R.id.v_select).getVisibility());
        assertEquals(View.INVISIBLE, row(products, 0).findViewById(R.id.v_select).getVisibility());
        // This screen shows gold with one decimal, unlike the wallet's two.
        Screen.waitUntil(() -> "300.0".equals(text(charge, R.id.tv_gold)));

        // WeChat: an order and its PayReq for the WeChat app (nothing pays here)
        Wallet.Order wx = pay(charge, 0);
        assertEquals("wx", wx.channel);
        assertEquals(30, wx.product.get("money"));
        // Alipay: its SDK answers unpaid
        Wallet.Order alipay = pay(charge, 1);
        Screen.waitUntil(() -> ShadowToast.showedToast("支付失败！"));
        assertTrue(ShadowToast.showedToast("支付失败！"));
        // the sand cashier: its gateway is outside and answers nothing paid
        Thread.sleep(1000);
        Wallet.Order sand = pay(charge, 3);
        assertEquals("sand_alipay", sand.channel);
        Screen.waitUntil(() -> ShadowToast.showedToast("网络请求失败"));
        assertTrue(ShadowToast.showedToast("网络请求失败"));
        assertTrue(!wx.paid && !alipay.paid && !sand.paid);
        // back on the screen the balance is read again: unchanged
        ((TextView) charge.findViewById(R.id.tv_gold)).setText("");
        screen.pause().resume();
        Screen.waitUntil(() -> "300.0".equals(text(charge, R.id.tv_gold)));
        assertEquals("300.0", text(charge, R.id.tv_gold));
        assertEquals(300, me.gold);

        // a test pays through the Alipay stand-in; the provider's notification reaches the server
        PaidAlipay.paying = true;
        ShadowToast.reset();
        // Row 2 chooses another product; once the order is marked paid the account goes from 300
        // to 980 gold, so this product is worth 680.
        row(products, 2).performClick();
        Wallet.Order paid = pay(charge, 1);
        // The test calls the server's payment handler itself with the order number, as the
        // provider's notification would.
        server.wallet.paid(paid.orderNo);
        assertEquals(980, me.gold);
        screen.pause().resume();
        Screen.waitUntil(() -> "980.0".equals(text(charge, R.id.tv_gold)));
        assertEquals("980.0", text(charge, R.id.tv_gold));
        // No failure toast since the reset, so this payment counted as paid.
        assertTrue(!ShadowToast.showedToast("支付失败！"));
    }

    /** Types into the view with this id in the dialog's view. */
    private static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void crystalsAreWithdrawnAfterTheChecksInTheirOrder() throws Exception {
        // 5 roses, 50 crystals.
        roses(5);
        ActivityController<WalletActivity> wallet = wallet();
        // the wallet's withdraw button asks the server whether a phone is bound first
        wallet.get().findViewById(R.id.tv_withdrawal).performClick();
        Intent intent = started();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class, intent).setup();
        WithdrawActivity withdraw = screen.get();
        Screen.waitUntil(() -> "50.00".equals(text(withdraw, R.id.tv_crystal)));

        // no amount
        withdraw.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请输入水晶数量"));
        assertTrue(ShadowToast.showedToast("请输入水晶数量"));
        // the phone is bound; no real name yet: its web page
        Session.type(withdraw, R.id.et_crystal, "20");
        // 20 crystals show 2.0 as the result, a tenth of the amount.
        Screen.waitUntil(() -> "2.0".equals(text(withdraw, R.id.tv_result)));
        Thread.sleep(850);
        withdraw.findViewById(R.id.tv_confirm).performClick();
        // With no real name on the account this dialog is shown; its confirm starts the
        // verification web page.
        Dialog realName = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(realName.getWindow().getDecorView()).contains("请先实名认证"));
        realName.findViewById(R.id.tv_confirm).performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("#/RealNameAuthentication"));
        me.nameAuth = 1; // verified on that page (the verification service is outside)
        // The resumed screen reads the account again, so getBean shows the name as verified before
        // the next tap.
        screen.pause().resume();

        // no bank card: the binding dialog, with a code sent to the card's phone
        Screen.waitUntil(() -> withdraw.getBean() != null && withdraw.getBean().getRealName());
        Thread.sleep(850);
        withdraw.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请先绑定银行卡"));
        Screen.waitUntil(() -> withdraw.getSupportFragmentManager().findFragmentByTag("BindBankCardDialog") != null);
        View card = ((DialogFragment) withdraw.getSupportFragmentManager().findFragmentByTag("BindBankCardDialog")).requireView();
        card.findViewById(R.id.tv_bank_name).performClick();
        ListView banks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 of the bank chooser; the screen later shows that bank with the card's last
        // four digits.
        banks.performItemClick(null, 2, 2);
        type(card, R.id.et_bank_account, "6222020200112233");
        type(card, R.id.et_name, "王小洋");
        type(card, R.id.et_sfz, "110101199805200011");
        type(card, R.id.et_yl_phone, "13800000001");
        // The server keeps the code it sends under the phone, so the test reads it from there.
        card.findViewById(R.id.tv_get_code).performClick();
        Screen.waitUntil(() -> server.accounts.codes.containsKey("13800000001"));
        type(card, R.id.et_code, server.accounts.codes.get("13800000001"));
        card.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("银行卡绑定成功"));
        assertEquals("6222020200112233", me.bankCard.get("bankCard"));
        // The chosen bank's name with the last four digits of 6222020200112233, that is 2233.
        Screen.waitUntil(() -> "中国银行(2233)".equals(text(withdraw, R.id.tv_bank)));

        // the level-2 password, then the crystals are taken
        Thread.sleep(850);
        withdraw.findViewById(R.id.tv_confirm).performClick();
        password(withdraw, "246810");
        Screen.waitUntil(() -> ShadowToast.showedToast("提现成功，请稍后查看到账情况"));
        // 50 - 20 = 30 crystals remain on the server, and the screen closes.
        assertEquals(30, me.crystals);
        assertTrue(withdraw.isFinishing());
        wallet.pause().resume();
        Screen.waitUntil(() -> "30.00".equals(text(wallet.get(), R.id.tv_crystal_num)));
        assertEquals("30.00", text(wallet.get(), R.id.tv_crystal_num));

        // the card list's binding dialog stands again when the screen is made anew (turned)
        ActivityController<BankCardListActivity> cards = Robolectric.buildActivity(BankCardListActivity.class).setup();
        Screen.waitUntil(() -> cards.get().getBean() != null);
        cards.get().findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> cards.get().getSupportFragmentManager().findFragmentByTag("BindBankCardDialog") != null);
        // recreate destroys and rebuilds the activity; the fragment manager restores the
        // DialogFragment under the same tag.
        cards.recreate();
        assertTrue(cards.get().getSupportFragmentManager().findFragmentByTag("BindBankCardDialog") != null);
    }

    /** The rows' texts of the bill tab at this position, once it shows that many rows. */
    private static java.util.List<java.util.List<String>> bill(BillActivity bill, int tab, int rows) {
        ((TabLayout) bill.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Each page is looked up by "f" plus the tab position; before the tab is shown it may be
        // missing or have no view, hence null.
        java.util.function.Supplier<RecyclerView> list = () -> {
            Fragment page = bill.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_bill);
        };
        // isShown leaves out a page that is laid out but hidden. The count must match exactly, so
        // a list still loading or holding other rows keeps the wait going.
        Screen.waitUntil(() -> list.get() != null && list.get().isShown() && list.get().getAdapter().getItemCount() == rows);
        java.util.List<java.util.List<String>> texts = new java.util.ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // row lays the list out before taking each view holder, so every asked row has one.
            texts.add(Screen.texts(row(list.get(), i)));
        }
        return texts;
    }

    @Test
    public void theBillShowsWhatWasDoneByKindAndDay() throws Exception {
        // what was done: roses received, hearts given, crystals exchanged, a recharge paid, a withdrawal
        roses(5);
        // The remaining actions go straight to the server as the signed-in account: 2 hearts
        // given, 20 crystals exchanged, a recharge paid, a card bound and 10 crystals withdrawn.
        RoomClient mine = RoomClient.signIn(base, "13800000001", "secret1");
        mine.http(base, "/gift/sendV3", "targetUid=10002&giftId=2&giftNum=2&roomUid=0");
        mine.http(base, "/change/gold", "diamondNum=20&password=246810");
        mine.http(base, "/charge/submitAlipayAPPPay", "phone=13800000001&chargeProdId=2&payTypeChannel=alipay");
        // Each test has its own server, so the recharge just made is the only order, at index 0.
        server.wallet.paid(server.wallet.orders.get(0).orderNo);
        mine.http(base, "/withDraw/getSms", "phone=13800000001");
        mine.http(base, "/withDraw/boundBankCard", "bankId=104&bankCard=6222020200112233&bankCardName=" + RoomClient.encode("王小洋")
                + "&phoneCode=" + server.accounts.codes.get("13800000001") + "&sfzStr=110101199805200011&ylPhoneStr=13800000001");
        mine.http(base, "/withDraw/withDrawCashV3", "diamondCost=10&type=3&password=246810");

        ActivityController<WalletActivity> wallet = wallet();
        wallet.get().findViewById(R.id.tv_gold_detail).performClick();
        Intent intent = started();
        // The gold detail button sends TYPE 0; the crystal detail button below sends 1.
        assertEquals(0, intent.getIntExtra("TYPE", -1));
        BillActivity gold = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        // Tab 0 of the gold bill has 2 rows: the 30-yuan recharge giving 300 gold and the
        // 20-crystal exchange.
        java.util.List<java.util.List<String>> recharges = bill(gold, 0, 2);
        assertTrue(recharges.get(0).containsAll(java.util.List.of("充值30元", "300")));
        assertTrue(recharges.get(1).containsAll(java.util.List.of("水晶兑换", "20")));
        // Tab 1 holds the gift given: 2 hearts to the second account, 10 gold.
        assertTrue(bill(gold, 1, 1).get(0).containsAll(java.util.List.of("小心心x2", "阿星", "10")));

        // another day through the date picker: nothing done then
        Fragment page = gold.getSupportFragmentManager().findFragmentByTag("f1");
        page.requireView().findViewById(R.id.iv_time_select).performClick();
        Screen.waitUntil(() -> page.getChildFragmentManager().findFragmentByTag("BillDatePicker") != null);
        View picker = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("BillDatePicker")).getDialog().getWindow().getDecorView();
        // The header toggle switches the material date picker to text input, whose EditText find
        // then locates.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        Screen.waitUntil(() -> find(picker, EditText.class) != null);
        // Typed as month/day/year; the fragment then shows the day as "20年01月02日".
        find(picker, EditText.class).setText("01/02/2020");
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Screen.waitUntil(() -> "20年01月02日".equals(((TextView) page.requireView().findViewById(R.id.tv_time)).getText().toString()));
        // Waits for the chosen day's empty list; the returned texts are not needed.
        bill(gold, 1, 0);
        // the day before's rows are gone
        assertTrue(bill(gold, 1, 1).stream().noneMatch(row -> row.contains("小心心x2")));

        wallet.get().findViewById(R.id.tv_crystal_detail).performClick();
        intent = started();
        assertEquals(1, intent.getIntExtra("TYPE", -1));
        BillActivity crystals = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        // Tab 0 of the crystal bill: the withdrawal, still under review, shown as +1.0 for 10
        // crystals, the same tenth as 20 → 2.0 above.
        assertTrue(bill(crystals, 0, 1).get(0).containsAll(java.util.List.of("审核中", "+1.0")));
        // Tab 1: the 5 roses received, worth 50.
        assertTrue(bill(crystals, 1, 1).get(0).containsAll(java.util.List.of("玫瑰x5", "阿星", "50")));
    }

    @Test
    public void teenagerModeStopsARechargeAndAWrongPasswordAnExchange() throws Exception {
        // The teenager code is set on the server's account before the wallet and recharge screens
        // read the account.
        me.teensCipherCode = "1234";
        roses(2);
        ActivityController<WalletActivity> wallet = wallet();
        ChargeActivity charge = charge(wallet.get()).get();
        // Sleeps past the 800 ms guard since the channel and product taps of charge().
        Thread.sleep(850);
        charge.findViewById(R.id.tv_charge).performClick();
        Screen.waitUntil(() -> charge.getSupportFragmentManager().findFragmentByTag("TeenagerDialog") != null);
        assertTrue(charge.getSupportFragmentManager().findFragmentByTag("TeenagerDialog") != null);
        // No order exists: the teenager dialog stopped the recharge before any request reached the
        // server.
        assertTrue(server.wallet.orders.isEmpty());

        wallet.get().findViewById(R.id.tv_exchange_gold).performClick();
        ExchangeGoldActivity exchange = Robolectric.buildActivity(ExchangeGoldActivity.class, started()).setup().get();
        Screen.waitUntil(() -> "20.00".equals(text(exchange, R.id.tv_diamondNum)));
        Session.type(exchange, R.id.et_diamond_amount, "20");
        exchange.findViewById(R.id.tv_confirm).performClick();
        // A wrong password; the server refuses it and its message is the toast.
        password(exchange, "111111");
        Screen.waitUntil(() -> ShadowToast.showedToast("二级密码错误"));
        assertTrue(ShadowToast.showedToast("二级密码错误"));
        // Nothing changed: 2 roses still give 20 crystals, and gold stays at 300.
        assertEquals(20, me.crystals);
        assertEquals(300, me.gold);
    }

    /**
     * Depth-first and pre-order: the root itself first, then each child in index order. Returns
     * the first view of the type, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
