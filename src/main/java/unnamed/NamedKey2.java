/*
 * Key identified only by its name: equals and hashCode use the name, and toString returns it.
 * Because equals uses instanceof, an instance of a subclass with the same name counts as equal.
 */
package unnamed;

public class NamedKey2 {

    public final String name;

    public NamedKey2(
            String str
    ) {
        Intrinsics.A(
                str,
                "name"
        );
        this.name = str;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        return obj instanceof NamedKey2 && Intrinsics.areEqual(
                this.name,
                ((NamedKey2) obj).name
        );
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
