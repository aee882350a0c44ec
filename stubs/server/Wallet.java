/*
 * The server replacement's wallet (part of AppServer): the recharge products and pay channels it
 * offers, the orders placed (unpaid until the pay provider's notification, paid(), reaches it; the
 * gold then credited), crystals exchanged for gold, withdrawals of crystals to a bound bank card,
 * and the bill read back from what was done (recharges, exchanges, withdrawals, the gifts given).
 * All in memory.
 */
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wallet {

    /** A recharge order: placed by uid for a product, paid once the provider says so. */
    public static class Order {
        public String orderNo;
        public long uid;
        public String channel;
        public Map<String, Object> product;
        public boolean paid;
        public long time;
    }

    /** A bill line of one user: its type (4 gold in, 5 withdrawal) and the row the bill shows. */
    static class Line {
        long uid;
        int type;
        long time = System.currentTimeMillis();
        final Map<String, Object> row = new LinkedHashMap<>();
    }

    /** The server's products: {chargeProdId, prodName, money (yuan)}, 10 gold to the yuan. */
    public final List<Map<String, Object>> products = new ArrayList<>();
    /** The pay channels it offers: {name, payType, payTypeChannel, icon, url}. */
    public final List<Map<String, Object>> channels = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();
    /** The sand cashier's address (outside; the pay SDK's gateway): an order's token is its last part. */
    static final String CASHIER = "https://api.pay.example/cashier/";
    private final Accounts accounts;
    private final Gifts gifts;

    /** The crystals a gift worth this much gold gives its receiver: its gold value. */
    static long crystals(long gold) {
        return gold;
    }

    Wallet(AppServer server, Accounts accounts, Gifts gifts) {
        this.accounts = accounts;
        this.gifts = gifts;
        int[] moneys = {6, 30, 68, 128, 328, 648};
        for (int i = 0; i < moneys.length; i++) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("chargeProdId", String.valueOf(i + 1));
            product.put("prodName", moneys[i] * 10 + "金币");
            product.put("money", moneys[i]);
            products.add(product);
        }
        channel("微信支付", 1, "wx");
        channel("支付宝支付", 2, "alipay");
        channel("微信(杉德)", 1, "sand_wx");
        channel("支付宝(杉德)", 2, "sand_alipay");
        server.on("/chargeprod/list", p -> products);
        server.on("/user/getPayChannel", p -> channels);
        // WeChat's prepay data, or for the sand channel the cashier's address of the order
        server.on("/wx/submitAPPPay", p -> {
            Order order = order(p);
            if (order.channel.startsWith("sand_")) {
                return CASHIER + order.orderNo;
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "YOUR_WECHAT_APP_ID");
            wx.put("partnerId", "1900000109");
            wx.put("prepayId", order.orderNo);
            wx.put("packageVal", "Sign=WXPay");
            wx.put("nonceStr", Long.toHexString(order.time));
            wx.put("timestamp", String.valueOf(order.time / 1000));
            wx.put("sign", Integer.toHexString(order.orderNo.hashCode()));
            return wx;
        });
        // Alipay's order string, or for the sand channel the cashier's address of the order
        server.on("/charge/submitAlipayAPPPay", p -> {
            Order order = order(p);
            if (order.channel.startsWith("sand_")) {
                return CASHIER + order.orderNo;
            }
            return "app_id=local&out_trade_no=" + order.orderNo + "&total_amount=" + order.product.get("money")
                    + "&subject=" + order.product.get("prodName");
        });
        // crystals for gold, one for one, with the level-2 password
        server.on("/change/gold", p -> {
            Accounts.Account me = accounts.signedIn(p);
            long crystals = Long.parseLong(Accounts.need(p, "diamondNum"));
            twoPassword(me, p.get("password"));
            if (crystals <= 0 || crystals % 10 != 0 || crystals > me.crystals) {
                throw new AppServer.Refusal(2104, "水晶数量不足");
            }
            me.crystals -= crystals;
            me.gold += crystals;
            Line line = line(me.uid, 4, crystals);
            line.row.put("showStr", "水晶兑换");
            Map<String, Object> award = new LinkedHashMap<>();
            award.put("drawMsg", "兑换" + crystals + "金币");
            return award;
        });
        withdraw(server);
        server.on("/billrecord/get", p -> bill(accounts.signedIn(p), p));
    }

    private void channel(String name, int payType, String channel) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("payType", payType);
        row.put("payTypeChannel", channel);
        channels.add(row);
    }

    /** An unpaid order of the signed-in user for the product and channel asked. */
    private Order order(Map<String, String> p) {
        Order order = new Order();
        order.uid = accounts.signedIn(p).uid;
        order.channel = Accounts.need(p, "payTypeChannel");
        for (Map<String, Object> product : products) {
            if (product.get("chargeProdId").equals(p.get("chargeProdId"))) {
                order.product = product;
            }
        }
        if (order.product == null) {
            throw new AppServer.Refusal(2201, "商品不存在");
        }
        order.time = System.currentTimeMillis();
        order.orderNo = "YY" + order.time + orders.size();
        orders.add(order);
        return order;
    }

    /**
     * The pay provider's notification that an order was paid (as its callback would reach the
     * server): the order's gold credited once, the recharge put on the bill.
     */
    public synchronized void paid(String orderNo) {
        for (Order order : orders) {
            if (order.orderNo.equals(orderNo) && !order.paid) {
                order.paid = true;
                long gold = ((Number) order.product.get("money")).longValue() * 10;
                accounts.byUid(String.valueOf(order.uid)).gold += gold;
                line(order.uid, 4, gold).row.put("showStr", "充值" + order.product.get("money") + "元");
                return;
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderNo);
    }

    private Line line(long uid, int type, long gold) {
        Line line = new Line();
        line.uid = uid;
        line.type = type;
        line.row.put("goldNum", String.valueOf(gold));
        line.row.put("recordTime", line.time);
        lines.add(line);
        return line;
    }

    private static void twoPassword(Accounts.Account me, String password) {
        if (me.twoPassword == null) {
            throw new AppServer.Refusal(2105, "请先设置二级密码");
        }
        if (!me.twoPassword.equals(password)) {
            throw new AppServer.Refusal(2106, "二级密码错误");
        }
    }

    /** Withdrawing crystals: 10 crystals to the yuan, to the bank card bound with a code to the phone. */
    private void withdraw(AppServer server) {
        server.on("/withDraw/exchange", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", me.uid);
            info.put("diamondNum", me.crystals);
            info.put("isBoundBankCard", me.bankCard != null);
            info.put("realName", me.nameAuth == 1);
            info.put("phoneInfo", me.phone);
            info.put("bankCard", me.bankCard);
            info.put("withDrawType", 3);
            return info;
        });
        server.on("/withDraw/remainDiamond", p -> {
            Accounts.Account me = accounts.signedIn(p);
            return Map.of("uid", me.uid, "remainDiamond", me.crystals);
        });
        server.on("/withDraw/diamondCostWithDrawCash", p -> {
            Accounts.Account me = accounts.signedIn(p);
            return Map.of("uid", me.uid, "money", Double.parseDouble(Accounts.need(p, "diamondCost")) / 10);
        });
        server.on("/withDraw/getSms", p -> accounts.issueCode(Accounts.need(p, "phone")));
        server.on("/withDraw/boundBankCard", p -> {
            Accounts.Account me = accounts.signedIn(p);
            accounts.checkCode(Accounts.need(p, "ylPhoneStr"), p.get("phoneCode"));
            String card = Accounts.need(p, "bankCard");
            if (card.length() < 10) {
                throw new AppServer.Refusal(2107, "银行卡号有误");
            }
            Map<String, Object> bankCard = new LinkedHashMap<>();
            bankCard.put("bankCardName", Accounts.need(p, "bankCardName"));
            bankCard.put("openBankCode", Accounts.need(p, "bankId"));
            bankCard.put("bankCard", card);
            me.bankCard = bankCard;
            return true;
        });
        server.on("/withDraw/withDrawCashV3", p -> {
            Accounts.Account me = accounts.signedIn(p);
            long cost = Long.parseLong(Accounts.need(p, "diamondCost"));
            twoPassword(me, p.get("password"));
            if (me.bankCard == null) {
                throw new AppServer.Refusal(2108, "请先绑定银行卡");
            }
            if (cost <= 0 || cost > me.crystals) {
                throw new AppServer.Refusal(2104, "水晶数量不足");
            }
            me.crystals -= cost;
            Line line = line(me.uid, 5, 0);
            line.row.put("diamondNum", cost);
            line.row.put("money", cost / 10.0);
            line.row.put("billStatus", "审核中");
            return "提现申请已提交";
        });
    }

    /**
     * One page of the user's bill of one type (1 gifts given, 2 gifts received, 4 gold in, 5
     * withdrawals, 6 room share), up to the end of the day asked, newest first, under the day's key.
     */
    private Map<String, Object> bill(Accounts.Account me, Map<String, String> p) {
        int type = Integer.parseInt(Accounts.need(p, "type"));
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(Long.parseLong(p.getOrDefault("date", String.valueOf(System.currentTimeMillis())))).atZone(zone).toLocalDate();
        long end = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Line line : lines) {
            if (line.uid == me.uid && line.type == type && line.time < end) {
                rows.add(line.row);
            }
        }
        for (Gifts.Given given : gifts.given) {
            boolean mine = type == 1 ? given.sender == me.uid : type == 2 && given.receiver == me.uid;
            if (mine && given.time < end) {
                Accounts.Account other = accounts.byUid(String.valueOf(type == 1 ? given.receiver : given.sender));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("giftName", gifts.giftName(given.giftId) + "x" + given.count);
                row.put("targetNick", other.nick);
                row.put("goldNum", String.valueOf(type == 1 ? given.gold : crystals(given.gold)));
                row.put("diamondNum", crystals(given.gold));
                row.put("recordTime", given.time);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("recordTime"), (Long) a.get("recordTime")));
        List<Map<String, Object>> page = AppServer.page(rows, p, "pageNo", 20);
        List<Map<String, Object>> billList = new ArrayList<>();
        if (!page.isEmpty()) {
            billList.add(Map.of(day.toString(), page));
        }
        return Map.of("billList", billList);
    }
}
