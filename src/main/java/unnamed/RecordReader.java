package unnamed;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.sequences.SequenceScope;

import org.xmlpull.v1.XmlPullParser;

/**
 * The body of the sequence that XmltvParser.readRecords returns (a restricted suspend lambda over
 * its SequenceScope): walks an XMLTV document entry by entry and yields each channel as a
 * ChannelCandidate and each programme that overlaps the window [windowStart, windowEnd) as an
 * EpgItem. Entries XmltvParser can't use (no id, no title, unreadable times) are passed over; an
 * entry left unclosed by the next entry's start is dropped and reading goes on from that start.
 * onRecord is called once for every entry read. Errors the parser can't recover from end the
 * sequence with that error.
 */
public final class RecordReader extends RenderableLambda implements Lambda2 {
    public final BufferPool pool;
    public final InputStream input;
    public final Clock2 onRecord;
    public final long windowEnd;
    public final long windowStart;

    private SequenceScope<Object> scope;
    private XmlPullParser parser;
    /** Set when the parser already stands on the start tag of the next entry. */
    private boolean atEntry;
    private int label;

    public RecordReader(BufferPool pool, InputStream input, Clock2 onRecord, long windowEnd, long windowStart, kotlin.coroutines.Continuation<?> completion) {
        super(2, ForeignContinuation.of(completion));
        this.pool = pool;
        this.input = input;
        this.onRecord = onRecord;
        this.windowEnd = windowEnd;
        this.windowStart = windowStart;
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        RecordReader reader = new RecordReader(pool, input, onRecord, windowEnd, windowStart, completion);
        reader.scope = (SequenceScope<Object>) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) reader;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecordReader) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            if (label == 0) {
                parser = (XmlPullParser) pool.invoke();
                parser.setInput(input, null);
            }
            while (true) {
                int event = atEntry ? parser.getEventType() : XmltvParser.skipToEntry(parser);
                atEntry = false;
                if (event == XmlPullParser.END_DOCUMENT) {
                    return kotlin.Unit.INSTANCE;
                }
                if (!XmltvParser.isEntryStart(parser, event)) {
                    continue;
                }
                Object record;
                try {
                    if ("channel".equals(parser.getName())) {
                        record = XmltvParser.readChannel(parser);
                    } else {
                        EpgItem programme = XmltvParser.readProgramme(parser);
                        record = programme != null && programme.endMs > windowStart && programme.startMs < windowEnd ? programme : null;
                    }
                } catch (XmlTvUnclosedElementException unclosed) {
                    record = null;
                    atEntry = true;
                }
                onRecord.invoke();
                if (record != null) {
                    label = 1;
                    if (scope.yield(record, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            }
        } catch (Exception e) {
            // The pull parser's errors (XmlPullParserException, IOException) end the sequence as
            // they are, as in Kotlin, which has no checked exceptions.
            throw RecordReader.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }
}
