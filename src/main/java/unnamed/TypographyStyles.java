/*
 * Value object holding fifteen text styles: five roles (display, headline, title, body, label) in
 * three sizes each. equals compares all fifteen pairwise through Cd0.u in declaration order and
 * returns false at the first mismatch. hashCode folds the same fields into a 31-based polynomial,
 * and toString lists them under the name Typography.
 */
package unnamed;

public class TypographyStyles {
    /**
     * Within each role the fields run from large to small. This order is shared by the
     * constructor, equals, hashCode and toString, so a new style must be added at matching
     * positions in all four.
     */
    public final TextStyle2 displayLarge;
    public final TextStyle2 displayMedium;
    public final TextStyle2 displaySmall;
    public final TextStyle2 headlineLarge;
    public final TextStyle2 headlineMedium;
    public final TextStyle2 headlineSmall;
    public final TextStyle2 titleLarge;
    public final TextStyle2 titleMedium;
    public final TextStyle2 titleSmall;
    public final TextStyle2 bodyLarge;
    public final TextStyle2 bodyMedium;
    public final TextStyle2 bodySmall;
    public final TextStyle2 labelLarge;
    public final TextStyle2 labelMedium;
    public final TextStyle2 labelSmall;

    /**
     * Takes all fifteen styles in field order. Each must be non-null for hashCode to work, since
     * hashCode calls every field's hashCode directly.
     */
    public TypographyStyles(TextStyle2 displayLarge, TextStyle2 displayMedium, TextStyle2 displaySmall, TextStyle2 headlineLarge, TextStyle2 headlineMedium, TextStyle2 headlineSmall, TextStyle2 titleLarge, TextStyle2 titleMedium, TextStyle2 titleSmall, TextStyle2 bodyLarge, TextStyle2 bodyMedium, TextStyle2 bodySmall, TextStyle2 labelLarge, TextStyle2 labelMedium, TextStyle2 labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check accepts subclasses because this class is not final, so a subclass
        // instance with equal styles compares equal.
        if (!(other instanceof TypographyStyles)) {
            return false;
        }
        TypographyStyles typography = (TypographyStyles) other;
        if (!Cd0.u(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!Cd0.u(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!Cd0.u(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!Cd0.u(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!Cd0.u(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!Cd0.u(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!Cd0.u(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!Cd0.u(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!Cd0.u(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!Cd0.u(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!Cd0.u(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!Cd0.u(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!Cd0.u(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!Cd0.u(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!Cd0.u(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The earliest field is multiplied by 31 the most times and labelSmall not at all, so
        // moving a style to another slot usually changes the hash. For example, hashes 1 and 2 for
        // the first two fields and 0 for the rest give (1*31 + 2) * 31^13, wrapped to int.
        int it = this.displayLarge.hashCode() * 31;
        int it2 = (this.displayMedium.hashCode() + it) * 31;
        int it3 = (this.displaySmall.hashCode() + it2) * 31;
        int it4 = (this.headlineLarge.hashCode() + it3) * 31;
        int it5 = (this.headlineMedium.hashCode() + it4) * 31;
        int it6 = (this.headlineSmall.hashCode() + it5) * 31;
        int it7 = (this.titleLarge.hashCode() + it6) * 31;
        int it8 = (this.titleMedium.hashCode() + it7) * 31;
        int it9 = (this.titleSmall.hashCode() + it8) * 31;
        int it10 = (this.bodyLarge.hashCode() + it9) * 31;
        int it11 = (this.bodyMedium.hashCode() + it10) * 31;
        int it12 = (this.bodySmall.hashCode() + it11) * 31;
        int it13 = (this.labelLarge.hashCode() + it12) * 31;
        int it14 = (this.labelMedium.hashCode() + it13) * 31;
        return it14 + this.labelSmall.hashCode();
    }

    @Override
    public final String toString() {
        // Starts with Typography( and lists the fields in declaration order; any code that parses
        // this text must match it exactly.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ")";
    }
}
