/*
 * The server replacement's dress-up shop (part of AppServer): the items it offers per kind
 * (shop.json beside this file; kinds 0 headwear, 1 car, 2 nameplate, 3 flow light, 4 gift king,
 * 5 profile background, 6 sound wave, 7 float screen, 8 chat bubble; only 0, 1, 6 and 7 are sold),
 * each account's items with their expiry, bought or renewed in gold, and the item worn per kind
 * (shown on the profile; the car also on a room's member). All in memory.
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Shop {

    /** One kind: its list paths (mall may be null), buy and wear paths with their id parameters, the item's id, price and days keys, and how a worn item is flagged. */
    private record Kind(int kind, String mall, String mine, String buy, String buyId, String use, String useId,
                        String id, String price, String days, String wornKey, int wornValue) {
    }

    private static final List<Kind> KINDS = List.of(
            new Kind(0, "/headwear/listMall", "/headwear/user/list", "/headwear/purse", "headwearId", "/headwear/use", "headwearId", "headwearId", "goldPrice", "effectiveTime", "purse", 2),
            new Kind(1, "/giftCar/listMall", "/giftCar/user/list", "/giftCar/purse", "carId", "/giftCar/use", "carId", "carId", "goldPrice", "effectiveTime", "purse", 2),
            new Kind(2, null, "/nameplate/user/list", null, null, "/nameplate/use", "nameplateId", "nameplateId", null, null, "purse", 2),
            new Kind(3, null, "/flowLight/user/list", null, null, "/flowLight/use", "flowLightId", "flowLightId", null, null, "use", 1),
            new Kind(4, null, "/gift/rank/godGiftWear/list", null, null, "/gift/rank/godGiftWear/use", "giftId", "giftId", null, null, "status", 1),
            new Kind(5, null, "/userBg/list", null, null, "/userBg/use", "bgId", "bgId", null, null, "use", 1),
            new Kind(6, "/soundWave/mallList", "/soundWave/list", "/soundWave/purse", "soundWaveId", "/soundWave/wearUse", "id", "swId", "goldPrice", "effectiveDay", "swUseStatus", 1),
            new Kind(7, "/floatScreen/mallList", "/floatScreen/list", "/floatScreen/purse", "floatScreenId", "/floatScreen/wearUse", "id", "id", "money", "effectiveDay", "useStatus", 1),
            new Kind(8, null, "/chat/bubble/list", null, null, "/chat/bubble/wearUse", "id", "id", null, null, "useStatus", 1));

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The items offered, by kind. */
    public final Map<String, List<Map<String, Object>>> catalogue;

    /** Each account's items: uid -> kind -> item id -> expiry (ms). */
    public final Map<Long, Map<Integer, Map<Long, Long>>> owned = new LinkedHashMap<>();

    /** The item each account wears: uid -> kind -> item id. */
    public final Map<Long, Map<Integer, Long>> worn = new LinkedHashMap<>();

    Shop(AppServer server, Accounts accounts) {
        accounts.dress = this::dress;
        try {
            catalogue = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                    Files.readString(Path.of("stubs/server/shop.json"), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the cars' entry effects and every item's picture (one plain colour each, a headwear's a frame), in the storage
        for (Map<String, Object> car : catalogue.get("1")) {
            server.storeEffect((String) car.get("vggUrl"));
        }
        int colour = 0;
        for (Map.Entry<String, List<Map<String, Object>>> items : catalogue.entrySet()) {
            for (Map<String, Object> item : items.getValue()) {
                for (Object picture : new Object[] {item.get("picUrl"), item.get("pic")}) {
                    if (picture != null) {
                        server.store((String) picture, AppServer.placeholder(Color.HSBtoRGB(colour++ / 9f, 0.5f, 0.85f), 64, 64, "0".equals(items.getKey()) ? 8 : 0));
                    }
                }
            }
        }
        for (Kind kind : KINDS) {
            if (kind.mall != null) {
                server.on(kind.mall, p -> list(kind, accounts.signedIn(p), false));
            }
            server.on(kind.mine, p -> list(kind, accounts.signedIn(p), true));
            if (kind.buy != null) {
                server.on(kind.buy, p -> buy(kind, accounts.signedIn(p), "1".equals(p.get("type")), id(p, kind.buyId)));
            }
            server.on(kind.use, p -> use(kind, accounts.signedIn(p), id(p, kind.useId)));
        }
    }

    private static long id(Map<String, String> p, String key) {
        String id = p.get(key);
        if (id == null || id.isEmpty()) {
            throw new AppServer.Refusal(400, "缺少参数 " + key);
        }
        return Long.parseLong(id);
    }

    private Map<Long, Long> owned(Accounts.Account account, Kind kind) {
        Map<Long, Long> items = owned.computeIfAbsent(account.uid, uid -> new LinkedHashMap<>()).computeIfAbsent(kind.kind, k -> new LinkedHashMap<>());
        items.values().removeIf(expiry -> expiry <= System.currentTimeMillis());
        return items;
    }

    private Long wornId(Accounts.Account account, Kind kind) {
        Long id = worn.getOrDefault(account.uid, Map.of()).get(kind.kind);
        return id != null && owned(account, kind).containsKey(id) ? id : null;
    }

    private Map<String, Object> item(Kind kind, long id) {
        for (Map<String, Object> item : catalogue.get(String.valueOf(kind.kind))) {
            if (((Number) item.get(kind.id)).longValue() == id) {
                return item;
            }
        }
        throw new AppServer.Refusal(404, "装扮不存在");
    }

    /** The mall (every item on offer, purse 1 when owned, 2 when worn) or the account's own items (with their time left and the kind's worn flag). */
    private List<Map<String, Object>> list(Kind kind, Accounts.Account account, boolean mine) {
        Map<Long, Long> items = owned(account, kind);
        Long wornId = wornId(account, kind);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> offered : catalogue.get(String.valueOf(kind.kind))) {
            long id = ((Number) offered.get(kind.id)).longValue();
            Long expiry = items.get(id);
            if (mine && expiry == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(offered);
            boolean wearing = Long.valueOf(id).equals(wornId);
            if (mine) {
                item.put("endTime", expiry);
                item.put("daysRemaining", (expiry - System.currentTimeMillis() + DAY - 1) / DAY);
                item.put("allowPurse", kind.buy != null && offered.get(kind.price) != null);
                if (wearing) {
                    item.put(kind.wornKey, kind.wornValue);
                }
            } else {
                item.put("purse", wearing ? 2 : expiry != null ? 1 : 0);
            }
            list.add(item);
        }
        return list;
    }

    /** type 0 buys, 1 renews an owned item: its price in gold taken, its days added to what is left. */
    private String buy(Kind kind, Accounts.Account account, boolean renew, long id) {
        Map<String, Object> item = item(kind, id);
        Map<Long, Long> items = owned(account, kind);
        if (renew && !items.containsKey(id)) {
            throw new AppServer.Refusal(3002, "未拥有该装扮，无法续费");
        }
        long price = ((Number) item.get(kind.price)).longValue();
        account.spend(price, "金币不足，请先充值");
        long from = Math.max(System.currentTimeMillis(), items.getOrDefault(id, 0L));
        items.put(id, from + ((Number) item.get(kind.days)).longValue() * DAY);
        return renew ? "续费成功" : "购买成功";
    }

    /** Wears an owned item, or takes the kind's item off (-1); the gift king's badge is switched on and off. */
    private String use(Kind kind, Accounts.Account account, long id) {
        Map<Integer, Long> wearing = worn.computeIfAbsent(account.uid, uid -> new LinkedHashMap<>());
        if (id == -1 || kind.kind == 4 && Long.valueOf(id).equals(wornId(account, kind))) {
            wearing.remove(kind.kind);
        } else if (!owned(account, kind).containsKey(id)) {
            throw new AppServer.Refusal(3001, "未拥有该装扮");
        } else {
            wearing.put(kind.kind, id);
        }
        return "操作成功";
    }

    /** The worn car as a room's member carries it (car_name_v2, car_url_v2): its effect plays when they enter. */
    Map<String, Object> entering(Accounts.Account account) {
        Map<String, Object> car = new LinkedHashMap<>();
        Long id = wornId(account, KINDS.get(1));
        if (id != null) {
            car.put("car_name_v2", item(KINDS.get(1), id).get("carName"));
            car.put("car_url_v2", item(KINDS.get(1), id).get("vggUrl"));
        }
        return car;
    }

    /** The profile's worn headwear (headwearUrl, dynamicHeader) as the me header reads it. */
    private Map<String, Object> dress(Accounts.Account account) {
        Map<String, Object> dressed = new LinkedHashMap<>();
        Long headwear = wornId(account, KINDS.get(0));
        if (headwear != null) {
            dressed.put("headwearUrl", item(KINDS.get(0), headwear).get("picUrl"));
            dressed.put("dynamicHeader", false);
        }
        return dressed;
    }
}
