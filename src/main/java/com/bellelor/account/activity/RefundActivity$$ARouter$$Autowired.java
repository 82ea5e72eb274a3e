/*
 * Fills a RefundActivity's refundId from the launching intent's "id" int extra, and fetches the
 * router's SerializationService into a field during the same inject call.
 */
package com.bellelor.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundActivity substitute = (RefundActivity)target;
    // getIntExtra returns its second argument when "id" is missing, so refundId keeps the value it
    // already had (0 for a new int field).
    substitute.refundId = substitute.getIntent().getIntExtra("id", substitute.refundId);
  }
}
