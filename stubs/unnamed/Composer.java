// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its renamed names, handing every call on to the served runtime's composer.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The composer that the compiled composables in this tree receive. It wraps the served runtime's
 * composer and forwards each call to it, under both the readable and the minified member names
 * that callers use. The fields {@code inserting}/{@code S} and the key hash fields are read
 * directly by callers, so they are refreshed after every group or node operation.
 */
public class Composer {
    private static final Map<androidx.compose.runtime.Composer, UiComposer> WRAPPERS = new WeakHashMap<>();

    /** The served runtime's composer that does the work. */
    public final androidx.compose.runtime.Composer runtime;

    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long contextId;
    public long groupKeyHash;
    public long T;

    Composer(androidx.compose.runtime.Composer runtime) {
        this.runtime = runtime;
        refresh();
    }

    /** Returns the one wrapper for the given runtime composer, making it on first use. */
    public static UiComposer of(androidx.compose.runtime.Composer runtime) {
        synchronized (WRAPPERS) {
            UiComposer composer = WRAPPERS.get(runtime);
            if (composer == null) {
                composer = new UiComposer(runtime);
                WRAPPERS.put(runtime, composer);
            } else {
                composer.refresh();
            }
            return composer;
        }
    }

    /** Copies the runtime composer's inserting flag and key hash into the public fields. */
    final void refresh() {
        boolean insertingNow = runtime.getInserting();
        long hash = runtime.getCompositeKeyHashCode();
        inserting = insertingNow;
        S = insertingNow;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositeKeyHashCode = hash;
        contextId = hash;
        groupKeyHash = hash;
        T = hash;
    }

    // ---- groups ----

    public UiComposer startRestartGroup(int key) {
        runtime.startRestartGroup(key);
        refresh();
        return (UiComposer) this;
    }

    public W01 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = runtime.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        W01 restart = new W01();
        scope.updateScope((composer, changed) -> {
            restart.restart(Composer.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public void startReplaceGroup(int key) {
        runtime.startReplaceGroup(key);
        refresh();
    }

    public void startReplaceableGroup(int key) {
        runtime.startReplaceableGroup(key);
        refresh();
    }

    public void startMovableGroup(int key, Object dataKey) {
        runtime.startMovableGroup(key, dataKey);
        refresh();
    }

    /** Ends the current group; {@code isNode} ends a node instead. */
    public void end(boolean isNode) {
        if (isNode) {
            runtime.endNode();
        } else {
            runtime.endReplaceGroup();
        }
        refresh();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startDefaults() {
        runtime.startDefaults();
        refresh();
    }

    public void endDefaults() {
        runtime.endDefaults();
        refresh();
    }

    public boolean getDefaultsInvalid() {
        return runtime.getDefaultsInvalid();
    }

    public boolean getSkipping() {
        return runtime.getSkipping();
    }

    public boolean isSkipping() {
        return runtime.getSkipping();
    }

    public void skipToGroupEnd() {
        runtime.skipToGroupEnd();
        refresh();
    }

    public void skipCurrentGroup() {
        runtime.skipCurrentGroup();
        refresh();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return runtime.shouldExecute(parametersChanged, flags);
    }

    // ---- nodes ----

    public void startNode() {
        runtime.startNode();
        refresh();
    }

    public void startReusableNode() {
        runtime.startReusableNode();
        refresh();
    }

    /**
     * Creates a node. The screen tree has one kind of node, so a factory that makes something else
     * (a copied UI-internals node) gives way to a plain {@link LayoutNode}.
     */
    public void createNode(Object factory) {
        runtime.createNode(() -> {
            Object node = factory instanceof Jz ? ((Jz) factory).invoke() : null;
            return node instanceof LayoutNode ? node : new LayoutNode();
        });
    }

    public void useNode() {
        runtime.useNode();
    }

    /** Applies {@code block}, a function of (node, value), to the current node. */
    public void apply(Object value, Object block) {
        runtime.apply(value, (node, applied) -> {
            FunctionCalls.call(block, node, applied);
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- remembered slots ----

    public Object rememberedValue() {
        Object value = runtime.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerCompanion.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        runtime.updateRememberedValue(value == ComposerCompanion.EMPTY ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    // ---- change checks ----

    public boolean changed(Object value) {
        return runtime.changed(value);
    }

    public boolean changed(boolean value) {
        return runtime.changed(value);
    }

    public boolean changed(int value) {
        return runtime.changed(value);
    }

    public boolean changed(long value) {
        return runtime.changed(value);
    }

    public boolean changed(float value) {
        return runtime.changed(value);
    }

    public boolean changed(double value) {
        return runtime.changed(value);
    }

    public boolean changedObject(Object value) {
        return runtime.changed(value);
    }

    public boolean changedValue(Object value) {
        return runtime.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return runtime.changed(value);
    }

    public boolean changedInt(int value) {
        return runtime.changed(value);
    }

    public boolean changedLong(long value) {
        return runtime.changed(value);
    }

    public boolean changedFloat(float value) {
        return runtime.changed(value);
    }

    public boolean changedInstance(Object value) {
        return runtime.changedInstance(value);
    }

    // ---- composition locals ----

    /** Reads a composition local; {@code local} is a runtime local or one of this tree's locals. */
    public Object consume(Object local) {
        return runtime.consume(RuntimeLocals.runtimeLocal(local));
    }

    public LocalValues currentCompositionLocalMap() {
        return new LocalValues(runtime.getCurrentCompositionLocalMap());
    }

    public LocalValues getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalValues currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public LocalValues currentLocals() {
        return currentCompositionLocalMap();
    }

    public LocalValues getCurrentLocals() {
        return currentCompositionLocalMap();
    }

    // ---- minified names (ComposerImpl as the minifier left it) ----

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final boolean E() {
        return getSkipping();
    }

    public final Object P() {
        return rememberedValue();
    }

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void X() {
        startDefaults();
    }

    public final void Z(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final void b0(int key) {
        startReplaceGroup(key);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final void c0(int key) {
        startReplaceableGroup(key);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final UiComposer d0(int key) {
        return startRestartGroup(key);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final void f0() {
        startReusableNode();
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final LocalValues l() {
        return currentCompositionLocalMap();
    }

    public final void m0(Object value) {
        updateRememberedValue(value);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void p0() {
        useNode();
    }

    public final void q() {
        endDefaults();
    }

    public final W01 t() {
        return endRestartGroup();
    }

    // The node-group start that the view host of MediaUtils calls.

    /**
     * Set after a node group starts, as the runtime's own flag; the runtime keeps the real one, so
     * this field only records that the caller set it.
     */
    public boolean nodeExpected;

    /**
     * The runtime's {@code start(key, objectKey, kind, data)}: kind 1 starts a node group (the
     * group that the next createNode or useNode fills), any other kind a replace group.
     */
    public void startGroupKeyed(Object objectKey, int key, Object data, int kind) {
        if (kind == 1) {
            startNode();
        } else {
            startReplaceGroup(key);
        }
    }
}
