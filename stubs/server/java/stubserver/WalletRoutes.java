/*
 * Replacement backend, part L (consultation fees and the wallet, /API/V2 with {type, msg, info}):
 * the doctor's balance, income and fee records, the consult fee, bound bank cards and Alipay
 * accounts, withdrawals (checked against the minimum and the balance), and the wallet library's
 * red-packet details, security state and branch cities. No money moves: a withdrawal is recorded.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubserver.StubBackend.legacy;

public class WalletRoutes implements StubBackend.Routes {

    /** The smallest amount one withdrawal may take, in yuan. */
    static final BigDecimal MIN_CASHED = new BigDecimal("100.00");
    static final int RP_PAGE_SIZE = 10;
    private static final String EXPIRED = "登录已失效，请重新登录";

    @Override
    public void register(StubBackend b) {
        b.on("/API/V2/getBalance", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            return doctor == null ? legacy("1", EXPIRED, null) : legacy("0", "", wallet(b, doctor).get("balance").getAsString());
        });
        b.on("/API/V2/getIncome", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, null);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : records(b, doctor)) {
                if ("0".equals(str(r, "recordStatus"))) sum = sum.add(money(str(r, "income")));
            }
            return legacy("0", "", yuan(sum));
        });
        b.on("/API/V2/getRecords", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, null);
            List<JsonObject> list = records(b, doctor);
            list.sort((x, y) -> str(y, "createDate").compareTo(str(x, "createDate")));
            return legacy("0", "", list);
        });
        b.on("/API/V2/getConsultProjectsFee", req -> {
            JsonObject fee = b.find("consultFees", "id", str(req.param("doctorUsername")) + "_" + str(req.param("type")));
            if (fee == null) return legacy("1", "未设置收费", null);
            JsonArray info = new JsonArray();
            info.add(fee);
            return legacy("0", "", info);
        });
        b.on("/API/V2/setConsultProjectsFee", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, null);
            BigDecimal fee = money(str(req.param("fee")));
            if (fee == null || fee.signum() < 0 || fee.scale() > 2) return legacy("1", "收费金额不正确", null);
            JsonObject r = new JsonObject();
            r.addProperty("id", doctor + "_" + str(req.param("type")));
            r.addProperty("doctorUsername", doctor);
            r.addProperty("type", str(req.param("type")));
            r.addProperty("consultprojectsFee", yuan(fee));
            b.save("consultFees", r);
            return legacy("0", "设置成功", null);
        });
        b.on("/API/V2/getBanksList", req -> legacy("0", "", b.all("banks")));
        b.on("/API/V2/getBindingList", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, null);
            List<JsonObject> list = bindings(b, doctor);
            return list.isEmpty() ? legacy("1", "暂无绑定账户", null) : legacy("0", "", list);
        });
        // type "0" a bank card (its bank from getBanksList), "1" an Alipay account (a phone number or
        // an e-mail address); the doctor's first account becomes the default
        b.on("/API/V2/binding", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, EXPIRED);
            String type = str(req.param("type"));
            String name = str(req.param("accountname")).trim();
            String number = str(req.param("accountnumber")).trim();
            String problem = null;
            if (name.isEmpty()) {
                problem = "账户名不能为空";
            } else if ("0".equals(type)) {
                if (!cardNumberValid(number)) problem = "银行卡号不正确";
                else if (b.find("banks", "id", str(req.param("bankid"))) == null) problem = "请选择开户银行";
            } else if (!number.matches("1\\d{10}") && !number.matches("[\\w.\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+")) {
                problem = "支付宝账号不正确";
            }
            if (problem != null) return legacy("1", problem, problem);
            JsonObject r = new JsonObject();
            r.addProperty("doctorId", doctor);
            r.addProperty("bindingType", type);
            r.addProperty("accountName", name);
            r.addProperty("accountNumber", number);
            r.addProperty("bankId", "0".equals(type) ? str(req.param("bankid")) : "");
            r.addProperty("bankOpening", "0".equals(type) ? str(req.param("bankopening")) : "");
            r.addProperty("bindingDefault", bindings(b, doctor).isEmpty() ? "1" : "0");
            r.addProperty("createDate", now());
            b.save("bankBindings", r);
            return legacy("0", "SUCCESS", "绑定成功");
        });
        b.on("/API/V2/delBinding", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            JsonObject r = ownBinding(b, doctor, req.param("id"));
            if (r == null) return legacy("1", "账户不存在", "账户不存在");
            b.delete("bankBindings", r.get("id").getAsString());
            List<JsonObject> left = bindings(b, doctor);
            if ("1".equals(str(r, "bindingDefault")) && !left.isEmpty()) {
                left.get(0).addProperty("bindingDefault", "1");
            }
            return legacy("0", "SUCCESS", "删除成功");
        });
        b.on("/API/V2/setBindingDefault", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            JsonObject chosen = ownBinding(b, doctor, req.param("bingdingId"));
            if (chosen == null) return legacy("1", "账户不存在", null);
            for (JsonObject r : bindings(b, doctor)) {
                r.addProperty("bindingDefault", r == chosen ? "1" : "0");
            }
            return legacy("0", "设置成功", null);
        });
        b.on("/API/V2/getMinCashed", req -> legacy("0", "", yuan(MIN_CASHED)));
        b.on("/API/V2/getCashed", req -> {
            String doctor = b.tokens.get(str(req.param("token")));
            if (doctor == null) return legacy("1", EXPIRED, null);
            JsonObject account = ownBinding(b, doctor, req.param("bindingId"));
            BigDecimal amount = money(str(req.param("cashedFee")));
            JsonObject wallet = wallet(b, doctor);
            BigDecimal balance = money(wallet.get("balance").getAsString());
            if (account == null) return legacy("1", "请选择提现账户", null);
            if (amount == null || amount.signum() <= 0 || amount.scale() > 2) return legacy("1", "提现金额不正确", null);
            if (amount.compareTo(MIN_CASHED) < 0) return legacy("1", "单次提现金额不能低于" + yuan(MIN_CASHED) + "元", null);
            if (amount.compareTo(balance) > 0) return legacy("1", "可提现余额不足", null);
            balance = balance.subtract(amount);
            wallet.addProperty("balance", yuan(balance));
            JsonObject cash = new JsonObject();
            cash.addProperty("doctorId", doctor);
            cash.addProperty("bindingId", account.get("id").getAsString());
            cash.addProperty("accountNumber", str(account, "accountNumber"));
            cash.addProperty("amount", yuan(amount));
            cash.addProperty("status", "申请中");
            cash.addProperty("createDate", now());
            b.save("cashouts", cash);
            JsonObject record = new JsonObject();
            record.addProperty("usernameA", doctor);
            record.addProperty("usernameB", "");
            record.addProperty("income", "0.00");
            record.addProperty("expenditure", yuan(amount));
            record.addProperty("balance", yuan(balance));
            record.addProperty("recordStatus", "1");
            record.addProperty("feeType", "3");
            record.addProperty("createDate", now());
            record.addProperty("userHeadPicture", "");
            b.save("feeRecords", record);
            return legacy("0", "SUCCESS", "提现申请已提交");
        });

        // ---- the wallet library (custUid and thirdToken: the user and the token the host app hands it) ----
        b.on("/API/V2/getRpInfo", req -> {
            String user = walletUser(b, req);
            if (user == null) return legacy("1", EXPIRED, null);
            JsonObject rp = b.find("redPackets", "id", str(req.param("envelopeId")));
            if (rp == null) return legacy("1", "红包不存在", null);
            return legacy("0", "", rpInfo(b, rp, user, Math.max(1, Integer.parseInt(str(req.param("pageNo"), "1")))));
        });
        b.on("/API/V2/getSecureInfo", req -> {
            String user = walletUser(b, req);
            if (user == null) return legacy("1", EXPIRED, null);
            JsonObject doctor = b.find("doctors", "id", user);
            int cards = 0;
            for (JsonObject r : bindings(b, user)) {
                if ("0".equals(str(r, "bindingType"))) cards++;
            }
            JsonObject info = new JsonObject();
            info.addProperty("isSetPwd", str(wallet(b, user), "payPwd").isEmpty() ? 0 : 1);
            info.addProperty("hasBankCard", cards);
            info.addProperty("isAuthentication", doctor != null && "2".equals(str(doctor, "status")) ? 1 : 0);
            info.addProperty("isCompleteInfo", doctor != null && !str(doctor, "name").isEmpty()
                    && !str(doctor, "phone").isEmpty() && !str(doctor, "avatar").isEmpty() ? 1 : 0);
            return legacy("0", "", info);
        });
        b.on("/API/V2/getCityList", req -> {
            if (b.find("banks", "id", str(req.param("bankCode"))) == null) return legacy("1", "暂不支持该银行", null);
            JsonArray cities = new JsonArray();
            for (JsonElement e : b.all("cities")) {
                if (str(e.getAsJsonObject(), "provinceCode").equals(str(req.param("provinceCode")))) cities.add(e);
            }
            JsonObject info = new JsonObject();
            info.add("cityList", cities);
            return legacy("0", "", info);
        });
    }

    /** One page of a packet as user sees it: counts and sums from its receives, the luckiest marked. */
    static JsonObject rpInfo(StubBackend b, JsonObject rp, String user, int page) {
        List<JsonObject> receives = new ArrayList<>();
        for (JsonElement e : b.all("rpReceives")) {
            if (str(e.getAsJsonObject(), "rpId").equals(str(rp, "id"))) receives.add(e.getAsJsonObject());
        }
        receives.sort((x, y) -> str(x, "activateTime").compareTo(str(y, "activateTime")));
        BigDecimal got = BigDecimal.ZERO;
        JsonObject luckiest = null;
        String grab = "";
        for (JsonObject r : receives) {
            got = got.add(money(str(r, "moneyYuan")));
            if (luckiest == null || money(str(r, "moneyYuan")).compareTo(money(str(luckiest, "moneyYuan"))) > 0) luckiest = r;
            if (str(r, "userId").equals(user)) grab = str(r, "moneyYuan");
        }
        int total = rp.get("total").getAsInt();
        boolean done = receives.size() >= total;
        JsonObject info = new JsonObject();
        for (String f : new String[]{"custUid", "username", "avatar", "content"}) info.addProperty(f, str(rp, f));
        info.addProperty("type", rp.get("type").getAsInt());
        info.addProperty("isGroup", rp.get("isGroup").getAsInt());
        info.addProperty("isSelf", str(rp, "custUid").equals(user) ? 1 : 0);
        info.addProperty("total", total);
        info.addProperty("totalMoney", str(rp, "totalMoney"));
        info.addProperty("receTotal", receives.size());
        info.addProperty("recTotalMoney", yuan(got));
        info.addProperty("hasLeft", done ? 0 : 1);
        info.addProperty("grabMoney", grab);
        info.addProperty("grabTimes", done && !receives.isEmpty()
                ? duration(str(rp, "createTime"), str(receives.get(receives.size() - 1), "activateTime")) : "");
        info.addProperty("pageCount", (receives.size() + RP_PAGE_SIZE - 1) / RP_PAGE_SIZE);
        JsonArray history = new JsonArray();
        for (int i = (page - 1) * RP_PAGE_SIZE; i < Math.min(receives.size(), page * RP_PAGE_SIZE); i++) {
            JsonObject r = receives.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("nickname", str(r, "nickname"));
            item.addProperty("activateTime", str(r, "activateTime"));
            item.addProperty("moneyYuan", str(r, "moneyYuan"));
            item.addProperty("isBLuck", r == luckiest && rp.get("type").getAsInt() == 1 ? 1 : 0);
            history.add(item);
        }
        info.add("receiveHistory", history);
        return info;
    }

    /** The wallet user of a library request: its custUid, when thirdToken is that user's login. */
    private static String walletUser(StubBackend b, StubBackend.Request req) {
        String user = b.tokens.get(str(req.param("thirdToken")));
        return user != null && user.equals(req.param("custUid")) ? user : null;
    }

    /** Digits only once the spaces of the grouped form are taken out, 16 to 19 of them. */
    static boolean cardNumberValid(String number) {
        return number.replace(" ", "").matches("\\d{16,19}");
    }

    private static JsonObject wallet(StubBackend b, String doctor) {
        JsonObject w = b.find("wallets", "id", doctor);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", doctor);
            w.addProperty("balance", "0.00");
            w.addProperty("payPwd", "");
            b.save("wallets", w);
        }
        return w;
    }

    private static List<JsonObject> records(StubBackend b, String doctor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all("feeRecords")) {
            if (str(e.getAsJsonObject(), "usernameA").equals(doctor)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> bindings(StubBackend b, String doctor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.all("bankBindings")) {
            if (str(e.getAsJsonObject(), "doctorId").equals(doctor)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject ownBinding(StubBackend b, String doctor, String id) {
        JsonObject r = id == null ? null : b.find("bankBindings", "id", id);
        return r != null && doctor != null && doctor.equals(str(r, "doctorId")) ? r : null;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "1分5秒" from the packet's sending to its last receive. */
    private static String duration(String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long s = (f.parse(to).getTime() - f.parse(from).getTime()) / 1000;
            return s < 60 ? s + "秒" : (s / 60) + "分" + (s % 60) + "秒";
        } catch (ParseException e) {
            return "";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static String str(String s, String def) {
        return s == null || s.isEmpty() ? def : s;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
