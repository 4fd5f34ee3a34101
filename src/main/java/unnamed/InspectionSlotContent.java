/*
 * Renders content inside an Android host view in two stages chosen by variant. The outer stage
 * (any variant but 0) looks for a Set tagged on the host view or its parent and records into it
 * when one is found. It then builds or reuses a CoroutineLoader and a DatabaseInitJob for the
 * host, passing each with the host view to ConnectionFieldList.n. Finally it hands FlowUtil.H a
 * variant-0 instance of this class built on the same host and content. The inner stage passes
 * host.l and content to AndroidCompositionLocals_androidKt.a. Both stages call composer.V()
 * instead when composer.S returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.app.R;

import java.util.Set;

public final class InspectionSlotContent extends LambdaBase implements Z20 {
    public final int variant;
    public final InspectionHost host;
    public final Dx content;

    public InspectionSlotContent(InspectionHost host, Dx content, int variant) {
        super(2);
        this.variant = variant;
        this.host = host;
        this.content = content;
    }

    public final Object g(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Xy composer = (Xy) composerObj;
                int changed = ((Number) changedObj).intValue();
                // For changed = 2 the second argument is false, and for 0, 1 or 3 it is true; only
                // bits 0 and 1 of changed are read.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    AndroidCompositionLocals_androidKt.a(this.host.l, this.content, composer, 0);
                } else {
                    composer.V();
                }
                return NW1.a;
            }
            default: {
                Xy composer2 = (Xy) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    InspectionHost inspectionHost = this.host;
                    Object tag = inspectionHost.l.getTag(R.id.inspection_slot_table_set);
                    Set set;
                    // A tag counts only if it is a Set and, when it is also a Cf0, a
                    // MutableSetMarker as well; anything else, null included, leaves set null.
                    if ((tag instanceof Set) && (!(tag instanceof Cf0) || (tag instanceof MutableSetMarker))) {
                        set = (Set) tag;
                    } else {
                        set = null;
                    }
                    View hostView = inspectionHost.l;
                    if (set == null) {
                        // Fall back to the table set stored on the parent view.
                        ViewParent parent = hostView.getParent();
                        View parentView;
                        if (parent instanceof View) {
                            parentView = (View) parent;
                        } else {
                            parentView = null;
                        }
                        Object parentTag;
                        if (parentView != null) {
                            parentTag = parentView.getTag(R.id.inspection_slot_table_set);
                        } else {
                            parentTag = null;
                        }
                        if ((parentTag instanceof Set) && (!(parentTag instanceof Cf0) || (parentTag instanceof MutableSetMarker))) {
                            set = (Set) parentTag;
                        } else {
                            set = null;
                        }
                    }
                    // These writes to composer2 run only when a set came from the host or its
                    // parent; without one, rendering still continues below.
                    if (set != null) {
                        set.add(composer2.y());
                        composer2.q = true;
                        composer2.C = true;
                        composer2.c.b();
                        composer2.H.b();
                        LayoutState layoutState = composer2.I;
                        LayoutNode2 layoutNode2 = layoutState.a;
                        layoutState.e = layoutNode2.u;
                        layoutState.f = layoutNode2.v;
                    }
                    boolean hostChanged = composer2.h(inspectionHost);
                    Object loader = composer2.P();
                    // A new loader is built only when h(inspectionHost) is true or P() returned
                    // Py.a; otherwise the object from P() is reused, and the same rule governs
                    // initJob below.
                    if (hostChanged || loader == Py.a) {
                        loader = new CoroutineLoader(inspectionHost, null);
                        composer2.m0(loader);
                    }
                    ConnectionFieldList.n(composer2, (Z20) loader, hostView);
                    boolean hostChanged2 = composer2.h(inspectionHost);
                    Object initJob = composer2.P();
                    if (hostChanged2 || initJob == Py.a) {
                        initJob = new DatabaseInitJob(inspectionHost, null);
                        composer2.m0(initJob);
                    }
                    ConnectionFieldList.n(composer2, (Z20) initJob, hostView);
                    // set goes to ComposeSetHelper.a.a even when both tag lookups left it null.
                    FlowUtil.H(ComposeSetHelper.a.a(set), ComposableLambdas.Z(-280240369, new InspectionSlotContent(inspectionHost, this.content, 0), composer2), composer2, 56);
                } else {
                    composer2.V();
                }
                return NW1.a;
            }
        }
    }
}
