// Stand-in for the app maker's server: addresses, orders, refunds, store centre, FAQ, school and other account paths.
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BaseHandlers.str;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * The paths of the app's AccountApi that LoginHandlers does not answer. The "address" table kept here
 * is also read by RentHandlers (getDefaultAddress). Beans are built by bean(src, spec), which gives
 * every declared field its declared JSON type.
 */
final class AccountHandlers {
    static final String ADDRESS = "address address_id:i city_info district_info mobile province_info user_name"
            + " city:i country:i district:i is_default:b province:i twon:i twon_info user_id:i consignee";
    static final String ORDER = "order_id:i advance order_sn user_id red_packet_amount add_time order_status"
            + " is_direct pay_status order_amount:d months goods_price mobile_type installment_amount"
            + " switch_guarantee_info consignee mobile pic:? receipt:? id_number imei is_old_mobile"
            + " store_approval_status order_rent_type_id:i rent_mobile_order_type is_pay_quality_assurance_card"
            + " lease_issue lease_price is_recovery province_name city_name district_name store_id store_name"
            + " store_address lat lng delivery_type store_phone door_phone support_all_mobile"
            + " platform_approval_status confirm_time deposit_price test_mobile_report_id"
            + " card_contract_package_stage_type encrypt_mobile encrypt_id_number fineness is_receipt_signed"
            + " platform goods_list:a is_sign_contract:i is_upload_contacts:i is_sign_withhold:i pre_auth_state:i"
            + " is_self:i reject_info_list:a is_overdue:i order_type is_advance:i order_step:? order_step_name"
            + " order_rent_type_name order_status_name mobile_quality fineness_name test:b navigation:*";
    static final String ORDER_GOODS = "rec_id order_id goods_id goods_name goods_sn goods_num market_price"
            + " goods_price discount_price cost_price:? service_base_price service_increase_price service_price"
            + " member_service_price red_packet_price interest_price balance member_goods_price:? give_integral"
            + " spec_key service_key_base_price:? service_key_increase_price:? spec_key_name service_key"
            + " service_key_price service_key_name ratio bar_code is_comment prom_type prom_id is_send delivery_id"
            + " sku store_id commission is_checkout deleted distribut imei pic:? name mobile email id_number address"
            + " front:? back:? receipt:? guarantee_front:? guarantee_back:? is_coupon huabei_pic:?"
            + " customer_known_pic local_machine_pic emergency_contact:? video:? huabei_quota:? guarantee_video:?"
            + " consignee_province consignee_city consignee_district place_order_time is_old_mobile sesame_credit"
            + " is_send_red_packet shop_price:? retail_price:? resale_commission:? user_guarantee_card_price"
            + " screen_breakage_risk_price brand_name model_name goods_img sku_image deposit_price"
            + " card_contract_package_id card_contract_package_name subsidy_price card_contract_package_stage_type"
            + " is_diff_price encrypt_mobile encrypt_id_number mobile_last_number id_number_last_number"
            + " is_encrypt_user_info publish_user_id is_guest_publish promoter_user_id promoter_user_mobile fineness"
            + " is_receipt_signed store_reward_price advance_budget_price interest_price_rate is_ali_quick_order"
            + " original_img";
    static final String DIRECT_ORDER = "is_test order_id:i user_id order_sn mobile_type add_time order_status:i"
            + " order_amount goods_price goods_name is_old_mobile:b store_approval_status order_rent_type_id"
            + " spec_key_name goods_id consignee mobile id_number rent_mobile_order_type is_resale:b"
            + " is_pay_quality_assurance_card:b encrypt_mobile encrypt_id_number original_img"
            + " quality_assurance_card_order:* order_status_name mobile_quality";
    static final String RENT_ORDER = "order_id:i user_id order_sn mobile_type add_time order_status"
            + " order_amount goods_price goods_name is_old_mobile store_approval_status order_rent_type_id"
            + " spec_key_name goods_id consignee mobile rent_mobile_order_type receipt:* pic:? id_number imei"
            + " is_pay_quality_assurance_card card_contract_package_stage_type encrypt_mobile encrypt_id_number"
            + " platform original_img quality_assurance_card_order:* is_self:b is_sign_contract:b is_sign_withhold:b"
            + " is_upload_contacts:b pre_auth_state:i reject_info_list:a is_overdue:i is_advance order_step"
            + " order_step_name order_status_name order_rent_type_name mobile_quality aixzu_staff:* test:b";
    static final String ORDER_RENT = "advance_rate:i description:a device_price:d id:i is_advance:i"
            + " is_exempt_review:i m_id:i member_price_description member_service_rate:i mobile_type:i name sort:i"
            + " use_red_packet_rate:i";
    static final String VIDEO = "create_time:l id:i image length sort:i title update_time:l video is_show:b";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private AccountHandlers() {
    }

