/*
 * Groups three collaborators with a lock object d and a volatile IW0 e. e is null until assigned,
 * and once written it is visible to other threads.
 */
package unnamed;

public final class KW0 {

    public final EO a;

    public final V20 b;

    public final tE c;

    public final Object d;

    public volatile IW0 e;

    public KW0(EO a, V20 b, tE c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = new Object();
    }
}
