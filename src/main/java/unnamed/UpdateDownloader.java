package unnamed;

/** The component's name (binding 184) of {@link DownloadTransport}. */
public final class UpdateDownloader extends DownloadTransport {
    public UpdateDownloader(UpdateEndpoint endpoint) {
        super(endpoint);
    }
}
