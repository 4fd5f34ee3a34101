// Stand-in for the image loader's request defaults (the values a request takes when it sets none) under its minified name.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What an image request falls back to. The fields keep the minified names callers use: h, i and j
 * are the placeholder, error and fallback image factories (request to image, or null), n the
 * extras; the others are carried for callers that copy the defaults, and the stand-in loader reads
 * none of them.
 */
public class Z90 {
    private static final Function1<Object, Object> NO_IMAGE = request -> null;

    /** The defaults of a loader that sets none: no images, no extras. */
    public static final Z90 o = new Z90(null, null, null, null, null, null, null, NO_IMAGE, NO_IMAGE, NO_IMAGE, null, null, null, PW.EMPTY);

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Function1 h;
    public final Function1 i;
    public final Function1 j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final PW n;

    public Z90(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Function1 h, Function1 i, Function1 j, Object k, Object l, Object m, PW n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
