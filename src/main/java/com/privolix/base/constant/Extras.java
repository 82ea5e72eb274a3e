/*
 * Names the keys for extras passed between screens; BaseFragment.navigateWithParams takes the
 * EXTRA_REQUEST_CODE value as the request code instead of adding it as an extra.
 */
package com.privolix.base.constant;

public interface Extras {
    String EXTRA_ID = "id";
    String EXTRA_DATA = "data";
    String EXTRA_REQUEST_CODE = "requestCode";
    String EXTRA_POSITION = "position";
    String EXTRA_URL = "url";
    String EXTRA_NAME = "name";
    String EXTRA_SKU = "sku";
    String EXTRA_FROM = "from";
    String EXTRA_TYPE = "type";
    String EXTRA_MOBILE = "mobile";
    String EXTRA_LONGITUDE = "longitude";
    String EXTRA_LATITUDE = "latitude";
    String EXTRA_ORDER_RENT_TYPE_ID = "order_rent_type_id";
    String EXTRA_BROKEN_SCREEN_RISK = "broken_screen_risk";
}
