/*
 * A SerialDescriptor built from a string and an int passed to JV0, whose c() returns Dd1.d. Its
 * element descriptors come from an array that gi0.Q builds around uS. equals and hashCode rest on
 * this.a together with l62.q or the strings that h0 yields, not on that array.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class vS extends JV0 {
    public final Dd1 l;
    public final It1 m;

    public vS(String str, int i) {
        super(str, null, i);
        this.l = Dd1.d;
        this.m = gi0.Q(new uS(i, str, this));
    }

    @Override
    public final Gj0 c() {
        return this.l;
    }

    @Override
    public final SerialDescriptor k(int i) {
        // Reads the array from m on each call and indexes it, so an i outside the array throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.m.getValue())[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // Another descriptor can match only if its c() is Dd1.d and its b() equals this.a; l62.q
        // of both then decides.
        if (serialDescriptor.c() != Dd1.d || !this.a.equals(serialDescriptor.b())) {
            return false;
        }
        return Cd0.u(l62.q(this), l62.q(serialDescriptor));
    }

    @Override
    public final int hashCode() {
        // i starts at 1 and folds each string from h0 as i * 31 + hash, with null counting 0,
        // before a is mixed in. With no strings the result is a.hashCode() * 31 + 1.
        int iHashCode = this.a.hashCode();
        h0 it = new h0(this);
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (iHashCode * 31) + i;
    }

    @Override
    public final String toString() {
        // Passes Yd(3, this), the separator ", ", the prefix this.a + "(" and the suffix ")" to
        // Nv.f1.
        return Nv.f1(new Yd(3, this), ", ", this.a.concat("("), ")", null, 56);
    }
}
