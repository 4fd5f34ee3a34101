// Stand-in for androidx.paging's ViewportHint (internal to paging-common) under the renamed name Event.
package unnamed;

/**
 * What a list's viewport tells paging about the items it shows, handed to a
 * {@link ValueCallback} (paging's HintReceiver, the hintReceiver of PlaybackEvents, which is
 * PagingData). Its callers read no member of it.
 */
public interface Event {
}
