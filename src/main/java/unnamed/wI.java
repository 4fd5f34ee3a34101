/*
 * Tracks a list of up to 100 D7 entries in f, of which the first e count as held, against a limit
 * c expressed in units of b (65536). Lowering the limit through b(...) trims the held entries, and
 * every method synchronizes on the instance.
 */
package unnamed;

import java.util.Arrays;

public final class wI {
    public int c;
    public int d;
    public final boolean a;
    public final int b;
    public int e;
    public D7[] f;

    public wI() {
        a = true;
        b = 65536;
        e = 0;
        f = new D7[100];
    }

    public final synchronized int a() {
        // The result is d units of b, so for example d = 3 gives 196608.
        return d * b;
    }

    public final synchronized void b(int limit) {
        // Only a lower limit triggers trimming; raising the limit just stores the new value.
        boolean decreased = limit < this.c;
        this.c = limit;
        if (decreased) {
            c();
        }
    }

    // Drops spare entries beyond what the current limit needs.
    public final synchronized void c() {
        int limitChunks = aZ1.f(this.c, this.b);
        // The entries kept are aZ1.f(c, b) minus d, never below zero. For example, 10 and 4 keep
        // 6, so with e = 9 slots 6 to 8 are nulled and e becomes 6.
        int targetFree = Math.max(0, limitChunks - this.d);
        int count = this.e;
        if (targetFree >= count) {
            return;
        }
        Arrays.fill(this.f, targetFree, count, null);
        this.e = targetFree;
    }
}
