package unnamed;

/**
 * The user's custom channel names, as the main screen's settings panel, the live screens and the
 * catalog take them; ChannelCustomNameStore keeps them in the database. The main activity and the
 * live player hold it (binding 201) and hand it on; its reads (names, the current name state, the
 * naming rules) come with the callers that make them.
 */
public interface ChannelNameResolver {

    /**
     * The custom names as they change, for the settings panel to provide to the screens
     * ({@link LocalAppSettings}). Without an override there are none.
     */
    default kotlinx.coroutines.flow.Flow<AppSettings> customNames() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(AppSettings.empty);
    }
}
