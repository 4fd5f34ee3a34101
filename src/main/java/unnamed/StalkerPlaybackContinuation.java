/*
 * Keeps the values that StalkerEpgParser.loadPlayback holds across suspension: source, session,
 * title, cover, description, genre, director, duration, items and position. Resuming stores the
 * result, sets the sign bit of state rather than label, and re-enters loadPlayback through this
 * continuation, passing null and zero for the other arguments.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

import java.util.ArrayList;

public final class StalkerPlaybackContinuation extends ContinuationImpl2 {

    public int state;
    public StalkerEpgParser source;
    public StalkerChannel2 session;
    public String title;
    public String cover;
    public String description;
    public String genre;
    public String director;
    public Long durationSeconds;
    public ArrayList items;
    public long position;
    public int label;
    public Object result;
    public final StalkerEpgParser owner;

    public StalkerPlaybackContinuation(StalkerEpgParser parser, ContinuationImpl2 completion) {
        super(completion);
        this.owner = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StalkerEpgParser.loadPlayback(this.owner, null, null, null, null, null, null, 0L, null, this);
    }
}
