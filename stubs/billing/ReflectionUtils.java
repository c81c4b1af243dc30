package billing;

import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's in-app purchase reflection helper: invokes a method, null when it
 * is missing or fails.
 */
public class ReflectionUtils {
    public static Object invokeMethod(Class<?> clazz, Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(clazz.cast(target), args);
        } catch (Exception e) {
            return null;
        }
    }
}
