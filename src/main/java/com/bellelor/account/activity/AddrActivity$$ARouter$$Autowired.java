/*
 * Sets an AddrActivity's "fromPage" field from the "from" string in its launching intent's extras.
 */
package com.bellelor.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddrActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddrActivity substitute = (AddrActivity)target;
    // When there are no extras, or no "from" key, fromPage keeps the value it already had.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("from", substitute.fromPage);
  }
}
