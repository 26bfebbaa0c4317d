package jiguang.chat.application;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.base.BaseApplication;

import cn.jpush.im.android.api.JMessageClient;

import jiguang.chat.receiver.JPushManager;
import jiguang.chat.utils.SharePreferenceManager;

/**
 * Sets up the chat and push services on top of the base application, and the route groups that
 * ARouter would find by scanning the APK.
 */
public class JGApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The chat client is set up before anything here uses it; SharePreferenceManager.init must
        // also come before any of its getters or setters, as its file stays null until then.
        JMessageClient.init(this, true);
        SharePreferenceManager.init(this, "JChat_configs");
        JPushManager.getInstance().initJPush(this);
        // ARouter.init looks for the route groups in the APK's dex; the groups are loaded here by
        // name instead, each that is part of the build.
        for (String group : new String[]{"activity", "app", "arouter", "attendance", "common", "device", "houseparent", "inspect", "minilesson", "telecontrol", "user"}) {
            try {
                // The name follows ARouter's generated group classes. newInstance needs their
                // public no-argument constructor, and a group whose class is absent is skipped.
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (ReflectiveOperationException e) {
                // a group that is not part of the build
            }
        }
        // ARouter.init looked for its interceptor service (group "arouter") before the groups were
        // here, and navigation needs it: look it up again now.
        try {
            // a host that starts the application again in one process (Robolectric) keeps the
            // first application as ARouter's context: navigation starts from this one
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // A static field, hence the null target.
            context.set(null, this);
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Start-up fails outright if ARouter's internals go by other names, rather than
            // leaving navigation without its interceptors.
            throw new IllegalStateException(e);
        }
    }
}
