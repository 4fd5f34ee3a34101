/*
 * Answers seek queries in three ways chosen by kind. Kind 0 asks every entry of an Fg's array and
 * keeps the result with the smallest a.b. Kind 1 looks positions up in two parallel long tables.
 * Kind 2, built by the duration constructors, always returns one fixed pair. h is true for kinds 0
 * and 1, and k returns the stored duration except in kind 1.
 */
package unnamed;

public class SeekMapAdapter implements Lb1 {
    public int kind;
    public final long durationUs;
    public final Object source;

    @Override
    public final boolean h() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long k() {
        switch (this.kind) {
            case 0:
                return this.durationUs;
            case 1:
                return ((BY) this.source).b();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final Kb1 i(long j) {
        switch (this.kind) {
            case 0:
                // fg.i needs at least one entry, since index 0 is read first. On equal a.b values,
                // the earlier entry is kept.
                Fg fg = (Fg) this.source;
                Kb1 b = fg.i[0].b(j);
                for (int i = 1; i < fg.i.length; i++) {
                    Kb1 b2 = fg.i[i].b(j);
                    if (b2.a.b < b.a.b) {
                        b = b2;
                    }
                }
                return b;
            case 1:
                BY by = (BY) this.source;
                rV1.Z(by.k);
                cc0 saver = by.k;
                long[] jArr = (long[]) saver.m;
                // Example: by.e = 44100 and j = 2,000,000 give sampleNumber 88200. The found table
                // entry is turned back into time by the inverse formula at j3.
                long sampleNumber = by.e * j / 1000000;
                long[] jArr2 = (long[]) saver.n;
                int indexOf = aZ1.e(jArr, aZ1.j(sampleNumber, 0L, by.j - 1L), false);
                long j2 = indexOf == -1 ? 0L : jArr[indexOf];
                int i2 = by.e;
                long j3 = (j2 * 1000000) / i2;
                // A failed lookup (-1) falls back to time 0 and to durationUs alone as position.
                // In this kind, durationUs is added to every table position.
                long j4 = (indexOf == -1 ? 0L : jArr2[indexOf]) + this.durationUs;
                Nb1 seekPoint = new Nb1(j3, j4);
                // An exact hit, or a last entry with no successor, returns the same point twice.
                // Otherwise the next table entry becomes the second point.
                if (j3 != j) {
                    int i3 = indexOf + 1;
                    if (i3 < jArr.length) {
                        return new Kb1(seekPoint, new Nb1((jArr[i3] * 1000000) / i2, (jArr2[i3] + this.durationUs)));
                    }
                }
                return new Kb1(seekPoint, seekPoint);
            default:
                return (Kb1) this.source;
        }
    }

    public SeekMapAdapter(long j) {
        this(j, 0L);
    }

    public SeekMapAdapter(long j, long j2) {
        this.kind = 2;
        this.durationUs = j;
        Nb1 seekPoint = j2 == 0 ? Nb1.c : new Nb1(0L, j2);
        this.source = new Kb1(seekPoint, seekPoint);
    }

    public SeekMapAdapter(Object obj, long j, int i) {
        this.kind = i;
        this.source = obj;
        this.durationUs = j;
    }
}
