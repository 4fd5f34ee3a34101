/*
 * Copies 35 long values from MO0 into named constants at class load; 32 come from distinct MO0
 * fields and three alias earlier constants.
 */
package unnamed;

public abstract class TextAttributeKeys {
    public static final long key01 = MO0.x;
    public static final long key02 = MO0.e;
    public static final long key03 = MO0.g;
    public static final long key04 = MO0.v;
    public static final long key05 = MO0.I;
    public static final long key06 = MO0.m;
    public static final long key07 = MO0.i;
    public static final long key08 = MO0.b;
    public static final long key09 = MO0.a;
    public static final long key10 = MO0.E;
    public static final long key11 = MO0.D;
    public static final long key12 = MO0.L;
    public static final long key13 = MO0.K;
    /**
     * key14 holds the same value as key07, taken from MO0.i, not a separate MO0 entry.
     */
    public static final long key14 = key07;
    public static final long key15 = MO0.y;
    public static final long key16 = MO0.S;
    public static final long key17 = MO0.R;
    public static final long key18 = MO0.z;
    public static final long key19 = MO0.B;
    public static final long key20 = MO0.H;
    public static final long key21 = MO0.J;
    public static final long key22 = MO0.h;
    public static final long key23 = MO0.O;
    public static final long key24 = MO0.Q;
    /**
     * key25 and key26 both end up with key01's value from MO0.x; each reads a constant declared
     * above it, so these lines must stay below their sources.
     */
    public static final long key25 = key01;
    public static final long key26 = key25;
    public static final long key27 = MO0.u;
    public static final long key28 = MO0.t;
    public static final long key29 = MO0.s;
    public static final long key30 = MO0.w;
    public static final long key31 = MO0.j;
    public static final long key32 = MO0.r;
    public static final long key33 = MO0.C;
    public static final long key34 = MO0.V;
    public static final long key35 = MO0.X;
}
