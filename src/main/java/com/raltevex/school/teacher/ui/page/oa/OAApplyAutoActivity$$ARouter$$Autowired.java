/*
 * Copies the "id", "type" and "title" string extras of the launching Intent into the activity's
 * mID, mTypeId and mTitle fields when ARouter injects the target.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OAApplyAutoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OAApplyAutoActivity substitute = (OAApplyAutoActivity)target;
        // getStringExtra gives null for a missing extra, so each field can end up null.
        substitute.mID = substitute.getIntent().getStringExtra("id");
        substitute.mTypeId = substitute.getIntent().getStringExtra("type");
        substitute.mTitle = substitute.getIntent().getStringExtra("title");
    }
}
