/*
 * Turns a list of SourceInstance records into a TreeNode built from three lists in the same order:
 * the instances with vodEnabled set, one SourceSummary per such instance, and one display name per
 * instance. Disabled instances are dropped first, so they appear in no summary and take no part in
 * display-name comparison.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceInstanceMapperKt {
    public static TreeNode buildModel(List all) {
        // A null list throws here before any work.
        Intrinsics.checkNotNullParameter(all, "all");
        ArrayList enabled = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast, so anything that is not a SourceInstance throws
            // ClassCastException.
            if (((SourceInstance) next).vodEnabled) {
                enabled.add(next);
            }
        }

        ArrayList summaries = new ArrayList(CollectionUtils2.sizeOrDefault(enabled, 10));
        for (SourceInstance sourceInstance : (ArrayList<SourceInstance>) enabled) {
            String providerId = sourceInstance.providerId;
            SourceInstanceMapperKt companion = TreeNode.Companion;
            String configJson = sourceInstance.configJson;
            companion.getClass();
            // Drop the addon and custom names; a config that doesn't parse is kept as it is.
            parse: {
                JsonObject config;
                try {
                    // Any exception from parsing or from getJsonObject leaves configJson
                    // unchanged.
                    config = JsonElementKt.getJsonObject(TreeNode.json.parseToJsonElement(configJson));
                } catch (Exception e) {
                    break parse;
                }
                // The remaining entries are joined with commas inside braces, each written by
                // EntryFormatter.
                configJson = CollectionUtils.joinToString((Iterable) MapUtils.minus("customName", MapUtils.minus("addonName", config)).entrySet(), ",", "{", "}", new EntryFormatter(14),
                        24);
            }
            boolean vodEnabled = sourceInstance.vodEnabled;
            int sortOrder = sourceInstance.sortOrder;
            String instanceId = sourceInstance.instanceId;
            summaries.add(new SourceSummary(sortOrder, providerId, instanceId, configJson, vodEnabled));
        }
        ArrayList displayNames = new ArrayList(CollectionUtils2.sizeOrDefault(enabled, 10));
        for (SourceInstance sourceInstance : (ArrayList<SourceInstance>) enabled) {
            // Each name is computed against the whole enabled list, so siblings are only other
            // enabled instances.
            displayNames.add(SourceDisplayNames.displayNameWithSiblings(sourceInstance, enabled, 4));
        }
        return new TreeNode(enabled, summaries, displayNames);
    }
}
