/*
 * Serial descriptor for a JSON object. It reports a map kind with two elements, and it forwards
 * index lookups to a map descriptor built from string keys and JSON element values. Annotations
 * are empty and the boolean flags are fixed to false.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final LinkedMapDescriptor delegate = DelayKt.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).descriptor;

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public final Processor c() {
        return StructureKinds.MAP;
    }

    @Override
    public final int e() {
        return 2;
    }

    @Override
    public final String f(int index) {
        // Element names are the index as text; for example, 0 gives "0".
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return delegate.getElementIndex(name);
    }

    @Override
    public final List j(int index) {
        // The delegate is called with the index, but its answer is ignored and an empty list is
        // always returned.
        this.delegate.j(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor k(int index) {
        return delegate.k(index);
    }

    @Override
    public final boolean l(int index) {
        // The delegate's answer is ignored here as well; the result is always false.
        this.delegate.l(index);
        return false;
    }

    @Override
    public final List d() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }

    public JsonObjectDescriptor() {
    }
}
