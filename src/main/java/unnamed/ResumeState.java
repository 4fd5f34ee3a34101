/*
 * Continuation object for LiveGuideViewModel.loadGuide, with fields for values held between
 * resumptions. invokeSuspend stores the resumed result in argument and sets the sign bit of
 * resumeLabel, keeping its lower bits. It then calls loadGuide again with this object as the
 * continuation.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeState
        extends ContinuationImpl2 {

    public final LiveGuideViewModel outer;
    public Object valueQ;
    public LiveGuideViewModel owner;
    public Object valueT;
    public Object valueS;
    public int resumeLabel;
    public Object argument;
    public Object valueR;
    public Iterator iterator;
    public Object valueP;
    public boolean flag;
    public Collection collection;
    public boolean inProgress;
    public Collection pendingItems;
    public long timestamp;
    public Object valueU;
    public SourceInstance sourceInstance;

    public ResumeState(
            LiveGuideViewModel outer,
            ContinuationImpl2 continuation
    ) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.argument = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.loadGuide(
                null,
                false,
                false,
                this
        );
    }
}
