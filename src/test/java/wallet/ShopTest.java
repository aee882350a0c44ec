/*
 * Drives the dress-up shop against a per-test AppServer. Each test adds an account with 1000 gold,
 * signs in through the login screen, opens MainActivity's me tab and then builds ShopDressActivity
 * from the intent that tab starts. The helpers find a MallItemFragment page by own/mall and kind,
 * tap a row by the name it shows, and confirm the shop's dialog by its question. They wait out the
 * screens' double-tap guard between taps. Assertions check both the screens and the server's shop
 * and account records, which the test reads directly.
 */
package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.activity.ShopDressActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import family.ui.MallItemFragment;
import server.Accounts;
import server.AppServer;
import start.Screen;
import start.Session;

/** W6: the dress-up shop from the me tab, signed in for real: buy, wear, take off and renew in gold; the teenager gate. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final AppServer server = new AppServer();
    private Accounts.Account me;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        // meTab waits for the header to show this figure as "1000.0", so changing it means
        // changing that wait too.
        me.gold = 1000;
        me.avatar = "launch.png";
        // The account must be in the server's list before this, since the sign-in goes through the
        // server with this phone and password.
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The me tab's header, once it shows the server's profile. */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored UserBean shows the sign-in's profile has arrived, so the tab is not tapped
        // before there is anything to show.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        // A RecyclerView has no view holders until it is measured and laid out, so without laidOut
        // the next line would get null.
        RecyclerView tabs = laidOut(main.findViewById(R.id.rv_tab));
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The header shows gold with one decimal, so 1000 reads "1000.0"; waiting for it proves
        // the header shows the server's profile.
        Screen.waitUntil(() -> main.findViewById(R.id.tv_jb_num) != null && "1000.0".equals(text(main, R.id.tv_jb_num)));
        return main;
    }

    /** The shop, opened from the me tab's 装扮商城. */
    private static ShopDressActivity shop(MainActivity main) {
        main.findViewById(R.id.rl_shop).performClick();
        // The click only records a started intent; Session.started takes it from the shadow
        // application, and the activity is built from it here.
        return Robolectric.buildActivity(ShopDressActivity.class, Session.started()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /** The shop's dress-up page of this kind, on its own items' tab or the mall's, once it lists some. */
    private static MallItemFragment page(ShopDressActivity shop, boolean mine, int kind) {
        // A one-element array lets the lambda hand its result out; if several fragments match, the
        // last one found wins.
        MallItemFragment[] page = new MallItemFragment[1];
        Screen.waitUntil(() -> {
            for (Fragment mall : shop.getSupportFragmentManager().getFragments()) {
                for (Fragment item : mall.getChildFragmentManager().getFragments()) {
                    // A page counts only once its view exists and its adapter holds items, so tap
                    // never works on an empty or detached list.
                    if (item instanceof MallItemFragment && ((MallItemFragment) item).isSelf() == mine && ((MallItemFragment) item).getType() == kind
                            && item.getView() != null && !((MallItemFragment) item).getAdapter().getItems().isEmpty()) {
                        page[0] = (MallItemFragment) item;
                    }
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Taps the row showing this name, then one of the bottom bar's buttons. */
    private static void tap(MallItemFragment page, String name, int button) {
        // The list is laid out again on each call, because rows may have changed since the last
        // tap.
        RecyclerView list = laidOut(page.getView().findViewById(R.id.rv_mall));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A row matches only if one of its shown TextViews holds exactly this string; partial
            // text does not match.
            if (Screen.texts(row).contains(name)) {
                // The sleep before the row tap and the one after the button tap keep any tap
                // within 800 ms of the previous one out of the guard. The looper then runs what
                // the click posted.
                idle();
                row.performClick();
                page.getView().findViewById(button).performClick();
                idle();
                return;
            }
        }
        // The list's shown texts go into the message so a failing test shows what the list held
        // instead.
        throw new AssertionError("no " + name + " in " + Screen.texts(list));
    }

    /** Lets the screens' 800 ms double-tap guards (on the wall clock) pass. */
    private static void idle() {
        try {
            // 850 ms is just over the 800 ms guard; the guard reads the wall clock, which the
            // looper's idle does not move, so a real sleep is needed.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the shop's dialog after checking its question, and waits for the toast. */
    private static void confirm(String question, String toast) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking the question first means a dialog left over from an earlier step fails the test
        // instead of being confirmed.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast(toast));
        // Repeated because waitUntil returns without failing once its limit runs out.
        assertTrue(toast, ShadowToast.showedToast(toast));
    }

    private static String bottom(MallItemFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void buyWearTakeOffAndRenewAHeadwear() {
        MainActivity main = meTab();
        ShopDressActivity shop = shop(main);

        // the mall's headwear list, from the server's catalogue
        MallItemFragment mall = page(shop, false, 0);
        // The mall's kind-0 page lists both catalogue items with their prices; "100/7天" reads as
        // 100 gold for 7 days.
        assertTrue(Screen.texts(laidOut(mall.getView().findViewById(R.id.rv_mall))).containsAll(List.of("星光", "100/7天", "王冠", "5000/30天")));
        tap(mall, "星光", R.id.tv_buy);
        assertEquals("100/7天", bottom(mall, R.id.tv_price));
        confirm("确认购买星光头饰", "购买成功");
        // The account object the test holds is the one added to the server's list, so the server's
        // 1000 - 100 = 900 shows here directly.
        assertEquals(900, me.gold);
        // owned is read per uid, then per kind (0 here), keyed by item id with the expiry as the
        // value; item 1 is the one just bought.
        assertTrue(server.shop.owned.get(10001L).get(0).containsKey(1L));
        // The main screen's header is a separate activity and updates on its own; waiting here
        // checks that it follows the purchase.
        Screen.waitUntil(() -> "900.0".equals(text(main, R.id.tv_jb_num)));
        assertEquals("900.0", text(main, R.id.tv_jb_num));

        // too little gold: the server's message, nothing taken
        tap(mall, "王冠", R.id.tv_buy);
        // The item costs 5000 and only 900 gold remain, so the server refuses, and its message is
        // the toast.
        confirm("确认购买王冠头饰", "金币不足，请先充值");
        assertEquals(900, me.gold);
        // The refused item, id 3, must not appear in the owned records, and the gold stays at 900.
        assertFalse(server.shop.owned.get(10001L).get(0).containsKey(3L));

        // my dress-up: wear it, and the me header shows it
        ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(1).select();
        MallItemFragment mine = page(shop, true, 0);
        // Only the bought item is listed, with its price; the refused one never reached the
        // own-items list.
        assertEquals(List.of("星光", "100/7天"), Screen.texts(laidOut(mine.getView().findViewById(R.id.rv_mall))));
        tap(mine, "星光", R.id.tv_song_or_dress);
        Screen.waitUntil(() -> ShadowToast.showedToast("装扮成功"));
        assertEquals("卸下装扮", bottom(mine, R.id.tv_song_or_dress));
        // worn is read per uid, then per kind, and holds the id of the item being worn: 1 after
        // wearing.
        assertEquals(Long.valueOf(1), server.shop.worn.get(10001L).get(0));
        Screen.waitUntil(() -> main.findViewById(R.id.iv_headwear).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_headwear).getVisibility());
        Screen.waitUntil(() -> ((ImageView) main.findViewById(R.id.iv_headwear)).getDrawable() != null);
        // Fails unless the header's tool list is still fully inside the window now that the
        // headwear is shown.
        Screen.onScreen(main.findViewById(R.id.rv_tool));

        // renew it: 7 more days for 100 gold
        long expiry = server.shop.owned.get(10001L).get(0).get(1L);
        assertEquals("续费", bottom(mine, R.id.tv_buy));
        mine.getView().findViewById(R.id.tv_buy).performClick();
        confirm("确认续费星光头饰", "续费成功");
        assertEquals(800, me.gold);
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the 7L keeps the arithmetic in long with the
        // expiry.
        assertEquals(expiry + 7L * 24 * 60 * 60 * 1000, (long) server.shop.owned.get(10001L).get(0).get(1L));

        // take it off
        idle();
        mine.getView().findViewById(R.id.tv_song_or_dress).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("卸下装扮成功"));
        assertEquals("立即装扮", bottom(mine, R.id.tv_song_or_dress));
        // Taking it off leaves an empty map for the uid rather than removing the uid's entry.
        assertEquals(Map.of(), server.shop.worn.get(10001L));
        Screen.waitUntil(() -> main.findViewById(R.id.iv_headwear).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.iv_headwear).getVisibility());
    }

    @Test
    public void inTeenagerModeTheShopSellsNothing() {
        // Set on the server's account before the main screen is built and reads the account.
        me.teensCipherCode = "1234";
        MainActivity main = meTab();
        // the start reads the account's teenager mode
        Screen.waitUntil(() -> MMKV.defaultMMKV().decodeBool("TeenagerModel", false));
        ShopDressActivity shop = shop(main);
        MallItemFragment mall = page(shop, false, 0);
        tap(mall, "星光", R.id.tv_buy);
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(gate.getWindow().getDecorView()).contains("当前处于青少年模式，不提供现金充值/礼物购买/在线支付/礼物打赏功能"));
        assertEquals(1000, me.gold);
        // Neither gold nor items changed: the gate stopped the purchase before the server recorded
        // anything.
        assertTrue(server.shop.owned.get(10001L).get(0).isEmpty());
    }
}
