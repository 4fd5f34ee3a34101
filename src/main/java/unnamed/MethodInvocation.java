/*
 * Immutable record of one reflective method call: the declaring class, the receiver, the Method
 * and its arguments, with the argument list exposed through an unmodifiable wrapper. toString
 * prints the class name, method name and the argument list's string form.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodInvocation {

    public final Class ownerClass;
    public final Object receiver;
    public final Method method;
    public final List arguments;

    public MethodInvocation(Class ownerClass, Object receiver, Method method, ArrayList arguments) {
        this.ownerClass = ownerClass;
        this.receiver = receiver;
        this.method = method;
        // Wrapping blocks changes made through this field.
        this.arguments = DesugarCollections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.ownerClass.getName(), this.method.getName(), this.arguments);
    }
}
