/*
 * Copies the "id" intent extra into a SearchProductActivity's categoryId when ARouter injects it.
 * If the extra is absent, getIntExtra returns the field's current value, so categoryId keeps
 * whatever it held before.
 */
package com.bellelor.rent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchProductActivity substitute = (SearchProductActivity)target;
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
  }
}
