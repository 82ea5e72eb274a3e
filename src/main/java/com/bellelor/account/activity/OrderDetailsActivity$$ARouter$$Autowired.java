/*
 * Fills OrderDetailsActivity.orderId from the launching intent's int extra "id" when inject is
 * called with that activity.
 */
package com.bellelor.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // If the extra is absent, the field keeps the value it already had.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
