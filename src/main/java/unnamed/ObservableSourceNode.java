/*
 * Node around a uD source. R() always returns true, and b() returns the source only when it is
 * also a vE. s and q forward Km.M(state) to the source, with q going through qT1.S and LB.J.
 */
package unnamed;

public class ObservableSourceNode extends F implements vE {
    public final uD source;

    @Override
    public final boolean R() {
        return true;
    }

    @Override
    public final vE b() {
        uD source = this.source;
        return source instanceof vE ? (vE) source : null;
    }

    public ObservableSourceNode(uD source, kE context) {
        super(context, true);
        this.source = source;
    }

    @Override
    public void s(Object state) {
        this.source.f(Km.M(state));
    }

    @Override
    public void q(Object state) {
        qT1.S(LB.J(this.source), Km.M(state));
    }
}