    static void register(BackendServer server) {
        server.route("apis/user/addressList", AccountHandlers::addressList);
        server.route("apis/user/getAddressInfoById", AccountHandlers::addressById);
        server.route("apis/user/addAddress", AccountHandlers::addAddress);
        server.route("apis/user/editAddress", AccountHandlers::editAddress);
        server.route("apis/rent/orderListV2", AccountHandlers::orderList);
        server.route("apis/rentMobile/orderApplyCancel", AccountHandlers::applyCancel);
        server.route("apis/orderRentType/getOrderRentListV3", AccountHandlers::orderRentList);
        server.route("apis/qiyu/customerServiceList", AccountHandlers::customerService);
        server.route("apis/faq/category", AccountHandlers::faqCategories);
        server.route("apis/faq", AccountHandlers::faqs);
        server.route("apis/recycle/quotation", AccountHandlers::recycleQuotation);
        server.route("apis/businessSchool/entityList", AccountHandlers::schoolTabs);
        server.route("apis/businessSchool/videoList", AccountHandlers::videoList);
        server.route("apis/businessSchool/videoInfo", AccountHandlers::videoInfo);
        server.route("apis/store/getQrCode", AccountHandlers::qrCode);
        server.route("apis/storeCenter/index", AccountHandlers::storeCenter);
        server.route("apis/store/setPosition", AccountHandlers::setPosition);
        server.route("apis/storeDeposit/getAppAliPayInfo", AccountHandlers::depositPay);
        server.route("apis/storeSettled/getAppAliPayInfo", AccountHandlers::settledPay);
        server.route("apis/esign/createEsign", AccountHandlers::createEsign);
        server.route("esign/store", AccountHandlers::storeSignPage);
        server.route("apis/esign/downloadContract", AccountHandlers::downloadContract);
        server.route("apis/file/getReceiptSlipV2", AccountHandlers::receiptSlip);
        server.route("apis/storeCenter/directOrderList", AccountHandlers::directOrders);
        server.route("apis/storeCenter/rentOrderListV2", AccountHandlers::rentOrders);
        server.route("apis/rentMobile/modifyOrderPriceV2", AccountHandlers::modifyOrderPrice);
    }

    // ---- addresses (table "address": AddressBean fields, user_id is the owner) ----

    /** jwt: the user's AddressBeans, the default first. */
    static Reply addressList(Request req) {
        int userId = userId(req.requireUser());
        return ok(addresses(req.store(), userId).stream().map(a -> addressBean(req.store(), a)).toList());
    }

    /** jwt, address_id: AddressByIdBean, the address with all provinces, its province's cities and city's districts. */
    static Reply addressById(Request req) {
        Store store = req.store();
        JsonObject address = addressBean(store, ownAddress(req));
        JsonObject bean = new JsonObject();
        bean.add("address", address);
        bean.add("city", areas(store, address.get("province").getAsInt()));
        bean.add("district", areas(store, address.get("city").getAsInt()));
        bean.add("province", areas(store, 0));
        return ok(bean);
    }

    /** jwt, consignee, mobile, province, city, district (area ids), address, is_default (1/0): the new AddressBean. */
    static Reply addAddress(Request req) {
        Store store = req.store();
        int userId = userId(req.requireUser());
        synchronized (store) {
            JsonObject row = new JsonObject();
            row.addProperty("address_id", store.nextId("address", "address_id"));
            row.addProperty("user_id", userId);
            fillAddress(req, row);
            store.table("address").add(row);
            // The first address becomes the default, so a user with addresses has one.
            if (row.get("is_default").getAsBoolean() || addresses(store, userId).size() == 1) {
                makeDefault(store, row);
            }
            return ok("添加成功", addressBean(store, row));
        }
    }

    /** jwt, address_id + the addAddress fields (a missing one keeps its value): changes and answers the AddressBean. */
    static Reply editAddress(Request req) {
        Store store = req.store();
        synchronized (store) {
            JsonObject row = ownAddress(req);
            fillAddress(req, row);
            if (row.get("is_default").getAsBoolean()) {
                makeDefault(store, row);
            }
            return ok("修改成功", addressBean(store, row));
        }
    }

    private static List<JsonObject> addresses(Store store, int userId) {
        List<JsonObject> rows = store.select("address", a -> a.get("user_id").getAsInt() == userId);
        rows.sort(Comparator.comparing((JsonObject a) -> !truthy(a.get("is_default"))));
        return rows;
    }

    private static JsonObject addressBean(Store store, JsonObject row) {
        return bean(store.complete("address", row), ADDRESS);
    }

