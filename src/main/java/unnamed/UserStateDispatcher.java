/*
 * Forwards user-state data for a media item to the provider that owns it, but only when that
 * provider lists the USER_STATE capability. Otherwise it returns the unit value.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.Iterator;

public final class UserStateDispatcher {

    public final ProviderList providers;

    public UserStateDispatcher(ProviderList providerList) {
        AppHelpers3.checkNotNullParameter(providerList, "providers");
        this.providers = providerList;
    }

    public final Object dispatch(MediaItem mediaItem, long position, long duration, boolean flag, ContinuationImpl2 continuation) {
        Object next;
        // Picks the first entry whose providerId equals the item's source tag providerId; later
        // entries with the same id are never consulted.
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (AppHelpers3.areEqual(((SourceEntry) next).getProviderId(), mediaItem.sourceTag.providerId)) {
                break;
            }
        }
        SourceEntry sourceEntry = (SourceEntry) next;
        // An unknown provider, or one without USER_STATE, is skipped without error and yields the
        // unit value.
        if (sourceEntry == null || !sourceEntry.getCapabilities().contains(StateFlag.USER_STATE)) {
            return NW1.a;
        }
        Object objDispatchUserState = sourceEntry.dispatchUserState(mediaItem, position, duration, flag, continuation);
        // Passes the suspension marker through so the caller suspends; any other result is
        // replaced by the unit value.
        return objDispatchUserState == uE.COROUTINE_SUSPENDED ? objDispatchUserState : NW1.a;
    }
}
