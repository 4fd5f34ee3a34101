/*
 * Holds the flow and MdbList flow providers with diagnostics, plus a started flag that begins
 * false; the constructor throws NullPointerException on any null argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ImportFlows {
    private static final ImportFlowsCompanion Companion = new ImportFlowsCompanion();
    public final Provider flow;
    public final Diagnostics diagnostics;
    public final Provider mdbListFlow;
    /**
     * An AtomicBoolean, so reads and updates of the flag are atomic across threads.
     */
    public final AtomicBoolean started;

    public ImportFlows(Provider flow, Diagnostics diagnostics, Provider mdbListFlow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(mdbListFlow, "mdbListFlow");
        this.flow = flow;
        this.diagnostics = diagnostics;
        this.mdbListFlow = mdbListFlow;
        this.started = new AtomicBoolean(false);
    }
}
