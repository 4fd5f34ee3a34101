// Stand-in for the string helpers that R8 outlined, under a renamed name; Stand-in for outlined Room DAO binding helpers under a renamed holder.
package unnamed;

import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;

/** String building and small string checks that R8 outlined; each caller gave its outline a name of its own. */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combineMap(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hashInto(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, char suffix) {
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
    public static String appendFloat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendFloat(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendFloatAndChar(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendFloatAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendInt(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendInt(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendIntAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendIntAndSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndSuffix(StringBuilder builder, Object value, char suffix) {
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
    public static String appendParts(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendParts(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendString(StringBuilder builder, Object value, char suffix) {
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
    public static String appendTailValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTailValue(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendTextAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTextAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendTextWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTextWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendTo(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTo(StringBuilder builder, Object value, char suffix) {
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
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String appendWithStringSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithStringSuffix(StringBuilder builder, Object value, char suffix) {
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
    public static String buildWithInt(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithInt(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String buildWithString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String closeNumber(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeNumber(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String closeText(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeText(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWith(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String concatAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String concatParts(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatParts(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String endWithInt(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endWithInt(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String endWithString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endWithString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishFloat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishFloat(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishInt(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishInt(StringBuilder builder, Object value, char suffix) {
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
    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWith(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishWithText(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithText(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finishWithValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithValue(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String p(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String p(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String q(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String q(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String r(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String r(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String t(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String t(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String withSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String withSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The texts of the parts, joined. */
    public static String B(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String B(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String C(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String C(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String append(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String append(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String build(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String build(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String concat3(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String concatInt(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatInt(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String concatNumber(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatNumber(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String format(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String joinParts(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinParts(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String joinWith(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinWith(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String l(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String l(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String plus(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String plus(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String prefix(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String prefix(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String prefixed(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String prefixed(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String intWithSuffix(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String intWithSuffix(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String formatWithUnit(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String formatWithUnit(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String withSuffix(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String withSuffix(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The texts of the parts, joined. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * What is left of making five bundle keys whose results nobody keeps: nothing to do.
     */
    public static void prepareKeys(int first, int second, int third, int fourth, int fifth) {
    }

    /**
     * The ordinal of an enum that R8 turned into an int: it stores ordinal + 1, so that 0 can
     * stand for null.
     */
    public static int normalizeIndex(int unboxedEnum) {
        return unboxedEnum - 1;
    }

    /**
     * The ordinal of an enum that R8 turned into an int: it stores ordinal + 1, so that 0 can
     * stand for null.
     */
    public static int ordinalOf(int unboxedEnum) {
        return unboxedEnum - 1;
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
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
    public static void x(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /**
     * Sets the node's composite key hash (when the node is new or the hash changed), then runs
     * block on the node: Updater's s and u in a row, as a compiled layout does.
     */
    public static void setNodeHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        Updater.s(composer, keyHash, setter);
        Updater.u(sameComposer, block);
    }

    /** A new focus requester, remembered in the composer's current slot. */
    public static O00 h(Composer composer) {
        O00 requester = new O00();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A new focus requester, remembered in the composer's current slot. */
    public static O00 createFocusRequester(Composer composer) {
        O00 requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A new focus requester, remembered in the composer's current slot. */
    public static O00 rememberFocusRequester(Composer composer) {
        O00 requester = new O00();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** An exception for the caller to throw: a state the code does not allow. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Whether the text is empty or only whitespace, as Kotlin's isBlank. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * The values of an enum of the given size that R8 turned into ints: ordinal + 1 each.
     */
    public static int[] ordinalValues(int size) {
        int[] values = new int[size];
        for (int index = 0; index < size; index++) {
            values[index] = index + 1;
        }
        return values;
    }

    public static CancellationSignal createSignal(RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }

    // Compose: an outlined focus modifier helper merged under this name; inert in the tree.
    public static Modifier3 focusable(Object composer, boolean enabled, Object modifier, Object onFocusChanged, int key) {
        return InertModifier.of("StringUtils.focusable", modifier, enabled, onFocusChanged, key);
    }
}
