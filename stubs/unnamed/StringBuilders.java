// Stand-in for the string-building and hash helpers that R8 outlined, under a renamed name; Stand-in for outlined Room DAO binding helpers under a renamed holder.
package unnamed;

import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;

/** String building and hashCode steps that R8 outlined; each caller gave its outline a name of its own. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** {@code (hash + Float.hashCode(value)) * multiplier}, one step of a data class's hashCode. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** {@code (hash + Float.hashCode(value)) * multiplier}, one step of a data class's hashCode. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** {@code (hash + Float.hashCode(value)) * multiplier}, one step of a data class's hashCode. */
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** {@code (hash + value.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int I(Object value, int hash, int multiplier) {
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
    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char suffix) {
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
    public static String closeWithBoolean(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWithBoolean(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String closeWithString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWithString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text, the end of a data class's toString. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String appendLong(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String appendLongAndClose(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String finishString(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing text and returns the whole text (the arguments in R8's order). */
    public static String finish(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding {@code first + second}, for the caller to go on appending. */
    public static StringBuilder start(String first, Object second) {
        return new StringBuilder(first).append(second);
    }

    /** A builder holding {@code first + second}, for the caller to go on appending. */
    public static StringBuilder startWith(String first, Object second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * Ends the open group, starts the group of key and returns the value remembered there
     * ({@code Composer.Empty} when nothing is yet), the start of a compiled {@code remember}.
     */
    public static Object rememberKeyed(int key, Composer composer, boolean isNode) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }

    /**
     * Ends the open group, starts the group of key and returns the value remembered there
     * ({@code Composer.Empty} when nothing is yet), the start of a compiled {@code remember}.
     */
    public static Object rememberLambda(int key, Composer composer, boolean isNode) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }

    /**
     * Ends the open group, starts the group of key and returns the value remembered there
     * ({@code Composer.Empty} when nothing is yet), the start of a compiled {@code remember}.
     */
    public static Object composableLambda(int key, Composer composer, boolean isNode) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }

    /**
     * Ends the open group, starts the group of key and returns the value remembered there
     * ({@code Composer.Empty} when nothing is yet), the start of a compiled {@code remember}.
     */
    public static Object L(int key, Composer composer, boolean isNode) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }

    /**
     * What is left of calling a listener whose type R8 removed: nothing. The caller fails right
     * after it.
     */
    public static void notifyListener(Object listener) {
    }

    public static CancellationSignal bindStringWithSignal(RoomSQLiteQuery query, int index, String value) {
        query.bindString(index, value);
        return new CancellationSignal();
    }

    // Compose: LazyListScope.item(key, content = content), merged under this name.
    public static void item(Object scope, Object key, Object content) {
        ((LazyListScope) scope).item(key, null, content);
    }

    /** The app's small section label, as {@link PlexLinkContent#sectionTitle}. */
    public static void sectionTitle(String title, Composer composer, int changed) {
        PlexLinkContent.sectionTitle(title, composer, changed);
    }
}
