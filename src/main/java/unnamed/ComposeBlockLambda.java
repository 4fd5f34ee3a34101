/*
 * Two-argument callback that casts its first argument to Xy, reads but ignores the second as a
 * Number, and calls DelayHelper2.a with flag, content and changedBits with bit 0 set, returning
 * NW1.a.
 */
package unnamed;

public final class ComposeBlockLambda extends Gg0 implements Z20 {

    public final boolean flag;
    public final Z20 content;
    public final int changedBits;

    public ComposeBlockLambda(boolean flag, Z20 content, int changedBits) {
        super(2);
        this.flag = flag;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object o, Object changed) {
        Xy composer = (Xy) o;
        ((Number) changed).intValue();
        int c = changedBits | 1;
        DelayHelper2.a(flag, content, composer, c);
        return NW1.a;
    }
}
