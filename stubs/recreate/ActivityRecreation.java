// Stand-in for androidx.core's ActivityRecreator: the main-thread handler and the activity and ActivityThread members it relaunches through, found by reflection (null where the release has none).
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopMethod = method("performStopActivity", 3);
    public static final Method performStopCompatMethod = method("performStopActivity", 2);
    public static final Method relaunchMethod = method("requestRelaunchActivity", 9);

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    /** ActivityThread's method of that name and parameter count. */
    private static Method method(String name, int parameters) {
        try {
            for (Method method : Class.forName("android.app.ActivityThread").getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (Throwable e) {
            // no ActivityThread
        }
        return null;
    }
}
