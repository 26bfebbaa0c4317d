/*
 * Copies the "issue_time" string extra of AttendanceRemindActivity's launch intent into issueTime.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendanceRemindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceRemindActivity substitute = (AttendanceRemindActivity)target;
    // Left null when the extra is absent, and the activity passes it unchecked to the remind
    // request.
    substitute.issueTime = substitute.getIntent().getStringExtra("issue_time");
  }
}
