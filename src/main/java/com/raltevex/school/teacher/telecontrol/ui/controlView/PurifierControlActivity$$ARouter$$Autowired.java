/*
 * Copies the "name" and "id" extras into the purifier screen's fields when the router injects it.
 * initView reads id afterwards, so injection has to happen before initView runs.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the router-injected fields of the 空气净化器遥控器 screen from its intent extras.
 */
public class PurifierControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurifierControlActivity substitute = (PurifierControlActivity)target;
    // getStringExtra returns null for an absent extra, so the field is then null.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
