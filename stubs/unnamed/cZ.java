// Stand-in for kotlinx.coroutines.flow's flow { } builder result under its minified name.
package unnamed;

/**
 * A cold flow whose body is a suspend lambda of its collector: collecting it runs the body with
 * the collector, which emits into it.
 */
public final class cZ implements ZY {
    /** The body: a function of the collector and a continuation. */
    public final kotlin.jvm.functions.Function2 block;

    public cZ(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return block.invoke(collector, continuation);
    }
}
