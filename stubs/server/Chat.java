/*
 * The server replacement's private-message side (part of AppServer): the check every text and
 * picture passes before it is sent (/user/chat/contentControl: texts with a word of its own list
 * are refused), and the family system cards: a sign-up or break request (or a union invite) is a
 * record of its own, sent as a {"first": code, "data": ...} custom message through the IM
 * stand-in's cloud (as the real server does through NetEase's server API); the answers
 * (/familySignUp/signUpAudit, /familySignUp/breakAudit, /guildEmployee/joinOpr) are recorded on it.
 */
package server;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NimCloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Chat {
    /** The words a private message may not carry. */
    static final List<String> BANNED = List.of("加微信", "QQ号", "转账", "赌博");

    /** One request a card stands for: what it is, who asked, who answers, and the answer ("1" yes). */
    public static class Record {
        public long recordId;
        public String kind;
        public long uid;
        public long owner;
        public String status;
    }

    /** The texts and pictures let through: uid, oppositeid, type, details. */
    public final List<Map<String, String>> cleared = new ArrayList<>();
    public final Map<Long, Record> records = new LinkedHashMap<>();
    private final Accounts accounts;
    private long nextRecord = 1;

    Chat(AppServer server, Accounts accounts) {
        this.accounts = accounts;
        server.on("/user/chat/contentControl", p -> {
            Accounts.Account me = accounts.signedIn(p);
            String details = p.getOrDefault("details", "");
            if ("0".equals(p.get("type"))) {
                for (String word : BANNED) {
                    if (details.contains(word)) {
                        throw new AppServer.Refusal(1301, "消息含有违规内容，发送失败");
                    }
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(me.uid));
            row.put("oppositeid", p.get("oppositeid"));
            row.put("type", p.get("type"));
            row.put("details", details);
            cleared.add(row);
            return "success";
        });
        server.on("/familySignUp/signUpAudit", p -> answer(p, "signUp", accounts.signedIn(p)));
        server.on("/familySignUp/breakAudit", p -> answer(p, "break", accounts.signedIn(p)));
        server.on("/guildEmployee/joinOpr", p -> answer(p, "invite", accounts.signedIn(p)));
    }

    /**
     * A request to the owner: a sign-up (4012) or break (4013) by the applicant, or the owner's union
     * inviting the user (4015, sent to the user). The card goes out from the one asking.
     */
    public Record request(String kind, Accounts.Account from, Accounts.Account to, String desc) {
        Record record = new Record();
        record.recordId = nextRecord++;
        record.kind = kind;
        record.uid = from.uid;
        record.owner = to.uid;
        records.put(record.recordId, record);
        accounts.imToken(from);
        accounts.imToken(to);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recordId", record.recordId);
        data.put("desc", desc);
        int first = 4015;
        if (!"invite".equals(kind)) {
            data.put("uid", from.uid);
            first = "signUp".equals(kind) ? 4012 : 4013;
        }
        NimCloud.sendCustom(String.valueOf(from.uid), String.valueOf(to.uid), new Gson().toJson(Map.of("first", first, "data", data)));
        return record;
    }

    /** A card of the server's other messages (a notice, 10; a family's invite to an anchor, 99; a noble coming online, 271) from one account to another. */
    public void card(long from, long to, int first, Map<String, Object> data) {
        accounts.imToken(accounts.byUid(String.valueOf(from)));
        accounts.imToken(accounts.byUid(String.valueOf(to)));
        NimCloud.sendCustom(String.valueOf(from), String.valueOf(to), new Gson().toJson(Map.of("first", first, "data", data)));
    }

    /** The one the request went to answers it once. */
    private Object answer(Map<String, String> p, String kind, Accounts.Account me) {
        Record record = records.get(Long.parseLong(p.getOrDefault("recordId", "0")));
        if (record == null || !record.kind.equals(kind) || record.owner != me.uid) {
            throw new AppServer.Refusal(1302, "记录不存在");
        }
        if (record.status != null) {
            throw new AppServer.Refusal(1303, "该申请已处理");
        }
        if (!"invite".equals(kind) && !String.valueOf(record.uid).equals(p.get("recordUid"))) {
            throw new AppServer.Refusal(1302, "记录不存在");
        }
        record.status = p.getOrDefault("status", "");
        return "success";
    }
}
