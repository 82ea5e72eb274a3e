// Stand-in for the app maker's server: users, tokens, SMS codes and login.
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.pick;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/** Login by SMS code or password, the logged-in user's type and info, and deregistration. */
final class LoginHandlers {
    static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** Fields of UserBean, StoreIdBean (is_admin comes from the user) and UserInfoBean. */
    static final String[] USER_FIELDS = {"code", "goods_user", "head_pic", "id_number", "level", "level_name",
            "mobile", "nickname", "pay_points", "realname", "rent_staff_user", "staff_user", "user_id", "user_money"};
    static final String[] STORE_ID_FIELDS = {"store_id", "store_name", "store_logo", "grade_id", "grade",
            "store_mobile", "is_show_offline_link"};

    private LoginHandlers() {
    }

    static void register(BackendServer server) {
        server.route("apis/user/sendSmsCode", LoginHandlers::sendSmsCode);
        server.route("apis/login/mobileLogin", LoginHandlers::mobileLogin);
        server.route("apis/login/login", LoginHandlers::passwordLogin);
        server.route("apis/user/getUserType", LoginHandlers::userType);
        server.route("apis/User/getUserCenterInfo", LoginHandlers::userCenterInfo);
        server.route("apis/user/logUser", LoginHandlers::deregister);
    }

    /** mobile (+ type, e.g. LOGIN, not checked): sends a 6-digit code, printed as the SMS gateway would deliver it. */
    static Reply sendSmsCode(Request req) {
        String mobile = mobile(req, "mobile");
        String code = req.store().issueSmsCode(mobile);
        System.out.println("[sms] " + mobile + " code " + code);
        return ok("验证码已发送", new JsonObject());
    }

    /** mobile, code (+ sub_app_id, not checked): logs in, registering an unknown mobile as a client. */
    static Reply mobileLogin(Request req) {
        String mobile = mobile(req, "mobile");
        String code = req.param("code");
        if (code == null) {
            throw error("请输入验证码");
        }
        if (!req.store().useSmsCode(mobile, code)) {
            throw error("验证码错误");
        }
        JsonObject user = req.store().userByMobile(mobile);
        if (user == null) {
            JsonObject fields = new JsonObject();
            fields.addProperty("mobile", mobile);
            fields.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
            fields.addProperty("type", "client");
            user = req.store().addUser(fields);
        }
        return ok("登录成功", keyBean(req.store(), user));
    }

    /** username (the mobile), password: the answer carries the KeyBean under "result", not "data". */
    static Reply passwordLogin(Request req) {
        String mobile = req.param("username");
        String password = req.param("password");
        if (mobile == null) {
            throw error("请输入手机号");
        }
        if (password == null) {
            throw error("请输入密码");
        }
        JsonObject user = req.store().userByMobile(mobile);
        String stored = user == null || !user.has("password") ? "" : user.get("password").getAsString();
        if (stored.isEmpty() || !stored.equals(password)) {
            throw error("账号或密码错误");
        }
        return Reply.envelope("登录成功", "result", keyBean(req.store(), user));
    }

    /** jwt: UserTypeBean, "client" or "business". */
    static Reply userType(Request req) {
        JsonObject bean = new JsonObject();
        bean.addProperty("type", req.store().complete("user", req.requireUser()).get("type").getAsString());
        return ok(bean);
    }

    /** jwt: UserInfoBean {store: StoreIdBean, user: UserBean}; a user without a store gets an empty store. */
    static Reply userCenterInfo(Request req) {
        Store store = req.store();
        JsonObject user = store.complete("user", req.requireUser());
        JsonObject storeRow = store.find("stores", "store_id", user.get("store_id").getAsInt());
        JsonObject storeBean = pick(store.complete("store", storeRow), STORE_ID_FIELDS);
        storeBean.addProperty("is_admin", storeRow == null ? 0 : user.get("is_admin").getAsInt());
        JsonObject bean = new JsonObject();
        bean.add("store", storeBean);
        bean.add("user", pick(user, USER_FIELDS));
        return ok(bean);
    }

    /** jwt: deregisters the logged-in user and ends all its sessions. */
    static Reply deregister(Request req) {
        JsonObject user = req.requireUser();
        req.store().removeUser(user.get("user_id").getAsInt());
        return ok("注销成功", new JsonObject());
    }

    /** KeyBean {jwt, uid, expire_time} for a new token of the user. */
    static JsonObject keyBean(Store store, JsonObject user) {
        String token = store.issueToken(user.get("user_id").getAsInt());
        JsonObject key = new JsonObject();
        key.addProperty("jwt", token);
        key.addProperty("uid", user.get("user_id").getAsString());
        key.addProperty("expire_time", store.session(token).expireTime());
        return key;
    }

    private static String mobile(Request req, String name) {
        String mobile = req.param(name);
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw error("请输入正确的手机号");
        }
        return mobile;
    }
}
