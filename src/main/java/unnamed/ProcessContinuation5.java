/*
 * Suspension state for WatchedRepository.process. The public fields hold the method's working
 * values between suspensions: the list, iterator, seen set, pending list, key, name, current and
 * previous entries, and source. label records where to resume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProcessContinuation5 extends Continuation2 {
    public List items;
    public Iterator iterator;
    public Set seen;
    public ArrayList pending;
    public String key;
    public String name;
    public EntityEntry entry;
    public EntityEntry previous;
    public Object source;
    public Object current;
    public Object result;
    public int label;

    public final WatchedRepository owner;

    public ProcessContinuation5(WatchedRepository watchedSeriesRepository, Continuation2 completion) {
        super(completion);
        this.owner = watchedSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters process with this object as its continuation,
        // not with fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
