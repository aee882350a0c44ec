/*
 * Covers the settings side of the app under Robolectric against an in-process AppServer: teenager
 * mode, the update check and the web pages' JavaScript bridge. Each test registers two accounts,
 * then calls main() to sign in and build the main screen. Only then does it open the settings,
 * about or web screen it checks. Results are read from MMKV, the shadowed DownloadManager, the
 * started intents and the server's account records.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.UserInfoActivity;
import com.daldevel.me.R;
import com.daldevel.me.activity.AboutActivity;
import com.daldevel.me.activity.SettingAcivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import app.dialog.SingleConfirmDialog;
import app.dialog.UpdateDialog;
import app.dialog.click.JsBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.AppServer;
import start.Screen;
import start.Session;

/** M10, M11, M13: the settings screen's teenager mode and update check, and the web pages' bridge, signed in against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final AppServer server = new AppServer();
    private Accounts.Account me;

    @Before
    public void startServer() throws Exception {
        Session.start(server);
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        Session.account(server, 10002, "13800000002", "secret2", "阿星");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in and starts the main screen, once it holds the user. */
    private MainActivity main() {
        Session.signIn("13800000001", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is returned only after the signed-in user record has been saved to MMKV.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        Screen.waitUntil(() -> false);
        return main;
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Checks the target class first, so a wrong launch fails naming both classes instead of
        // building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void teenagerModeIsReadFromTheServerAndItsPageOpensFromTheSettings() {
        // Setting a teenager code on the account makes the app, after sign-in, store TeenagerModel
        // as true in MMKV.
        me.teensCipherCode = "1234";
        main();
        assertTrue(MMKV.defaultMMKV().decodeBool("TeenagerModel", false));

        // Built with no intent; the settings page reads the mode itself and passes isTeenagerModel
        // to the web page.
        SettingAcivity settings = Robolectric.buildActivity(SettingAcivity.class).setup().get();
        settings.findViewById(R.id.tv_parental_control_mode).performClick();
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/front/teenager/index.html"));
        assertTrue(page.getBooleanExtra("isTeenagerModel", false));
    }

    @Test
    public void theServersNewerVersionIsOfferedAtStartAndInAboutThenDownloaded() {
        main();
        // At start the server's newer version is offered in an UpdateDialog, the latest dialog
        // shown.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        assertEquals("1.0.1", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        // The update button queues a DownloadManager request; the shadow records it, so request
        // 0's URI must be the server's downloadUrl.
        update.findViewById(R.id.tv_update).performClick();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.version.get("downloadUrl"), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        SettingAcivity settings = Robolectric.buildActivity(SettingAcivity.class).setup().get();
        settings.findViewById(R.id.rly_update).performClick();
        AboutActivity about = open(AboutActivity.class, started());
        TextView newVersion = about.findViewById(R.id.tv_new_version);
        // The about screen checks the version asynchronously, so the label is read once it says
        // "有更新".
        Screen.waitUntil(() -> "有更新".contentEquals(newVersion.getText()));
        assertEquals("有更新", newVersion.getText().toString());
        about.findViewById(R.id.rl_check_version).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof SingleConfirmDialog);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Confirming the dialog queues a second download for the same URL: two requests in all.
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(server.version.get("downloadUrl"), shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());

        // an older release than this one (1.0.0) is not offered
        server.version.put("updateVersion", "1.0");
        AboutActivity older = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screen.waitUntil(() -> "最新版本".contentEquals(((TextView) older.findViewById(R.id.tv_new_version)).getText()));
        assertEquals("最新版本", ((TextView) older.findViewById(R.id.tv_new_version)).getText().toString());
    }

    @Test
    public void aWebPageReachesTheSessionTheServerAndTheAppThroughItsBridge() {
        main();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://m.app.example/#/page");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.getAgentWeb().getWebCreator().getWebView();
        // The bridge object the page registered under "androidJsObj" is taken from the shadowed
        // WebView.
        JsBridge bridge = (JsBridge) shadowOf(view).getJavascriptInterface("androidJsObj");
        assertEquals("10001", bridge.getUid());
        // Identity check: the ticket given to the page maps back to the very same server account
        // object.
        assertTrue(server.accounts.ticketHolder(bridge.getTicket()) == me);

        bridge.httpRequest(0, "/user/v3/get", null, "{\"queryUid\":\"10002\"}");
        // Answers come back as a javascript:onHttpResponse(...) call evaluated in the WebView, so
        // the test waits for the first script.
        Screen.waitUntil(() -> shadowOf(view).getLastEvaluatedJavascript() != null);
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(answer.startsWith("javascript:onHttpResponse(") && answer.contains("阿星") && answer.contains("\"isRequestError\":false"));
        bridge.httpRequest(1, "/fans/like", null, "{\"likedUid\":\"10002\",\"type\":\"1\"}");
        // The second answer is recognised as a script different from the first one.
        Screen.waitUntil(() -> !answer.equals(shadowOf(view).getLastEvaluatedJavascript()));
        assertTrue(me.following.contains(10002L));
        assertFalse(shadowOf(view).getLastEvaluatedJavascript().contains("\"isRequestError\":true"));

        // The uid string from the page is passed on to UserInfoActivity as the long extra UserId.
        bridge.openPersonPage("10002");
        Intent person = started();
        assertEquals(UserInfoActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(10002L, person.getLongExtra("UserId", 0));
        // closeWin(false) finishes the web screen.
        bridge.closeWin(false);
        assertTrue(web.isFinishing());
    }
}
