package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.me.activity.UnionInfoActivity;
import com.daldevel.me.activity.UnionModifyActivity;
import com.daldevel.me.activity.UnionSortActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.List;

import server.AppServer;
import server.Families;
import start.RoomClient;
import start.Screen;
import start.Session;

/** F1-F6: the family pages from the me tab's 我的家族, signed in for real; the other members act through their own requests. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private final AppServer server = new AppServer();
    private String base;

    @Before
    public void accounts() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        Session.account(server, 10001, "13800000001", "secret1", "小洋");
        Session.account(server, 10002, "13800000002", "secret2", "阿星");
        Session.account(server, 10003, "13800000003", "secret3", "小粉");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** 阿星 makes 星光家族 through the server's own requests; it is his family. */
    private Families.Family starsFamily(RoomClient star) throws Exception {
        JsonObject made = star.http(base, "/family/createFamilyTeam", "name=" + RoomClient.encode("星光家族")
                + "&intro=" + RoomClient.encode("一起唱歌") + "&notice=" + RoomClient.encode("每晚八点派对") + "&logo=family.png");
        assertEquals(200, made.get("code").getAsInt());
        return server.families.joined(10002);
    }

    /** Signs in as this phone's user and taps the me tab's 我的家族; the screen it starts, built. */
    private Activity myFamily(String phone, String password) {
        Session.signIn(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        row(main.findViewById(R.id.rv_tab), 3).performClick();
        Screen.waitUntil(() -> main.findViewById(R.id.rv_tool) != null);
        row(main.findViewById(R.id.rv_tool), 0).performClick();
        Intent next = started();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View root, int id, int count) {
        Screen.waitUntil(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = root.findViewById(id);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void myFamilyOpensTheListWithoutOneAndTheFamilyPageWithOne() throws Exception {
        Families.Family family = starsFamily(RoomClient.signIn(base, "13800000002", "secret2"));
        // 小洋 has none: the list by rank, and a search by id opens that family's page
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000001", "secret1");
        RecyclerView ranked = list(sort.getWindow().getDecorView(), R.id.rv_data, 1);
        assertTrue(Screen.texts(row(ranked, 0)).contains("星光家族"));
        Session.type(sort, R.id.et_union_search, String.valueOf(family.familyId));
        sort.findViewById(R.id.tv_search).performClick();
        UnionInfoActivity page = open(UnionInfoActivity.class);
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));
        assertEquals("ID " + family.familyId, text(page, R.id.tv_id));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_zx_join).getVisibility());

        // 阿星 leads it: 我的家族 opens its page, with its members
        UnionInfoActivity mine = (UnionInfoActivity) myFamily("13800000002", "secret2");
        Screen.waitUntil(() -> "星光家族".equals(text(mine, R.id.tv_name)));
        assertEquals("每晚八点派对", text(mine, R.id.tv_qianm));
        assertEquals("1", text(mine, R.id.tv_num));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_more_view).getVisibility());
        assertTrue(Screen.texts(row(list(mine.getWindow().getDecorView(), R.id.rv_member_list, 1), 0)).contains("阿星"));
    }

    /** Picks a picture from the album for the screen's picture row (the bottom list's 相册, then the chooser's album). */
    private static void pickPicture(Activity screen, View row) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        row.performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_d_list), 1).performClick();
        Screen.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screen.waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aFamilyIsMadeWithItsUploadedLogoAndEdited() throws Exception {
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000001", "secret1");
        sort.findViewById(R.id.iv_toolbar_right).performClick();
        UnionModifyActivity create = open(UnionModifyActivity.class);
        // the form's own checks, in order: the logo first
        create.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请选择家族Logo！"));
        pickPicture(create, create.findViewById(R.id.iv_avatar));
        Screen.waitUntil(() -> !create.getLogoUrl().isEmpty());
        Thread.sleep(850);
        create.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请输入家族昵称！"));
        Session.type(create, R.id.et_name, "洋洋家族");
        Session.type(create, R.id.et_xuanyan, "唱歌交友");
        Session.type(create, R.id.et_gonggao, "周末开黑");
        Thread.sleep(850);
        create.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(create::isFinishing);
        assertTrue(ShadowToast.showedToast("家族创建成功"));
        Families.Family family = server.families.joined(10001);
        assertEquals(List.of("洋洋家族", "唱歌交友", "周末开黑"), List.of(family.name, family.intro, family.notice));
        HttpURLConnection stored = (HttpURLConnection) new URL(server.ossUrl + family.logo.replaceAll("\\?.*", "")).openConnection();
        assertEquals(200, stored.getResponseCode());

        // now 我的家族 is its page; the leader's menu edits it
        UnionInfoActivity page = (UnionInfoActivity) myFamily("13800000001", "secret1");
        Screen.waitUntil(() -> "洋洋家族".equals(text(page, R.id.tv_name)));
        page.findViewById(R.id.iv_more_view).performClick();
        popup().findViewById(R.id.tv_edit).performClick();
        UnionModifyActivity edit = open(UnionModifyActivity.class);
        assertEquals("洋洋家族", text(edit, R.id.et_name));
        edit.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("信息没有任何修改哦"));
        Session.type(edit, R.id.et_gonggao, "每晚九点开黑");
        Thread.sleep(850);
        edit.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("更新家族信息成功"));
        assertEquals("每晚九点开黑", family.notice);
        // back on the page it reads the family again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        Screen.waitUntil(() -> "每晚九点开黑".equals(text(page, R.id.tv_qianm)));
        assertEquals("每晚九点开黑", text(page, R.id.tv_qianm));
    }

    private static View popup() {
        Screen.waitUntil(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
