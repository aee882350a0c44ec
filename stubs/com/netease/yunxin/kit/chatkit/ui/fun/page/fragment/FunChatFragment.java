/* Stand-in for the NetEase chat UI kit's chat fragment base (the kit is not served): shows the
 * messages of one conversation (the account in the "chat_account" argument) from the local
 * message store, a text box with a send button and a picture button. A subclass decides what the
 * buttons do (onSendText / onPickPhoto); sendTextMessage / sendMessage put a message in the store,
 * and the list shows every message sent into this conversation. */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class FunChatFragment extends Fragment {
    public static final String CHAT_ACCOUNT = "chat_account";

    protected UserInfo userInfo;
    protected String accountId = "";
    protected TextView titleView;
    protected EditText inputView;
    protected ChatMessageListView messageListView;
    private final List<IMMessage> shown = new ArrayList<>();
    private final Consumer<IMMessage> sentListener = message -> {
        if (accountId.equals(message.getSessionId()) && messageListView != null) {
            messageListView.post(() -> addMessage(message));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getSerializable(CHAT_ACCOUNT) instanceof UserInfo) {
            userInfo = (UserInfo) args.getSerializable(CHAT_ACCOUNT);
            accountId = userInfo.getAccount() == null ? "" : userInfo.getAccount();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        titleView.setText(userInfo == null ? accountId
                : (userInfo.getName() == null ? accountId : userInfo.getName()));
        root.addView(titleView);
        messageListView = new ChatMessageListView(inflater.getContext());
        messageListView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        messageListView.setAdapter(new MessageAdapter());
        root.addView(messageListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bottom = new LinearLayout(inflater.getContext());
        inputView = new EditText(inflater.getContext());
        bottom.addView(inputView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button photo = new Button(inflater.getContext());
        photo.setText("图片");
        photo.setOnClickListener(v -> onPickPhoto());
        bottom.addView(photo);
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
                onSendText(text);
            }
        });
        bottom.addView(send);
        root.addView(bottom);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MsgService service = NIMClient.getService(MsgService.class);
        shown.clear();
        shown.addAll(service.queryMessageList(accountId));
        service.observeMsgSent(sentListener, true);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgService.class).observeMsgSent(sentListener, false);
        messageListView = null;
        super.onDestroyView();
    }

    /** The send button with the typed text; by default the text is sent as it is. */
    protected void onSendText(String text) {
        sendTextMessage(text);
    }

    /** The picture button; by default nothing happens. */
    protected void onPickPhoto() {
    }

    /** Sends a text message into this conversation and clears the text box. */
    public void sendTextMessage(String text) {
        if (inputView != null) {
            inputView.setText("");
        }
        sendMessage(new IMMessage(accountId, text, false));
    }

    /** A picture message for this conversation, not sent yet. */
    public IMMessage createImageMessage(String path) {
        return new IMMessage(accountId, path, true);
    }

    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message);
    }

    private void addMessage(IMMessage message) {
        shown.add(message);
        if (messageListView != null && messageListView.getAdapter() != null) {
            messageListView.getAdapter().notifyItemInserted(shown.size() - 1);
            messageListView.scrollToPosition(shown.size() - 1);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMMessage message = shown.get(position);
            ((TextView) holder.itemView).setText(
                    message.isPicture() ? "[图片] " + message.getContent() : message.getContent());
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
