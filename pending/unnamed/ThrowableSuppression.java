/*
 * Looks up the public Throwable methods addSuppressed and getSuppressed by reflection once, at
 * class load, and keeps them in two static fields; each field is null when no match is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (KtUtils.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // Only an addSuppressed that takes exactly one Throwable parameter qualifies;
                // other overloads are skipped.
                if (KtUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        Method getter = null;
        // getSuppressed is matched by name alone, and the first one in getMethods order wins.
        for (Method candidate : methods) {
            if (KtUtils.areEqual(candidate.getName(), "getSuppressed")) {
                getter = candidate;
                break;
            }
        }
        getSuppressedMethod = getter;
    }
}
