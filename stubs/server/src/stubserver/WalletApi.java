/*
 * Serves the wallet routes of the stub server from its stored tables: the balance with the user's
 * first bank card, fixed bill filter options, a filtered and paged bill list, withdrawals, and
 * binding, listing and unbinding bank cards. A withdrawal lowers the stored balance at once and
 * appends a bill with source 5, and the bill list reads bills in reverse of stored order, so that
 * bill is listed first.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * The wallet: its balance, its bills with their filters, withdrawals to a bank card, and the bank
 * cards themselves.
 */
class WalletApi {
    /** The bill kinds a bill's source stands for, as the filter offers them. */
    private static final String[][] SOURCES = {{"1", "购卡"}, {"2", "消费"}, {"3", "蹭卡收入"}, {"4", "理赔"}, {"5", "提现"}, {"6", "转让收入"}};

    static void register(StubServer s) {
        s.route("index/Usercenter/balance", req -> {
            Map<String, Object> user = req.user();
            List<Map<String, Object>> banks = s.data.findAll("bankCards", "uid", user.get("id"));
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("balance", user.get("balance"));
            wallet.put("issetpay", String.valueOf(user.get("paypassword")).isEmpty() ? 0 : 1);
            wallet.put("bank", banks.isEmpty() ? null : banks.get(0));
            return ok("content", wallet);
        });
        s.route("index/Userdetail/bfilter", req -> {
            req.user();
            List<Map<String, Object>> options = new ArrayList<>();
            for (String[] source : SOURCES) options.add(Map.of("id", source[0], "name", source[1], "select", 0));
            List<Map<String, Object>> income = List.of(Map.of("id", "1", "name", "收入", "select", 0), Map.of("id", "2", "name", "支出", "select", 0));
            return ok("selectinfo", List.of(Map.of("name", "收支", "postname", "type", "options", income),
                    Map.of("name", "类型", "postname", "source", "options", options)));
        });
        s.route("index/Userdetail/bdetail", req -> {
            Map<String, Object> user = req.user();
            String start = day(req.p("startdate"));
            String end = day(req.p("enddate"));
            List<String> types = req.list("type[]");
            List<String> sources = req.list("source[]");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> bills = s.data.findAll("bills", "owner", user.get("id"));
            for (int i = bills.size() - 1; i >= 0; i--) {
                Map<String, Object> bill = bills.get(i);
                String date = String.valueOf(bill.get("addtime")).substring(0, 10);
                if ((!start.isEmpty() && date.compareTo(start) < 0) || (!end.isEmpty() && date.compareTo(end) > 0)) continue;
                if (!types.isEmpty() && !types.contains(String.valueOf(bill.get("type")))) continue;
                if (!sources.isEmpty() && !sources.contains(String.valueOf(bill.get("source")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("note", bill.get("note"));
                row.put("addtime", bill.get("addtime"));
                row.put("type", bill.get("type"));
                row.put("amount", BuyApi.fmt(num(bill.get("amount"))));
                rows.add(row);
            }
            return ok("list", Data.page(rows, req.page()));
        });
        s.route("index/Userdetail/withdraw", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> bank = s.data.find("bankCards", "id", req.p("bankid"));
            if (bank == null || !user.get("id").equals(bank.get("uid"))) throw new StubServer.Fail(404, "请选择银行卡");
            double amount = req.num("amount");
            if (amount <= 0) throw new StubServer.Fail(400, "请输入提现金额");
            if (amount > num(user.get("balance")) + 0.001) throw new StubServer.Fail(400, "余额不足");
            user.put("balance", BuyApi.round(num(user.get("balance")) - amount));
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("id", s.data.nextId("bills", "id"));
            bill.put("owner", user.get("id"));
            bill.put("type", 2);
            bill.put("amount", BuyApi.round(amount));
            bill.put("note", "提现到" + bank.get("bank"));
            bill.put("source", "5");
            bill.put("addtime", StubServer.now());
            s.data.table("bills").add(bill);
            return ok("msg", "提现申请已提交", "info", "提现申请已提交");
        });
        s.route("index/Userdetail/banklist", req -> ok("list", Data.page(s.data.findAll("bankCards", "uid", req.user().get("id")), req.page())));
        s.route("index/Userdetail/addbank", req -> {
            Map<String, Object> user = req.user();
            String account = req.p("account").replace(" ", "");
            if (req.p("name").isEmpty()) throw new StubServer.Fail(400, "请填写持卡人姓名");
            if (!account.matches("\\d{16,19}")) throw new StubServer.Fail(400, "银行卡号格式不正确");
            if (s.data.find("bankCards", "account", account) != null) throw new StubServer.Fail(409, "该银行卡已绑定");
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("id", s.data.nextId("bankCards", "id"));
            bank.put("uid", user.get("id"));
            bank.put("name", req.p("name"));
            bank.put("account", account);
            boolean ccb = account.startsWith("62170");
            bank.put("bank", ccb ? "建设银行" : "工商银行");
            bank.put("bankcode", ccb ? "CCB" : "ICBC");
            s.data.table("bankCards").add(bank);
            return ok("msg", "添加成功", "info", "添加成功");
        });
        s.route("index/Userdetail/delbank", req -> {
            Map<String, Object> bank = s.data.find("bankCards", "id", req.p("id"));
            if (bank == null || !req.user().get("id").equals(bank.get("uid"))) throw new StubServer.Fail(404, "没有这张银行卡");
            s.data.table("bankCards").remove(bank);
            return ok("msg", "已解除绑定", "info", "已解除绑定");
        });
    }

    /** A date as yyyy-MM-dd, also from yyyy-M-d. */
    private static String day(String date) {
        String[] parts = date.split("-");
        if (parts.length != 3) return "";
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
