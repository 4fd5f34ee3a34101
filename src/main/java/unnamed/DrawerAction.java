/*
 * Value type for one drawer row: icon, label, optional badge, chevron, second line and focus
 * holder, plus a required click action. Its constructor applies optional-argument defaults from a
 * bit mask, and equality, hashing and toString cover all seven fields.
 */
package unnamed;

public final class DrawerAction {

    public final ka0 icon;
    public final String label;
    public final String badge;
    public final boolean chevron;
    public final String secondLine;
    public final O00 focus;
    public final U20 onClick;

    /**
     * The bits of defaultMask say which arguments take their defaults: 4 clears the badge, 8
     * clears the chevron, 0x10 clears the second line and 0x20 clears the focus. For example, a
     * mask of 0x24 gives a null badge and focus and keeps the passed chevron and second line.
     */
    public DrawerAction(ka0 icon, String label, String badge, boolean chevron, String secondLine, O00 focus, U20 onClick, int defaultMask) {
        // onClick must be non-null and is checked before any defaults are applied.
        Cd0.A(onClick, "onClick");
        badge = (4 & defaultMask) != 0 ? null : badge;
        chevron = (8 & defaultMask) != 0 ? false : chevron;
        secondLine = (0x10 & defaultMask) != 0 ? null : secondLine;
        focus = (0x20 & defaultMask) != 0 ? null : focus;

        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.chevron = chevron;
        this.secondLine = secondLine;
        this.focus = focus;
        this.onClick = onClick;
    }


    /**
     * Compares the fields in declaration order through Cd0.u, except chevron, which uses ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DrawerAction))
            return false;
        DrawerAction oo = (DrawerAction) other;
        if (!Cd0.u(icon, oo.icon))
            return false;
        if (!Cd0.u(label, oo.label))
            return false;
        if (!Cd0.u(badge, oo.badge))
            return false;
        if (chevron != oo.chevron)
            return false;
        if (!Cd0.u(secondLine, oo.secondLine))
            return false;
        if (!Cd0.u(focus, oo.focus))
            return false;
        if (!Cd0.u(onClick, oo.onClick))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {

        // The icon and onClick must be non-null because they are hashed directly. Badge, second
        // line and focus add 0 when null, and the chevron adds 1231 or 1237.
        int result = icon.hashCode() * 31;
        int labelHash = HashUtils.combine(label, result, 31);
        int badgeHash = labelHash;
        int badgeHash2 = badgeHash + (badge == null ? 0 : badge.hashCode());
        int badgeHash3 = badgeHash2 * 31;
        badgeHash3 = badgeHash3 + (chevron ? 1231 : 1237);
        badgeHash3 = badgeHash3 * 31;
        badgeHash3 = badgeHash3 + (secondLine == null ? 0 : secondLine.hashCode());
        badgeHash3 *= 31;
        badgeHash3 = badgeHash3 + (focus != null ? focus.hashCode() : 0);
        badgeHash3 *= 31;
        // onClick is added after the last multiplication, so it is the only field not scaled by
        // 31.
        return onClick.hashCode() + badgeHash3;
    }

    @Override
    public final String toString() {
        return "DrawerAction(icon=" + icon + ", label=" + label + ", badge=" + badge + ", chevron=" + chevron + ", secondLine=" + secondLine + ", focus=" + focus + ", onClick=" + onClick + ")";
    }
}
