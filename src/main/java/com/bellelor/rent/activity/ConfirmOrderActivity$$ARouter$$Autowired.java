/*
 * Copies intent extras into a ConfirmOrderActivity's fields by key. Each field keeps its current
 * value when its key is absent.
 */
package com.bellelor.rent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    // The sku string is read through getExtras, which is checked for null first, so a launch with
    // no extras bundle leaves sku unchanged.
    substitute.sku = substitute.getIntent().getExtras() == null ? substitute.sku : substitute.getIntent().getExtras().getString("sku", substitute.sku);
    substitute.orderRentTypeId = substitute.getIntent().getIntExtra("order_rent_type_id", substitute.orderRentTypeId);
    substitute.brokenScreenRisk = substitute.getIntent().getIntExtra("broken_screen_risk", substitute.brokenScreenRisk);
  }
}
