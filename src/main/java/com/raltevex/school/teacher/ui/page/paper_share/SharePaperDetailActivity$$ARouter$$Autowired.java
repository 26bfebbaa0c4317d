/*
 * Reads the "id" and "title" extras from the launching intent into SharePaperDetailActivity's
 * mPaperId and mTitle, the names that SharePaperListActivity attaches when it navigates there; an
 * extra that is absent leaves its field null.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SharePaperDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from ARouter for each injection, but no field in this class reads it afterwards.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SharePaperDetailActivity substitute = (SharePaperDetailActivity)target;
    substitute.mPaperId = substitute.getIntent().getStringExtra("id");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
