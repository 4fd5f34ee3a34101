/*
 * Bundles an event flow with a UI receiver, a hint receiver and a cached page event. Two default
 * resolvers are provided for the receivers.
 */
package unnamed;

public final class PlaybackEvents {
    public static final PlexTranscodeResolver DEFAULT_UI_RECEIVER = new PlexTranscodeResolver(4);
    public static final PlexTranscodeResolver DEFAULT_HINT_RECEIVER = new PlexTranscodeResolver(3);

    public final Flow source;

    public final PlexTranscodeResolver uiReceiver;

    public final ValueCallback hintReceiver;

    public final Clock2 cachedPageEvent;

    public PlaybackEvents(Flow flow,
                          PlexTranscodeResolver kVar,
                          ValueCallback iVar,
                          Clock2 aVar) {
        // The constructor rejects null receivers and a null page event, but the flow is stored
        // without a check.
        Intrinsics.checkNotNullParameter(kVar, "uiReceiver");
        Intrinsics.checkNotNullParameter(iVar, "hintReceiver");
        Intrinsics.checkNotNullParameter(aVar, "cachedPageEvent");
        this.source = flow;
        this.uiReceiver = kVar;
        this.hintReceiver = iVar;
        this.cachedPageEvent = aVar;
    }
}
