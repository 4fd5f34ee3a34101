/*
 * Lists the content-fetching operations a provider offers: a range, details for a category, a
 * page, a series, and the last id. Each fetch takes a continuation as its last argument and
 * returns an Object.
 */
package unnamed;

public interface ContentService extends ProviderGuide {

    /**
     * The two long arguments mark the span being requested, and the typed continuation receives
     * the result.
     */
    public Object fetchRange(String str, long j, long j2, RangeFetchContinuation res);

    public Object fetchDetails(String category, Continuation continuation);

    public Long getLastId();

    public Object fetchPage(String str, long j, long j2, PageFetchContinuation res);

    public Object fetchSeries(String str, String str2, String str3,
                       long j, long j2, Continuation $completion);

}
