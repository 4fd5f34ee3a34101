/*
 * Immutable value holding a color as a long and three display strings; equals, hashCode and
 * toString cover the same four fields in the same order.
 */
package unnamed;

public final class RatingChipPresentation {

    public final String compactLabel;

    public final String printedUnit;

    public final long nameColor;

    public final String spokenFormTemplate;

    public RatingChipPresentation(long nameColor, String compactLabel, String printedUnit, String spokenFormTemplate) {
        this.compactLabel = compactLabel;
        this.printedUnit = printedUnit;
        this.nameColor = nameColor;
        this.spokenFormTemplate = spokenFormTemplate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RatingChipPresentation)) return false;
        RatingChipPresentation that = (RatingChipPresentation) other;
        // The strings go through Cd0.u and the long color through Wv.c rather than ==.
        return Cd0.u(this.compactLabel, that.compactLabel)
                && Cd0.u(this.printedUnit, that.printedUnit)
                && Wv.c(this.nameColor, that.nameColor)
                && Cd0.u(this.spokenFormTemplate, that.spokenFormTemplate);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over compactLabel, printedUnit, the XV1.a color term and
        // spokenFormTemplate; any null string throws NullPointerException here.
        int result = compactLabel.hashCode();
        result = result * 31 + printedUnit.hashCode();
        int colorSeed = Wv.h;
        result = result * 31 + XV1.a(nameColor);
        result = result * 31 + spokenFormTemplate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The color text comes from Wv.i, not from the raw long value.
        String nameColorStr = Wv.i(nameColor);
        return "RatingChipPresentation(compactLabel="
                + compactLabel + ", printedUnit="
                + printedUnit + ", nameColor="
                + nameColorStr + ", spokenFormTemplate="
                + spokenFormTemplate + ")";
    }
}
