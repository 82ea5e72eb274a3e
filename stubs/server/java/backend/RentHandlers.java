// Stand-in for the app maker's server: rent home, goods, SKUs and rent types, store rental and rent orders.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The paths of the app's RentApi. Goods ("rent_goods") sell as SKUs ("goods_skus") whose key is the ids of their
 * spec items ("spec_items" of "goods_specs") in spec order joined by "_", the key FormatPop builds. A rent type
 * ("rent_types") is told by is_advance: 43 buy outright, 44 deposit-free instalments, 45 monthly lease (broken-screen
 * cover always on), 21 store instalments (mobile rental). Every price is computed here from the SKU or the price
 * typed in and the rates of the rent type, plan or services. Orders go to the "orders" table the BaseHandlers read;
 * orders a store makes for a QR code have no user until a customer takes them, so only that store's staff see them.
 */
final class RentHandlers {
    static final int FULL_BUY = 43;
    static final int LEASE = 45;
    static final int STORE_RENT = 21;
    static final Set<Integer> ONLINE = Set.of(43, 44, 45);
    static final BigDecimal ZERO = new BigDecimal("0.00");
    static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    static final ZoneId ZONE = ZoneId.systemDefault();
    /** AddressBean with every field empty (address_id 0 tells the app there is none); also its field list. */
    static final JsonObject NO_ADDRESS = JsonParser.parseString("{\"address\": \"\", \"address_id\": 0, \"city_info\": \"\","
            + " \"district_info\": \"\", \"mobile\": \"\", \"province_info\": \"\", \"user_name\": \"\", \"city\": 0,"
            + " \"country\": 0, \"district\": 0, \"is_default\": false, \"province\": 0, \"twon\": 0, \"twon_info\": \"\","
            + " \"user_id\": 0, \"consignee\": \"\"}").getAsJsonObject();

    private RentHandlers() {
    }

    static void register(BackendServer server) {
        // public: home, catalogue, products and SKUs, pickup stores, contract packages
        server.route("apis/rentMobile/getStoreInfoV2", RentHandlers::storeInfo);
        server.route("apis/user/getStoreId", RentHandlers::storeId);
        server.route("apis/storeGoods/rentGoodsList", RentHandlers::rentGoodsList);
        server.route("apis/multiMode/getNewOrderUsers", RentHandlers::newOrderUsers);
        server.route("apis/rentMobile/categoryV3", RentHandlers::categories);
        server.route("apis/rentMobile/products", RentHandlers::products);
        server.route("apis/rentMobile/product", RentHandlers::product);
        server.route("apis/rentMobile/productSku", RentHandlers::productSku);
        server.route("apis/rentMobile/store", RentHandlers::pickupStores);
        server.route("apis/cardContractPackage/list", RentHandlers::contractPackages);
        // logged in: confirming and placing orders
        server.route("apis/rentMobile/orderRentType", RentHandlers::orderRentType);
        server.route("apis/user/getDefaultAddress", RentHandlers::defaultAddress);
        server.route("apis/config/getMsgConfig", RentHandlers::msgConfig);
        server.route("apis/onlineRent/createOrder", RentHandlers::createOnlineOrder);
        server.route("apis/cardContractPackage/createOrder", RentHandlers::createContractPackageOrder);
        // logged in: free rental and mobile rental in a store (orders and QR codes need a store's staff)
        server.route("apis/index/getGoodsCatByCarId", RentHandlers::brands);
        server.route("apis/index/getGoodsByCatId", RentHandlers::devices);
        server.route("apis/goods/getMobileDes", RentHandlers::memorySpecs);
        server.route("apis/offlineRentV2/getServiceList", RentHandlers::services);
        server.route("apis/offlineRentV2/getFreeRentPriceInfo", RentHandlers::freeRentPriceInfo);
        server.route("apis/offlineRentV2/getFreeRentStoreOrderQrCode", RentHandlers::freeRentQrCode);
        server.route("apis/offlineRentV2/createFreeRentOrder", RentHandlers::createFreeRentOrder);
        server.route("apis/offlineRentV2/getOrderRentTypeList", RentHandlers::ratesList);
        server.route("apis/offlineRentV2/getPriceInfo", RentHandlers::storeRentPriceInfo);
        server.route("apis/offlineRent/getStoreOrderQrCode", RentHandlers::storeRentQrCode);
    }

    // ---- home and catalogue ----

