package unnamed;

/** A source instance as PlexLinkContent.instanceKey names it: its provider type and its id ("type/id"). */
public final class UpstreamRef {
    public final String type;
    public final String id;

    public UpstreamRef(String type, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = type;
        this.id = id;
    }
}
