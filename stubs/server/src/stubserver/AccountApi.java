package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.ok;

/**
 * Registering, logging in and resetting the password, with SMS codes from the stand-in gateway.
 */
class AccountApi {
    static void register(StubServer s) {
        s.route("index/Login/sendsms", req -> {
            String phone = phone(req);
            if (s.data.find("users", "phone", phone) != null) throw new StubServer.Fail(205, "该手机号已注册");
            return sendCode(s, phone, "register");
        });
        s.route("index/Login/registerverify", req -> {
            String phone = phone(req);
            if (s.data.find("users", "phone", phone) != null) throw new StubServer.Fail(205, "该手机号已注册");
            checkCode(s, phone, "register", req.p("verify"));
            checkReferrer(s, req.p("reffer"));
            return ok("msg", "验证成功", "info", "验证成功");
        });
        s.route("index/Login/register", req -> {
            String phone = phone(req);
            if (s.data.find("users", "phone", phone) != null) throw new StubServer.Fail(205, "该手机号已注册");
            checkCode(s, phone, "register", req.p("verify"));
            checkReferrer(s, req.p("reffer"));
            String password = password(req);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", s.data.nextId("users", "id"));
            user.put("phone", phone);
            user.put("password", password);
            user.put("paypassword", "");
            user.put("plogo", "");
            user.put("isauth", 0);
            user.put("balance", 0.0);
            user.put("referrer", req.p("reffer"));
            user.put("addtime", StubServer.now());
            s.data.table("users").add(user);
            s.smsOutbox.remove(phone + ":register");
            return ok("msg", "注册成功", "info", "注册成功");
        });
        s.route("index/Login/login", req -> {
            Map<String, Object> user = s.data.find("users", "phone", req.p("phone"));
            if (user == null || !req.p("password").equals(user.get("password"))) {
                throw new StubServer.Fail(400, "手机号或密码错误");
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("phone", user.get("phone"));
            t.put("plogo", user.get("plogo"));
            t.put("isauth", user.get("isauth"));
            return ok("msg", "登录成功", "token", s.login(req.p("phone")), "t", t);
        });
        s.route("index/Login/findsendsms", req -> {
            String phone = phone(req);
            if (s.data.find("users", "phone", phone) == null) throw new StubServer.Fail(404, "该手机号未注册");
            return sendCode(s, phone, "find");
        });
        s.route("index/Login/findverify", req -> {
            checkCode(s, phone(req), "find", req.p("verify"));
            return ok("msg", "验证成功", "info", "验证成功");
        });
        s.route("index/Login/changepassword", req -> {
            String phone = phone(req);
            Map<String, Object> user = s.data.find("users", "phone", phone);
            if (user == null) throw new StubServer.Fail(404, "该手机号未注册");
            checkCode(s, phone, "find", req.p("verify"));
            user.put("password", password(req));
            s.smsOutbox.remove(phone + ":find");
            return ok("msg", "密码修改成功", "info", "密码修改成功");
        });
    }

    /** Real-name certification, the pay password, and uploads. */
    static void registerUserCenter(StubServer s) {
        s.route("index/Usercenter/checkauth", req -> {
            Map<String, Object> user = req.user();
            if (BuyApi.num(user.get("isauth")) != 1) throw new StubServer.Fail(201, "未实名认证");
            return ok("certification", user.get("certification"));
        });
        s.route("index/Usercenter/saveauth", req -> {
            Map<String, Object> user = req.user();
            if (req.p("name").isEmpty()) throw new StubServer.Fail(400, "请填写真实姓名");
            if (!req.p("identify").matches("\\d{17}[\\dXx]|\\d{15}")) throw new StubServer.Fail(400, "身份证号格式不正确");
            if (!s.uploads.containsKey(req.p("pic"))) throw new StubServer.Fail(400, "请上传身份证照片");
            Map<String, Object> certification = new LinkedHashMap<>();
            certification.put("name", req.p("name"));
            certification.put("identify", req.p("identify"));
            certification.put("img", req.p("pic"));
            user.put("certification", certification);
            user.put("isauth", 1);
            return ok("msg", "认证成功", "info", "认证成功");
        });
        s.route("index/Usercenter/getppstatus", req -> {
            if (String.valueOf(req.user().get("paypassword")).isEmpty()) throw new StubServer.Fail(201, "未设置支付密码");
            return ok();
        });
        s.route("index/Usercenter/setpaypassword", req -> {
            Map<String, Object> user = req.user();
            if (!req.p("paypassword").matches("\\d{6}")) throw new StubServer.Fail(400, "支付密码为6位数字");
            user.put("paypassword", req.p("paypassword"));
            return ok("msg", "设置成功", "info", "设置成功");
        });
        s.route("index/Usercenter/checkpassword", req -> {
            String pay = String.valueOf(req.user().get("paypassword"));
            if (pay.isEmpty() || !pay.equals(req.p("paypassword"))) throw new StubServer.Fail(400, "支付密码错误");
            return ok();
        });
        s.route("index/Upload/up", req -> {
            Map<String, Object> user = req.user();
            byte[] image = req.files.get("img");
            String type = req.p("type");
            if (image == null || image.length == 0) throw new StubServer.Fail(400, "请选择图片");
            if (!type.matches("plogo|auth|complaint")) throw new StubServer.Fail(400, "上传类型错误");
            String path = "/user/" + type + "/" + user.get("id") + "_" + System.nanoTime() + "_" + req.fileNames.get("img");
            s.uploads.put(path, image);
            if ("plogo".equals(type)) {
                user.put("plogo", s.base() + path);
                return ok("info", s.base() + path);
            }
            return ok("info", path);
        });
    }

    private static String phone(StubServer.Req req) {
        String phone = req.p("phone");
        if (!phone.matches("\\d{11}")) throw new StubServer.Fail(400, "手机号码格式不正确");
        return phone;
    }

    private static String password(StubServer.Req req) {
        String password = req.p("password");
        if (password.length() < 6) throw new StubServer.Fail(400, "密码至少6位");
        return password;
    }

    /** The stand-in SMS gateway: keeps the code for the phone and prints it. */
    private static Map<String, Object> sendCode(StubServer s, String phone, String purpose) {
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsOutbox.put(phone + ":" + purpose, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("msg", "验证码已发送", "info", "验证码已发送");
    }

    private static void checkCode(StubServer s, String phone, String purpose, String code) {
        if (code.isEmpty() || !code.equals(s.smsOutbox.get(phone + ":" + purpose))) {
            throw new StubServer.Fail(400, "验证码错误");
        }
    }

    private static void checkReferrer(StubServer s, String referrer) {
        if (!referrer.isEmpty() && s.data.find("users", "phone", referrer) == null) {
            throw new StubServer.Fail(404, "邀请人不存在");
        }
    }
}
