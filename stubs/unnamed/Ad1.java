// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl under its renamed name Ad1.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor made by a buildSerialDescriptor block: the elements the block added to its
 * DescriptorBuilder, in index order, plus the descriptors of the type parameters.
 */
public final class Ad1 implements SerialDescriptor {
    /** Serial name. */
    public final String a;
    /** Kind. */
    public final Gj0 b;
    /** Number of elements. */
    public final int c;
    /** Annotations of the descriptor itself. */
    public final List d;
    /** Element names. */
    public final String[] f;
    /** Element descriptors. */
    public final SerialDescriptor[] g;
    /** Element annotations (an empty list for each element here). */
    public final List[] h;
    /** Whether each element is optional. */
    public final boolean[] i;
    /** Descriptors of the type parameters. */
    public final SerialDescriptor[] k;
    private final Map<String, Integer> indices = new HashMap<>();

    public Ad1(String serialName, Gj0 kind, int elementsCount, List<SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        this.a = serialName;
        this.b = kind;
        this.c = elementsCount;
        this.d = builder.annotations;
        this.f = builder.elementNames.toArray(new String[0]);
        this.g = builder.elementDescriptors.toArray(new SerialDescriptor[0]);
        this.h = new List[f.length];
        Arrays.fill(h, java.util.Collections.emptyList());
        this.i = new boolean[f.length];
        for (int index = 0; index < f.length; index++) {
            i[index] = builder.elementOptionality.get(index);
            indices.put(f[index], index);
        }
        this.k = typeParameters.toArray(new SerialDescriptor[0]);
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public Gj0 c() {
        return b;
    }

    @Override
    public int e() {
        return c;
    }

    @Override
    public List d() {
        return d;
    }

    @Override
    public String f(int index) {
        return f[index];
    }

    @Override
    public SerialDescriptor k(int index) {
        return g[index];
    }

    @Override
    public boolean l(int index) {
        return i[index];
    }

    @Override
    public List j(int index) {
        return h[index];
    }

    @Override
    public int a(String name) {
        Integer index = indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public int getElementIndex(String name) {
        return a(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ad1)) {
            return false;
        }
        Ad1 that = (Ad1) other;
        return a.equals(that.a) && Arrays.equals(k, that.k) && Arrays.equals(f, that.f) && Arrays.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Arrays.hashCode(k)) * 31 + Arrays.hashCode(f);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(a).append('(');
        for (int index = 0; index < f.length; index++) {
            if (index > 0) {
                text.append(", ");
            }
            text.append(f[index]).append(": ").append(g[index].getSerialName());
        }
        return text.append(')').toString();
    }
}
