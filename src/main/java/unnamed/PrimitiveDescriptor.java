/*
 * kotlinx.serialization SerialDescriptor for a value with no child elements. b returns the serial
 * name and c the kind, e reports 0, g and i report false, and d returns mQ.l. Every lookup taking
 * an element index or name throws IllegalStateException. Equality and hash use exactly serialName
 * and kind.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor, AX0 {
    public final String serialName;
    public final yX0 kind;

    @Override
    public String toString() {
        // Text is "PrimitiveDescriptor(" followed by serialName, which HashUtils.appendClosing
        // receives with ')'.
        return HashUtils.appendClosing(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }

    public PrimitiveDescriptor(String serialName, yX0 kind) {
        Cd0.A(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String b() {
        return this.serialName;
    }

    @Override
    public Gj0 c() {
        return this.kind;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public List j(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int hashCode() {
        int hashCode = this.serialName.hashCode();
        // kind's hash times 31 plus the name's hash; name hash 10 and kind hash 3 give 103.
        return this.kind.hashCode() * 31 + hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor that = (PrimitiveDescriptor) other;
        // && means kind is compared only after the names pass Cd0.u.
        return Cd0.u(this.serialName, that.serialName) && Cd0.u(this.kind, that.kind);
    }

    @Override
    public int e() {
        return 0;
    }

    @Override
    public SerialDescriptor k(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int a(String name) {
        // Cd0.A runs on name before the throw, so the name lookup also ends in
        // IllegalStateException.
        Cd0.A(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List d() {
        return mQ.l;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public boolean l(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String f(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
}
