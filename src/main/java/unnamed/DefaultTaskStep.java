/*
 * Holds one shared instance built from 0, 0 and 3; its a override only calls j on its third
 * argument.
 */
package unnamed;

public final class DefaultTaskStep
extends uM0 {
    public static final DefaultTaskStep INSTANCE;

    public DefaultTaskStep(int first, int second, int third) {
        super(first, second, third);
    }

    static {
        INSTANCE = new DefaultTaskStep(0, 0, 3);
    }

    @Override
    public final void a(Dv target, yd arguments, th1 writer, p31 remembered, vM0 context) {
        writer.j();
    }
}