    /** store_id (default: the logged-in user's store, else 0 = the platform): StoreInfoBean {image, store}. */
    static Reply storeInfo(Request req) {
        Store store = req.store();
        JsonObject user = req.user();
        int storeId = req.intParam("store_id", userStoreId(user));
        JsonObject row = storeId == 0 ? null : store.find("stores", "store_id", storeId);
        if (storeId != 0 && row == null) {
            throw error("门店不存在");
        }
        JsonObject home = store.find("store_home", "store_id", storeId);
        if (home == null) {
            home = store.find("store_home", "store_id", 0);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("image", home == null ? "" : str(home, "image"));
        bean.add("store", storeIdBean(store, row, user));
        return ok(bean);
    }

    /** jwt (optional; the goods page asks logged out too): StoreIdBean of the user's store, empty without one. */
    static Reply storeId(Request req) {
        JsonObject user = req.user();
        int storeId = userStoreId(user);
        return ok(storeIdBean(req.store(), storeId == 0 ? null : req.store().find("stores", "store_id", storeId), user));
    }

    /** store_id (0: every store), type (zone, -1: all), p/page, pageSize: a page of GoodsBeans. */
    static Reply rentGoodsList(Request req) {
        int storeId = req.intParam("store_id", userStoreId(req.user()));
        int zone = req.intParam("type", -1);
        List<JsonObject> goods = onSale(req.store(), g -> inStore(g, storeId) && (zone == -1 || num(g, "zone") == zone));
        return ok(page(goods, req).stream().map(g -> goodsBean(req.store(), g)).collect(Collectors.toList()));
    }

    /** p/page, pageSize: OrderLogBeans of the latest orders, newest first; time = minutes since the order. */
    static Reply newOrderUsers(Request req) {
        Store store = req.store();
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> orders = store.select("orders", o -> !str(o, "add_time").isEmpty() && !str(o, "user_id").isEmpty());
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("add_time").getAsLong()).reversed());
        return ok(page(orders, req).stream().map(o -> {
            JsonObject user = store.find("users", "user_id", str(o, "user_id"));
            String name = !str(o, "name").isEmpty() ? str(o, "name") : user == null ? "" : str(user, "nickname");
            JsonObject bean = new JsonObject();
            bean.addProperty("name", name.isEmpty() ? "匿名" : name.charAt(0) + "*");
            bean.addProperty("place_order_time", o.get("add_time").getAsLong());
            bean.addProperty("rec_id", o.get("order_id").getAsInt());
            bean.addProperty("time", (int) Math.max(0, (now - o.get("add_time").getAsLong()) / 60));
            return bean;
        }).collect(Collectors.toList()));
    }

    /** type (navigate / index; absent: all), store_id (when not 0: only categories with goods there): CategoryBeans. */
    static Reply categories(Request req) {
        String type = req.param("type");
        int storeId = req.intParam("store_id", 0);
        List<JsonObject> goods = onSale(req.store(), g -> inStore(g, storeId));
        List<JsonObject> rows = req.store().select("rent_categories", c -> (type == null || strings(c, "types").contains(type))
                && goods.stream().anyMatch(g -> num(g, "cat_id2") == num(c, "id")));
        rows.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return ok(rows.stream().map(c -> pick(c, "id", "image", "link", "name")).collect(Collectors.toList()));
    }

    /**
     * category_id, store_id (0 or absent: all), keyword (in the name), sales_sum_order (asc / desc by total sales),
     * p/page, pageSize: GoodsListBean {goods: the page, goods_count: all matches, goods_page: number of pages}.
     */
    static Reply products(Request req) {
        int categoryId = req.intParam("category_id", 0);
        int storeId = req.intParam("store_id", 0);
        String keyword = req.param("keyword", "").toLowerCase();
        String order = req.param("sales_sum_order", "");
        List<JsonObject> beans = onSale(req.store(), g -> (categoryId == 0 || num(g, "cat_id2") == categoryId)
                && inStore(g, storeId) && str(g, "goods_name").toLowerCase().contains(keyword))
                .stream().map(g -> goodsBean(req.store(), g)).collect(Collectors.toList());
        Comparator<JsonObject> bySales = Comparator.comparingInt(b -> num(b, "total_sales_sum"));
        if ("asc".equalsIgnoreCase(order)) {
            beans.sort(bySales);
        } else if ("desc".equalsIgnoreCase(order)) {
            beans.sort(bySales.reversed());
        }
        int size = Math.max(1, Math.min(100, req.intParam("pageSize", 20)));
        JsonObject bean = new JsonObject();
        bean.add("goods", BackendServer.GSON.toJsonTree(page(beans, req)));
        bean.addProperty("goods_count", beans.size());
        bean.addProperty("goods_page", (beans.size() + size - 1) / size);
        return ok(bean);
    }

    /** id: ProductBean, min_price the lowest monthly price of any SKU under any instalment rent type. */
    static Reply product(Request req) {
        Store store = req.store();
        JsonObject g = onlineGoods(store, req.requireInt("id"));
        List<JsonObject> types = rentTypes(store, g, ONLINE);
        List<JsonObject> monthly = types.stream().filter(t -> num(t, "is_advance") != FULL_BUY).collect(Collectors.toList());
        BigDecimal min = (monthly.isEmpty() ? types : monthly).stream()
                .flatMap(t -> skus(store, g).stream().map(s -> shownPrice(quote(s, t, false))))
                .min(BigDecimal::compareTo).orElse(ZERO);
        JsonObject bean = pick(g, "content", "goods_images", "goods_name", "fineness", "fineness_name", "original_img");
        bean.addProperty("min_price", min);
        bean.addProperty("total_sales_sum", totalSales(store, g));
        bean.add("order_rent_type_list", BackendServer.GSON.toJsonTree(types.stream().map(t -> pick(t, "advance_rate",
                "ali_name", "description", "id", "is_advance", "member_service_rate", "name", "period", "sort",
                "product_show_period")).collect(Collectors.toList())));
        return ok(bean);
    }

    /**
     * id (goods), order_rent_type_id (default: the goods' listed rent type), broken_screen_risk (1 / 0; always on
     * for 45): SkuListBean, every SKU priced under that rent type, and the spec list its keys are built from.
     */
    static Reply productSku(Request req) {
        Store store = req.store();
        JsonObject g = onlineGoods(store, req.requireInt("id"));
        JsonObject type = req.param("order_rent_type_id") == null ? listedType(store, g)
                : goodsRentType(store, g, req.requireInt("order_rent_type_id"));
        boolean broken = req.intParam("broken_screen_risk", 0) == 1;
        JsonObject skuList = new JsonObject();
        for (JsonObject sku : skus(store, g)) {
            Quote q = quote(sku, type, broken);
            JsonObject bean = new JsonObject();
            bean.addProperty("advance_price", q.plan.advance);
            bean.addProperty("deposit_price", dec(sku, "deposit_price"));
            bean.addProperty("goods_price", q.price);
            bean.addProperty("image", str(sku, "sku_image").isEmpty() ? str(g, "original_img") : str(sku, "sku_image"));
            bean.addProperty("key", str(sku, "key"));
            bean.addProperty("key_name", keyName(store, str(sku, "key")));
            bean.addProperty("lease_member_service_price", q.leaseMember);
            bean.addProperty("lease_price", q.lease);
            bean.addProperty("member_service_price", q.member);
            bean.addProperty("month_price", q.plan.periodPrice());
            bean.addProperty("period_price", q.plan.periodPrice());
            bean.addProperty("retail_price", dec(sku, "retail_price"));
            bean.addProperty("sku_image", str(sku, "sku_image"));
            bean.addProperty("store_count", storeCount(store, g, sku));
            bean.addProperty("subsidy_price", dec(sku, "subsidy_price"));
            skuList.add(str(sku, "key"), bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("sku_list", skuList);
        bean.add("spec_list", specList(store, skus(store, g)));
        return ok(bean);
    }

    /** p/page, pageSize, province_id, city_id (area ids, matched by name against the stores): StoreBeans. */
    static Reply pickupStores(Request req) {
        Store store = req.store();
        String province = areaName(store, req.param("province_id"));
        String city = areaName(store, req.param("city_id"));
        List<JsonObject> rows = store.select("stores", s -> (province == null || province.equals(str(s, "province_name")))
                && (city == null || city.equals(str(s, "city_name"))));
        return ok(page(rows, req).stream().map(s -> BaseHandlers.storeBean(store, s)).collect(Collectors.toList()));
    }

    /** type (a CARD_CONTRACT_PACKAGE_MOBILE_SITUATION value; absent: all): CardContractPackageBeans by sort. */
    static Reply contractPackages(Request req) {
        String type = req.param("type");
        List<JsonObject> rows = req.store().select("card_contract_packages",
                p -> type == null || type.equals(str(p, "mobile_situation")));
        rows.sort(Comparator.comparingInt(p -> num(p, "sort")));
        return ok(rows.stream().map(p -> pick(p, "id", "name", "price", "reduce_price", "sort", "sub_name"))
                .collect(Collectors.toList()));
    }

    // ---- confirming and placing orders ----

    /**
     * jwt, goods_id, sku_key, order_rent_type_id (absent: every rent type of the goods), broken_screen_risk:
     * ConfirmOrderInfoBean {goods_sku_info, order_rent_type_list} priced for that SKU.
     */
    static Reply orderRentType(Request req) {
        req.requireUser();
        Store store = req.store();
        JsonObject g = onlineGoods(store, req.requireInt("goods_id"));
        JsonObject sku = sku(store, g, req.param("sku_key"));
        List<JsonObject> types = req.param("order_rent_type_id") == null ? rentTypes(store, g, ONLINE)
                : List.of(goodsRentType(store, g, req.requireInt("order_rent_type_id")));
        boolean broken = req.intParam("broken_screen_risk", 0) == 1;
        JsonObject info = pick(g, "fineness", "fineness_name", "goods_name", "zone", "zone_name");
        info.addProperty("deposit_price", dec(sku, "deposit_price"));
        info.addProperty("original_img", str(sku, "sku_image").isEmpty() ? str(g, "original_img") : str(sku, "sku_image"));
        info.addProperty("retail_price", dec(sku, "retail_price"));
        info.addProperty("sku_name", keyName(store, str(sku, "key")));
        info.addProperty("subsidy_price", dec(sku, "subsidy_price"));
        JsonArray list = new JsonArray();
        for (JsonObject type : types) {
            Quote q = quote(sku, type, broken);
            boolean full = num(type, "is_advance") == FULL_BUY;
            JsonObject bean = pick(type, "description", "id", "is_advance", "is_exempt_review", "name", "period");
            bean.addProperty("advance_price", q.plan.advance);
            bean.addProperty("advance_price_rate", num(type, "advance_rate"));
            bean.addProperty("goods_price", q.price);
            bean.addProperty("installment_amount", q.plan.financed());
            bean.addProperty("issue", q.plan.period);
            bean.addProperty("member_service_price", q.leaseMember);
            bean.addProperty("order_price", q.plan.total);
            bean.addProperty("period_price", q.plan.periodPrice());
            bean.addProperty("pre_authorization_price", full ? ZERO : dec(sku, "deposit_price"));
            bean.addProperty("red_packet_price", ZERO);
            bean.addProperty("total_price", q.plan.total);
            bean.addProperty("use_red_packet_price", ZERO);
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("goods_sku_info", info);
        bean.add("order_rent_type_list", list);
        return ok(bean);
    }

    /** jwt: the user's default AddressBean (else the first one; with none, one with address_id 0). */
    static Reply defaultAddress(Request req) {
        String userId = str(req.requireUser(), "user_id");
        List<JsonObject> rows = req.store().select("address", a -> userId.equals(str(a, "user_id")));
        JsonObject row = rows.stream().filter(a -> Set.of("true", "1").contains(str(a, "is_default")))
                .findFirst().orElse(rows.isEmpty() ? null : rows.get(0));
        return ok(addressBean(req.store(), row));
    }

    /** jwt, key: MsgConfigBean {value}. */
    static Reply msgConfig(Request req) {
        req.requireUser();
        String key = req.require("key");
        JsonObject row = req.store().find("msg_configs", "key", key);
        if (row == null) {
            throw error("配置不存在: " + key);
        }
        return ok(pick(row, "value"));
    }

    /**
     * jwt, goods_id, sku_key, order_rent_type_id, broken_screen_risk, delivery_type (BY_PLATFORM with address_id, or
     * BY_STORE with store_id), username and id_number (not for 43), user_note: stores the order with its bills and
     * answers CreateOrderBean. 43 waits for the full payment, 44 / 45 for the credit pre-authorisation.
     */
    static Reply createOnlineOrder(Request req) {
        JsonObject user = req.requireUser();
        Store store = req.store();
        JsonObject g = onlineGoods(store, req.requireInt("goods_id"));
        JsonObject sku = sku(store, g, req.param("sku_key"));
        JsonObject type = goodsRentType(store, g, req.requireInt("order_rent_type_id"));
        boolean full = num(type, "is_advance") == FULL_BUY;
        if (storeCount(store, g, sku) <= 0) {
            throw error("该规格库存不足");
        }
        String name = req.param("username", str(user, "realname"));
        String idNumber = req.param("id_number", str(user, "id_number"));
        if (!full && (name.isEmpty() || !ID_NUMBER.matcher(idNumber).matches())) {
            throw error(name.isEmpty() ? "请输入真实姓名" : "请输入正确的身份证号");
        }
        Quote q = quote(sku, type, req.intParam("broken_screen_risk", 0) == 1);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", str(user, "user_id"));
        goodsFields(store, o, g, str(sku, "key"), keyName(store, str(sku, "key")));
        typeFields(o, type);
        amountFields(o, q.price, q.plan, q.leaseMember, num(type, "member_service_rate"));
        o.addProperty("order_type", full ? "direct" : "rent");
        o.addProperty("rent_mobile_order_type", full ? "selfDirect" : "onlineRent");
        o.addProperty("is_direct", full ? "1" : "0");
        o.addProperty("order_status_name", full ? "待支付" : "待信用授权");
        o.addProperty("order_step", full ? null : "waiting_for_user_pre_auth");
        o.addProperty("order_step_name", full ? "待支付" : "待信用授权");
        o.addProperty("guide_price", dec(sku, "retail_price").toPlainString());
        o.addProperty("retail_price", dec(sku, "retail_price").toPlainString());
        o.addProperty("deposit_price", (full ? ZERO : dec(sku, "deposit_price")).toPlainString());
        o.addProperty("auth_deposit_price", full ? 0 : dec(sku, "deposit_price").intValue());
        o.addProperty("subsidy_price", dec(sku, "subsidy_price").toPlainString());
        o.addProperty("screen_breakage_risk_price", q.screen.toPlainString());
        o.addProperty("lease_price", q.lease.toPlainString());
        o.addProperty("user_note", req.param("user_note", ""));
        personFields(o, name, str(user, "mobile"), idNumber);
        deliveryFields(req, o, str(user, "user_id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", str(addOrder(store, o, q.plan, full ? "全款" : "首付", "R"), "order_id"));
        return ok("下单成功", bean);
    }

    /**
     * jwt, mobile_situation_value, card_contract_package_id, name, mobile, card_mobile, id_number, address: stores a
     * contract-package order (first month now, the rest monthly) and answers CreateOrderBean.
     */
    static Reply createContractPackageOrder(Request req) {
        JsonObject user = req.requireUser();
        Store store = req.store();
        String situation = req.require("mobile_situation_value");
        JsonObject pkg = store.find("card_contract_packages", "id", req.requireInt("card_contract_package_id"));
        if (pkg == null || !situation.equals(str(pkg, "mobile_situation"))) {
            throw error("套餐不存在");
        }
        String name = req.require("name");
        String mobile = req.param("mobile", "");
        String cardMobile = req.param("card_mobile", "");
        String idNumber = req.param("id_number", "");
        if (!LoginHandlers.MOBILE.matcher(mobile).matches()
                || (!cardMobile.isEmpty() && !LoginHandlers.MOBILE.matcher(cardMobile).matches())) {
            throw error("请输入正确的手机号");
        }
        if (!ID_NUMBER.matcher(idNumber).matches()) {
            throw error("请输入正确的身份证号");
        }
        int months = num(pkg, "months");
        BigDecimal monthly = dec(pkg, "price").subtract(dec(pkg, "reduce_price"));
        Plan plan = new Plan(monthly.multiply(BigDecimal.valueOf(months)), monthly, months - 1);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", str(user, "user_id"));
        o.addProperty("order_type", "card_contract_package");
        o.addProperty("rent_mobile_order_type", "cardContractPackage");
        o.addProperty("card_contract_package_id", num(pkg, "id"));
        o.addProperty("card_contract_package_stage_type", situation);
        o.addProperty("goods_name", str(pkg, "name"));
        o.addProperty("spec_key_name", str(pkg, "sub_name"));
        o.addProperty("card_mobile", cardMobile);
        o.addProperty("subsidy_price", dec(pkg, "reduce_price").multiply(BigDecimal.valueOf(months)).toPlainString());
        amountFields(o, dec(pkg, "price"), plan, ZERO, 0);
        o.addProperty("months", String.valueOf(months));
        o.addProperty("order_status_name", "待签署协议");
        o.addProperty("order_step", "waiting_for_user_sign");
        o.addProperty("order_step_name", "待签署协议");
        o.addProperty("address", req.require("address"));
        personFields(o, name, mobile, idNumber);
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", str(addOrder(store, o, plan, "首月套餐费", "C"), "order_id"));
        return ok("提交成功", bean);
    }

    // ---- free rental and mobile rental in a store ----

    /** jwt, rent_type (free_rent / mobile_rent; absent: all): the brands, GoodsCatBeans. */
    static Reply brands(Request req) {
        req.requireUser();
        String rentType = req.param("rent_type");
        return ok(req.store().select("goods_cats", c -> rentType == null || strings(c, "rent_types").contains(rentType))
                .stream()
                .map(c -> pick(c, "id", "name", "remark", "image", "is_old_mobile")).collect(Collectors.toList()));
    }

    /**
     * jwt, cat_id (brand), order_rent_type_is_advance (only goods having such a rent type; is_direct is not read):
     * the models, GoodsDeviceBeans with the lowest SKU price.
     */
    static Reply devices(Request req) {
        req.requireUser();
        Store store = req.store();
        int brandId = req.requireInt("cat_id");
        int advance = req.intParam("order_rent_type_is_advance", 0);
        List<JsonObject> goods = allGoods(store, g -> num(g, "cat_id3") == brandId
                && (advance == 0 || !rentTypes(store, g, Set.of(advance)).isEmpty()));
        return ok(goods.stream().map(g -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("goods_id", num(g, "id"));
            bean.addProperty("goods_name", str(g, "goods_name"));
            bean.addProperty("shop_price", lowest(skus(store, g), "price"));
            return bean;
        }).collect(Collectors.toList()));
    }

    /**
     * jwt, goods_id: GoodsMemoryDataBean, one GoodsMemoryBean per item of the goods' first spec (memory): key = item
     * id, price = lowest SKU price, retail_price = highest guide price; member_service_price at the store rent rate.
     */
    static Reply memorySpecs(Request req) {
        req.requireUser();
        Store store = req.store();
        JsonObject g = anyGoods(store, req.requireInt("goods_id"));
        List<JsonObject> memories = memories(store, g);
        int rate = rentTypes(store, g, Set.of(STORE_RENT)).stream().mapToInt(t -> num(t, "member_service_rate"))
                .findFirst().orElse(0);
        BigDecimal lowest = lowest(memories, "price");
        JsonObject bean = new JsonObject();
        bean.addProperty("member_service_price", pct(lowest, rate).toPlainString());
        bean.addProperty("goods_id", num(g, "id"));
        bean.add("filter_spec", BackendServer.GSON.toJsonTree(memories));
        return ok(bean);
    }

    /** jwt: the ServiceBeans a free rental can add. */
    static Reply services(Request req) {
        req.requireUser();
        return ok(req.store().select("rent_services", s -> true).stream().map(s -> {
            JsonObject bean = pick(s, "key", "value", "title", "content");
            bean.addProperty("isSelected", false);
            return bean;
        }).collect(Collectors.toList()));
    }

    /** jwt, price, stage_type (stage / full), services (keys joined by ","): PaymentPlanBean. */
    static Reply freeRentPriceInfo(Request req) {
        req.requireUser();
        BigDecimal price = amount(req, "price", false);
        return ok(freeRentQuote(req.store(), price, req.require("stage_type"), req.param("services")).bean());
    }

    /**
     * jwt (a store's staff), goods_id, cat_id, goods_spec (memory key), goods_price, services, stage_type,
     * mobile_type (0 new / 1 used): stores the store's free-rental order and answers UrlBean, its QR image path.
     */
    static Reply freeRentQrCode(Request req) {
        return ok(qrCode(storeOrder(req, true)));
    }

    /** Same parameters as getFreeRentStoreOrderQrCode: stores the order and answers CreateOrderBean. */
    static Reply createFreeRentOrder(Request req) {
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", str(storeOrder(req, true), "order_id"));
        return ok("下单成功", bean);
    }

    /** jwt, cat_id (brand): RatesListBeans, the store rent types (is_advance 21) open to the brand, with their ratios. */
    static Reply ratesList(Request req) {
        req.requireUser();
        int brandId = req.requireInt("cat_id");
        List<JsonObject> types = req.store().select("rent_types", t -> storeRentFor(t, brandId));
        types.sort(Comparator.comparingInt(t -> num(t, "sort")));
        return ok(types.stream().map(t -> {
            JsonObject bean = pick(t, "id", "name", "alias_name", "description", "is_advance");
            JsonArray rates = new JsonArray();
            for (int rate : ints(t, "advance_price_rates")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", rate);
                r.addProperty("name", "首付" + rate + "%");
                r.addProperty("isSelected", false);
                rates.add(r);
            }
            bean.add("advance_price_rate_list", rates);
            return bean;
        }).collect(Collectors.toList()));
    }

    /** A store rent type (is_advance 21) open to the brand: one with no cat_ids is open to every brand. */
    static boolean storeRentFor(JsonObject type, int brandId) {
        return num(type, "is_advance") == STORE_RENT
                && (ints(type, "cat_ids").isEmpty() || ints(type, "cat_ids").contains(brandId));
    }

    /** jwt, price, advance_budget_price, order_rent_type_id, advance_price_rate (optional): PaymentPlanBean. */
    static Reply storeRentPriceInfo(Request req) {
        req.requireUser();
        return ok(storeRentQuote(req).bean());
    }

    /**
     * jwt (a store's staff), goods_id, cat_id, goods_spec, goods_price, advance_budget_price, advance_price_rate,
     * order_rent_type_id, mobile_type: stores the store's mobile-rental order and answers UrlBean, its QR image path.
     */
    static Reply storeRentQrCode(Request req) {
        return ok(qrCode(storeOrder(req, false)));
    }

    // ---- prices ----

    /** An amount paid as a first payment (advance) and then period equal monthly bills. */
    record Plan(BigDecimal total, BigDecimal advance, int period) {
        BigDecimal financed() {
            return total.subtract(advance);
        }

        BigDecimal periodPrice() {
            return period == 0 ? ZERO : financed().divide(BigDecimal.valueOf(period), 2, RoundingMode.HALF_UP);
        }

        /** The first payment today, then one bill a month; the last bill takes the rounding. */
        List<Bill> bills(String firstTitle) {
            LocalDate today = LocalDate.now(ZONE);
            List<Bill> bills = new ArrayList<>();
            if (advance.signum() > 0) {
                bills.add(new Bill(0, firstTitle, period == 0 ? "full" : "advance", advance, today));
            }
            for (int i = 1; i <= period; i++) {
                BigDecimal price = i < period ? periodPrice()
                        : financed().subtract(periodPrice().multiply(BigDecimal.valueOf(period - 1)));
                bills.add(new Bill(i, "第" + i + "期", "rent", price, today.plusMonths(i)));
            }
            return bills;
        }
    }

    record Bill(int issue, String title, String type, BigDecimal price, LocalDate date) {
    }

    /** One SKU under one online rent type: lease = the part of the price rented, member = service fee on it. */
    record Quote(BigDecimal price, BigDecimal lease, BigDecimal member, BigDecimal leaseMember, BigDecimal screen, Plan plan) {
    }

    /**
     * 43: price + cover, all at once. Otherwise lease = price × lease_rate, the user pays advance_rate of it first and
     * the rest with the service fee (member_service_rate of the lease) and the cover over period months.
     */
    static Quote quote(JsonObject sku, JsonObject type, boolean brokenScreen) {
        BigDecimal price = dec(sku, "price");
        boolean cover = brokenScreen || num(type, "is_advance") == LEASE;
        BigDecimal screen = cover ? pct(price, num(type, "broken_screen_rate")) : ZERO;
        BigDecimal member = pct(price, num(type, "member_service_rate"));
        if (num(type, "is_advance") == FULL_BUY) {
            BigDecimal total = price.add(screen);
            return new Quote(price, ZERO, member, ZERO, screen, new Plan(total, total, 0));
        }
        BigDecimal lease = pct(price, num(type, "lease_rate"));
        BigDecimal leaseMember = pct(lease, num(type, "member_service_rate"));
        Plan plan = new Plan(lease.add(leaseMember).add(screen), pct(lease, num(type, "advance_rate")), num(type, "period"));
        return new Quote(price, lease, member, leaseMember, screen, plan);
    }

    /** The price a list shows: per month, or the whole price for 43. */
    static BigDecimal shownPrice(Quote q) {
        return q.plan.period == 0 ? q.plan.total : q.plan.periodPrice();
    }

    /** A store-rental price: goods price plus device management fee and service fee, paid as plan. */
    record OfflineQuote(BigDecimal price, BigDecimal device, BigDecimal member, int memberRate, Plan plan, String name,
                        String description) {
        /** PaymentPlanBean. */
        JsonObject bean() {
            JsonObject bean = new JsonObject();
            bean.addProperty("device_price", device);
            bean.addProperty("advance_price", plan.advance);
            bean.addProperty("issue", plan.period);
            bean.addProperty("period_price", plan.periodPrice());
            bean.addProperty("period", plan.period);
            bean.addProperty("member_service_price", member);
            bean.addProperty("member_service_price_rate", memberRate);
            bean.addProperty("goods_price", price);
            bean.addProperty("description", description);
            bean.addProperty("total_price", plan.total);
            JsonArray bills = new JsonArray();
            for (Bill b : plan.bills(plan.period == 0 ? "全款" : "首付")) {
                JsonObject bill = new JsonObject();
                bill.addProperty("title", b.title);
                bill.addProperty("desc", b.issue == 0 ? (plan.period == 0 ? "一次付清" : "首付款") : "月付款");
                bill.addProperty("staging_time", b.date.atStartOfDay(ZONE).toEpochSecond());
                bill.addProperty("price", b.price);
                bill.addProperty("is_pay", false);
                bill.addProperty("pay_time", 0);
                bill.addProperty("order_sn", "");
                bill.addProperty("issue", b.issue);
                bill.addProperty("pay_source", "");
                bill.addProperty("type", b.type);
                bills.add(bill);
            }
            bean.add("bill_list", bills);
            return bean;
        }
    }

    /** Free rental: the plan of stage_type sets the down payment and periods, each chosen service adds its rate. */
    static OfflineQuote freeRentQuote(Store store, BigDecimal price, String stageType, String services) {
        JsonObject plan = store.find("free_rent_plans", "stage_type", stageType);
        if (plan == null) {
            throw error("付款方式不存在: " + stageType);
        }
        int rate = 0;
        List<String> titles = new ArrayList<>();
        for (String key : services == null ? new String[0] : services.split(",")) {
            JsonObject service = store.find("rent_services", "key", key.trim());
            if (service == null) {
                throw error("服务不存在: " + key);
            }
            rate += num(service, "rate");
            titles.add(str(service, "title") + "（售价的" + num(service, "rate") + "%）");
        }
        BigDecimal member = pct(price, rate);
        BigDecimal device = pct(price, num(plan, "device_manage_rate"));
        BigDecimal total = price.add(member).add(device);
        int period = num(plan, "period");
        BigDecimal advance = period == 0 ? total : pct(price, num(plan, "advance_rate"));
        String description = str(plan, "description") + (titles.isEmpty() ? "" : ";" + String.join(";", titles));
        return new OfflineQuote(price, device, member, rate, new Plan(total, advance, period), str(plan, "name"), description);
    }

    /**
     * Mobile rental (params price / goods_price, advance_budget_price, order_rent_type_id, advance_price_rate): the
     * down payment is price × the chosen ratio (default the type's), raised to the budget when that is more (at most
     * the price: the fees are always paid by the month).
     */
    static OfflineQuote storeRentQuote(Request req) {
        String priceParam = req.param("goods_price") != null ? "goods_price" : "price";
        BigDecimal price = amount(req, priceParam, false);
        BigDecimal budget = req.param("advance_budget_price") == null ? ZERO : amount(req, "advance_budget_price", true);
        JsonObject type = req.store().find("rent_types", "id", req.requireInt("order_rent_type_id"));
        if (type == null || num(type, "is_advance") != STORE_RENT) {
            throw error("租赁方式不存在");
        }
        int ratio = req.intParam("advance_price_rate", num(type, "advance_rate"));
        if (req.param("advance_price_rate") != null && !ints(type, "advance_price_rates").contains(ratio)) {
            throw error("首付比例不可用: " + ratio + "%");
        }
        int memberRate = num(type, "member_service_rate");
        BigDecimal member = pct(price, memberRate);
        BigDecimal device = pct(price, num(type, "device_manage_rate"));
        BigDecimal total = price.add(member).add(device);
        BigDecimal advance = pct(price, ratio).max(budget).min(price);
        return new OfflineQuote(price, device, member, memberRate, new Plan(total, advance, num(type, "period")),
                str(type, "name"), str(type, "description"));
    }

    // ---- orders ----

    /** The store order behind both QR codes (free: free rental, else mobile rental); the customer is bound on scanning. */
    static JsonObject storeOrder(Request req, boolean free) {
        Store store = req.store();
        JsonObject staff = req.requireUser();
        JsonObject storeRow = userStoreId(staff) == 0 ? null : store.find("stores", "store_id", userStoreId(staff));
        if (storeRow == null) {
            throw error("仅门店员工可以办理");
        }
        JsonObject g = anyGoods(store, req.requireInt("goods_id"));
        JsonObject brand = store.find("goods_cats", "id", req.requireInt("cat_id"));
        if (brand == null || num(g, "cat_id3") != num(brand, "id")) {
            throw error("品牌与机型不符");
        }
        String spec = req.require("goods_spec");
        JsonObject memory = memories(store, g).stream().filter(m -> spec.equals(str(m, "key"))).findFirst()
                .orElseThrow(() -> error("内存规格不存在: " + spec));
        int mobileType = req.requireInt("mobile_type");
        if (mobileType != 0 && mobileType != 1) {
            throw error("参数错误: mobile_type");
        }
        if (mobileType == 1 && !brand.get("is_old_mobile").getAsBoolean()) {
            throw error("该品牌暂不支持旧机办理");
        }
        int typeId = free ? 0 : req.requireInt("order_rent_type_id");
        JsonObject type = free ? null : store.select("rent_types", t -> num(t, "id") == typeId
                        && storeRentFor(t, num(brand, "id")))
                .stream().findFirst().orElseThrow(() -> error("该机型不支持此租赁方式"));
        OfflineQuote q = !free ? storeRentQuote(req)
                : freeRentQuote(store, amount(req, "goods_price", false), req.require("stage_type"), req.param("services"));
        BigDecimal guide = dec(memory, "retail_price");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", "");
        o.addProperty("staff_user_id", str(staff, "user_id"));
        goodsFields(store, o, g, spec, str(memory, "key_name"));
        if (free) {
            o.addProperty("order_rent_type_name", "免费租机-" + q.name);
            o.addProperty("stage_type", req.param("stage_type"));
            o.addProperty("services", req.param("services", ""));
        } else {
            typeFields(o, type);
        }
        amountFields(o, q.price, q.plan, q.member, q.memberRate);
        o.addProperty("order_type", free ? "free_rent" : "rent");
        o.addProperty("rent_mobile_order_type", free ? "storeFreeRent" : "storeRent");
        o.addProperty("fineness", mobileType == 0 ? "BRAND_NEW" : "USED");
        o.addProperty("fineness_name", mobileType == 0 ? "全新" : "二手");
        o.addProperty("mobile_type", String.valueOf(mobileType));
        o.addProperty("is_old_mobile", String.valueOf(mobileType));
        o.addProperty("guide_price", guide.toPlainString());
        o.addProperty("retail_price", guide.toPlainString());
        o.addProperty("return_interest", q.price.subtract(guide).max(ZERO).toPlainString());
        o.addProperty("other_amount", q.device.toPlainString());
        o.addProperty("order_status_name", "待客户扫码");
        o.addProperty("order_step", (String) null);
        o.addProperty("order_step_name", "待客户扫码");
        o.addProperty("delivery_type", "BY_STORE");
        storeFields(o, storeRow);
        return addOrder(store, o, q.plan, q.plan.period == 0 ? "全款" : "首付", free ? "F" : "S");
    }

    /** UrlBean: the path of the QR image for the order (the app prefixes its image host). */
    static JsonObject qrCode(JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.addProperty("url", "/qrcode/storeOrder/" + str(order, "order_sn") + ".png");
        return bean;
    }

    /** Numbers the order, dates it, adds the plan's bills as its log and stores it completed with the order defaults. */
    static JsonObject addOrder(Store store, JsonObject fields, Plan plan, String firstTitle, String snPrefix) {
        synchronized (store) {
            int orderId = store.nextId("orders", "order_id");
            long billId = 0;
            for (JsonObject o : store.table("orders")) {
                for (JsonElement b : o.has("log") && o.get("log").isJsonArray() ? o.getAsJsonArray("log") : new JsonArray()) {
                    billId = Math.max(billId, Long.parseLong(str(b.getAsJsonObject(), "id")));
                }
            }
            String sn = snPrefix + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE)
                    + String.format("%04d", orderId % 10000);
            JsonArray log = new JsonArray();
            for (Bill b : plan.bills(firstTitle)) {
                JsonObject bill = new JsonObject();
                bill.addProperty("id", String.valueOf(++billId));
                bill.addProperty("title", b.title);
                bill.addProperty("desc", b.issue == 0 ? firstTitle : "月付款");
                bill.addProperty("price", b.price);
                bill.addProperty("is_pay", false);
                bill.addProperty("is_delivery", "0");
                bill.addProperty("type", b.type);
                bill.addProperty("out_bill_no", "B" + sn + String.format("%02d", b.issue));
                bill.addProperty("staging_time", b.date.toString());
                bill.addProperty("is_enable", false);
                log.add(bill);
            }
            JsonObject order = store.complete("order", fields);
            order.addProperty("order_id", orderId);
            order.addProperty("order_sn", sn);
            order.addProperty("add_time", System.currentTimeMillis() / 1000);
            order.addProperty("pay_status", "0");
            order.addProperty("order_status", "0");
            order.add("log", log);
            store.table("orders").add(order);
            return order;
        }
    }

    static void goodsFields(Store store, JsonObject o, JsonObject g, String specKey, String specName) {
        JsonObject category = store.find("rent_categories", "id", num(g, "cat_id2"));
        o.addProperty("goods_id", str(g, "id"));
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("spec_key", specKey);
        o.addProperty("spec_key_name", specName);
        o.addProperty("cat_id2", str(g, "cat_id2"));
        o.addProperty("cat_name", category == null ? "" : str(category, "name"));
        o.addProperty("original_img", str(g, "original_img"));
        o.addProperty("fineness", str(g, "fineness"));
        o.addProperty("fineness_name", str(g, "fineness_name"));
    }

    static void typeFields(JsonObject o, JsonObject type) {
        JsonObject rentType = pick(type, "name", "ali_name", "member_service_rate");
        rentType.addProperty("is_advance", str(type, "is_advance"));
        o.addProperty("order_rent_type_id", str(type, "id"));
        o.addProperty("order_rent_type_name", str(type, "name"));
        o.add("order_rent_type", rentType);
        o.addProperty("is_advance", num(type, "is_advance"));
    }

    static void amountFields(JsonObject o, BigDecimal goodsPrice, Plan plan, BigDecimal member, int memberRate) {
        o.addProperty("goods_price", goodsPrice);
        o.addProperty("order_amount", plan.total);
        o.addProperty("total_amount", plan.total.toPlainString());
        o.addProperty("advance", plan.advance.toPlainString());
        o.addProperty("installment_amount", plan.financed().toPlainString());
        o.addProperty("month_price", plan.periodPrice().toPlainString());
        o.addProperty("months", String.valueOf(plan.period));
        o.addProperty("lease_issue", String.valueOf(plan.period));
        o.addProperty("member_service_price", member.toPlainString());
        o.addProperty("member_service_rate", memberRate);
    }

    static void personFields(JsonObject o, String name, String mobile, String idNumber) {
        o.addProperty("name", name);
        o.addProperty("mobile", mobile);
        o.addProperty("id_number", idNumber);
        o.addProperty("encrypt_mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        o.addProperty("encrypt_id_number",
                idNumber.length() == 18 ? idNumber.substring(0, 4) + "**********" + idNumber.substring(14) : idNumber);
    }

    static void storeFields(JsonObject o, JsonObject s) {
        for (String f : new String[] {"store_name", "store_address", "store_phone", "door_phone", "lat", "lng",
                "support_all_mobile", "province_name", "city_name", "district_name"}) {
            o.addProperty(f, str(s, f));
        }
        o.addProperty("store_id", str(s, "store_id"));
        o.addProperty("bind_store_id", str(s, "store_id"));
        o.addProperty("address", str(s, "province_name") + str(s, "city_name") + str(s, "district_name")
                + str(s, "store_address"));
    }

    /** delivery_type BY_PLATFORM: the user's address address_id; BY_STORE: the pickup store store_id. */
    static void deliveryFields(Request req, JsonObject o, String userId) {
        String type = req.require("delivery_type");
        if (req.store().select("dicts", d -> "SHIPPING_METHOD".equals(str(d, "dictKey"))
                && type.equals(str(d, "dictValue"))).isEmpty()) {
            throw error("配送方式不存在: " + type);
        }
        o.addProperty("delivery_type", type);
        if ("BY_PLATFORM".equals(type)) {
            JsonObject a = req.store().find("address", "address_id", req.param("address_id", "0"));
            if (a == null || !userId.equals(str(a, "user_id"))) {
                throw error("请选择您的收货地址");
            }
            JsonObject bean = addressBean(req.store(), a);
            o.addProperty("consignee", str(bean, "consignee"));
            o.addProperty("address", str(bean, "province_info") + str(bean, "city_info") + str(bean, "district_info")
                    + str(bean, "address"));
            o.addProperty("consignee_province", str(bean, "province"));
            o.addProperty("consignee_city", str(bean, "city"));
            o.addProperty("consignee_district", str(bean, "district"));
            o.addProperty("province_name", str(bean, "province_info"));
            o.addProperty("city_name", str(bean, "city_info"));
            o.addProperty("district_name", str(bean, "district_info"));
        } else {
            JsonObject s = req.store().find("stores", "store_id", req.param("store_id", "0"));
            if (s == null) {
                throw error("请选择您的自提门店");
            }
            storeFields(o, s);
        }
    }

    // ---- goods ----

    /** On-sale goods with SKUs, by sort. */
    static List<JsonObject> allGoods(Store store, Predicate<JsonObject> where) {
        return store.select("rent_goods", g -> true).stream().map(g -> store.complete("rent_goods", g))
                .filter(g -> g.get("is_on_sale").getAsBoolean() && !skus(store, g).isEmpty() && where.test(g))
                .sorted(Comparator.comparingInt(g -> num(g, "sort"))).collect(Collectors.toList());
    }

    /** Goods sold online: on sale, with SKUs and at least one online rent type (43 / 44 / 45). */
    static List<JsonObject> onSale(Store store, Predicate<JsonObject> where) {
        return allGoods(store, g -> !rentTypes(store, g, ONLINE).isEmpty() && where.test(g));
    }

    static JsonObject anyGoods(Store store, int id) {
        return allGoods(store, g -> num(g, "id") == id).stream().findFirst()
                .orElseThrow(() -> error("商品不存在或已下架"));
    }

    static JsonObject onlineGoods(Store store, int id) {
        return onSale(store, g -> num(g, "id") == id).stream().findFirst()
                .orElseThrow(() -> error("商品不存在或已下架"));
    }

    static boolean inStore(JsonObject g, int storeId) {
        return storeId == 0 || ints(g, "store_ids").contains(storeId);
    }

    static List<JsonObject> skus(Store store, JsonObject g) {
        return store.select("goods_skus", s -> num(s, "goods_id") == num(g, "id")).stream()
                .map(s -> store.complete("goods_sku", s)).collect(Collectors.toList());
    }

    static JsonObject sku(Store store, JsonObject g, String key) {
        if (key == null) {
            throw error("请选择商品规格");
        }
        return skus(store, g).stream().filter(s -> key.equals(str(s, "key"))).findFirst()
                .orElseThrow(() -> error("商品规格不存在: " + key));
    }

    /** Stock less the orders already made for the SKU. */
    static int storeCount(Store store, JsonObject g, JsonObject sku) {
        int ordered = store.select("orders",
                o -> str(g, "id").equals(str(o, "goods_id")) && str(sku, "key").equals(str(o, "spec_key"))).size();
        return Math.max(0, num(sku, "stock") - ordered);
    }

    /** The goods' rent types whose is_advance is in advances, by sort. */
    static List<JsonObject> rentTypes(Store store, JsonObject g, Set<Integer> advances) {
        return ints(g, "rent_type_ids").stream().map(id -> store.find("rent_types", "id", id))
                .filter(t -> t != null && advances.contains(num(t, "is_advance")))
                .sorted(Comparator.comparingInt(t -> num(t, "sort"))).collect(Collectors.toList());
    }

    static JsonObject goodsRentType(Store store, JsonObject g, int id) {
        return rentTypes(store, g, ONLINE).stream().filter(t -> num(t, "id") == id).findFirst()
                .orElseThrow(() -> error("该商品不支持此租赁方式"));
    }

    /** The rent type lists show a goods under: its first instalment type, else buying outright. */
    static JsonObject listedType(Store store, JsonObject g) {
        List<JsonObject> types = rentTypes(store, g, ONLINE);
        return types.stream().filter(t -> num(t, "is_advance") != FULL_BUY).findFirst().orElse(types.get(0));
    }

    static int totalSales(Store store, JsonObject g) {
        return sales(store, g) + num(g, "virtual_sales_sum");
    }

    static int sales(Store store, JsonObject g) {
        return num(g, "sales_sum") + store.select("orders", o -> str(g, "id").equals(str(o, "goods_id"))).size();
    }

    /** GoodsBean, priced by the cheapest SKU under the goods' listed rent type. */
    static JsonObject goodsBean(Store store, JsonObject g) {
        JsonObject type = listedType(store, g);
        List<JsonObject> skus = skus(store, g);
        List<Quote> quotes = skus.stream().map(s -> quote(s, type, false)).collect(Collectors.toList());
        int cheapest = 0;
        for (int i = 1; i < quotes.size(); i++) {
            cheapest = shownPrice(quotes.get(i)).compareTo(shownPrice(quotes.get(cheapest))) < 0 ? i : cheapest;
        }
        Quote q = quotes.get(cheapest);
        JsonObject sku = skus.get(cheapest);
        BigDecimal buyout = num(type, "is_advance") == FULL_BUY ? ZERO : q.price.subtract(q.lease);
        int total = totalSales(store, g);
        JsonObject bean = pick(g, "cat_id2", "cat_id3", "douyin_goods_name", "fineness", "fineness_name", "goods_name",
                "id", "original_img", "zone", "zone_name", "platform");
        bean.addProperty("advance_price", q.plan.advance);
        bean.addProperty("buyout_price", buyout);
        bean.addProperty("day_price", q.plan.periodPrice().divide(BigDecimal.valueOf(30), 2, RoundingMode.HALF_UP));
        bean.addProperty("deposit_price", dec(sku, "deposit_price"));
        bean.addProperty("hot_sell_rank", 1 + onSale(store, o -> totalSales(store, o) > total).size());
        bean.addProperty("is_advance", num(type, "is_advance"));
        bean.addProperty("max_price", quotes.stream().map(RentHandlers::shownPrice).max(BigDecimal::compareTo).orElse(ZERO));
        bean.addProperty("min_price", shownPrice(q));
        bean.addProperty("month_price", q.plan.periodPrice());
        bean.addProperty("order_rent_type_id", num(type, "id"));
        bean.addProperty("retail_price", dec(sku, "retail_price"));
        bean.addProperty("shop_price", lowest(skus, "price"));
        bean.addProperty("lease_price", q.lease);
        bean.addProperty("next_year_month_price", buyout.divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP));
        bean.addProperty("sales_sum", sales(store, g));
        bean.addProperty("total_sales_sum", total);
        return bean;
    }

    /** SpecBeans of the items the SKU keys use: specs by order, items in the order the SKUs first use them. */
    static JsonArray specList(Store store, List<JsonObject> skus) {
        Map<Integer, JsonArray> items = new LinkedHashMap<>();
        for (JsonObject sku : skus) {
            for (String id : str(sku, "key").split("_")) {
                JsonObject item = store.find("spec_items", "id", id);
                JsonArray list = items.computeIfAbsent(num(item, "spec_id"), k -> new JsonArray());
                if (iterable(list).stream().noneMatch(i -> str(i.getAsJsonObject(), "id").equals(id))) {
                    JsonObject bean = pick(item, "id", "item");
                    bean.addProperty("isSelected", false);
                    list.add(bean);
                }
            }
        }
        JsonArray specs = new JsonArray();
        items.keySet().stream().map(id -> store.find("goods_specs", "id", id))
                .sorted(Comparator.comparingInt(s -> num(s, "order"))).forEach(s -> {
                    JsonObject bean = pick(s, "id", "name", "order");
                    bean.add("spec_item", items.get(num(s, "id")));
                    specs.add(bean);
                });
        return specs;
    }

    /** "256G 黑色" for "11_21". */
    static String keyName(Store store, String key) {
        List<String> names = new ArrayList<>();
        for (String id : key.split("_")) {
            JsonObject item = store.find("spec_items", "id", id);
            names.add(item == null ? id : str(item, "item"));
        }
        return String.join(" ", names);
    }

    /** GoodsMemoryBeans: the items of the goods' first spec, each priced from the SKUs using it. */
    static List<JsonObject> memories(Store store, JsonObject g) {
        JsonArray specs = specList(store, skus(store, g));
        List<JsonObject> out = new ArrayList<>();
        if (specs.size() == 0) {
            return out;
        }
        for (JsonElement e : specs.get(0).getAsJsonObject().getAsJsonArray("spec_item")) {
            String id = str(e.getAsJsonObject(), "id");
            List<JsonObject> using = skus(store, g).stream().filter(s -> str(s, "key").split("_")[0].equals(id))
                    .collect(Collectors.toList());
            JsonObject bean = new JsonObject();
            bean.addProperty("key", id);
            bean.addProperty("price", lowest(using, "price"));
            bean.addProperty("retail_price", using.stream().map(s -> dec(s, "retail_price")).max(BigDecimal::compareTo)
                    .orElse(ZERO));
            bean.addProperty("key_name", str(e.getAsJsonObject(), "item"));
            out.add(bean);
        }
        return out;
    }

    // ---- small helpers ----

    static int userStoreId(JsonObject user) {
        return user == null || str(user, "store_id").isEmpty() ? 0 : user.get("store_id").getAsInt();
    }

    /** StoreIdBean of a store row (empty for null); is_admin only for the user's own store. */
    static JsonObject storeIdBean(Store store, JsonObject row, JsonObject user) {
        JsonObject bean = pick(store.complete("store", row), LoginHandlers.STORE_ID_FIELDS);
        boolean own = row != null && user != null && str(row, "store_id").equals(str(user, "store_id"));
        bean.addProperty("is_admin", own ? store.complete("user", user).get("is_admin").getAsInt() : 0);
        return bean;
    }

    /** AddressBean of an "address" row completed with the address defaults (null: address_id 0, no address). */
    static JsonObject addressBean(Store store, JsonObject row) {
        JsonObject full = store.complete("address", row);
        JsonObject bean = NO_ADDRESS.deepCopy();
        for (String f : NO_ADDRESS.keySet()) {
            if (full.has(f) && !full.get(f).isJsonNull()) {
                bean.add(f, full.get(f).deepCopy());
            }
        }
        return bean;
    }

    /** Name of the area with that id; null for a missing id. */
    static String areaName(Store store, String id) {
        if (id == null) {
            return null;
        }
        JsonObject area = store.find("areas", "id", id);
        if (area == null) {
            throw error("地区不存在: " + id);
        }
        return str(area, "name");
    }

    /** An amount parameter, above 0 (or at least 0 with zero). */
    static BigDecimal amount(Request req, String name, boolean zero) {
        try {
            BigDecimal v = new BigDecimal(req.require(name)).setScale(2, RoundingMode.HALF_UP);
            if (v.signum() > (zero ? -1 : 0)) {
                return v;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw error("请输入正确的金额: " + name);
    }

    /** The smallest value of the money field among rows (0.00 for none). */
    static BigDecimal lowest(List<JsonObject> rows, String field) {
        return rows.stream().map(r -> dec(r, field)).min(BigDecimal::compareTo).orElse(ZERO);
    }

    static BigDecimal pct(BigDecimal amount, int rate) {
        return amount.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    static BigDecimal dec(JsonObject o, String field) {
        return str(o, field).isEmpty() ? ZERO : new BigDecimal(str(o, field)).setScale(2, RoundingMode.HALF_UP);
    }

    static int num(JsonObject o, String field) {
        return str(o, field).isEmpty() ? 0 : o.get(field).getAsInt();
    }

    static List<Integer> ints(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray()
                ? iterable(o.getAsJsonArray(field)).stream().map(JsonElement::getAsInt).collect(Collectors.toList())
                : List.of();
    }

    static List<String> strings(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray()
                ? iterable(o.getAsJsonArray(field)).stream().map(JsonElement::getAsString).collect(Collectors.toList())
                : List.of();
    }

    static List<JsonElement> iterable(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }
}
