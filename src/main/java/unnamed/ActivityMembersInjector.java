/*
 * Injects dependencies into one of five TV activities, picked by the kind given to the
 * constructor: 0 details, 1 live player, 2 main, 3 player, and any other value the stream picker.
 * The inject method does not use its argument and always works on the stored activity. Each branch
 * casts the activity, returns at once if its injected flag is already set, and otherwise sets the
 * flag. It then takes the activity's generated component, reaches the shared app component through
 * ComponentImpl, and assigns provider results to the activity's fields.
 */
package unnamed;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;
import com.dordavan.tv.TvMainActivity;

import dagger.hilt.internal.UnsafeCasts;

import j$.util.Optional;

public final class ActivityMembersInjector implements InjectionListener {
    /**
     * Selects which activity class the stored activity is cast to. If kind does not match the
     * activity's real class, the first cast in inject throws ClassCastException.
     */
    public final int kind;
    public final HostActivity activity;

    public ActivityMembersInjector(HostActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final void inject(HostActivity hostActivity) {
        // The flag is checked and set per activity instance, not per injector. Two injectors
        // holding the same activity inject it only once.
        switch (this.kind) {
            case 0: {
                TvDetailsActivity tvDetailsActivity = (TvDetailsActivity) this.activity;
                if (!tvDetailsActivity.injected) {
                    tvDetailsActivity.injected = true;
                    // Both casts require generatedComponent to return a ComponentImpl. Every
                    // branch reads its providers from that object's appComponent, not from the
                    // per-screen component itself.
                    DetailsComponent detailsComponent = (DetailsComponent) tvDetailsActivity.generatedComponent();
                    TvDetailsActivity tvDetailsActivity2 = (TvDetailsActivity) UnsafeCasts.unsafeCast(tvDetailsActivity);
                    AppComponent appComponent = ((ComponentImpl) detailsComponent).appComponent;
                    // dependencyFactory is declared as SettingsStore, so it is filled from
                    // settingsProvider.
                    tvDetailsActivity2.dependencyFactory = (SettingsStore) appComponent.settingsProvider.get();
                    tvDetailsActivity2.detailsPreloader = (DetailsOpenController) appComponent.detailsOpenProvider.get();
                }
                return;
            }
            case 1: {
                TvLivePlayerActivity tvLivePlayerActivity = (TvLivePlayerActivity) this.activity;
                if (!tvLivePlayerActivity.injected) {
                    tvLivePlayerActivity.injected = true;
                    LivePlayerComponent livePlayerComponent = (LivePlayerComponent) tvLivePlayerActivity.generatedComponent();
                    TvLivePlayerActivity tvLivePlayerActivity2 = (TvLivePlayerActivity) UnsafeCasts.unsafeCast(tvLivePlayerActivity);
                    AppComponent appComponent = ((ComponentImpl) livePlayerComponent).appComponent;
                    tvLivePlayerActivity2.dependencyFactory = (SettingsStore) appComponent.settingsProvider.get();
                    // liveStateHolder receives the ChannelNameResolver from the same provider that
                    // fills the main activity's channelNames.
                    tvLivePlayerActivity2.liveStateHolder = (ChannelNameResolver) appComponent.channelNameResolverProvider.get();
                }
                return;
            }
            case 2: {
                TvMainActivity tvMainActivity = (TvMainActivity) this.activity;
                if (!tvMainActivity.injected) {
                    tvMainActivity.injected = true;
                    MainComponent mainComponent = (MainComponent) tvMainActivity.generatedComponent();
                    TvMainActivity tvMainActivity2 = (TvMainActivity) UnsafeCasts.unsafeCast(tvMainActivity);
                    AppComponent appComponent2 = ((ComponentImpl) mainComponent).appComponent;
                    // Each field is tied to a provider by its declared type, not its name.
                    tvMainActivity2.streamAggregator = (StreamAggregator) appComponent2.streamAggregatorProvider.get();
                    tvMainActivity2.settingsRepository = (SettingsStore) appComponent2.settingsProvider.get();
                    tvMainActivity2.channelNames = (ChannelNameResolver) appComponent2.channelNameResolverProvider.get();
                    tvMainActivity2.navigator = (CatalogRefresher) appComponent2.catalogRefresherProvider.get();
                    // liveSleep is filled from playbackStoreProvider, and the result is cast to
                    // LiveSleepTimer.
                    tvMainActivity2.liveSleep = (LiveSleepTimer) appComponent2.playbackStoreProvider.get();
                    tvMainActivity2.liveNowPlaying = (NowPlayingStore) appComponent2.nowPlayingStoreProvider.get();
                    tvMainActivity2.playerController = (LivePlaybackController) appComponent2.livePlaybackControllerProvider.get();
                    tvMainActivity2.detailsPreloader = (DetailsOpenController) appComponent2.detailsOpenProvider.get();
                    // The result is wrapped with j$ Optional.of, so the field always holds a
                    // present value after injection. Optional.of throws NullPointerException if
                    // the provider returns null.
                    tvMainActivity2.optionalDependency = Optional.of((EntitlementManager) appComponent2.pendingActionProvider.get());
                }
                return;
            }
            case 3: {
                TvPlayerActivity tvPlayerActivity = (TvPlayerActivity) this.activity;
                if (!tvPlayerActivity.injected) {
                    tvPlayerActivity.injected = true;
                    // The player and stream-picker branches fill only one field each, both from
                    // settingsProvider.
                    PlayerComponent playerComponent = (PlayerComponent) tvPlayerActivity.generatedComponent();
                    ((TvPlayerActivity) UnsafeCasts.unsafeCast(tvPlayerActivity)).dependencyFactory =
                            (SettingsStore) ((ComponentImpl) playerComponent).appComponent.settingsProvider.get();
                }
                return;
            }
            default: {
                TvStreamPickerActivity tvStreamPickerActivity = (TvStreamPickerActivity) this.activity;
                if (!tvStreamPickerActivity.injected) {
                    tvStreamPickerActivity.injected = true;
                    StreamPickerComponent streamPickerComponent = (StreamPickerComponent) tvStreamPickerActivity.generatedComponent();
                    ((TvStreamPickerActivity) UnsafeCasts.unsafeCast(tvStreamPickerActivity)).settingsRepository =
                            (SettingsStore) ((ComponentImpl) streamPickerComponent).appComponent.settingsProvider.get();
                }
                return;
            }
        }
    }
}
