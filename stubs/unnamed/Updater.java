// Stand-in for androidx.compose.runtime.Updater (set, init, reconcile) under its readable and renamed member names.
package unnamed;

import java.util.Objects;

/**
 * Applies a layout node's properties from the composer: a setter (a function of node and value)
 * runs when the node is new or the value changed. The renamed holders of these helpers are
 * subclasses, so their static calls land here.
 */
public class Updater {
    protected Updater() {
    }

    /** Applies {@code setter} with {@code value} when inserting or when the value changed. */
    public static void set(Composer composer, Object setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setValue(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void update(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void x(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    /** Applies the composite key hash with {@code setter}. */
    public static void setKeyHash(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    public static void setInt(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    public static void setCompositeKeyHash(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    public static void updateKeyHash(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    public static void setHash(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    public static void s(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }

    /** Runs {@code block}, a function of the node, on the current node. */
    public static void apply(Composer composer, Object block) {
        composer.apply(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (node, unit) -> {
            FunctionCalls.call(block, node);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void reuse(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void u(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void init(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void initNode(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void initialize(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void reconcile(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void applyBlock(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void applyUpdate(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void setFlag(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void runAction(Composer composer, Object block) {
        apply(composer, block);
    }

    /** {@code materializeModifier}: the chains here have no composed parts, so the modifier is returned as it is. */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : Modifiers.combine(VE0.b, modifier);
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static UiModifier O(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    // The name AppHelpers2's catalog card runs a node hook by.
    /** Runs {@code setter}, a hook of the current node. */
    public static void invokeSetter(Composer composer, Object setter) {
        apply(composer, setter);
    }

    // The one-argument update, as the navigation rail calls it.

    /** {@code Updater.update(block)}: runs {@code block} on the current node. */
    public static void update(Composer composer, Object block) {
        apply(composer, block);
    }

    public static void updateCompositeKeyHash(Composer composer, Object keyHash, Object setter) {
        set(composer, setter, keyHash);
    }
}
