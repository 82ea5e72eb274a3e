// Stand-in for the app maker's server: areas, dictionaries, banners, order payment and signing, uploads.
package backend;

import static backend.BackendServer.GSON;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.pick;

import backend.BackendServer.Part;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.stream.Collectors;

/** The paths of the app's BaseApi (apis/user/getUserType lives in LoginHandlers). */
final class BaseHandlers {
    static final String[] STORE_BEAN_FIELDS = {"lat", "lng", "store_name", "store_phone", "store_address",
            "door_phone", "support_all_mobile", "province_name", "city_name", "district_name", "support_all_mobile_name"};

    private BaseHandlers() {
    }

    static void register(BackendServer server) {
        server.route("apis/user/getAreaListData", BaseHandlers::areas);
        server.route("apis/dictConfig/getConfigType", BaseHandlers::dictConfigs);
        server.route("apis/mallIndex/getBannerList", BaseHandlers::banners);
        server.route("apis/rent/orderInfo", BaseHandlers::orderData);
        server.route("apis/bill/getBillAppAliPayInfo", BaseHandlers::billAliPay);
        server.route("apis/rentMobile/getOrderAppAliPayInfo", BaseHandlers::orderAliPay);
        server.route("apis/rent/getOrderSignUrlV2", BaseHandlers::esign);
        server.route("apis/rent/signatureContractV2", BaseHandlers::preAuth);
        server.route("apis/offlineCardContractPackage/getSimCardOrderSignUrl", BaseHandlers::withhold);
        server.route("apis/esign/getEsignPdfUrl", BaseHandlers::pdfUrl);
        server.route("apis/other/uploadImg", BaseHandlers::upload);
        server.routePrefix("uploads/", BaseHandlers::uploaded);
        server.route("esign/sign", BaseHandlers::signPage);
    }

    /** id = parent area id (0 or missing: provinces): the AreaBeans under it. */
    static Reply areas(Request req) {
        int parent = req.intParam("id", 0);
        return ok(req.store().select("areas", a -> a.get("parent_id").getAsInt() == parent).stream()
                .map(a -> pick(a, "id", "level", "name", "parent_id")).collect(Collectors.toList()));
    }

    /** dictKey: the DictConfigBeans of that dictionary. */
    static Reply dictConfigs(Request req) {
        String key = req.require("dictKey");
        return ok(req.store().select("dicts", d -> key.equals(d.get("dictKey").getAsString())).stream()
                .map(d -> {
                    JsonObject bean = pick(d, "dictKey", "dictLabel", "dictValue", "id");
                    bean.addProperty("isSelected", false);
                    return bean;
                }).collect(Collectors.toList()));
    }

    /** position (fzBanner, businessSchoolBanner, ...): the BannerBeans shown there. */
    static Reply banners(Request req) {
        String position = req.require("position");
        return ok(req.store().select("banners", b -> position.equals(b.get("position").getAsString())).stream()
                .map(b -> pick(b, "banner_name", "goods_id", "id", "image", "link")).collect(Collectors.toList()));
    }

    /** jwt, order_id: the OrderDataBean. */
    static Reply orderData(Request req) {
        return ok(orderBean(req.store(), order(req, "order_id")));
    }

    /** jwt, id = bill id (PaymentLogBean.id of one of the user's orders): AliPayMsgBean for paying that bill. */
    static Reply billAliPay(Request req) {
        JsonObject user = req.requireUser();
        String billId = req.require("id");
        for (JsonObject order : req.store().select("orders", o -> visible(o, user))) {
            for (JsonElement e : bills(order)) {
                JsonObject bill = req.store().complete("bill", e.getAsJsonObject());
                if (billId.equals(bill.get("id").getAsString())) {
                    if (bill.get("is_pay").getAsBoolean()) {
                        throw error("该账单已支付");
                    }
                    String outTradeNo = bill.get("out_bill_no").getAsString().isEmpty()
                            ? "BILL" + billId : bill.get("out_bill_no").getAsString();
                    JsonObject bean = new JsonObject();
                    bean.addProperty("billInfo", aliPayOrder(outTradeNo, bill.get("price"),
                            str(order, "goods_name") + " " + bill.get("title").getAsString()));
                    return ok(bean);
                }
            }
        }
        throw error("账单不存在");
    }

