// Stand-in helper (no library counterpart): calls a function object whatever renamed function interface it implements.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls function objects from the compiled code. The renamed function interfaces name their call
 * member by arity ({@code a()}, {@code invoke(x)}, {@code g(x, y)}, {@code e(x, y, z)},
 * {@code q(...)}, {@code i(...)}, {@code c(...)}), and readable ones use {@code invoke}; Kotlin's
 * own function types are called directly.
 */
public final class FunctionCalls {
    private static final String[][] NAMES = {
        {"a", "invoke"}, {"invoke"}, {"g", "invoke"}, {"e", "invoke"}, {"q", "invoke"}, {"i", "invoke"}, {"c", "invoke"},
    };
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private FunctionCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object function, Object... arguments) {
        switch (arguments.length) {
            case 0:
                if (function instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0<Object>) function).invoke();
                }
                break;
            case 1:
                if (function instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(arguments[0]);
                }
                break;
            case 2:
                if (function instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2<Object, Object, Object>) function).invoke(arguments[0], arguments[1]);
                }
                break;
            case 3:
                if (function instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) function).invoke(arguments[0], arguments[1], arguments[2]);
                }
                break;
            default:
                break;
        }
        Method method = find(function.getClass(), arguments.length);
        try {
            return method.invoke(function, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> type, int arity) {
        String key = type.getName() + "/" + arity;
        Method cached = METHODS.get(key);
        if (cached != null) {
            return cached;
        }
        if (arity < NAMES.length) {
            for (String name : NAMES[arity]) {
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == arity && !method.isBridge()
                            && allObjects(method.getParameterTypes())) {
                        method.setAccessible(true);
                        METHODS.put(key, method);
                        return method;
                    }
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " is no function of " + arity + " arguments");
    }

    private static boolean allObjects(Class<?>[] types) {
        for (Class<?> type : types) {
            if (type != Object.class) {
                return false;
            }
        }
        return true;
    }
}
