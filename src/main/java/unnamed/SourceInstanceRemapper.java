/*
 * Update function that replaces provider instances in a content state with replacements keyed by
 * instanceId. Variant 0 handles ContentState and any other variant handles ContentState2, using
 * the same steps. If some provider has no replacement, the same state object is returned
 * unchanged. Otherwise every provider and the selected provider are looked up in the map, and a
 * copy is returned through copy$default with 60.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SourceInstanceRemapper implements V20 {
    public final int variant;
    public final LinkedHashMap $replacements;

    public SourceInstanceRemapper(LinkedHashMap linkedHashMap, int i) {
        this.variant = i;
        this.$replacements = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        SourceInstance sourceInstance;
        switch (this.variant) {
            case 0: {
                ContentState current = (ContentState) obj;
                Cd0.A(current, "current");
                List list = current.providers;
                LinkedHashMap map = this.$replacements;
                // A non-empty list is only remapped when every provider has a replacement
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // A missing key and a key that maps to null both end the check here.
                        if (map.get(((SourceInstance) it.next()).instanceId) == null) {
                            return current;
                        }
                    }
                }
                // An empty provider list also reaches this point and produces a copy, with an
                // empty list and possibly a replaced selection.
                ArrayList arrayList = new ArrayList(Pv.D0(list, 10));
                for (SourceInstance sourceInstance2 : (List<SourceInstance>) list) {
                    SourceInstance sourceInstance3 = (SourceInstance) map.get(sourceInstance2.instanceId);
                    if (sourceInstance3 != null) {
                        sourceInstance2 = sourceInstance3;
                    }
                    arrayList.add(sourceInstance2);
                }
                SourceInstance sourceInstance4 = current.selectedProvider;
                // The selected provider is replaced on its own lookup, regardless of the list. For
                // example, providers [A with id "1"], map {"1"→A'} and selected B with id "2" give
                // providers [A'] while the selection stays B.
                if (sourceInstance4 != null && (sourceInstance = (SourceInstance) map.get(sourceInstance4.instanceId)) != null) {
                    sourceInstance4 = sourceInstance;
                }
                // 60 sets bits 2 to 5 of the copy$default mask, so only providers and
                // selectedProvider receive new values here.
                return ContentState.copy$default(current, arrayList, sourceInstance4, false, null, null, false, 60);
            }
            default: {
                // Same steps as variant 0, applied to ContentState2 and ending in its own
                // copy$default.
                ContentState2 current2 = (ContentState2) obj;
                Cd0.A(current2, "current");
                List list2 = current2.providers;
                LinkedHashMap map2 = this.$replacements;
                // A non-empty list is only remapped when every provider has a replacement
                if (!list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (map2.get(((SourceInstance) it2.next()).instanceId) == null) {
                            return current2;
                        }
                    }
                }
                ArrayList arrayList2 = new ArrayList(Pv.D0(list2, 10));
                for (SourceInstance sourceInstance5 : (List<SourceInstance>) list2) {
                    SourceInstance sourceInstance6 = (SourceInstance) map2.get(sourceInstance5.instanceId);
                    if (sourceInstance6 != null) {
                        sourceInstance5 = sourceInstance6;
                    }
                    arrayList2.add(sourceInstance5);
                }
                SourceInstance sourceInstance7 = current2.selectedProvider;
                if (sourceInstance7 != null && (sourceInstance = (SourceInstance) map2.get(sourceInstance7.instanceId)) != null) {
                    sourceInstance7 = sourceInstance;
                }
                return ContentState2.copy$default(current2, arrayList2, sourceInstance7, false, null, null, false, 60);
            }
        }
    }
}
