package unnamed;

import java.util.List;

/**
 * A click on the subtitle selector row (PlexLinkContent.SourceSelector; SwitchedCoroutine kind 18):
 * selects the stream after the current one, wrapping round at the end. When the current id is not
 * in the list, the row counts as on the first stream, so the click selects the second.
 */
public final class NextSubtitleAction implements ActionCallback {
    public final List<SubtitleStream> streams;
    public final V20 onSelected;
    public final String currentId;

    public NextSubtitleAction(List<SubtitleStream> streams, V20 onSelected, String currentId) {
        this.streams = streams;
        this.onSelected = onSelected;
        this.currentId = currentId;
    }

    @Override
    public Object invoke() {
        int current = 0;
        for (int index = 0; index < streams.size(); index++) {
            if (Checks.areEqual(streams.get(index).id, currentId)) {
                current = index;
                break;
            }
        }
        onSelected.invoke(streams.get((current + 1) % streams.size()).id);
        return Unit.INSTANCE;
    }
}
