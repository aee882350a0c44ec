/*
 * Drives the sign-in screens and the main screen under Robolectric against an AppServer that each
 * test starts through Session.start and stops afterwards. Tests type into fields, click buttons,
 * wait on Screen.waitUntil for toasts or server state, then check which Activity was started next
 * and what MmkvUtils stored. Verification codes are never hard-coded: they are read back from
 * server.accounts.codes after the screen asks for them. Accounts are seeded straight into the
 * server with account() or Session.account, and several tests read or change those server-side
 * records directly.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.AddUserInfoActivity;
import com.daldevel.home.activity.ChooseAccountActivity;
import com.daldevel.home.activity.ForgetPwdActivity;
import com.daldevel.home.activity.LoginActivity;
import com.daldevel.home.activity.LoginEmailActivity;
import com.daldevel.home.activity.LoginSmsActivity;
import com.daldevel.home.activity.LoginTypeActivity;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.NeedLoginBean;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yangyang.bean.AccountInfo;
import com.daldevel.yybase.utils.MmkvUtils;

import app.core.App;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import ui.binding.ToolbarBinding;
import server.Accounts;
import start.Screen;
import start.Session;
import static start.Session.nextStarted;
import static start.Session.type;

/** S3-S10: signing in and the main screen, through the real screens against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000001";
    /**
     * A new server for each test instance; it is reached only through Session.start, and
     * stopServer shuts it down after every test.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        Session.start(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Asks for a code with the screen's button and returns the one the server issued for PHONE. */
    private String issuedCode(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // The click only sends the request, so the code is read after the server has recorded one
        // for PHONE; reading at once could return null.
        Screen.waitUntil(() -> server.accounts.codes.containsKey(PHONE));
        return server.accounts.codes.get(PHONE);
    }

    private Accounts.Account account(long uid, String password) {
        // Seeds a server account on the shared PHONE with no nickname. Calling it twice gives one
        // phone with two accounts, which aPhoneWithTwoAccountsChoosesOne relies on.
        return Session.account(server, uid, PHONE, password, null);
    }

    @Test
    public void smsLoginNeedsTheAgreementAndTheIssuedCode() throws Exception {
        LoginTypeActivity type = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        type.findViewById(R.id.tv_phone_login).performClick();
        // Without the agreement box checked, the phone-login click must only show the agreement
        // toast and start nothing.
        Screen.waitUntil(() -> ShadowToast.showedToast("请查看并同意《用户协议》和《隐私协议》"));
        assertTrue(ShadowToast.showedToast("请查看并同意《用户协议》和《隐私协议》"));
        assertNull(shadowOf(type).getNextStartedActivity());
        ((CheckBox) type.findViewById(R.id.cb_protocol_confirm)).setChecked(true);
        // Pauses before clicking the same button a second time, so this click is kept apart from
        // the refused one.
        Thread.sleep(850);
        type.findViewById(R.id.tv_phone_login).performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted(type).getComponent().getClassName());

        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.et_user_phone, PHONE);
        String code = issuedCode(sms, R.id.tv_sms_get_code);

        // Picks a code that cannot match the issued one: if the server issued "111111" this types
        // "222222", otherwise "111111".
        type(sms, R.id.et_sms_code, code.equals("111111") ? "222222" : "111111");
        sms.findViewById(R.id.tv_next).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(sms).getNextStartedActivity());

        type(sms, R.id.et_sms_code, code);
        sms.findViewById(R.id.tv_next).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
        AccountInfo stored = MmkvUtils.getObject(AccountInfo.class);
        // No account existed before this SMS sign-in, so the one at index 0 is the one the sign-in
        // created, and its uid must be the one stored.
        assertEquals(server.accounts.accounts.get(0).uid, stored.getUid());
        assertNotNull(stored.getAccess_token());
    }

    @Test
    public void passwordLoginOpensTheMainScreen() {
        // The wrong password must give the error toast and leave the screen in place; then the
        // right one opens MainActivity with uid 10001 stored.
        account(10001, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pw, "wrong-pw");
        login.findViewById(R.id.tv_login).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("账号或密码错误"));
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_pw, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(10001, MmkvUtils.getObject(AccountInfo.class).getUid());
    }

    @Test
    public void aPhoneWithTwoAccountsChoosesOne() {
        account(10001, null);
        account(10002, null);
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.et_user_phone, PHONE);
        type(sms, R.id.et_sms_code, issuedCode(sms, R.id.tv_sms_get_code));
        sms.findViewById(R.id.tv_next).performClick();
        Intent choose = nextStarted(sms);
        assertEquals(ChooseAccountActivity.class.getName(), choose.getComponent().getClassName());

        // The chooser is built with the exact Intent the SMS screen started, so it receives
        // whatever accounts that Intent carries.
        ChooseAccountActivity chooser = Robolectric.buildActivity(ChooseAccountActivity.class, choose).setup().get();
        RecyclerView list = ((ToolbarBinding) chooser.getMBinding()).list;
        // A RecyclerView makes no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Picks position 1, the second row; the uid check below expects 10002, the second account
        // seeded.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        chooser.findViewById(R.id.action).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(chooser).getComponent().getClassName());
        assertEquals(10002, MmkvUtils.getObject(AccountInfo.class).getUid());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheIssuedCode() throws Exception {
        Accounts.Account account = account(10001, "secret1");
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_sms_code, issuedCode(reset, R.id.tv_get_code));
        type(reset, R.id.et_pwd, "newpass1");
        // The repeat password differs on purpose, so the first confirm must show the mismatch
        // toast.
        type(reset, R.id.et_repeat_pwd, "newpass2");
        reset.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("密码不一致，请重新输入"));
        assertTrue(ShadowToast.showedToast("密码不一致，请重新输入"));

        type(reset, R.id.et_repeat_pwd, "newpass1");
        reset.findViewById(R.id.tv_confirm).performClick();
        // The screen finishing marks a completed reset; the new password is then read from the
        // server's own account record.
        Screen.waitUntil(reset::isFinishing);
        assertTrue(ShadowToast.showedToast("重置密码成功"));
        assertEquals("newpass1", account.password);
    }

    @Test
    public void theAgreementLinksOpenTheWebScreen() {
        LoginTypeActivity type = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        type.findViewById(R.id.tv_user_policy).performClick();
        // The link's start is looked for on the application's shadow, not the activity's, and the
        // Intent is taken only once it shows up there.
        Screen.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("UserAgreement"));
    }

    @Test
    public void theMainScreenStartsTheSessionSwitchesTabsAndLogsOut() {
        // The nickname is set on the server record so the me page has a known name to show later.
        account(10001, "secret1").nick = "小洋";
        Session.account(server, 10002, "13800000002", "secret2", "阿星");
        Session.signIn(PHONE, "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored UserBean appears only after MainActivity's start-up requests complete, so the
        // session checks come after this wait.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        assertTrue(App.Session.INSTANCE.getUserTicket().length() > 0);
        assertEquals(10001, MmkvUtils.getObject(UserBean.class).getUid());
        assertEquals(0, main.getSelectedTab());

        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        tabs.measure(0, 0);
        // Lays out the tab strip so its holders exist; tab 3 may still lack a holder after tab 2
        // is clicked, hence the wait before clicking it.
        tabs.layout(0, 0, 1080, 168);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, main.getSelectedTab());
        Screen.waitUntil(() -> tabs.findViewHolderForAdapterPosition(3) != null);
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, main.getSelectedTab());
        // the me page shows the signed-in user
        Screen.waitUntil(() -> Screen.texts(main).contains("小洋"));
        assertTrue(Screen.texts(main).contains("小洋"));

        // Posting NeedLoginBean must sign the user out: LoginTypeActivity opens, the stored
        // AccountInfo is cleared and the session uid drops to 0.
        EventBus.getDefault().post(new NeedLoginBean());
        assertEquals(LoginTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(MmkvUtils.getObject(AccountInfo.class));
        assertEquals(0, App.Session.INSTANCE.getUserUid());

        // another account signs in: the session's uid and user are that account's
        Session.signIn("13800000002", "secret2");
        // A fresh MainActivity after the second sign-in must load that account's user and replace
        // the signed-out session.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class).getUid() == 10002);
        assertEquals(10002, App.Session.INSTANCE.getUserUid());
        assertEquals("阿星", MmkvUtils.getObject(UserBean.class).getNick());
    }

    @Test
    public void aNewAccountCompletesItsProfileFirst() {
        Accounts.Account account = account(10001, "secret1");
        Session.signIn(PHONE, "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent profile = nextStarted(main);
        assertEquals(AddUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        AddUserInfoActivity info = Robolectric.buildActivity(AddUserInfoActivity.class, profile).setup().get();
        type(info, R.id.et_nick, "小洋");
        // Picking the girl option is what the gender value 2 asserted below must come from.
        info.findViewById(R.id.tv_girl).performClick();
        info.findViewById(R.id.tv_submit).performClick();
        Screen.waitUntil(info::isFinishing);
        assertEquals("小洋", account.nick);
        assertEquals(2, account.gender);
    }

    @Test
    public void emailLoginWithTheIssuedCode() {
        String address = "xiaoyang@mail.example";
        LoginEmailActivity email = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        type(email, R.id.et_email, address);
        email.findViewById(R.id.tv_code_down).performClick();
        // The email address stands in for PHONE as the key under which the server records the
        // issued code.
        Screen.waitUntil(() -> server.accounts.codes.containsKey(address));
        type(email, R.id.et_code, server.accounts.codes.get(address));
        email.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(email).getComponent().getClassName());
        assertEquals(address, server.accounts.accounts.get(0).email);
    }

    @Test
    public void oneClickQqAndWeChatHandTheSignInToTheirServices() {
        LoginTypeActivity type = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        ((CheckBox) type.findViewById(R.id.cb_protocol_confirm)).setChecked(true);
        type.findViewById(R.id.tv_one_login).performClick();
        Screen.onScreen(type.findViewById(R.id.iv_qq)).performClick();
        Screen.onScreen(type.findViewById(R.id.iv_wechat)).performClick();
        Screen.waitUntil(() -> false);
        // the one-tap and QQ services refuse; the WeChat authorisation goes to the WeChat app
        assertEquals("com.tencent.mm", shadowOf(type).getNextStartedActivity().getComponent().getPackageName());
        assertNull(shadowOf(type).getNextStartedActivity());
        assertNull(MmkvUtils.getObject(AccountInfo.class));
    }
}
