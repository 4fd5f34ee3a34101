/*
 * An immutable value holding text-input settings, with a Default instance, a readable toString and
 * value-based equals and hashCode. Capitalization, keyboard type and IME action are int codes that
 * are compared and printed through their own helper classes, while the remaining fields use plain
 * equality.
 */
package unnamed;

/**
 * Options passed to the IME: single line, capitalization, autocorrect, keyboard type,
 * action, platform specific options and hint locales.
 */
public final class ImeOptions {

    /**
     * Single line off, capitalization code 0, autocorrect on, keyboard type and action code 1, no
     * platform options and an empty locale list.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, null, LocaleList2.EMPTY);

    public final boolean singleLine;

    public final int capitalization;

    public final boolean autoCorrect;

    public final int keyboardType;

    public final int imeAction;

    public final PlatformImeOptions platformImeOptions;

    public final LocaleList2 hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
                      PlatformImeOptions platformImeOptions, LocaleList2 hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
        this.hintLocales = hintLocales;
    }

    @Override
    public final String toString() {
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + TextGranularity.describe(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardType.typeName(this.keyboardType) + ", imeAction=" + ImeAction.actionName(this.imeAction) + ", platformImeOptions=" + this.platformImeOptions + ", hintLocales=" + this.hintLocales + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions options = (ImeOptions) other;
        boolean singleLine = options.singleLine;
        if (this.singleLine != singleLine) {
            return false;
        }
        // The int codes are compared through helper functions rather than ==, so each helper
        // decides when two codes count as the same.
        if (!TextGranularity.isSame(this.capitalization, options.capitalization)) {
            return false;
        }
        if (this.autoCorrect != options.autoCorrect) {
            return false;
        }
        if (!KeyboardType.sameCode(this.keyboardType, options.keyboardType)) {
            return false;
        }
        if (!ImeAction.isSame(this.imeAction, options.imeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platformImeOptions, options.platformImeOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintLocales, options.hintLocales)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31; booleans contribute 1231 or 1237 as
        // Boolean.hashCode does, and platformImeOptions adds only a fixed constant when non-null,
        // so any two instances with non-null options hash alike and equals settles them. For
        // Default the first steps give 1237*31 + 0 = 38347, then 38347*31 + 1231 = 1189988.
        int hash = ((((((this.singleLine ? 1231 : 1237) * 31 + this.capitalization) * 31
                + (this.autoCorrect ? 1231 : 1237)) * 31 + this.keyboardType) * 31 + this.imeAction) * 31
                + (this.platformImeOptions != null ? 1462741726 : 0)) * 31;
        // hintLocales must not be null here, since its localeList is read directly.
        return this.hintLocales.localeList.hashCode() + hash;
    }
}
