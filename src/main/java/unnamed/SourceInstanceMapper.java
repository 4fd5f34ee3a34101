/*
 * Turns the source instances with VOD enabled into a ListBundle of three lists. The lists are the
 * kept instances, the SourceModel built from each one, and each one's display name. They share the
 * same order, so index i in each list refers to the same instance.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SourceInstanceMapper {
    /**
     * Instances with vodEnabled false are dropped from all three outputs. For example, three
     * instances with one disabled produce three lists of two entries each.
     */
    public static ListBundle toSourceModels(List all) {
        Intrinsics.checkNotNullParameter(all, "all");
        ArrayList vodEnabledInstances = new ArrayList();
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((SourceInstance) obj).vodEnabled) {
                vodEnabledInstances.add(obj);
            }
        }
        // Later loops iterate this filtered list, not the input.
        Iterable<SourceInstance> instances = vodEnabledInstances;
        ArrayList source = new ArrayList(CollectionUtils2.sizeOrDefault(instances, 10));
        for (SourceInstance sourceInstance : instances) {
            String providerId = sourceInstance.providerId;
            SourceInstanceMapper companion = ListBundle.Companion;
            String configJson = sourceInstance.configJson;
            companion.getClass();
            parseConfig:
            {
                JsonObject parseObject;
                try {
                    // configJson starts as the instance's raw text and is replaced only when
                    // parsing succeeds.
                    parseObject = JsonElementKt.getJsonObject(ListBundle.json.parse(configJson));
                } catch (Exception e) {
                    // config that does not parse is kept as it is
                    break parseConfig;
                }
                // Removes the addonName and customName keys from the parsed object and joins the
                // remaining entries between braces.
                LinkedHashMap entries = new LinkedHashMap(parseObject);
                entries.remove("addonName");
                entries.remove("customName");
                configJson = CollectionUtils.joinToString(entries.entrySet(), ",", "{", "}", new LambdaDispatcher3(14), 24);
            }
            // The model receives the cleaned config when parsing worked and the raw text
            // otherwise. Order, ids and the VOD flag are copied from the instance.
            source.add(new SourceModel(sourceInstance.sortOrder, providerId, sourceInstance.instanceId, configJson, sourceInstance.vodEnabled));
        }
        Iterable<SourceInstance> displayInstances = instances;
        ArrayList displayNames = new ArrayList(CollectionUtils2.sizeOrDefault(displayInstances, 10));
        for (SourceInstance sourceInstance2 : displayInstances) {
            // Display names are computed against the filtered list, so disabled instances are not
            // considered as siblings.
            displayNames.add(SourceDisplayNames.displayNameWithSiblings(sourceInstance2, vodEnabledInstances, 4));
        }
        return new ListBundle(vodEnabledInstances, source, displayNames);
    }
}