    private static JsonObject ownAddress(Request req) {
        int userId = userId(req.requireUser());
        JsonObject row = req.store().find("address", "address_id", req.requireInt("address_id"));
        if (row == null || row.get("user_id").getAsInt() != userId) {
            throw error("收货地址不存在");
        }
        return row;
    }

    /** Validates the posted fields over the row's current values and writes them, area names included. */
    private static void fillAddress(Request req, JsonObject row) {
        String consignee = req.param("consignee", str(row, "consignee"));
        String mobile = req.param("mobile", str(row, "mobile"));
        String detail = req.param("address", str(row, "address"));
        if (consignee.isEmpty()) {
            throw error("请输入收货人");
        }
        if (!LoginHandlers.MOBILE.matcher(mobile).matches()) {
            throw error("请输入正确的手机号");
        }
        if (detail.isEmpty()) {
            throw error("请输入详细地址");
        }
        JsonObject province = area(req, row, "province", 0);
        JsonObject city = area(req, row, "city", province.get("id").getAsInt());
        JsonObject district = area(req, row, "district", city.get("id").getAsInt());
        row.addProperty("consignee", consignee);
        row.addProperty("user_name", consignee);
        row.addProperty("mobile", mobile);
        row.addProperty("address", detail);
        row.add("province", province.get("id"));
        row.add("province_info", province.get("name"));
        row.add("city", city.get("id"));
        row.add("city_info", city.get("name"));
        row.add("district", district.get("id"));
        row.add("district_info", district.get("name"));
        String isDefault = req.param("is_default");
        row.addProperty("is_default", truthy(isDefault == null ? row.get("is_default") : new JsonPrimitive(isDefault)));
    }

    private static JsonObject area(Request req, JsonObject row, String field, int parentId) {
        int id = req.intParam(field, row.has(field) ? row.get(field).getAsInt() : 0);
        JsonObject area = req.store().find("areas", "id", id);
        if (area == null || area.get("parent_id").getAsInt() != parentId) {
            throw error("请选择正确的省市区");
        }
        return area;
    }

    private static void makeDefault(Store store, JsonObject row) {
        for (JsonObject a : addresses(store, row.get("user_id").getAsInt())) {
            a.addProperty("is_default", a == row);
        }
    }

    private static JsonArray areas(Store store, int parentId) {
        JsonArray out = new JsonArray();
        store.select("areas", a -> a.get("parent_id").getAsInt() == parentId)
                .forEach(a -> out.add(pick(a, "id", "level", "name", "parent_id")));
        return out;
    }

    // ---- the user's orders and refunds ----

    /**
     * jwt, page (or p), pageSize, type (order_status of the tab: 12, 16, 13, 14, 15; missing or -1: all):
     * OrderListDataBean of the user's own orders, newest first; count is the number of matches.
     */
    static Reply orderList(Request req) {
        Store store = req.store();
        String userId = str(req.requireUser(), "user_id");
        List<JsonObject> rows = orders(store, o -> str(o, "user_id").equals(userId), req.intParam("type", -1));
        JsonObject data = new JsonObject();
        data.add("result", BackendServer.GSON.toJsonTree(page(rows, req).stream()
                .map(o -> bean(orderRow(store, o), ORDER)).toList()));
        data.addProperty("count", rows.size());
        return ok(data);
    }

    /**
     * jwt, id (order id), mobile, reason_type (id of an APPLY_REFUND_REASON_TYPE dict entry), reason_text:
     * marks the user's order as refund applying (refund_status APPLYING, a "refund" record) and answers the
     * refund: {order_id, order_sn, refund_sn, status, status_name, refund_amount, reason_type, reason_text,
     * mobile, apply_time}; refund_amount is what the user has paid on it.
     */
    static Reply applyCancel(Request req) {
        Store store = req.store();
        JsonObject order = BaseHandlers.order(req, "id");
        if (!str(order, "user_id").equals(str(req.requireUser(), "user_id"))) {
            throw error("订单不存在");
        }
        String mobile = req.param("mobile", "");
        if (!LoginHandlers.MOBILE.matcher(mobile).matches()) {
            throw error("请输入正确的联系电话");
        }
        JsonObject reason = store.find("dicts", "id", req.intParam("reason_type", 0));
        if (reason == null || !"APPLY_REFUND_REASON_TYPE".equals(str(reason, "dictKey"))) {
            throw error("请选择退款原因");
        }
        synchronized (store) {
            if (order.has("refund")) {
                throw error("该订单已申请退款，请等待处理");
            }
            if ("14".equals(str(order, "order_status")) || "15".equals(str(order, "order_status"))) {
                throw error("订单已完成或已关闭，不能申请退款");
            }
            JsonObject refund = new JsonObject();
            refund.add("order_id", order.get("order_id"));
            refund.addProperty("order_sn", str(order, "order_sn"));
            refund.addProperty("refund_sn", "RF" + str(order, "order_sn"));
            refund.addProperty("status", "APPLYING");
            refund.addProperty("status_name", "退款申请中");
            refund.addProperty("refund_amount", paidAmount(store, order));
            refund.add("reason_type", reason.get("id"));
            refund.addProperty("reason_text", req.param("reason_text", str(reason, "dictLabel")));
            refund.addProperty("mobile", mobile);
            refund.addProperty("apply_time", LocalDateTime.now().format(TIME));
            order.add("refund", refund);
            order.addProperty("refund_status", "APPLYING");
            order.addProperty("order_status_name", "退款申请中");
            return ok("申请已提交", refund);
        }
    }

