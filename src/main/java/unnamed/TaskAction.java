/*
 * Packs many small no-argument actions into one Clock2: kind chooses the action, and target and
 * payload are fixed at construction. Kind 0 reads frames from a FrameReader until it stops, then
 * closes the session with codes that reflect how reading ended. Kinds 2, 4, 6 and 9 toggle a
 * selected id in an OG0 state, kind 5 sets one, kind 11 flips a server row's selection and kind 12
 * sets a track selection. The remaining kinds pass the payload, or one field of it, to the target.
 * Every branch returns NW1.a unless a non-IO error is rethrown.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.api.SourceInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskAction implements Clock2 {
    /**
     * Values above 14 or below 0 fall through to the default BrowseCatalog branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Takes the target first, then kind, then payload; for kind 0 the payload is the
     * ConnectionSession and the target is the FrameReader.
     */
    public TaskAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        NW1 done = NW1.a;
        Object obj = this.payload;
        Object none = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ConnectionSession http2Connection = (ConnectionSession) obj;
                FrameReader http2Reader = (FrameReader) target;
                try {
                    // The first read passes true and must succeed; otherwise the missing preface
                    // is raised as an IOException and handled below.
                    if (!http2Reader.readNext(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // keep reading frames until the reader reports the end
                    while (http2Reader.readNext(false, this)) {
                    }
                } catch (IOException e) {
                    // Read failures close the session with codes 2, 2 and the exception, close the
                    // reader, and are not rethrown.
                    http2Connection.close(2, 2, e);
                    IoUtils.closeQuietly(http2Reader);
                    return done;
                } catch (Throwable th) {
                    // Any other throwable closes the session with codes 3, 3, closes the reader
                    // and is then rethrown.
                    http2Connection.close(3, 3, null);
                    IoUtils.closeQuietly(http2Reader);
                    throw th;
                }
                // Reached only when reading ends without an exception.
                http2Connection.close(1, 9, null);
                IoUtils.closeQuietly(http2Reader);
                return done;
            // Kinds 1, 7, 8, 10, 13, 14 and the default cast the target to V20 and invoke it with
            // the payload or one of its fields.
            case 1:
                ((V20) target).invoke((ActionEvent) obj);
                return done;
            case 2:
                OG0 mutableState = (OG0) obj;
                String str = (String) mutableState.getValue();
                String id = ((ProviderItem) target).id;
                // If Cd0.u matches the current value with the id, the state becomes null,
                // otherwise the id; so choosing the selected id again clears it, and choosing a
                // different one replaces it.
                mutableState.setValue(!Cd0.u(str, id) ? id : none);
                return done;
            case 3:
                ProviderItem providerItem = (ProviderItem) obj;
                String name = providerItem.name;
                ((ProviderItemHandler) target).onProviderItem(name, providerItem.id, providerItem.detail);
                return done;
            case 4:
                float f = SourceScreens.PanelWidth;
                OG0 mutableState2 = (OG0) obj;
                String str2 = (String) mutableState2.getValue();
                String id2 = ((SourceOption) target).id;
                mutableState2.setValue(!Cd0.u(str2, id2) ? id2 : none);
                return done;
            case 5:
                String optionId = ((OptionEntry) target).id;
                float width = OptionScreens.PanelWidth;
                ((OG0) obj).setValue(optionId);
                return done;
            case 6:
                OG0 mutableState3 = (OG0) obj;
                String str3 = (String) mutableState3.getValue();
                String id3 = ((SourceEntry) target).id;
                mutableState3.setValue(!Cd0.u(str3, id3) ? id3 : none);
                return done;
            case 7:
                ((V20) target).invoke(((SourceEntry) obj).id);
                return done;
            case 8:
                ((V20) target).invoke(((ProviderKey) obj).id);
                return done;
            case 9:
                OG0 mutableState4 = (OG0) obj;
                String str4 = (String) mutableState4.getValue();
                String id4 = ((CatalogEntry) target).id;
                mutableState4.setValue(!Cd0.u(str4, id4) ? id4 : none);
                return done;
            case 10:
                MediaItem mediaItem = ((AiringProgrammeHit) obj).channel;
                ((V20) target).invoke(mediaItem);
                return done;
            case 11:
                String stableId = ((DiscoveredServerRow) obj).stableId;
                SourcesViewModel sourcesViewModel = (SourcesViewModel) target;
                Cd0.A(stableId, "stableId");
                AddDraft draft = sourcesViewModel.uiState;
                // Nothing changes unless uiState is set and its deviceLink is a ServerListState.
                if (draft != null) {
                    LinkState link = draft.deviceLink;
                    ServerListState serverList = link instanceof ServerListState ? (ServerListState) link : null;
                    if (serverList != null) {
                        ArrayList arrayList = serverList.servers;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
                        Iterator arrayIterator = arrayList.iterator();
                        while (arrayIterator.hasNext()) {
                            DiscoveredServerRow next = (DiscoveredServerRow) arrayIterator.next();
                            // toggle the selection of the matching row
                            if (Cd0.u(next.stableId, stableId)) {
                                boolean z = !next.selected;
                                String stableId2 = next.stableId;
                                Cd0.A(stableId2, "stableId");
                                String rowName = next.name;
                                Cd0.A(rowName, "name");
                                String remoteAddress = next.configJson;
                                boolean z2 = next.reachable;
                                String note = next.reachabilityNote;
                                // Every other field is kept; the constructor takes
                                // reachabilityNote before configJson.
                                next = new DiscoveredServerRow(stableId2, rowName, note, remoteAddress, z2, z);
                            }
                            arrayList2.add(next);
                        }
                        // The list is rebuilt rather than edited in place, wrapped in a new
                        // ServerListState on a copy of the draft, and then published.
                        sourcesViewModel.uiState = AddDraft.copy$default(draft, null, false, null, new ServerListState(arrayList2), 31);
                        sourcesViewModel.publishState();
                    }
                }
                return done;
            case 12:
                ((StreamTrackSelectionState) target).selection.setValue((String) obj);
                return done;
            case 13:
                StreamOption option = ((StreamOptionHolder) obj).option;
                ((V20) target).invoke(option);
                return done;
            case 14:
                ((V20) target).invoke((SourceInstance) obj);
                return done;
            default:
                ((V20) target).invoke((BrowseCatalog) obj);
                return done;
        }
    }

    /**
     * Equivalent to the main constructor with kind 0, the session as payload and the reader as
     * target.
     */
    public TaskAction(ConnectionSession session, FrameReader reader) {
        this.kind = 0;
        this.payload = session;
        this.target = reader;
    }
}
