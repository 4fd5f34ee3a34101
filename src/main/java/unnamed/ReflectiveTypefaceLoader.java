/*
 * Builds a Typeface through Typeface.createFromFamiliesWithDefault, reached by reflection. i0
 * looks that method up for a given family class and makes it accessible. e0 wraps one argument in
 * a one-element array whose component type is k. It invokes q statically with that array,
 * "sans-serif", -1 and -1, and casts the result to Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceLoader extends xV1 {
    @Override
    public final Typeface e0(final Object o) {
        try {
            final Object families = Array.newInstance(k, 1);
            Array.set(families, 0, o);
            return (Typeface) q.invoke(null, new Object[]{families, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException x) {
            throw new RuntimeException(x);
        }
    }

    @Override
    public final Method i0(final Class clazz) throws NoSuchMethodException {
        // The first parameter is an array of clazz, so its class is taken from a throwaway
        // one-element array; the remaining parameters are a String and two ints.
        final Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(clazz, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        // Makes the later invoke succeed even when the method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
