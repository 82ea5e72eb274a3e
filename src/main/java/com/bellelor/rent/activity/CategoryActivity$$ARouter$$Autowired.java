/*
 * Copies the int extra "id" from the launching Intent into CategoryActivity.categoryId when
 * ARouter injects the target. If the extra is absent, the field keeps its current value as the
 * default.
 */
package com.bellelor.rent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryActivity substitute = (CategoryActivity)target;
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
  }
}