    /** jwt, id = order id: FullBuyAliPayMsgBean for paying the whole order. */
    static Reply orderAliPay(Request req) {
        JsonObject order = order(req, "id");
        if ("1".equals(str(order, "pay_status"))) {
            throw error("订单已支付");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("orderInfo", aliPayOrder(str(order, "order_sn"), order.get("order_amount"), str(order, "goods_name")));
        return ok(bean);
    }

    /** jwt, order_id: EsignBean, a signing page of this server for the order. */
    static Reply esign(Request req) {
        JsonObject order = order(req, "order_id");
        JsonObject bean = new JsonObject();
        bean.addProperty("sign_url", req.server.baseUrl() + "esign/sign?order_id=" + str(order, "order_id"));
        bean.addProperty("out_order_no", "ES" + str(order, "order_sn"));
        return ok(bean);
    }

    /** jwt, order_id: PreAuthBean for the deposit pre-authorisation of the order. */
    static Reply preAuth(Request req) {
        return ok(preAuthBean(req, order(req, "order_id"), "preAuth"));
    }

    /** jwt, id = order id: PreAuthBean for signing the withhold agreement of the order. */
    static Reply withhold(Request req) {
        return ok(preAuthBean(req, order(req, "id"), "withhold"));
    }

    /** jwt: PdfUrlBean, the path of the user's contract PDF (the app prefixes its file host). */
    static Reply pdfUrl(Request req) {
        JsonObject bean = new JsonObject();
        bean.addProperty("pdfUrl", "/esign/contract/" + req.requireUser().get("user_id").getAsString() + ".pdf");
        return ok(bean);
    }

    /**
     * Multipart: jwt (part or query), the file part tempName (label, fromType, index are not used).
     * Keeps the bytes and answers UploadFileBean {path}, served back by GET of that path.
     */
    static Reply upload(Request req) {
        req.requireUser();
        Part file = req.files.containsKey("tempName") ? req.files.get("tempName")
                : req.files.values().stream().findFirst().orElse(null);
        if (file == null || file.bytes().length == 0) {
            throw error("请选择要上传的文件");
        }
        String name = file.filename().toLowerCase();
        String ext = name.matches(".*\\.[a-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) {
            type = file.contentType().startsWith("multipart/") ? "application/octet-stream" : file.contentType();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("path", req.store().saveUpload(ext, type, file.bytes()));
        return ok("上传成功", bean);
    }

    /** GET uploads/...: the stored bytes. */
    static Reply uploaded(Request req) {
        Store.Upload upload = req.store().upload("/" + req.path);
        if (upload == null) {
            return Reply.error(0, "文件不存在: " + req.path).withHttpStatus(404);
        }
        return Reply.raw(upload.contentType(), upload.bytes());
    }

    /** order_id: GET shows the contract page behind EsignBean.sign_url; POST signs it (is_sign_contract = 1). */
    static Reply signPage(Request req) {
        JsonObject order = req.store().find("orders", "order_id", req.requireInt("order_id"));
        if (order == null) {
            throw error("订单不存在");
        }
        String body;
        if ("POST".equals(req.method)) {
            synchronized (req.store()) {
                order.addProperty("is_sign_contract", 1);
            }
            body = "<p>合同已签署</p>";
        } else {
            body = "<p>订单 " + str(order, "order_sn") + "：" + str(order, "goods_name") + "，金额 ￥" + str(order, "order_amount")
                    + "</p><form method='post'><input type='hidden' name='order_id' value='" + str(order, "order_id")
                    + "'><button>确认签署</button></form>";
        }
        String html = "<!doctype html><html><head><meta charset='utf-8'><title>电子合同</title></head><body>"
                + body + "</body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- shared with other handler classes ----

    /** The order named by the parameter, if the logged-in user may see it; status 3 / 0 otherwise. */
    static JsonObject order(Request req, String param) {
        JsonObject user = req.requireUser();
        JsonObject order = req.store().find("orders", "order_id", req.requireInt(param));
        if (order == null || !visible(order, user)) {
            throw error("订单不存在");
        }
        return order;
    }

    /** Own orders, and for a store's staff the orders of that store. */
    static boolean visible(JsonObject order, JsonObject user) {
        JsonElement storeId = user.get("store_id");
        return str(order, "user_id").equals(user.get("user_id").getAsString())
                || (storeId != null && storeId.getAsInt() != 0 && str(order, "store_id").equals(storeId.getAsString()));
    }

    /** OrderDataBean: order defaults + the order, bills completed, navigation = its store. */
    static JsonObject orderBean(Store store, JsonObject order) {
        JsonObject bean = store.complete("order", order);
        JsonArray log = new JsonArray();
        bills(bean).forEach(b -> log.add(store.complete("bill", b.getAsJsonObject())));
        bean.add("log", log);
        bean.add("navigation", storeBean(store, store.find("stores", "store_id", str(bean, "store_id"))));
        return bean;
    }

    /** StoreBean of a store row (an empty one for null). */
    static JsonObject storeBean(Store store, JsonObject row) {
        JsonObject full = store.complete("store", row);
        JsonObject bean = pick(full, STORE_BEAN_FIELDS);
        bean.add("id", full.get("store_id"));
        return bean;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonArray bills(JsonObject order) {
        JsonElement log = order.get("log");
        return log != null && log.isJsonArray() ? log.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject preAuthBean(Request req, JsonObject order, String kind) {
        JsonObject bean = new JsonObject();
        bean.addProperty("sign_url", req.server.baseUrl() + "alipay/" + kind + "?order_id=" + str(order, "order_id"));
        bean.addProperty("order_type", str(order, "order_type"));
        bean.addProperty("trade_component_order_id", "TC" + str(order, "order_sn"));
        bean.addProperty("aixzu_order_no", str(order, "order_sn"));
        return bean;
    }

    /** An app-pay order string in the shape the payment SDK takes (unsigned: this is a stand-in). */
    static String aliPayOrder(String outTradeNo, JsonElement amount, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", outTradeNo);
        biz.addProperty("total_amount", new BigDecimal(amount.getAsString()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return "app_id=stub&biz_content=" + enc(GSON.toJson(biz)) + "&charset=utf-8&format=json"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(timestamp) + "&version=1.0&sign=stub";
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
