/*
 * Immutable summary of size, audio, quality and availability facts about a file, where a null
 * field means unknown. merge folds two summaries field by field into a new one, so summaries from
 * several sources can be reduced pairwise. pickSize then chooses a required size from the merged
 * minimum sizes, checked against an optional disk size. Equality, hashing and the text form cover
 * all fourteen fields, in constructor order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Aggregated stats for a file; {@link #merge} combines two summaries. */
public final class FileSummary {
    public static final FileSummaryCompanion Companion = new FileSummaryCompanion();
    public final boolean cached, download, stereo3d, theatrical, qualityConflict;
    /**
     * On merge, the min fields keep the smaller value and the maxReported fields keep the larger;
     * a null side yields to the other side.
     */
    public final Long minExactSize, maxReportedExact, minTextSize, maxReportedText;
    public final Boolean surround; public final Integer bitDepth, maxSeeders;
    public final Quality quality; public final AudioBadge audioBadge;

    public FileSummary(boolean cached, boolean download, Long minExactSize, Long minTextSize, Boolean surround, Integer bitDepth, boolean theatrical, boolean stereo3d, Integer maxSeeders, Quality quality, boolean qualityConflict, AudioBadge audioBadge, Long maxReportedExact, Long maxReportedText) {
        this.cached=cached; this.download=download; this.minExactSize=minExactSize; this.minTextSize=minTextSize;
        this.surround=surround; this.bitDepth=bitDepth; this.theatrical=theatrical; this.stereo3d=stereo3d;
        this.maxSeeders=maxSeeders; this.quality=quality; this.qualityConflict=qualityConflict; this.audioBadge=audioBadge;
        this.maxReportedExact=maxReportedExact; this.maxReportedText=maxReportedText;
    }

