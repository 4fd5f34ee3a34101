/*
 * Rewrites stored identifiers from a "stremio" naming scheme to an "addon" scheme. Single item ids
 * have their prefix swapped. Composite JSON keys with "c" and "i" string arrays have each matching
 * "c" entry rewritten, and the key is re-serialized only when something changed. Any input that
 * fails to parse is returned unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ItemIdMigration {
    public static final ItemIdMigration INSTANCE;

    /**
     * Replaces a leading "stremio:" with "addon:"; for example "stremio:tt1" becomes "addon:tt1",
     * and any other id is returned as given.
     */
    public static String migrateItemId(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        if (NumberParser.startsWith(itemId, "stremio:", false)) {
            // Cuts off the eight characters of "stremio:".
            String str = itemId.substring(8);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            return "addon:" + str;
        } else {
            return itemId;
        }
    }

    /**
     * Expects a JSON object with string arrays under "c" and "i", and returns the key unchanged
     * when it can't be read that way.
     */
    public static String migrateKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        Object result;
        // Parsing, a missing "c" or "i", a non-array value or a non-primitive element all throw,
        // and the catch below turns that into a failure result.
        try {
            JsonObject obj = JsonElementKt.jsonObject(ElementDecoder.DEFAULT.parseToElement(key));

            JsonObject2 j = JsonElementKt.jsonArray((ResultValue) MapUtils.getValue("c", obj));
            List<String> c = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(j, 10));
            for (ResultValue element : (List<ResultValue>) j.content) {
                c.add(JsonElementKt.jsonPrimitive(element).getContent());
            }

            j = JsonElementKt.jsonArray((ResultValue) MapUtils.getValue("i", obj));
            List<String> i = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(j, 10));
            for (ResultValue element : (List<ResultValue>) j.content) {
                i.add(JsonElementKt.jsonPrimitive(element).getContent());
            }

            result = new EntityEntry(c, i);
        } catch (Throwable th) {
            // The failure is held as a value, so the check below skips migration and the original
            // key is returned.
            result = ResultKt.createFailure(th);
        }
        if (FailureUtils.exceptionOrNull(result) == null) {
            EntityEntry migrated = (EntityEntry) result;
            List<String> c = (List<String>) migrated.first;
            List<String> i = (List<String>) migrated.second;

            List<String> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(c, 10));
            for (String k : c) {
                Intrinsics.checkNotNullParameter(k, "copyKey");
                List segs = StringSplitter.split(3, 2, k, new String[]{"\u001F"});
                // Only entries with exactly three segments whose first is "stremio" are rewritten,
                // to "addon", the same middle and a migrated third; for example stremio, x,
                // stremio:tt1 becomes addon, x, addon:tt1.
                if (segs.size() == 3 && Intrinsics.areEqual(segs.get(0), "stremio")) {
                    k = CollectionUtils.joinToString(CollectionsUtil.listOf(new String[]{"addon", (String) segs.get(1), migrateItemId((String) segs.get(2))}), "\u001F", null, null, null, 62);
                }
                mapped.add(k);
            }

            // When no entry changed, the input key is kept verbatim, including its original
            // ordering and spacing.
            if (!mapped.equals(c)) {
                // A LinkedHashMap keeps "c" before "i" in the output.
                LinkedHashMap map = new LinkedHashMap<>();

                // The rewritten "c" entries are sorted and de-duplicated before they are written
                // back.
                SortedSet t = CollectionUtils.toSortedSet(mapped);
                List t_i = new ArrayList(CollectionUtils2.collectionSizeOrDefault(t, 10));
                for(String val: (TreeSet<String>)t) {
                    t_i.add(JsonElementKt.JsonPrimitive( val ));
                }
                map.put("c", new JsonObject2(t_i));

                // "i" is not migrated, but it is also sorted and de-duplicated in the rebuilt key.
                t = CollectionUtils.toSortedSet(i);
                t_i =  new ArrayList(CollectionUtils2.collectionSizeOrDefault(t, 10));
                for(String val: (TreeSet<String>)t) {
                    t_i.add(JsonElementKt.JsonPrimitive( val ));
                }
                map.put("i", new JsonObject2(t_i));
                // Joins the entries with commas inside braces; each entry is formatted by
                // LambdaDispatcher3.
                key = CollectionUtils.joinToString(map.entrySet(), ",", "{", "}", new LambdaDispatcher3(14), 24);
            }
        }
        return key;
    }

    static {
        INSTANCE = new ItemIdMigration();
    }
}
