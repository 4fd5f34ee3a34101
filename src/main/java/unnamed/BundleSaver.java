/*
 * Snapshots its owner into a Bundle, with kind choosing how the owner is read. Kind 0 writes a
 * ComponentHost's result registry as parallel lists of request codes and keys, plus the launched
 * keys and a copy of the pending results. Kind 1 copies each list of a BundleMapHolder's entries
 * into a parcelable array list under its key. Any other kind first writes each flow value and each
 * provider's bundle into the owner's values map, then turns every value into one Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements BundleProvider {
    public final int kind;
    public final Object owner;

    public BundleSaver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle toBundle() {
        switch (this.kind) {
            case 0:
                ComponentHost host = (ComponentHost) this.owner;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = host.resultRegistry;
                // Dereferences the registry, so a null one throws a NullPointerException before
                // anything is put.
                resultRegistry.getClass();
                // Codes and keys come from the same map as two separate lists, so a reader must
                // pair them by position.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(resultRegistry.keyToCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(resultRegistry.keyToCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(resultRegistry.launchedKeys));
                // Wraps the pending results in a new Bundle, so later puts into the registry's
                // bundle do not reach the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResult));
                return bundle;
            case 1:
                Map entries = ((BundleMapHolder) this.owner).getEntries();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so an ArrayList value is stored
                    // as is and any other List is copied first.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle2;
            default:
                q5 state = (q5) this.owner;
                // Walks a copy of the map so putValue can run while looping; flows are written
                // before providers.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) state.flows).entrySet()) {
                    state.putValue(((ko1) (PG0) entry2.getValue()).getValue(), (String) entry2.getKey());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) state.providers).entrySet()) {
                    state.putValue(((BundleProvider) entry3.getValue()).toBundle(), (String) entry3.getKey());
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) state.values;
                // Stays empty when values is empty, so bundleOf then gets no entries.
                EntityEntry[] entryArray = new EntityEntry[0];
                if (!linkedHashMap.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList2.add(new EntityEntry((String) entry4.getKey(), entry4.getValue()));
                    }
                    entryArray = (EntityEntry[]) arrayList2.toArray(new EntityEntry[0]);
                }
                return Comparisons.bundleOf((EntityEntry[]) Arrays.copyOf(entryArray, entryArray.length));
        }
    }
}
