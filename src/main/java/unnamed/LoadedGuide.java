/*
 * GuideLoadState value carrying a programme list, the stillAiringWithheld count, an optional
 * servingEpgSourceId, the servingEpgOffsetMinutes value and a noGuideData flag. All five fields
 * take part in equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class LoadedGuide implements GuideLoadState {

    public final List programmes;
    public final int stillAiringWithheld;
    /**
     * May be null; equals and hashCode both tolerate that, unlike programmes, whose hashCode is
     * called directly.
     */
    public final String servingEpgSourceId;
    public final int servingEpgOffsetMinutes;
    public final boolean noGuideData;

    public LoadedGuide(List programmes, int stillAiringWithheld, String servingEpgSourceId, int servingEpgOffsetMinutes, boolean noGuideData) {
        this.programmes = programmes;
        this.stillAiringWithheld = stillAiringWithheld;
        this.servingEpgSourceId = servingEpgSourceId;
        this.servingEpgOffsetMinutes = servingEpgOffsetMinutes;
        this.noGuideData = noGuideData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedGuide)) {
            return false;
        }
        LoadedGuide loadedGuide = (LoadedGuide) other;
        return Intrinsics.areEqual(this.programmes, loadedGuide.programmes) && this.stillAiringWithheld == loadedGuide.stillAiringWithheld && Intrinsics.areEqual(this.servingEpgSourceId, loadedGuide.servingEpgSourceId) && this.servingEpgOffsetMinutes == loadedGuide.servingEpgOffsetMinutes && this.noGuideData == loadedGuide.noGuideData;
    }

    public final int hashCode() {
        // Terms fold in declaration order, with each step multiplying the running value by 31
        // before adding the next field.
        int hash = ((this.programmes.hashCode() * 31) + this.stillAiringWithheld) * 31;
        String sourceId = this.servingEpgSourceId;
        // An absent source id adds 0, and noGuideData adds 1231 for true or 1237 for false, as
        // Boolean.hashCode would.
        return ((((hash + (sourceId == null ? 0 : sourceId.hashCode())) * 31) + this.servingEpgOffsetMinutes) * 31) + (this.noGuideData ? 1231 : 1237);
    }

    public final String toString() {
        // Prints under the name Loaded, not the class name.
        StringBuilder builder = new StringBuilder("Loaded(programmes=");
        builder.append(this.programmes);
        builder.append(", stillAiringWithheld=");
        builder.append(this.stillAiringWithheld);
        builder.append(", servingEpgSourceId=");
        builder.append(this.servingEpgSourceId);
        builder.append(", servingEpgOffsetMinutes=");
        builder.append(this.servingEpgOffsetMinutes);
        builder.append(", noGuideData=");
        return HashUtils.appendClosing(builder, this.noGuideData, ")");
    }
}
