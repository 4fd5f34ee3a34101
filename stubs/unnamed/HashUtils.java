// Stand-in for the hashCode and toString helpers that R8 outlined from data classes, under a renamed name.
package unnamed;

/** Steps of data classes' hashCode and toString that R8 outlined; each caller gave its outline a name of its own. */
public class HashUtils {
    protected HashUtils() {
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hashInto(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int k(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendBoolean(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendField(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendFlagAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendFlagAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendList(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String closeList(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeList(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String describe(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String describe(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishToString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String r(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String r(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** {@code prefix + value + suffix}. */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code prefix + value + suffix}. */
    public static String formatStall(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code prefix + value + suffix}. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code prefix + value + suffix}. */
    public static String o(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding {@code first + value + last}, for the caller to go on appending. */
    public static StringBuilder w(String first, Object value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    /** A builder starting with the text. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder starting with the text. */
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }

    /** Ends three groups in turn, each a node group when its flag says so. */
    public static void endNodes(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        composer.p(firstIsNode);
        composer.p(secondIsNode);
        composer.p(thirdIsNode);
    }

    /** Ends three groups in turn, each a node group when its flag says so. */
    public static void A(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        composer.p(firstIsNode);
        composer.p(secondIsNode);
        composer.p(thirdIsNode);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void setKeyHashAndInit(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void x(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void setKeyHashAndApply(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /** Logs a warning made of the message and the value; the caller goes on. */
    public static void reportWithValue(int value, String message) {
        android.util.Log.w("Media", message + value);
    }

    /**
     * The {@code else} branch of a {@code when} in a composable that no case matched: opens and
     * closes its group, then gives the exception for the caller to throw.
     */
    public static RuntimeException illegalBranch(int key, Composer composer, boolean isNode) {
        composer.b0(key);
        composer.p(isNode);
        return new IllegalEnumException(0);
    }

    /**
     * The {@code else} branch of a {@code when} in a composable that no case matched: opens and
     * closes its group, then gives the exception for the caller to throw.
     */
    public static RuntimeException illegalState(int key, Composer composer, boolean isNode) {
        composer.b0(key);
        composer.p(isNode);
        return new IllegalEnumException(0);
    }

    /**
     * The {@code else} branch of a {@code when} in a composable that no case matched: opens and
     * closes its group, then gives the exception for the caller to throw.
     */
    public static RuntimeException l(int key, Composer composer, boolean isNode) {
        composer.b0(key);
        composer.p(isNode);
        return new IllegalEnumException(0);
    }

    /**
     * The {@code else} branch of a {@code when} in a composable that no case matched: opens and
     * closes its group, then gives the exception for the caller to throw.
     */
    public static RuntimeException noBranchMatched(int key, Composer composer, boolean isNode) {
        composer.b0(key);
        composer.p(isNode);
        return new IllegalEnumException(0);
    }

    /**
     * The {@code else} branch of a {@code when} in a composable that no case matched: opens and
     * closes its group, then gives the exception for the caller to throw.
     */
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean isNode) {
        composer.b0(key);
        composer.p(isNode);
        return new IllegalEnumException(0);
    }

    // The step with the running hash first (StreamPickerUiState.hashCode).

    /** {@code (hash + value.hashCode()) * multiplier}, the hash and multiplier first; null hashes to 0. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