    /** Best-known required size: prefer exact, fall back to (plausible) text-claimed. */
    public Long pickSize(Long diskSize) {
        // Candidates are tried in order, exact size first and text size second, and the first one
        // that passes is returned.
        Iterator iterator = ((ArrayList) Xd.l0(new Long[]{this.minExactSize, this.minTextSize})).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            long size = ((Number) candidate).longValue();
            if (diskSize != null) {
                AppLogger pattern = ethics.ttPattern;
                // A candidate more than 15,000,000 times diskSize is skipped. For example, with
                // diskSize 100 the limit is 1,500,000,000, so a candidate of 2,000,000,000 falls
                // through to the text size. With a null diskSize the first candidate is accepted.
                if (size > diskSize * 15000000L) continue;
            }
            return (Long) candidate;
        }
        // Reached when no candidate passes the check or the list is empty.
        return null;
    }

    public FileSummary merge(FileSummary other) {
        Cd0.A(other, "o");
        // Flags merge with OR, so a property seen in either summary is kept.
        boolean cached = this.cached || other.cached;
        boolean download = this.download || other.download;
        AppLogger pattern = ethics.ttPattern;
        // Null-aware minimum: 700 with null gives 700, 700 with 500 gives 500, and null with null
        // stays null.
        Long minExactSize = this.minExactSize == null ? other.minExactSize
                : other.minExactSize != null ? Long.valueOf(Math.min(this.minExactSize.longValue(), other.minExactSize.longValue())) : this.minExactSize;
        Long minTextSize = this.minTextSize == null ? other.minTextSize
                : other.minTextSize != null ? Long.valueOf(Math.min(this.minTextSize.longValue(), other.minTextSize.longValue())) : this.minTextSize;
        // The same null-aware rule, using max.
        Long maxReportedExact = this.maxReportedExact == null ? other.maxReportedExact
                : other.maxReportedExact != null ? Long.valueOf(Math.max(this.maxReportedExact.longValue(), other.maxReportedExact.longValue())) : this.maxReportedExact;
        Long maxReportedText = this.maxReportedText == null ? other.maxReportedText
                : other.maxReportedText != null ? Long.valueOf(Math.max(this.maxReportedText.longValue(), other.maxReportedText.longValue())) : this.maxReportedText;
        Boolean surround = null;
        // TRUE beats FALSE and FALSE beats null, so the result stays null only when both sides are
        // null.
        if (Cd0.u(this.surround, Boolean.TRUE) || Cd0.u(other.surround, Boolean.TRUE)) {
            surround = Boolean.TRUE;
        } else if (Cd0.u(this.surround, Boolean.FALSE) || Cd0.u(other.surround, Boolean.FALSE)) {
            surround = Boolean.FALSE;
        }
        AudioBadge.Companion.getClass();
        AudioBadge lower = other.audioBadge;
        // Keeps the badge with the lower ordinal, with null ranking below any badge. For example,
        // badges with ordinals 1 and 3 give the ordinal-1 badge, and null with ordinal 3 gives
        // ordinal 3.
        AudioBadge audioBadge2 = (lower != null && (this.audioBadge == null || this.audioBadge.ordinal() > lower.ordinal())) ? lower : this.audioBadge;
        // Bit depth, and below it max seeders, use the null-aware max rule.
        Integer bitDepth = this.bitDepth == null ? other.bitDepth
                : other.bitDepth != null ? Integer.valueOf(Math.max(this.bitDepth.intValue(), other.bitDepth.intValue())) : this.bitDepth;
        boolean theatrical = this.theatrical || other.theatrical;
        boolean stereo3d = this.stereo3d || other.stereo3d;
        Integer maxSeeders = this.maxSeeders == null ? other.maxSeeders
                : other.maxSeeders != null ? Integer.valueOf(Math.max(this.maxSeeders.intValue(), other.maxSeeders.intValue())) : this.maxSeeders;

        Quality quality;
        boolean conflict;
        Quality otherQuality = other.quality;
        Quality myQuality = this.quality;
        // The receiver's quality wins when it is set. conflict becomes true if either side already
        // had a conflict, or if both qualities are non-null and differ; for example, merging A
        // into B keeps B and flags the conflict. The result depends on which summary is the
        // receiver.
        if (myQuality == null) { quality = otherQuality; conflict = this.qualityConflict || other.qualityConflict; }
        else { quality = myQuality; conflict = this.qualityConflict || other.qualityConflict || (otherQuality != null && otherQuality != myQuality); }
        return new FileSummary(cached, download, minExactSize, minTextSize, surround, bitDepth, theatrical, stereo3d, maxSeeders, quality, conflict, audioBadge2, maxReportedExact, maxReportedText);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileSummary)) return false;
        FileSummary self = (FileSummary) other;
        if (this.cached != self.cached) return false;
        if (this.download != self.download) return false;
        if (!Cd0.u(this.minExactSize, self.minExactSize)) return false;
        if (!Cd0.u(this.minTextSize, self.minTextSize)) return false;
        if (!Cd0.u(this.surround, self.surround)) return false;
        if (!Cd0.u(this.bitDepth, self.bitDepth)) return false;
        if (this.theatrical != self.theatrical) return false;
        if (this.stereo3d != self.stereo3d) return false;
        if (!Cd0.u(this.maxSeeders, self.maxSeeders)) return false;
        if (this.quality != self.quality) return false;
        if (this.qualityConflict != self.qualityConflict) return false;
        if (this.audioBadge != self.audioBadge) return false;
        if (!Cd0.u(this.maxReportedExact, self.maxReportedExact)) return false;
        return Cd0.u(this.maxReportedText, self.maxReportedText);
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1231 or 1237, matching Boolean.hashCode, and null fields hash as 0.
        // Each field is folded in by multiplying by 31, in the same order as equals.
        int h = ((cached ? 1231 : 1237) * 31 + (download ? 1231 : 1237)) * 31;
        h = (h + (minExactSize == null ? 0 : minExactSize.hashCode())) * 31;
        h = (h + (minTextSize == null ? 0 : minTextSize.hashCode())) * 31;
        h = (h + (surround == null ? 0 : surround.hashCode())) * 31;
        h = (((h + (bitDepth == null ? 0 : bitDepth.hashCode())) * 31 + (theatrical ? 1231 : 1237)) * 31 + (stereo3d ? 1231 : 1237)) * 31;
        h = (h + (maxSeeders == null ? 0 : maxSeeders.hashCode())) * 31;
        h = ((h + (quality == null ? 0 : quality.hashCode())) * 31 + (qualityConflict ? 1231 : 1237)) * 31;
        h = (h + (audioBadge == null ? 0 : audioBadge.hashCode())) * 31;
        h = (h + (maxReportedExact == null ? 0 : maxReportedExact.hashCode())) * 31;
        return h + (maxReportedText == null ? 0 : maxReportedText.hashCode());
    }

    @Override
    public String toString() {
        return "FileSummary(cached=" + cached + ", download=" + download + ", minExactSize=" + minExactSize
                + ", minTextSize=" + minTextSize + ", surround=" + surround + ", bitDepth=" + bitDepth
                + ", theatrical=" + theatrical + ", stereo3d=" + stereo3d + ", maxSeeders=" + maxSeeders
                + ", quality=" + quality + ", qualityConflict=" + qualityConflict + ", audioBadge=" + audioBadge
                + ", maxReportedExact=" + maxReportedExact + ", maxReportedText=" + maxReportedText + ")";
    }
}
