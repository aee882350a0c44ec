/*
 * Exercises the settings screen's account tools against an in-process AppServer after a real
 * sign-in of uid 10001 on PHONE. settings() reaches SettingAcivity through the me tab and its tool
 * grid; next() takes the next started intent, checks its target class and builds that screen, so
 * each flow walks from screen to screen along the intents the app fires. code() presses a screen's
 * send-code button and returns the code the server stored for that phone or address, which the
 * test types back. The tests then check the server's account fields, the stored user and session,
 * and signInAgain proves the changed credentials sign in.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.type;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.activity.AddUserInfoActivity;
import com.daldevel.home.activity.LoginTypeActivity;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.R;
import com.daldevel.me.activity.BinderEmailActivity;
import com.daldevel.me.activity.BinderPhoneActivity;
import com.daldevel.me.activity.MultipleAccountActivity;
import com.daldevel.me.activity.SettingAcivity;
import com.daldevel.me.activity.SettingPassWordActivity;
import com.daldevel.me.activity.VerifyPhoneActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.AccountInfo;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import app.core.App;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.AppServer;
import start.Screen;
import start.Session;

/** M3, M4, M5, M8, M9: the settings screen's account tools, signed in through the real sign-in, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Several accounts share this phone in the account-switching test.
     */
    private static final String PHONE = "13800000001";
    /**
     * A new server for each test, since JUnit builds a new AccountTest per test; stopped in
     * stopServer.
     */
    private final AppServer server = new AppServer();
    /**
     * The server-side record of uid 10001, read directly to check what each flow changed.
     */
    private Accounts.Account me;
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        me = Session.account(server, 10001, PHONE, "secret1", "小洋");
        // Granted before the main screen is built, so the app finds the notification permission
        // held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Session.signIn(PHONE, "secret1");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen stores the signed-in user asynchronously; later steps read it.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View row(RecyclerView list, int position) {
        // Forces a 1080x1920 layout so view holders exist; an unlaid position would give a null
        // holder and a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen started, once it has. */
    private static Intent opened() {
        // peekNextStartedActivity waits without consuming; getNextStartedActivity then consumes
        // the intent, so the next call sees only a later start.
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Screen.waitUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The next screen started, which must be this one, built. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent intent = opened();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The me tab's 设置 tool. */
    private SettingAcivity settings() {
        // Position 3 of the bottom tab bar is the me tab; position 8 of its tool grid opens
        // settings.
        row(main.get().findViewById(com.daldevel.home.R.id.rv_tab), 3).performClick();
        Screen.waitUntil(() -> main.get().findViewById(R.id.rv_tool) != null);
        row(main.get().findViewById(R.id.rv_tool), 8).performClick();
        return next(SettingAcivity.class);
    }

    /** Asks for a code with the screen's button and returns the one the server issued to that phone or address. */
    private String code(Activity screen, int button, String to) {
        screen.findViewById(button).performClick();
        // The server keeps the last code issued per phone number or email address.
        Screen.waitUntil(() -> server.accounts.codes.containsKey(to));
        return server.accounts.codes.get(to);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signs in again from scratch; the stored account is then the one signed in. */
    private static long signInAgain(String phone, String password) {
        // Removing the stored AccountInfo first means the uid read after sign-in can only come
        // from this new sign-in.
        MMKV.defaultMMKV().removeValueForKey(AccountInfo.class.getName());
        Session.signIn(phone, password);
        return MmkvUtils.getObject(AccountInfo.class).getUid();
    }

    @Test
    public void theBoundPhoneIsVerifiedAndReleasedThenANewOneIsBound() throws Exception {
        SettingAcivity settings = settings();
        settings.findViewById(R.id.tv_binder_phone).performClick();
        BinderPhoneActivity verify = next(BinderPhoneActivity.class);
        // The verify screen is filled in with the bound phone.
        assertEquals(PHONE, text(verify, R.id.et_phone));
        type(verify, R.id.et_sms_code, code(verify, R.id.tv_sms_get_code, PHONE));
        verify.findViewById(R.id.tv_next).performClick();
        // The screen finishes on success; the server then holds no phone for the account.
        Screen.waitUntil(verify::isFinishing);
        assertTrue(ShadowToast.showedToast("更换手机号码成功"));
        assertNull(me.phone);

        // no phone now: the same row binds a new one
        Thread.sleep(850);
        settings.findViewById(R.id.tv_binder_phone).performClick();
        BinderPhoneActivity bind = next(BinderPhoneActivity.class);
        // With no phone bound, the screen announces that one must be bound.
        assertTrue(ShadowToast.showedToast("需要先绑定手机号码"));
        type(bind, R.id.et_phone, "13900000009");
        type(bind, R.id.et_sms_code, code(bind, R.id.tv_sms_get_code, "13900000009"));
        bind.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(bind::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定手机号码成功"));
        assertEquals("13900000009", me.phone);
        // The new phone reaches both the server record and the stored user, while the session
        // keeps uid 10001.
        assertEquals("13900000009", MmkvUtils.getObject(UserBean.class).getPhone());
        assertEquals(10001, App.Session.INSTANCE.getUserUid());
        // Signing in with the new phone and the old password gives back 10001.
        assertEquals(10001, signInAgain("13900000009", "secret1"));
    }

    @Test
    public void theLoginAndLevel2PasswordsAreSetAfterTheCodeToThePhone() throws Exception {
        SettingAcivity settings = settings();
        settings.findViewById(R.id.tv_login_pw).performClick();
        VerifyPhoneActivity verify = next(VerifyPhoneActivity.class);
        // The password screens open only after the code sent to the bound phone is confirmed.
        type(verify, R.id.et_sms_code, code(verify, R.id.tv_sms_get_code, PHONE));
        verify.findViewById(R.id.tv_next).performClick();
        SettingPassWordActivity login = next(SettingPassWordActivity.class);
        type(login, R.id.et_pw, "newpass1");
        type(login, R.id.et_confirm_pw, "newpass1");
        login.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(login::isFinishing);
        assertTrue(ShadowToast.showedToast("设置成功"));
        assertEquals("newpass1", me.password);

        settings.findViewById(R.id.tv_level2_pwd).performClick();
        verify = next(VerifyPhoneActivity.class);
        type(verify, R.id.et_sms_code, code(verify, R.id.tv_sms_get_code, PHONE));
        verify.findViewById(R.id.tv_next).performClick();
        SettingPassWordActivity level2 = next(SettingPassWordActivity.class);
        // The same password screen serves the level-2 password, shown by its prompt.
        assertTrue(Screen.texts(level2).contains("请输入要设置的二级密码"));
        type(level2, R.id.et_pw, "135790");
        // A confirmation that differs from the password shows the mismatch toast and leaves the
        // screen open.
        type(level2, R.id.et_confirm_pw, "135791");
        level2.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("新密码与确认密码不一致，请重新输入"));
        assertTrue(ShadowToast.showedToast("新密码与确认密码不一致，请重新输入"));
        // A real pause of 850 ms passes before the corrected confirmation is submitted.
        Thread.sleep(850);
        type(level2, R.id.et_confirm_pw, "135790");
        level2.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(level2::isFinishing);
        assertEquals("135790", me.twoPassword);

        // The new login password signs in as the same uid.
        assertEquals(10001, signInAgain(PHONE, "newpass1"));
    }

    @Test
    public void anEmailIsBoundWithTheCodeSentToIt() {
        String address = "xiaoyang@mail.example";
        settings().findViewById(R.id.tv_binder_email).performClick();
        BinderEmailActivity email = next(BinderEmailActivity.class);
        assertTrue(ShadowToast.showedToast("需要先绑定邮箱号码"));
        type(email, R.id.et_email, address);
        // The code is requested for the typed address, so the address must be typed first.
        type(email, R.id.et_email_code, code(email, R.id.tv_email_code, address));
        email.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(email::isFinishing);
        assertTrue(ShadowToast.showedToast("更换邮箱成功"));
        assertEquals(address, me.email);
    }

    @Test
    public void thePhoneAccountsAreListedAddedUpToFiveAndSwitched() throws Exception {
        // A second account on the same phone, with no password of its own.
        Session.account(server, 10002, PHONE, null, "小号");
        Screen.onScreen(settings().findViewById(R.id.tv_switch_account)).performClick();
        Intent listed = opened();
        MultipleAccountActivity accounts = Robolectric.buildActivity(MultipleAccountActivity.class, listed).setup().get();
        RecyclerView list = accounts.findViewById(R.id.rv_list);
        Screen.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1); // laid out: its rows show
        assertTrue(Screen.texts(accounts).contains("小号"));

        // 添加账号: a new profile, on the same phone; the list reloads
        accounts.findViewById(R.id.tv_toolbar_right_title).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Two accounts exist, so the dialog offers three more, for a limit of five.
        assertTrue(Screen.texts(confirm.getWindow().getDecorView()).contains("当前已创建2个账号，还可以创建3个，是否继续？"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Intent add = opened();
        AddUserInfoActivity profile = Robolectric.buildActivity(AddUserInfoActivity.class, add).setup().get();
        assertTrue(add.getBooleanExtra("CreateAccount", false));
        type(profile, com.daldevel.home.R.id.et_nick, "三号");
        profile.findViewById(com.daldevel.home.R.id.tv_submit).performClick();
        Screen.waitUntil(profile::isFinishing);
        // The third registered account is the new profile, bound to the same phone.
        assertEquals("三号", server.accounts.accounts.get(2).nick);
        assertEquals(PHONE, server.accounts.accounts.get(2).phone);
        // The profile's result code is handed to the list screen by hand, which makes it reload.
        shadowOf(accounts).receiveResult(add, shadowOf(profile).getResultCode(), null);
        Screen.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // five is the limit
        Session.account(server, 10004, PHONE, null, "四号");
        Session.account(server, 10005, PHONE, null, "五号");
        // A list screen rebuilt from the same intent loads the five accounts.
        MultipleAccountActivity reopened = Robolectric.buildActivity(MultipleAccountActivity.class, listed).setup().get();
        RecyclerView five = reopened.findViewById(R.id.rv_list);
        Screen.waitUntil(() -> five.getAdapter().getItemCount() == 5);
        reopened.findViewById(R.id.tv_toolbar_right_title).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("当前手机号绑定账号已达上限"));
        assertTrue(ShadowToast.showedToast("当前手机号绑定账号已达上限"));

        // switching: the main screen takes the chosen account's ticket and user
        row(five, 1).performClick();
        Intent switched = opened();
        assertEquals(MainActivity.class.getName(), switched.getComponent().getClassName());
        // The switch intent is delivered to the running main screen, which then loads the chosen
        // account.
        main.newIntent(switched);
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class).getUid() == 10002);
        assertEquals(10002, App.Session.INSTANCE.getUserUid());
        // The session, the stored account and the stored user all move to 10002.
        assertEquals(10002, MmkvUtils.getObject(AccountInfo.class).getUid());
        assertEquals("小号", MmkvUtils.getObject(UserBean.class).getNick());
        // the me tab's header shows the account switched to
        Screen.waitUntil(() -> "小号".equals(text(main.get(), R.id.tv_nick)));
        assertEquals("小号", text(main.get(), R.id.tv_nick));
    }

    @Test
    public void logOutEndsTheSessionAndDeleteOpensTheSignOutPage() {
        SettingAcivity settings = settings();
        // The cancel row opens the sign-out web page rather than ending the session.
        settings.findViewById(R.id.tv_cancle).performClick();
        Intent page = opened();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.app.example/#/SignOut", page.getStringExtra("url"));

        // Quitting finishes settings and opens the sign-in choice screen.
        Screen.onScreen(settings.findViewById(R.id.tv_quit)).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(LoginTypeActivity.class.getName(), opened().getComponent().getClassName());
        // Afterwards no account is stored, the session uid is 0 and the ticket is empty.
        assertNull(MmkvUtils.getObject(AccountInfo.class));
        assertEquals(0, App.Session.INSTANCE.getUserUid());
        assertEquals("", App.Session.INSTANCE.getUserTicket());
    }
}
