/*
 * Registers all rows as one section of rows.size() items. The item keys, the content type and the
 * item content are lambdas over the row index. Each item is composed by row into a button with a
 * source line and an optional detail line. Rows are read from the list only when an index is asked
 * for.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream list's items ({@link StreamPickerScreenKt#StreamList}): one row for each stream, which
 * plays the stream when pressed. A row shows its source (with the debrid service), the quality
 * badges, the size, the estimated bitrate when the list shows that line, the seeds and the audio
 * language. The first row carries the focus requester, so that the list can focus it.
 */
public final class StreamListContent implements V20 {
    private final List rows;
    private final StreamRowBadges badges;
    private final V20 onSelectStream;
    private final String firstId;
    private final O00 focusRequester;

    public StreamListContent(List rows, StreamRowBadges badges, V20 onSelectStream, String firstId, O00 focusRequester) {
        this.rows = rows;
        this.badges = badges;
        this.onSelectStream = onSelectStream;
        this.firstId = firstId;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope) {
        Function1 key = index -> {
            StreamOption stream = ((StreamRow) rows.get((Integer) index)).stream;
            // The key joins the stream id with the index, so stream id "abc" at index 2 gives
            // "abc#2". Two rows that share a stream id still get distinct keys. Without an id, the
            // bare index is the key.
            return stream.streamId != null ? stream.streamId + "#" + index : index;
        };
        // Every row gets the same content type.
        Function1 type = index -> "stream";
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item =
                (itemScope, index, composer, changed) -> {
                    row((StreamRow) rows.get((Integer) index), (Integer) index, (Composer) composer);
                    return Unit.INSTANCE;
                };
        ((SectionBuilder) scope).addSection(rows.size(), key, type,
                new ComposableLambda(-1871403554, item, true));
        return Unit.INSTANCE;
    }

    private void row(StreamRow row, int index, Composer composer) {
        StreamOption stream = row.stream;
        // Only the row at index 0 can carry the focus requester, and only when its stream id
        // equals firstId. If they differ, no row carries it. Objects.equals lets two null ids
        // match.
        Object modifier = index == 0 && java.util.Objects.equals(firstId, stream.streamId)
                ? Modifiers.focusRequester(VE0.b, focusRequester) : VE0.b;
        kotlin.jvm.functions.Function0<Object> select = () -> FunctionCalls.call(onSelectStream, stream);
        // Source "Foo" with debrid service "rd" reads "Foo [RD]". The ROOT locale keeps the
        // upper-casing the same whatever the device language.
        String source = row.sourceDebridService == null ? row.source
                : row.source + " [" + row.sourceDebridService.toUpperCase(java.util.Locale.ROOT) + "]";
        List<String> details = new ArrayList<>();
        for (Object badge : row.qualityBadges) {
            details.add(String.valueOf(badge));
        }
        addIfPresent(details, row.size);
        // When no badges object is given, the bitrate line is shown.
        if (badges == null || badges.showBitrateLine) {
            addIfPresent(details, row.speed);
        }
        addIfPresent(details, row.seeds);
        if (row.language != null) {
            details.add(row.language.preferred ? row.language.code + " (preferred)" : row.language.code);
        }
        // The parts are joined with a middle dot, e.g. "1080p · 2.1 GB · en (preferred)". No parts
        // at all gives an empty string, and then no detail text.
        String detailLine = String.join(" \u00b7 ", details);
        kotlin.jvm.functions.Function2<Object, Object, Object> sourceText = (textComposer, textChanged) -> {
            UiNodes.text((Composer) textComposer, "text", source, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> detailText = detailLine.isEmpty() ? null
                : (textComposer, textChanged) -> {
                    UiNodes.text((Composer) textComposer, "text", detailLine, null);
                    return Unit.INSTANCE;
                };
        UiNodes.container(composer, "button", modifier, select, sourceText, detailText);
    }

    private static void addIfPresent(List<String> details, String value) {
        // Null and empty values are skipped, so the joined line never has an empty part between
        // two separators.
        if (value != null && !value.isEmpty()) {
            details.add(value);
        }
    }
}
