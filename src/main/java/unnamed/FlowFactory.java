/*
 * Turns a source and a node factory into a YE0. A null factory gives the shared VE0.b, a pb0 goes
 * into nb0, and any other factory is wrapped through SwitchLambda2 into Oy.
 */
package unnamed;

public abstract class FlowFactory {
    public static final Nz DEFAULT_SERIALIZER = new Nz(mm1.n, new ProviderFactory(21));

    public static final YE0 toFlow(qG0 source, jb0 nodeFactory) {
        VE0 emptyModifier = VE0.b;
        if (nodeFactory == null) {
            return emptyModifier;
        }
        if (nodeFactory instanceof pb0) {
            return new nb0(source, (pb0) nodeFactory);
        }
        SwitchLambda2 switchLambda2 = new SwitchLambda2(nodeFactory, 3, source);
        return new Oy(switchLambda2);
    }
}
