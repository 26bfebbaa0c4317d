// Stand-in for the chat SDK's cn.jpush.im.android.eventbus.EventBus: delivers each posted event to
// the registered receivers' public onEvent(X) (posting thread) and onEventMainThread(X) (main Looper).
package cn.jpush.im.android.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> receivers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Used by JMessageClient.registerEventReceiver; a receiver is held once. */
    public void register(Object receiver) {
        // A second register of the same receiver is ignored here, whereas greenrobot's EventBus,
        // whose onEvent and onEventMainThread scheme this bus follows, throws instead.
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /** Used by JMessageClient.unRegisterEventReceiver. */
    public void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    public void post(Object event) {
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getParameterTypes().length != 1 || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if ("onEvent".equals(method.getName())) {
                    invoke(receiver, method, event);
                } else if ("onEventMainThread".equals(method.getName())) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(receiver, method, event);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (receivers.contains(receiver)) {
                                invoke(receiver, method, event);
                            }
                        });
                    }
                }
            }
        }
    }

    private static void invoke(Object receiver, Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
