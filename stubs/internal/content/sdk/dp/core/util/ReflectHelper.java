package internal.content.sdk.dp.core.util;

import java.lang.reflect.Method;

/** Stands for the DP content SDK's reflection helper: a class looked up by name, one of its methods, and a call of it. */
public final class ReflectHelper {
    public Class<?> target;
    public Method method;

    public static ReflectHelper of(String className) throws ClassNotFoundException {
        ReflectHelper helper = new ReflectHelper();
        helper.target = Class.forName(className);
        return helper;
    }

    public ReflectHelper method(String name) throws NoSuchMethodException {
        method = target.getDeclaredMethod(name);
        method.setAccessible(true);
        return this;
    }

    public Object invoke(Object receiver, Object[] args) throws Exception {
        return method.invoke(receiver, args);
    }
}
