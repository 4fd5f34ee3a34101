/*
 * Renders an actions sheet for the channel in the guide's current section, called inside an
 * animated-visibility scope. Each call reads the view model's uiState and pairs the section's
 * media source tag with a matching source instance to build a ChannelInfo. It then works out
 * whether the channel is a favorite and builds the sheet's callbacks, storing each through the
 * composer so later calls can reuse it. Everything is handed to
 * GuideComposablesKt.ChannelActionsSheet. When the state is not a GuideContentState or has no
 * current section, nothing is rendered.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;

public final class AnimatedBadgeContent implements a30 {

    /**
     * Supplies uiState, sourceInstances and favoriteKeys, and is also passed to the sheet itself.
     */
    public final LiveGuideViewModel visibilityState;

    /**
     * Passed through to ChannelActionsSheet without being read here.
     */
    public final V20 itemsProvider;

    /**
     * enterTransition, exitTransition and shrinkTransition are each wrapped with the channel info
     * and onClick into an ActionRunner3, tagged 0, 1 and 2 in that order.
     */
    public final a30 enterTransition;

    public final a30 exitTransition;

    public final a30 shrinkTransition;

    /**
     * Wrapped with onClick into a ColorActionWrapper, which is rebuilt when composer.f(colorFn)
     * returns true or nothing is stored yet.
     */
    public final Clock2 colorFn;

    /**
     * titleState, subtitleState and countState are read on every call and passed to the sheet as a
     * SortSettings, a RenameMode and an int.
     */
    public final OG0 titleState;

    public final OG0 subtitleState;

    public final OG0 countState;

    /**
     * Captured by every callback built in e.
     */
    public final OG0 onClick;

    /**
     * Read only when the FlagResetAction is first created, together with onClick.
     */
    public final OG0 onLongClick;

    public AnimatedBadgeContent(LiveGuideViewModel liveGuideViewModel, V20 function1, a30 function3, a30 function32, a30 function33, Clock2 clock2, OG0 mutableState, OG0 mutableState2, OG0 mutableState3, OG0 mutableState4, OG0 mutableState5) {
        this.visibilityState = liveGuideViewModel;
        this.itemsProvider = function1;
        this.enterTransition = function3;
        this.exitTransition = function32;
        this.shrinkTransition = function33;
        this.colorFn = clock2;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.countState = mutableState3;
        this.onClick = mutableState4;
        this.onLongClick = mutableState5;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        VisibilityScope visibilityScope = (VisibilityScope) obj;
        Xy composer = (Xy) obj2;
        ((Number) obj3).intValue();
        AppHelpers3.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        LiveGuideViewModel viewModel = this.visibilityState;
        ObservableState uiState = viewModel.uiState;
        Object value = uiState.getValue();
        // Stays null unless the second uiState read yields a GuideContentState.
        GuideContentState loadedState = null;
        GuideContentState currentState;
        if (value instanceof GuideContentState) {
            currentState = (GuideContentState) value;
        } else {
            currentState = null;
        }
        GuideRow currentSection;
        ChannelInfo chanInfo;
        // currentSection() is only called when the state is a GuideContentState, and a null
        // section leaves chanInfo null.
        if (currentState != null && (currentSection = currentState.currentSection()) != null) {
            CatalogKey catalogKey = currentSection.channel;
            MediaItem media = catalogKey.media;
            SourceTag sourceTag = media.sourceTag;
            // Linear search for the first source instance whose providerId and instanceId both
            // equal the tag's; when the iterator runs out, next is set to null so no match is
            // reported.
            Iterator it = ((Iterable) viewModel.sourceInstances).iterator();
            Object next;
            SourceInstance sourceInstance;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                sourceInstance = (SourceInstance) next;
            } while (!AppHelpers3.areEqual(sourceInstance.providerId, sourceTag.providerId) || !AppHelpers3.areEqual(sourceInstance.instanceId, sourceTag.instanceId));
            SourceInstance matchingInstance = (SourceInstance) next;
            String sourceName;
            // Falls back to the raw providerId when no instance matched or displayNameWithSiblings
            // returned null; for a tag with providerId "xt" and no matching instance, the sheet
            // shows "xt".
            if (matchingInstance == null || (sourceName = SourceDisplayNames.displayNameWithSiblings(matchingInstance, null, 6)) == null) {
                sourceName = sourceTag.providerId;
            }
            String mediaId = media.id;
            String subtitle = media.subtitle();
            String providerId = sourceTag.providerId;
            Integer number = catalogKey.number;
            String instanceId = sourceTag.instanceId;
            String title = media.title;
            chanInfo = new ChannelInfo(mediaId, title, subtitle, number, providerId, instanceId, sourceName);
        } else {
            chanInfo = null;
        }
        if (chanInfo != null) {
            // uiState is read a second time rather than reusing currentState, so the favorite
            // check uses whatever value the state holds at this point.
            Object value2 = uiState.getValue();
            if (value2 instanceof GuideContentState) {
                loadedState = (GuideContentState) value2;
            }
            GuideRow currentSection2;
            boolean zContains;
            if (loadedState != null && (currentSection2 = loadedState.currentSection()) != null) {
                MediaItem mediaItem = currentSection2.channel.media;
                SourceTag sourceTag2 = mediaItem.sourceTag;
                // Favorites are keyed as providerId/instanceId/mediaId; providerId "xt",
                // instanceId "a" and media id "42" give "xt/a/42".
                zContains = viewModel.favoriteKeys.contains(StringBuilders.builderOf(sourceTag2.providerId, "/").append(sourceTag2.instanceId).append("/").append(mediaItem.id).toString());
            } else {
                zContains = false;
            }
            float tileSize = GuideComposablesKt.LargeTileSize;
            SortSettings sortSettings = (SortSettings) this.titleState.getValue();
            RenameMode renameMode = (RenameMode) this.subtitleState.getValue();
            int iIntValue = ((Number) this.countState.getValue()).intValue();
            composer.b0(2010604551);
            Object objRememberedValue = composer.P();
            EmptyMarker2 emptyMarker2 = ComposerCompanion.EMPTY;
            OG0 clickState = this.onClick;
            // Built only when the stored value is the EMPTY marker, so this callback is created on
            // the first call and then reused on every later call.
            if (objRememberedValue == emptyMarker2) {
                OG0 longClickState = this.onLongClick;
                objRememberedValue = new FlagResetAction(clickState, longClickState, 3);
                composer.m0(objRememberedValue);
            }
            Clock2 clock22 = (Clock2) objRememberedValue;
            composer.p(false);
            composer.b0(2010607668);
            a30 enter = this.enterTransition;
            // Uses | rather than || so both composer.f and composer.h run every time; the callback
            // is rebuilt when either returns true or nothing is stored yet.
            boolean zChangedState = composer.f(enter) | composer.h(chanInfo);
            Object objRememberedValue2 = composer.P();
            if (zChangedState || objRememberedValue2 == emptyMarker2) {
                objRememberedValue2 = new ActionRunner3(enter, chanInfo, clickState, 0);
                composer.m0(objRememberedValue2);
            }
            Clock2 clock23 = (Clock2) objRememberedValue2;
            composer.p(false);
            composer.b0(2010615321);
            a30 exit = this.exitTransition;
            boolean zChangedState2 = composer.f(exit) | composer.h(chanInfo);
            Object objRememberedValue3 = composer.P();
            if (zChangedState2 || objRememberedValue3 == emptyMarker2) {
                objRememberedValue3 = new ActionRunner3(exit, chanInfo, clickState, 1);
                composer.m0(objRememberedValue3);
            }
            Clock2 clock24 = (Clock2) objRememberedValue3;
            composer.p(false);
            composer.b0(2010622997);
            a30 shrink = this.shrinkTransition;
            boolean zChangedState3 = composer.f(shrink) | composer.h(chanInfo);
            Object objRememberedValue4 = composer.P();
            if (zChangedState3 || objRememberedValue4 == emptyMarker2) {
                objRememberedValue4 = new ActionRunner3(shrink, chanInfo, clickState, 2);
                composer.m0(objRememberedValue4);
            }
            Clock2 clock25 = (Clock2) objRememberedValue4;
            composer.p(false);
            composer.b0(2010630307);
            Clock2 colorSource = this.colorFn;
            boolean zChangedState4 = composer.f(colorSource);
            Object objRememberedValue5 = composer.P();
            if (zChangedState4 || objRememberedValue5 == emptyMarker2) {
                objRememberedValue5 = new ColorActionWrapper(colorSource, clickState, 6);
                composer.m0(objRememberedValue5);
            }
            Clock2 clock26 = (Clock2) objRememberedValue5;
            // Like the FlagResetAction, the SetFlagAction is created only when rememberKeyed hands
            // back the EMPTY marker.
            Object objRememberKeyed = StringBuilders.rememberKeyed(2010632946, composer, false);
            if (objRememberKeyed == emptyMarker2) {
                objRememberKeyed = new SetFlagAction(clickState, 14);
                composer.m0(objRememberKeyed);
            }
            Clock2 clock27 = (Clock2) objRememberKeyed;
            composer.p(false);
            GuideComposablesKt.ChannelActionsSheet(chanInfo, zContains, viewModel, sortSettings, renameMode, iIntValue, this.itemsProvider, clock22, clock23, clock24, clock25, clock26, clock27, composer, 14155776, 384);
        }
        // Returned on both paths, whether or not a sheet was rendered.
        return NW1.a;
    }
}