    /**
     * jwt: OrderRentBeans of the ways to rent or buy, by sort; read from RentHandlers' "rent_types" table,
     * whose description is one ";"-separated string.
     */
    static Reply orderRentList(Request req) {
        req.requireUser();
        return ok(sorted(req.store().select("rent_types", t -> true)).stream().map(t -> {
            JsonObject row = t.deepCopy();
            JsonElement description = row.get("description");
            if (description != null && description.isJsonPrimitive()) {
                JsonArray lines = new JsonArray();
                for (String line : description.getAsString().split(";")) {
                    lines.add(line.trim());
                }
                row.add("description", lines);
            }
            return bean(row, ORDER_RENT);
        }).toList());
    }

    // ---- service, FAQ, recycling ----

    /** jwt: CustomerServiceBeans of the groups serving the user's type (scope "all" or the type). */
    static Reply customerService(Request req) {
        String type = str(req.store().complete("user", req.requireUser()), "type");
        return ok(req.store().select("customer_service", g -> List.of("all", type).contains(str(g, "scope"))).stream()
                .map(g -> bean(g, "groupid:i name staffid")).toList());
    }

    /** jwt, scenario (e.g. shopQuestions; missing: every category): FaqCategoryBeans, by sort. */
    static Reply faqCategories(Request req) {
        req.requireUser();
        String scenario = req.param("scenario");
        List<JsonObject> rows = req.store().select("faq_categories",
                c -> scenario == null || scenario.equals(str(c, "scenario")));
        return ok(sorted(rows).stream().map(c -> bean(c, "id:i name")).toList());
    }

    /** jwt, category_id: the FaqBeans of that category, by sort. */
    static Reply faqs(Request req) {
        req.requireUser();
        int categoryId = req.requireInt("category_id");
        if (req.store().find("faq_categories", "id", categoryId) == null) {
            throw error("问题分类不存在");
        }
        return ok(sorted(req.store().select("faqs", f -> f.get("category_id").getAsInt() == categoryId))
                .stream().map(f -> bean(f, "id:i question answer")).toList());
    }

    /** jwt: ReclaimBean, the newest quotation sheet not deleted. */
    static Reply recycleQuotation(Request req) {
        req.requireUser();
        return ok(req.store().select("recycle_quotations", q -> !truthy(q.get("is_delete"))).stream()
                .max(Comparator.comparingLong(q -> q.get("create_time").getAsLong()))
                .map(q -> bean(q, "create_time:l id:i image is_delete:b"))
                .orElseThrow(() -> error("暂无回收报价")));
    }

    // ---- business school (no login needed) ----

    /** SchoolTabBeans, by sort. */
    static Reply schoolTabs(Request req) {
        return ok(sorted(req.store().select("school_entities", e -> true)).stream()
                .map(e -> bean(e, "id:i name sort:i title")).toList());
    }

    /** page (or p), pageSize, business_school_entity_id, title (optional, part of it): VideoListBean of shown ones. */
    static Reply videoList(Request req) {
        int entityId = req.requireInt("business_school_entity_id");
        String title = req.param("title", "").toLowerCase();
        List<JsonObject> rows = sorted(req.store().select("school_videos", v -> truthy(v.get("is_show"))
                && v.get("entity_id").getAsInt() == entityId && str(v, "title").toLowerCase().contains(title)));
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("result", BackendServer.GSON.toJsonTree(page(rows, req).stream().map(v -> bean(v, VIDEO)).toList()));
        return ok(data);
    }

    /** id: the VideoBean of a shown video. */
    static Reply videoInfo(Request req) {
        JsonObject video = req.store().find("school_videos", "id", req.requireInt("id"));
        if (video == null || !truthy(video.get("is_show"))) {
            throw error("视频不存在或已下架");
        }
        return ok(bean(video, VIDEO));
    }

    // ---- the store of a business user (table "store_center" holds its account figures) ----

