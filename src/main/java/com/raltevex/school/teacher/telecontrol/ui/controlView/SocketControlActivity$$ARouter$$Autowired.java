/*
 * Copies the "name" and "id" extras into the socket screen's fields when the router injects it.
 * initView reads id afterwards, so injection has to happen before initView runs.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the router-injected fields of the 插座 screen from its intent extras.
 */
public class SocketControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocketControlActivity substitute = (SocketControlActivity)target;
    // getStringExtra returns null for an absent extra, so the field is then null.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
