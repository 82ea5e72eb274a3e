/*
 * Fills the routed fields of an AddAddrActivity from its launching intent: "type" from the extras
 * bundle and "id" from the int extra.
 */
package com.bellelor.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAddrActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddrActivity substitute = (AddAddrActivity)target;
    // The extras null check comes first because getExtras can be null. When the key is absent,
    // getString falls back to the field's current value.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    // A missing "id" leaves addressId unchanged, which is 0 for an untouched int field.
    substitute.addressId = substitute.getIntent().getIntExtra("id", substitute.addressId);
  }
}