    /** jwt (business): QrCodeBean, the store's app, Alipay, WeChat and Douyin codes (image paths). */
    static Reply qrCode(Request req) {
        int storeId = storeIdOf(req);
        JsonObject bean = bean(center(req.store(), storeId),
                "store_id app_qr_code alipay_qr_code douyin_qr_code wechat_qr_code");
        bean.addProperty("store_id", String.valueOf(storeId));
        return ok(bean);
    }

    /**
     * jwt (business): StoreCenterBean. sales and order_amount count the store's paid orders that are not
     * closed; profit.to_be_settled_* are those not settled yet (is_settled), at the store's commission_rate.
     */
    static Reply storeCenter(Request req) {
        Store store = req.store();
        JsonObject user = requireBusiness(req);
        int storeId = user.get("store_id").getAsInt();
        JsonObject center = center(store, storeId);
        List<JsonObject> paid = paidOrders(store, storeId);
        List<JsonObject> unsettled = paid.stream().filter(o -> !truthy(o.get("is_settled"))).toList();
        BigDecimal rate = number(center.get("commission_rate"));
        JsonObject profit = new JsonObject();
        profit.addProperty("to_be_settled_amount", money(sum(unsettled).multiply(rate)));
        profit.addProperty("to_be_settled_num", unsettled.size());
        profit.addProperty("withdrawal_money", money(number(center.get("withdrawal_money"))));
        JsonObject settled = new JsonObject();
        settled.addProperty("expiration_time", center.get("settled_expiration_time").getAsLong());
        settled.addProperty("status", settledStatus(center));
        JsonObject bean = new JsonObject();
        bean.addProperty("deposit", truthy(center.get("deposit_paid")));
        bean.addProperty("is_admin", truthy(user.get("is_admin")));
        bean.addProperty("is_product_management_enabled", truthy(center.get("product_management_enabled")));
        bean.addProperty("order_amount", money(sum(paid)));
        bean.add("profit", profit);
        bean.addProperty("sales", paid.size());
        bean.add("settled", settled);
        bean.addProperty("store_id", storeId);
        bean.add("store_name", storeRow(store, storeId).get("store_name"));
        return ok(bean);
    }

    /** jwt (business), lat, lng: stores the store's position (what order navigation shows). */
    static Reply setPosition(Request req) {
        Store store = req.store();
        JsonObject row = storeRow(store, storeIdOf(req));
        double lat = coordinate(req, "lat", 90);
        double lng = coordinate(req, "lng", 180);
        synchronized (store) {
            row.addProperty("lat", lat);
            row.addProperty("lng", lng);
        }
        return ok("保存成功", pick(row, "store_id", "lat", "lng"));
    }

    /** jwt (business): FullBuyAliPayMsgBean for paying the store's deposit (store_center.deposit_amount). */
    static Reply depositPay(Request req) {
        int storeId = storeIdOf(req);
        JsonObject center = center(req.store(), storeId);
        if (truthy(center.get("deposit_paid"))) {
            throw error("保证金已支付");
        }
        return ok(payInfo("DEP", req.store(), storeId, center.get("deposit_amount"), "门店保证金"));
    }

    /** jwt (business): FullBuyAliPayMsgBean for the settlement (join) fee; an error while settled and not expired. */
    static Reply settledPay(Request req) {
        int storeId = storeIdOf(req);
        JsonObject center = center(req.store(), storeId);
        if ("settled".equals(settledStatus(center))) {
            throw error("已加盟入驻");
        }
        return ok(payInfo("SET", req.store(), storeId, center.get("settled_fee"), "门店入驻费"));
    }

