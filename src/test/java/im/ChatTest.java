/*
 * Drives the app's private-message features end to end under Robolectric against an in-process
 * AppServer. signIn registers three accounts, makes 10001 and 10002 follow each other while 10003
 * only follows 10001, signs the app in, builds the main screen and logs a second NIMClient in as
 * 10002. Tests then send from that client with say, or have server.chat push request and card
 * messages, and check the result through the app's views (messagesTab, chat, messages) or through
 * either client's stored messages (received, onMyPhone). Every RecyclerView lookup goes through a
 * forced 1080x1920 layout first, because view holders exist only for laid-out rows.
 */
package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.activity.UserInfoActivity;
import com.daldevel.me.activity.IntiveAnchorDetailsActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.im.message.CustomAttachParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import server.Accounts;
import server.AppServer;
import server.Chat;
import start.RoomClient;
import start.Screen;
import start.Session;

/** Private messages (start, I1-I6), signed in for real; 阿星 (a friend) and 小粉 (a fan) write from second devices. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * JUnit builds a new ChatTest for each test, so each test gets its own server, started in
     * signIn and stopped in stopServer.
     */
    private final AppServer server = new AppServer();
    /**
     * The signed-in user, uid 10001; its following set is edited before sign-in so the server sees
     * the friendships from the start.
     */
    private Accounts.Account me;
    /**
     * Uid 10003 follows 10001 but is not followed back, so it is not a friend; the server's
     * request and card messages are sent in its name.
     */
    private Accounts.Account fan;
    /**
     * The friend's own IM client, logged in as 10002 at the end of signIn; tests send from it and
     * read what it received.
     */
    private NIMClient star;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The server is started before any account is registered on it.
        Session.start(server);
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        Accounts.Account starAccount = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        fan = Session.account(server, 10003, "13800000003", "secret3", "小粉");
        me.avatar = starAccount.avatar = "launch.png"; // both pictures in the storage (the launch image)
        // 10001 and 10002 follow each other, which the profile test relies on to open a chat;
        // 10003's one-way follow is what makes its profile show the follow dialog instead.
        me.following.add(10002L);
        starAccount.following.add(10001L);
        fan.following.add(10001L);
        // Granted before any screen is built, so the app finds the audio permission already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Session.signIn("13800000001", "secret1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen loads the user and logs the IM client in asynchronously; waiting for
        // both the stored UserBean and IM account 10001 keeps later steps from racing that
        // startup.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null && "10001".equals(IMKitClient.account()));
        // The friend's device is logged in only after the app's own IM login has finished.
        star = device("13800000002", "secret2");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A second device: signed in to the server with the password, then to IM with the netEaseToken it gave. */
    private NIMClient device(String phone, String password) throws Exception {
        // Signs in over HTTP at the service.url system property, sending phone and password in the
        // query string of a POST.
        URL url = new URL(System.getProperty("service.url") + "/oauth/token?phone=" + phone + "&password=" + password);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        // The response's data object carries uid and netEaseToken; Gson reads a JSON number in a
        // raw Map as a Double, hence the Number cast below.
        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(new InputStreamReader(connection.getInputStream()), Map.class).get("data");
        NIMClient client = new NIMClient();
        // For example a uid read as 10002.0 becomes 10002 through longValue and then the string
        // "10002" that the IM login needs.
        String uid = String.valueOf(((Number) data.get("uid")).longValue());
        client.service(AuthService.class).login(new LoginInfo(uid, (String) data.get("netEaseToken")));
        // The friend's client gets the same attachment parser as the app, so custom messages it
        // receives are decoded the same way.
        client.service(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        return client;
    }

    /**
     * Sends a one-to-one text to account id to; the false argument sends it as a new message, not
     * a resend.
     */
    private static void say(NIMClient from, String to, String text) {
        from.service(MsgService.class).sendMessage(MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text), false);
    }

    /**
     * Forces a full-size measure and layout so that view holders exist;
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, which
     * would end in a NullPointerException here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The result type is inferred from the caller; it is null while the view is not inflated yet,
     * which messagesTab checks for.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The messages tab, once it shows this many conversations. */
    private RecyclerView messagesTab(int rows) {
        // Position 2 of the bottom tab bar is the messages tab.
        row(main.findViewById(R.id.rv_tab), 2).performClick();
        // Conversations load after the tab opens, so the wait covers both the view existing and
        // its exact row count; messagesTab(2) returns only once two conversations are listed.
        Screen.waitUntil(() -> list(main, com.netease.yunxin.kit.R.id.conversationView) != null
                && list(main, com.netease.yunxin.kit.R.id.conversationView).getAdapter().getItemCount() == rows);
        return list(main, com.netease.yunxin.kit.R.id.conversationView);
    }

    /** The chat page the intent opens, its list shown. */
    private static FunChatP2PActivity chat(Intent intent) {
        // setup runs the activity through create, start and resume before the wait lets its
        // message list load.
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, intent).setup().get();
        Screen.waitUntil(() -> false);
        return chat;
    }

    /**
     * The chat page takes the peer from a UserInfo holding only the account id, with name and
     * avatar left null.
     */
    private static Intent chatWith(String account) {
        return new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class)
                .putExtra("chat_account", new UserInfo(account, null, null));
    }

    /**
     * Lays the message list out at 1080x1920 before reading texts, since only laid-out rows have
     * views.
     */
    private static List<String> messages(FunChatP2PActivity chat) {
        RecyclerView list = chat.findViewById(com.netease.yunxin.kit.R.id.messageView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.requestLayout(); // the window's next frame lays it out at its own size again
        return Screen.texts(list);
    }

    /**
     * The input box is expected to be emptied after a successful send, which aTextAndAnEmoji
     * checks.
     */
    private static void send(FunChatP2PActivity chat, String text) {
        ((EditText) Screen.onScreen(chat.findViewById(com.netease.yunxin.kit.R.id.inputEt))).setText(text);
        Screen.onScreen(chat.findViewById(com.netease.yunxin.kit.R.id.buttonSendMessage)).performClick();
    }

    /**
     * Reads, through the given client, the stored messages of its conversation with account from,
     * in order.
     */
    private static List<IMMessage> received(NIMClient client, String from) {
        return client.service(MsgService.class).queryMessageListBlock(from);
    }

    /** The messages of a conversation as the app's own IM client keeps them. */
    private static List<IMMessage> onMyPhone(String from) {
        // Uses the static NIMClient service, that is the app's own signed-in client, as opposed to
        // the friend's instance in received.
        return NIMClient.getService(MsgService.class).queryMessageListBlock(from);
    }

    @Test
    public void theStartSignsTheImClientInWithTheSignInsToken() {
        // signed in as the account's uid: what a friend sends before the tab opens is counted on the messages tab
        assertEquals("10001", NIMClient.getCurrentAccount());
        // The message is sent before the messages tab has ever been opened, so the badge must come
        // from the unread count alone.
        say(star, "10001", "在吗");
        Screen.waitUntil(() -> false);
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // Row 2 of the tab bar is the messages tab; its msg_number badge must read 1 for the one
        // unread message and be visible.
        assertEquals("1", ((TextView) row(tabs, 2).findViewById(R.id.msg_number)).getText().toString());
        assertEquals(View.VISIBLE, row(tabs, 2).findViewById(R.id.msg_number).getVisibility());
    }

    @Test
    public void theMessagesTabListsConversationsWithTheirNewestMessageAndUnreadCounts() {
        // 阿星's picture is in the storage: his row shows it
        say(star, "10001", "你好呀");
        // Two texts leave the friend's conversation at 2 unread with the second as its newest
        // message.
        say(star, "10001", "晚上一起唱歌");
        // A sign-up request from 10003 to 10001 creates a second conversation, so the tab is
        // expected to list two.
        server.chat.request("signUp", fan, me, "小粉申请签约");
        RecyclerView rows = messagesTab(2);
        // Row 0 is expected to be the request, sent last, with its card title as preview and 1
        // unread; row 1 the friend with the latest text and 2 unread.
        assertTrue(Screen.texts(row(rows, 0)).toString(), Screen.texts(row(rows, 0)).containsAll(List.of("小粉", "签约申请", "1")));
        assertTrue(Screen.texts(row(rows, 1)).containsAll(List.of("阿星", "晚上一起唱歌", "2")));
        // The avatar view wraps its ImageView as first child; a non-null drawable means the stored
        // picture was loaded.
        ImageView avatar = (ImageView) ((ViewGroup) row(rows, 1).findViewById(com.netease.yunxin.kit.R.id.avatarView)).getChildAt(0);
        Screen.waitUntil(() -> avatar.getDrawable() != null);
        assertNotNull(avatar.getDrawable());

        // a row opens its chat; back on the tab its unread count is gone
        row(rows, 1).performClick();
        // started() returns the intent the row click fired; it is built into a chat page below by
        // hand.
        Intent open = started();
        assertEquals(FunChatP2PActivity.class.getName(), open.getComponent().getClassName());
        FunChatP2PActivity chat = chat(open);
        assertTrue(messages(chat).containsAll(List.of("你好呀", "晚上一起唱歌")));
        chat.finish();
        // After the chat has been open, the friend's row must no longer carry the unread count 2.
        RecyclerView after = messagesTab(2);
        assertFalse(Screen.texts(row(after, 1)).contains("2"));
    }

    @Test
    public void theRoomsChatButtonShowsTheConversationsAndTheOwnersCardOpensTheChat() throws Exception {
        // This text is what the room's chat dialog must list as the newest message with 1 unread.
        say(star, "10001", "来我房间");
        // Accounts are held in registration order, so index 1 is 10002; its nameAuth is set to 1
        // before it reopens its room.
        server.accounts.accounts.get(1).nameAuth = 1;
        String base = System.getProperty("service.url");
        // 10002 signs in on its own room connection, separate from the app.
        RoomClient owner = RoomClient.signIn(base, "13800000002", "secret2");
        // Reopens 10002's room with tagType 2 and an empty room password.
        owner.http(base, "/room/reopen", "tagType=2&roomPwd=");
        com.google.gson.JsonObject enter = new com.google.gson.JsonObject();
        // The server's rooms map is keyed by owner uid; its roomId is sent as a string in the
        // enterChatRoom request.
        enter.addProperty("room_id", String.valueOf(server.rooms.rooms.get(10002L).roomId));
        owner.request("enterChatRoom", enter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroRoomActivity.class).putExtra("ROOM_UID", 10002L);
        ActivityController<MicroRoomActivity> screen = Robolectric.buildActivity(MicroRoomActivity.class, intent).setup();
        // The finally block tears the room screen down and closes the owner's connection even when
        // an assertion fails.
        try {
            MicroRoomActivity room = screen.get();
            Screen.waitUntil(() -> room.findViewById(R.id.iv_room_chat) != null);
            room.findViewById(R.id.iv_room_chat).performClick();
            // The chat dialog can sit inside a child fragment manager, so chatDialog searches
            // recursively; its view must exist before its list can be read.
            Screen.waitUntil(() -> chatDialog(room.getSupportFragmentManager()) != null
                    && chatDialog(room.getSupportFragmentManager()).getView() != null);
            RecyclerView rows = chatDialog(room.getSupportFragmentManager()).getView().findViewById(com.netease.yunxin.kit.R.id.conversationView);
            Screen.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
            assertTrue(Screen.texts(row(rows, 0)).containsAll(List.of("阿星", "来我房间", "1")));
            ((androidx.fragment.app.DialogFragment) chatDialog(room.getSupportFragmentManager())).dismiss();

            // the owner's card in the online list: 私聊 opens the chat with a friend
            Screen.waitUntil(() -> false);
            // The online count opens the online-users dialog.
            room.findViewById(R.id.tv_online_num).performClick();
            Screen.waitUntil(() -> false);
            // The first DialogFragment left in the room's manager is taken as the online list,
            // after the chat dialog was dismissed.
            androidx.fragment.app.DialogFragment online = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().get();
            RecyclerView users = online.getDialog().findViewById(R.id.rv_data);
            // Two users are expected online: the owner and the signed-in user.
            Screen.waitUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);
            // The order of the two rows is not fixed, so the row showing the owner's name is found
            // by its texts.
            for (int i = 0; i < 2; i++) {
                if (Screen.texts(row(users, i)).contains("阿星")) {
                    row(users, i).performClick();
                }
            }
            Screen.waitUntil(() -> false);
            androidx.fragment.app.DialogFragment card = (androidx.fragment.app.DialogFragment)
                    online.getParentFragmentManager().findFragmentByTag("UserInfoDialog");
            Screen.waitUntil(() -> Screen.texts(card.getDialog().getWindow().getDecorView()).contains("阿星"));
            card.getDialog().findViewById(R.id.tv_chat).performClick();
            Intent open = started();
            assertEquals(FunChatP2PActivity.class.getName(), open.getComponent().getClassName());
            // The chat intent carries the owner's account id, 10002.
            assertEquals("10002", ((UserInfo) open.getSerializableExtra("chat_account")).getAccount());
        } finally {
            // Runs the remaining lifecycle steps, then idles the main looper so the destroy
            // callbacks finish before the owner's connection closes.
            screen.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            owner.close();
        }
    }

    /** The room's chat dialog, wherever in the room's fragments it was shown. */
    private static androidx.fragment.app.Fragment chatDialog(androidx.fragment.app.FragmentManager manager) {
        // Depth first: each fragment is checked, then its children, and the first ChatDialog found
        // is returned; null when none is shown.
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof room.dialog.ChatDialog) {
                return fragment;
            }
            androidx.fragment.app.Fragment inner = chatDialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void aFriendsProfileOpensTheChatAndAFansOpensTheFollowDialog() {
        UserInfoActivity friend = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("UserId", 10002L)).setup().get();
        // The ID text appears only once the profile has loaded from the server.
        Screen.waitUntil(() -> Screen.texts(friend).contains("ID:810002"));
        friend.findViewById(R.id.iv_chat).performClick();
        Intent open = started();
        assertEquals(FunChatP2PActivity.class.getName(), open.getComponent().getClassName());
        UserInfo who = (UserInfo) open.getSerializableExtra("chat_account");
        assertEquals("10002", who.getAccount());
        // The name in the chat extra comes from the loaded profile, not from the intent that
        // opened it.
        assertEquals("阿星", who.getName());

        // 10003 follows 10001 but is not followed back, so its profile's chat button must not open
        // a chat.
        UserInfoActivity other = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("UserId", 10003L)).setup().get();
        Screen.waitUntil(() -> Screen.texts(other).contains("ID:810003"));
        Screen.waitUntil(() -> false);
        other.findViewById(R.id.iv_chat).performClick();
        // Instead a FollowDialog is shown, with exactly a title, the follow-first message and its
        // button as texts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.FollowDialog);
        assertEquals(List.of("温馨提示", "互相关注成为好友后才能私聊哦", "我知道了"),
                Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aTextAndAnEmojiAreClearedByTheServerAndReachBothChats() {
        FunChatP2PActivity chat = chat(chatWith("10002"));
        // The text must pass the server's check before it is delivered.
        send(chat, "今晚八点见");
        Screen.waitUntil(() -> received(star, "10001").size() == 1);
        assertEquals("今晚八点见", received(star, "10001").get(0).getContent());
        // The server records each cleared message; type "0" marks a text and oppositeid the
        // receiver.
        assertEquals("0", server.chat.cleared.get(0).get("type"));
        assertEquals("10002", server.chat.cleared.get(0).get("oppositeid"));
        Screen.waitUntil(() -> messages(chat).contains("今晚八点见"));
        // A successful send empties the input box.
        assertEquals("", ((EditText) chat.findViewById(com.netease.yunxin.kit.R.id.inputEt)).getText().toString());
        // On the friend's device the newest recent contact is 10001 with one unread message.
        RecentContact onStar = star.service(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals("10001", onStar.getContactId());
        assertEquals(1, onStar.getUnreadCount());

        // an emoji from the panel goes into the text box
        chat.findViewById(com.netease.yunxin.kit.R.id.inputEmojiRb).performClick();
        View panel = chat.findViewById(com.netease.yunxin.kit.R.id.emojiPickerView);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((android.view.ViewGroup) panel).getChildAt(3).performClick();
        chat.findViewById(com.netease.yunxin.kit.R.id.buttonSendMessage).performClick();
        Screen.waitUntil(() -> received(star, "10001").size() == 2);
        assertEquals("👍", received(star, "10001").get(1).getContent());

        // the answer comes back into the open chat, and the list shows the conversation
        say(star, "10001", "好的");
        // The answer must arrive in the chat that is already open, without reopening it.
        Screen.waitUntil(() -> messages(chat).contains("好的"));

        // my lines stand at the row's end, 阿星's at its start with his stored avatar
        RecyclerView list = chat.findViewById(com.netease.yunxin.kit.R.id.messageView);
        int[] mine = new int[2], his = new int[2];
        // Position 0 is the first message sent by 10001, position 2 the friend's answer.
        Screen.onScreen(list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.netease.yunxin.kit.R.id.messageText)).getLocationInWindow(mine);
        View answer = Screen.onScreen(list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.netease.yunxin.kit.R.id.messageText));
        answer.getLocationInWindow(his);
        // With a list 1080 wide, the own message's left edge must lie beyond 540 and the answer's
        // right edge before 540.
        assertTrue(mine[0] > list.getWidth() / 2 && his[0] + answer.getWidth() < list.getWidth() / 2);
        ImageView avatar = (ImageView) ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.netease.yunxin.kit.R.id.otherUserAvatar)).getChildAt(0);
        Screen.waitUntil(() -> avatar.getDrawable() != null);
        assertNotNull(avatar.getDrawable());
        chat.finish();
        // After the chat closes, the messages tab lists one conversation with the answer as its
        // newest message.
        assertTrue(Screen.texts(row(messagesTab(1), 0)).containsAll(List.of("阿星", "好的")));
    }

    @Test
    public void aTextTheServerRefusesShowsItsMessageAndIsNotSent() {
        FunChatP2PActivity chat = chat(chatWith("10002"));
        send(chat, "加微信聊吧");
        // The server refuses this text; the app shows the refusal toast.
        Screen.waitUntil(() -> ShadowToast.showedToast("消息含有违规内容，发送失败"));
        assertTrue(ShadowToast.showedToast("消息含有违规内容，发送失败"));
        // A refused text reaches neither the friend nor the server's cleared list, nor does it
        // stay in the open chat.
        assertTrue(received(star, "10001").isEmpty());
        assertTrue(server.chat.cleared.isEmpty());
        assertFalse(messages(chat).contains("加微信聊吧"));
    }

    @Test
    public void aPhotoFromTheAlbumIsClearedAndSent() throws Exception {
        FunChatP2PActivity chat = chat(chatWith("10002"));
        // An external storage directory must exist for the picture step to have a place for its
        // file.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        chat.findViewById(com.netease.yunxin.kit.R.id.inputMoreRb).performClick();
        Screen.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Session.returnPicture answers the chat page's picture request.
        Session.returnPicture(chat);
        Screen.waitUntil(() -> received(star, "10001").size() == 1);
        // Type "1" marks a cleared picture, and the path recorded in details must be the path of
        // the received attachment.
        assertEquals("1", server.chat.cleared.get(0).get("type"));
        IMMessage photo = received(star, "10001").get(0);
        String path = ((com.netease.nimlib.sdk.msg.attachment.ImageAttachment) photo.getAttachment()).getPath();
        assertEquals(server.chat.cleared.get(0).get("details"), path);
        // A non-empty file shows the picture was written, not just referenced.
        assertTrue(new File(path).length() > 0);
        chat.finish();
        // A picture's preview in the conversation list is a fixed label rather than its content.
        assertTrue(Screen.texts(row(messagesTab(1), 0)).contains("[图片]"));
    }

    @Test
    public void theSystemCardsAnswerTheServerAndKeepTheirAnswer() {
        // Both requests come from 10003, so they share one conversation, sign-up first and break
        // second.
        Chat.Record signUp = server.chat.request("signUp", fan, me, "小粉申请签约");
        Chat.Record leave = server.chat.request("break", fan, me, "小粉申请解约");
        FunChatP2PActivity chat = chat(chatWith("10003"));
        RecyclerView list = chat.findViewById(com.netease.yunxin.kit.R.id.messageView);
        // Each request card shows its title and the request text.
        assertTrue(messages(chat).containsAll(List.of("申请签约", "小粉申请签约", "申请解约", "小粉申请解约")));

        // Agreeing on row 0 sets the server record's status to "1" and shows the agree toast.
        row(list, 0).findViewById(com.netease.yunxin.kit.R.id.tv_agree).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("同意签约"));
        assertEquals("1", signUp.status);
        IMMessage card = onMyPhone("10003").get(0);
        // The answer is stored in the message's local extension on the app's own client, so it
        // stays after the chat is reopened.
        assertEquals("同意签约", card.getLocalExtension().get("status"));
        Screen.waitUntil(() -> messages(chat).contains("同意签约"));
        // Once answered, the card hides its agree button and shows the answer instead.
        assertEquals(View.GONE, row(list, 0).findViewById(com.netease.yunxin.kit.R.id.tv_agree).getVisibility());

        // Refusing the break request on row 1 sets its server status to "2".
        row(list, 1).findViewById(com.netease.yunxin.kit.R.id.tv_refuse).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("拒绝解约"));
        assertEquals("2", leave.status);
        Screen.waitUntil(() -> messages(chat).contains("拒绝解约"));
    }

    @Test
    public void aUnionInviteANoticeAndAnAnchorInviteOpenTheirPages() {
        Chat.Record invite = server.chat.request("invite", fan, me, "小粉的公会邀请你加入");
        // A card of type 10 carries a title, text and webUrl; the list must show its title and
        // text.
        server.chat.card(10003, 10001, 10, Map.of("title", "系统公告", "desc", "新版本上线", "picUrl", "", "webUrl", "https://m.host.example/notice"));
        // A type 99 card carries the family and invite ids; the list shows a sentence built from
        // inviteUserNick and familyName.
        server.chat.card(10003, 10001, 99, Map.of("familyId", 7, "inviteId", 3, "inviteUserNick", "小粉", "familyName", "星光"));
        // A type 271 card is shown as desc followed directly by desc2.
        server.chat.card(10003, 10001, 271, Map.of("desc", "公爵小粉", "desc2", "上线了"));
        FunChatP2PActivity chat = chat(chatWith("10003"));
        RecyclerView list = chat.findViewById(com.netease.yunxin.kit.R.id.messageView);
        assertTrue(messages(chat).containsAll(List.of("小粉的公会邀请你加入", "系统公告", "新版本上线", "小粉邀请您加入公会【星光】，点击查看详情", "公爵小粉上线了")));

        // Agreeing to the union invite on row 0 sets its server status to "1".
        row(list, 0).findViewById(com.netease.yunxin.kit.R.id.tv_agree).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("已同意"));
        assertEquals("1", invite.status);

        // The notice card opens a WebActivity with the card's webUrl as its url extra.
        row(list, 1).findViewById(com.netease.yunxin.kit.R.id.ll_container).performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.host.example/notice", web.getStringExtra("url"));

        ((android.view.ViewGroup) row(list, 2).findViewById(com.netease.yunxin.kit.R.id.messageContainer)).getChildAt(0).performClick();
        Intent anchor = started();
        assertEquals(IntiveAnchorDetailsActivity.class.getName(), anchor.getComponent().getClassName());
        // familyId 7 is passed on as the string "7" and inviteId 3 as an int, with ISSENDER false
        // for the receiving side.
        assertEquals("7", anchor.getStringExtra("FAMILY_ID"));
        assertEquals(3, anchor.getIntExtra("INVITE_ID", -1));
        assertFalse(anchor.getBooleanExtra("ISSENDER", true));
    }

    @Test
    public void aBlockedAccountsMessagesDoNotArriveUntilUnblocked() throws Exception {
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("UserId", 10002L)).setup().get();
        Screen.waitUntil(() -> Screen.texts(page).contains("ID:810002"));
        // The profile's more button opens a popup; its black-list entry toggles the block.
        page.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_black).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("拉黑成功"));

        IMMessage blocked = MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "看到了吗");
        // Keeps the message object so its status can be read after the send.
        star.service(MsgService.class).sendMessage(blocked, false);
        Screen.waitUntil(() -> false);
        // The send fails on the friend's side and nothing reaches the app's stored conversation
        // with 10002.
        assertEquals(MsgStatusEnum.fail, blocked.getStatus());
        assertTrue(onMyPhone("10002").isEmpty());

        // A real pause of 850 ms passes before the more button is pressed again.
        Thread.sleep(850);
        page.findViewById(R.id.iv_more).performClick();
        menu = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The same entry pressed again lifts the block.
        menu.getContentView().findViewById(R.id.tv_black).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("取消拉黑成功"));
        say(star, "10001", "现在呢");
        // After unblocking, a new text from the friend arrives and is stored on the app's client.
        Screen.waitUntil(() -> onMyPhone("10002").size() == 1);
        assertEquals("现在呢", onMyPhone("10002").get(0).getContent());
    }
}
