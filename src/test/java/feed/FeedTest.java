package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Accounts;
import server.AppServer;
import start.RoomClient;
import start.Screen;
import start.Session;

/** Y1-Y15: the feed on the main screen's 发现 tab, signed in for real, the other posters driven over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private final AppServer server = new AppServer();
    private String base;
    private Accounts.Account me;
    private RoomClient star;
    private RoomClient fan;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        Session.account(server, 10002, "13800000002", "secret2", "阿星");
        Session.account(server, 10003, "13800000003", "secret3", "小粉");
        me.following.add(10002L);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        star = RoomClient.signIn(base, "13800000002", "secret2");
        fan = RoomClient.signIn(base, "13800000003", "secret3");
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        star.closeBlocking();
        fan.closeBlocking();
        server.stop();
    }

    private void post(RoomClient who, String content) throws Exception {
        assertEquals(200, who.http(base, "/dynamic/sendDynamic", "content=" + RoomClient.encode(content) + "&picUrl=").get("code").getAsInt());
    }

    /** The main screen on its 发现 tab. */
    private MainActivity feedTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        row(main.findViewById(R.id.rv_tab), 1).performClick();
        Screen.waitUntil(() -> main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic) != null);
        return main;
    }

    private static RecyclerView feed(MainActivity main, int count) {
        Screen.waitUntil(() -> {
            RecyclerView list = main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theFeedListsEveryonesPostsNewestFirst() throws Exception {
        post(star, "今晚八点开播");
        post(fan, "第一次发动态");
        MainActivity main = feedTab();
        RecyclerView list = feed(main, 2);
        List<String> first = Screen.texts(row(list, 0));
        assertTrue(first.toString(), first.contains("小粉") && first.contains("第一次发动态"));
        assertTrue(Screen.texts(row(list, 1)).contains("今晚八点开播"));
    }
}