    /** jwt (business): UrlBean, the page of this server where the store signs its cooperation contract. */
    static Reply createEsign(Request req) {
        int storeId = storeIdOf(req);
        Store store = req.store();
        synchronized (store) {
            JsonObject row = centerRow(store, storeId);
            if (str(row, "contract_no").isEmpty()) {
                row.addProperty("contract_no", "SC" + storeId + LocalDateTime.now().format(STAMP));
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("url", req.server.baseUrl() + "esign/store?store_id=" + storeId);
        return ok(bean);
    }

    /** store_id: GET shows the contract behind createEsign's url; POST signs it and keeps its PDF as an upload. */
    static Reply storeSignPage(Request req) throws IOException {
        Store store = req.store();
        int storeId = req.requireInt("store_id");
        JsonObject shop = storeRow(store, storeId);
        JsonObject center = center(store, storeId);
        if (str(center, "contract_no").isEmpty()) {
            throw error("合同未生成");
        }
        String body;
        if (!str(center, "contract_url").isEmpty()) {
            body = "<p>合同 " + str(center, "contract_no") + " 已签署</p>";
        } else if ("POST".equals(req.method)) {
            String now = LocalDateTime.now().format(TIME);
            byte[] pdf = pdf(List.of("Store cooperation contract " + str(center, "contract_no"), "Store No. " + storeId,
                    "Store mobile " + str(shop, "store_mobile"), "Deposit CNY " + str(center, "deposit_amount"),
                    "Signed " + now));
            synchronized (store) {
                JsonObject row = centerRow(store, storeId);
                row.addProperty("contract_url", store.saveUpload("pdf", "application/pdf", pdf));
                row.addProperty("contract_sign_time", now);
            }
            body = "<p>合同已签署</p>";
        } else {
            body = "<p>门店合作协议 " + str(center, "contract_no") + "：" + str(shop, "store_name")
                    + "，保证金 ￥" + str(center, "deposit_amount") + "</p><form method='post'>"
                    + "<input type='hidden' name='store_id' value='" + storeId + "'><button>确认签署</button>"
                    + "</form>";
        }
        String html = "<!doctype html><html><head><meta charset='utf-8'><title>门店合同</title></head><body>"
                + body + "</body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** jwt (business): UrlBean, the signed contract PDF ("" until the store has signed). */
    static Reply downloadContract(Request req) {
        String path = str(center(req.store(), storeIdOf(req)), "contract_url");
        JsonObject bean = new JsonObject();
        bean.addProperty("url", path.isEmpty() ? "" : req.server.baseUrl() + path.substring(1));
        return ok(bean);
    }

    /** jwt (business): ReceiptSlipBean, a PNG of the store's paid orders and turnover, redrawn when they change. */
    static Reply receiptSlip(Request req) throws IOException {
        Store store = req.store();
        int storeId = storeIdOf(req);
        List<JsonObject> paid = paidOrders(store, storeId);
        List<String> lines = List.of("RECEIPT SLIP", "Store No. " + storeId,
                "Store mobile " + str(storeRow(store, storeId), "store_mobile"), "Paid orders: " + paid.size(),
                "Turnover: CNY " + money(sum(paid)).toPlainString(), "Date: " + LocalDate.now());
        String key = String.join("|", lines);
        synchronized (store) {
            JsonObject row = centerRow(store, storeId);
            if (!key.equals(str(row, "receipt_slip_key"))) {
                row.addProperty("receipt_slip", store.saveUpload("png", "image/png", png(lines)));
                row.addProperty("receipt_slip_key", key);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("img", req.server.baseUrl() + str(row, "receipt_slip").substring(1));
            return ok(bean);
        }
    }

    /** jwt (business), page (or p), pageSize, type (order_status 0, 1, 2, 5, 15; -1: all): the DirectOrderBeans. */
    static Reply directOrders(Request req) {
        Store store = req.store();
        String storeId = String.valueOf(storeIdOf(req));
        List<JsonObject> rows = orders(store, o -> storeId.equals(str(o, "store_id")) && truthy(o.get("is_direct")),
                req.intParam("type", -1));
        return ok(page(rows, req).stream().map(o -> bean(orderRow(store, o), DIRECT_ORDER)).toList());
    }

    /**
     * jwt (business), page (or p), pageSize, type (order_status: 12, 13, 2, 14, 15; 17 also takes is_overdue
     * orders; -1: all): RentOrderDataBean of the store's rent orders, count (a String) the number of matches.
     */
    static Reply rentOrders(Request req) {
        Store store = req.store();
        String storeId = String.valueOf(storeIdOf(req));
        List<JsonObject> rows = orders(store, o -> storeId.equals(str(o, "store_id")) && !truthy(o.get("is_direct")),
                req.intParam("type", -1));
        JsonObject data = new JsonObject();
        data.add("result", BackendServer.GSON.toJsonTree(page(rows, req).stream()
                .map(o -> bean(orderRow(store, o), RENT_ORDER)).toList()));
        data.addProperty("count", String.valueOf(rows.size()));
        return ok(data);
    }

    /** jwt (business), id (order id), price: sets order_amount and total_amount of a store's unpaid direct order. */
    static Reply modifyOrderPrice(Request req) {
        Store store = req.store();
        int storeId = storeIdOf(req);
        JsonObject order = store.find("orders", "order_id", req.requireInt("id"));
        boolean ours = order != null && String.valueOf(storeId).equals(str(order, "store_id"));
        if (!ours || !truthy(order.get("is_direct"))) {
            throw error("订单不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(req.require("price"));
        } catch (NumberFormatException e) {
            throw error("请输入正确的金额");
        }
        if (price.signum() <= 0 || price.scale() > 2 || price.compareTo(new BigDecimal("1000000")) >= 0) {
            throw error("请输入正确的金额");
        }
        synchronized (store) {
            if (!"0".equals(str(order, "order_status")) || "1".equals(str(order, "pay_status"))) {
                throw error("订单当前状态不能修改价格");
            }
            price = price.setScale(2, RoundingMode.UNNECESSARY);
            order.addProperty("order_amount", price);
            order.addProperty("total_amount", price.toPlainString());
        }
        return ok("修改成功", pick(order, "order_id", "order_sn", "order_amount"));
    }

    private static JsonObject requireBusiness(Request req) {
        JsonObject user = req.store().complete("user", req.requireUser());
        if (!"business".equals(str(user, "type")) || user.get("store_id").getAsInt() == 0) {
            throw error("仅门店账号可使用该功能");
        }
        return user;
    }

    private static int storeIdOf(Request req) {
        return requireBusiness(req).get("store_id").getAsInt();
    }

    private static JsonObject storeRow(Store store, int storeId) {
        JsonObject row = store.find("stores", "store_id", storeId);
        if (row == null) {
            throw error("门店不存在");
        }
        return row;
    }

    /** The live store_center row of the store, added from the defaults when missing. */
    private static JsonObject centerRow(Store store, int storeId) {
        synchronized (store) {
            JsonObject row = store.find("store_center", "store_id", storeId);
            if (row == null) {
                row = store.complete("store_center", null);
                row.addProperty("store_id", storeId);
                store.table("store_center").add(row);
            }
            return row;
        }
    }

    /** The store_center row completed with the defaults, for reading. */
    private static JsonObject center(Store store, int storeId) {
        synchronized (store) {
            return store.complete("store_center", centerRow(store, storeId));
        }
    }

    /** notSettled, settled, or settledExpired once settled_expiration_time (seconds) has passed. */
    private static String settledStatus(JsonObject center) {
        String status = str(center, "settled_status");
        long now = System.currentTimeMillis() / 1000;
        boolean expired = center.get("settled_expiration_time").getAsLong() < now;
        return "settled".equals(status) && expired ? "settledExpired" : status;
    }

    private static JsonObject payInfo(String prefix, Store store, int storeId, JsonElement amount, String subject) {
        String outTradeNo = prefix + storeId + LocalDateTime.now().format(STAMP);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderInfo", BaseHandlers.aliPayOrder(outTradeNo, amount,
                str(storeRow(store, storeId), "store_name") + " " + subject));
        return bean;
    }

    private static double coordinate(Request req, String name, double limit) {
        try {
            double v = Double.parseDouble(req.require(name));
            if (Math.abs(v) <= limit) {
                return v;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw error("定位信息错误: " + name);
    }

    // ---- orders shared by the lists ----

    /** Orders matching where and the status type (-1: all; 17 also takes is_overdue orders), newest first. */
    private static List<JsonObject> orders(Store store, Predicate<JsonObject> where, int type) {
        String status = String.valueOf(type);
        List<JsonObject> rows = store.select("orders", o -> where.test(o) && (type == -1
                || status.equals(str(o, "order_status")) || (type == 17 && truthy(o.get("is_overdue")))));
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("order_id").getAsInt()).reversed());
        return rows;
    }

    /** Paid orders of the store that are not closed. */
    private static List<JsonObject> paidOrders(Store store, int storeId) {
        String id = String.valueOf(storeId);
        return store.select("orders", o -> id.equals(str(o, "store_id")) && "1".equals(str(o, "pay_status"))
                && !"15".equals(str(o, "order_status")));
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        return orders.stream().map(o -> number(o.get("order_amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** What the user has paid on the order: its paid bills, or the whole amount of a paid order without bills. */
    private static BigDecimal paidAmount(Store store, JsonObject order) {
        JsonArray log = store.complete("order", order).getAsJsonArray("log");
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement bill : log) {
            if (truthy(bill.getAsJsonObject().get("is_pay"))) {
                paid = paid.add(number(bill.getAsJsonObject().get("price")));
            }
        }
        boolean paidWhole = log.size() == 0 && "1".equals(str(order, "pay_status"));
        return money(paidWhole ? number(order.get("order_amount")) : paid);
    }

    /** The order completed with the defaults plus the fields the list beans name differently. */
    private static JsonObject orderRow(Store store, JsonObject row) {
        JsonObject o = store.complete("order", row);
        derive(o, "consignee", o.get("name"));
        derive(o, "advance", o.getAsJsonObject("order_rent_type").get("is_advance"));
        derive(o, "installment_amount", o.get("month_price"));
        derive(o, "lease_issue", o.get("months"));
        derive(o, "lease_price", o.get("month_price"));
        derive(o, "is_test", new JsonPrimitive(flag(truthy(o.get("test")))));
        derive(o, "is_resale", new JsonPrimitive(!str(o, "resale_goods_id").isEmpty()));
        derive(o, "is_pay_quality_assurance_card", new JsonPrimitive(flag(!str(o, "quality_assurance_id").isEmpty())));
        JsonObject goods = o.deepCopy();
        derive(goods, "rec_id", o.get("order_id"));
        derive(goods, "goods_num", new JsonPrimitive("1"));
        derive(goods, "market_price", o.get("guide_price"));
        derive(goods, "shop_price", o.get("goods_price"));
        derive(goods, "goods_img", o.get("original_img"));
        derive(goods, "sku_image", o.get("original_img"));
        derive(goods, "sku", o.get("spec_key"));
        derive(goods, "place_order_time", o.get("add_time"));
        derive(goods, "mobile_last_number", new JsonPrimitive(last4(str(o, "mobile"))));
        derive(goods, "id_number_last_number", new JsonPrimitive(last4(str(o, "id_number"))));
        derive(goods, "is_encrypt_user_info", new JsonPrimitive(flag(!str(o, "encrypt_mobile").isEmpty())));
        JsonArray goodsList = new JsonArray();
        goodsList.add(bean(goods, ORDER_GOODS));
        o.add("goods_list", goodsList);
        o.add("navigation", BaseHandlers.storeBean(store, store.find("stores", "store_id", str(o, "store_id"))));
        return o;
    }

    private static void derive(JsonObject o, String field, JsonElement value) {
        if (str(o, field).isEmpty() && value != null) {
            o.add(field, value.deepCopy());
        }
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static String last4(String s) {
        return s.length() <= 4 ? s : s.substring(s.length() - 4);
    }

    // ---- beans and values ----

    /**
     * A bean with the fields of spec, read from src and given their declared types. A token is "name" for a
     * String ("" when missing), "name:?" a String or null (null also for an empty list), "name:i" Int,
     * "name:l" Long, "name:d" decimal, "name:b" Boolean, "name:a" a list ([] when missing), "name:*" the
     * stored value or null (nested beans, Any?).
     */
    static JsonObject bean(JsonObject src, String spec) {
        JsonObject out = new JsonObject();
        for (String token : spec.trim().split("\\s+")) {
            int colon = token.indexOf(':');
            String name = colon < 0 ? token : token.substring(0, colon);
            JsonElement v = src.get(name);
            boolean absent = v == null || v.isJsonNull();
            switch (colon < 0 ? "" : token.substring(colon + 1)) {
                case "?" -> out.add(name, absent || isEmpty(v) ? JsonNull.INSTANCE : new JsonPrimitive(text(v)));
                case "i" -> out.addProperty(name, absent ? 0 : number(v).intValue());
                case "l" -> out.addProperty(name, absent ? 0L : number(v).longValue());
                case "d" -> out.addProperty(name, absent ? BigDecimal.ZERO : number(v));
                case "b" -> out.addProperty(name, !absent && truthy(v));
                case "a" -> out.add(name, !absent && v.isJsonArray() ? v.deepCopy() : new JsonArray());
                case "*" -> out.add(name, absent ? JsonNull.INSTANCE : v.deepCopy());
                default -> out.addProperty(name, absent ? "" : text(v));
            }
        }
        return out;
    }

    private static boolean isEmpty(JsonElement v) {
        return v.isJsonArray() ? v.getAsJsonArray().size() == 0 : v.isJsonObject() && v.getAsJsonObject().size() == 0;
    }

    private static String text(JsonElement v) {
        return v.isJsonPrimitive() ? v.getAsString() : BackendServer.GSON.toJson(v);
    }

    private static BigDecimal number(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return BigDecimal.ZERO;
        }
        if (v.getAsJsonPrimitive().isBoolean()) {
            return v.getAsBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        String s = v.getAsString().trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** true, a non-zero number, "1" or "true". */
    private static boolean truthy(JsonElement v) {
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) {
            return false;
        }
        if (v.getAsJsonPrimitive().isBoolean()) {
            return v.getAsBoolean();
        }
        String s = v.getAsString().trim();
        return s.equalsIgnoreCase("true") || (s.matches("-?\\d+(\\.\\d+)?") && new BigDecimal(s).signum() != 0);
    }

    private static int userId(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    /** Rows by their "sort" field, then id. */
    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.has("sort") ? r.get("sort").getAsInt() : 0)
                .thenComparingInt(r -> r.has("id") ? r.get("id").getAsInt() : 0));
        return rows;
    }

    // ---- generated files ----

    /** A one-page PDF of ASCII lines (the contract a store signs). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 22 TL\n");
        for (String line : lines) {
            String ascii = line.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([\\\\()])", "\\\\$1");
            text.append('(').append(ascii).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >>"
                        + " /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A PNG of ASCII lines (the receipt slip). */
    static byte[] png(List<String> lines) throws IOException {
        BufferedImage image = new BufferedImage(480, 40 + 32 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.get(i), 24, 44 + 32 * i);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
