package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fields keep the locals of buildUiState across suspension points, so they must stay intact between
 * resumes.
 */
public final class PagingLoadContinuation extends ContinuationImpl2 {
    public BrowseViewModel owner;
    public List items;
    public LinkedHashMap itemMap;
    public SourceInstance source;
    public MediaKind pagingState;
    public String key;
    public String nextKey;
    public LoadedState state;
    public Iterator iterator;
    public int label;
    public final BrowseViewModel sourceOwner;
    public LinkedHashMap pageCache;
    public Object first;
    public Object second;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.second = obj;
        // The top bit of label marks a resume, so buildUiState continues from these saved fields;
        // the null arguments are not used then.
        this.label |= 0x80000000;
        return this.sourceOwner.buildUiState(null, null, null, this);
    }

    public PagingLoadContinuation(BrowseViewModel browseViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.sourceOwner = browseViewModel;
    }
}
