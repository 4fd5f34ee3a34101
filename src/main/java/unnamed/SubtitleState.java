package unnamed;

import java.util.List;

/**
 * What a subtitle selector row (PlexLinkContent.SourceSelector) chooses from: the streams (null
 * while they are not known, and the row shows nothing) and the id selected by default.
 */
public final class SubtitleState {
    public final List<SubtitleStream> streams;
    public final String selectedId;

    public SubtitleState(List<SubtitleStream> streams, String selectedId) {
        this.streams = streams;
        this.selectedId = selectedId;
    }
}
