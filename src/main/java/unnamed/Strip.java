/*
 * Value holding a list of cards with an optional caption; equals, hashCode and toString cover both
 * fields.
 */
package unnamed;

import java.util.List;

public final class Strip {
    public final Object cards;
    public final String caption;

    public Strip(List cards, String caption) {
        this.cards = cards;
        this.caption = caption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Strip)) return false;
        Strip other = (Strip) obj;
        // cards uses its own equals directly, while caption goes through the null-tolerant
        // Intrinsics.areEqual.
        if (!cards.equals(other.cards)) return false;
        if (!Intrinsics.areEqual(caption, other.caption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = cards.hashCode() * 31;
        String caption = this.caption;
        // A null caption adds 0, so a strip without a caption hashes as its cards' hash times 31.
        return result + (caption == null ? 0 : caption.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Strip(cards=");
        sb.append(cards);
        sb.append(", caption=");
        // Prints, for example, Strip(cards=[...], caption=...).
        return StringUtils.appendString(sb, caption, ")");
    }
}
