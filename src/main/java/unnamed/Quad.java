/*
 * Immutable record of an id, title, detail and button list. equals, hashCode and toString each
 * cover all four fields.
 */
package unnamed;

import java.util.List;

public final class Quad {
    public final QuadId id;
    public final String title;
    public final String detail;
    public final List buttons;

    public Quad(QuadId id, String title, String detail, List buttons) {
        Cd0.A(detail, "detail");
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad other2 = (Quad) other;
        QuadId otherId = other2.id;
        // id is compared with != (reference identity), while title, detail and buttons go through
        // Cd0.u.
        if (this.id != otherId) {
            return false;
        }
        if (!Cd0.u(title, other2.title)) {
            return false;
        }
        if (!Cd0.u(detail, other2.detail)) {
            return false;
        }
        if (!Cd0.u(buttons, other2.buttons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, folds in title and then detail through xG0.k
        // with 31 each time, and adds the buttons hash last.
        int result = id.hashCode() * 31;
        int withTitle = xG0.k(title, result, 31);
        int withDetail = xG0.k(detail, withTitle, 31);
        return buttons.hashCode() + withDetail;
    }

    @Override
    public final String toString() {
        // The text reads Quad(id=…, title=…, detail=…, buttons=…), with buttons and the closing
        // parenthesis handed to xG0.r to finish.
        return xG0.r(new StringBuilder("Quad(id=").append(id).append(", title=").append(title).append(", detail=").append(detail)
                .append(", buttons="), buttons, ")");
    }
}
