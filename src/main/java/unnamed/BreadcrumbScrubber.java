/*
 * Redacts text inside a breadcrumb. scrubBreadcrumb runs the breadcrumb's o string through
 * LogRedactor. It then copies the entries of the map returned by b() into a list and passes each
 * one to d() again, with a redacted key and a value cleaned by scrubValue. scrubValue works
 * recursively: a sensitive key masks its value outright, strings and other objects go through the
 * redactor, numbers and booleans pass unchanged, and containers nested too deeply are replaced by
 * a marker. sanitizeName separately reduces any string to a short, restricted set of characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class BreadcrumbScrubber {

    public static void scrubBreadcrumb(io.sentry.g breadcrumb) {
        LogRedactor redactor = LogRedactor.INSTANCE;
        Intrinsics.checkNotNullParameter(breadcrumb, "breadcrumb");
        String str = breadcrumb.o;
        breadcrumb.o = str != null ? redactor.redact(str) : null;
        Iterable entries = (Iterable) breadcrumb.b().entrySet();
        // Every entry is copied into a list before anything is changed, so the loop below walks a
        // fixed snapshot while it removes and re-adds map entries.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            arrayList.add(new EntityEntry(entry.getKey(), entry.getValue()));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EntityEntry entityEntry = (EntityEntry) it.next();
            Object obj = entityEntry.first;
            // Keys must be non-null Strings; a null key fails this check, and a key that is not a
            // String fails the cast below.
            Intrinsics.checkNotNull(obj);
            String obj2 = (String) obj;
            String redacted = redactor.redact(obj2);
            // When redaction changes a key, the entry under the old key is removed, so only the
            // redacted form remains. The removal is skipped when q is the static g.v map itself.
            if (!Intrinsics.areEqual(redacted, obj2)) {
                Map map = breadcrumb.q;
                if (map != io.sentry.g.v) {
                    map.remove(obj2);
                }
            }
            // The original key is given to scrubValue so that a sensitive key masks the whole
            // value. The scrubbed value and the redacted key are then passed to d.
            breadcrumb.d(scrubValue(entityEntry.second, redactor, 0, obj2), redacted);
        }
    }

    /**
     * Returns a redacted copy of value. depth counts the levels of nesting from the top call,
     * which starts at 0. key is the map key the value was stored under; it is null for list
     * elements and for map keys themselves.
     */
    public static Object scrubValue(Object value, Redactor redactor, int depth, String key) {
        if (value == null) {
            return null;
        }
        // The key test comes before any type test, so under a sensitive key even a number or a
        // nested map becomes the mask string.
        if (key != null && redactor.isSensitiveKey(key)) {
            return "██";
        }
        if (value instanceof String) {
            return redactor.redact((String) value);
        }
        // Numbers and booleans are returned as they are, even past the depth limit, because they
        // are checked before it.
        if ((value instanceof Number) || (value instanceof Boolean)) {
            return value;
        }
        // Only containers and other objects reach this test. For example, the top map is depth 0;
        // a map nested inside four outer containers is at depth 4 and comes back as <pruned>. A
        // string at the same depth is still redacted, because strings are handled earlier.
        if (depth >= 4) {
            return "<pruned>";
        }
        if (!(value instanceof Map)) {
            if (value instanceof Iterable) {
                Iterable iterable = (Iterable) value;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    Object scrubValue = scrubValue(obj, redactor, depth + 1, null);
                    arrayList.add(scrubValue);
                }
                return arrayList;
            }
            // Object arrays come back as lists. Primitive arrays are not Object[], so they fall
            // through to redaction of their toString.
            if (value instanceof Object[]) {
                Object[] objArr = (Object[]) value;
                ArrayList arrayList = new ArrayList(objArr.length);
                for (Object obj : objArr) {
                    Object scrubValue = scrubValue(obj, redactor, depth + 1, null);
                    arrayList.add(scrubValue);
                }
                return arrayList;
            }
            // Any other type is flattened to its redacted toString text.
            return redactor.redact(value.toString());
        }
        // Map keys are scrubbed as well, without a key context, so a key can itself be redacted. A
        // value takes its original key as context when that key is a String.
        Set<Map.Entry> entrySet = ((Map) value).entrySet();
        int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeOrDefault(entrySet, 10));
        // The capacity is at least 16, and insertion order follows the input map. If two keys
        // scrub to the same value, the later entry overwrites the earlier one.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : entrySet) {
            Object key2 = entry.getKey();
            Object value2 = entry.getValue();
            Object scrubValue = scrubValue(key2, redactor, depth + 1, null);
            Object scrubValue2 = scrubValue(value2, redactor, depth + 1, key2 instanceof String ? (String) key2 : null);
            linkedHashMap.put(scrubValue, scrubValue2);
        }
        return linkedHashMap;
    }

    /**
     * Replaces each character that is not a letter, digit, underscore, dot, colon or hyphen with
     * an underscore, then passes the result through take with 32. An empty result becomes a single
     * underscore; for example, "a b/c" becomes "a_b_c" and "" becomes "_".
     */
    public static String sanitizeName(String str) {
        Pattern compile = Pattern.compile("[^a-zA-Z0-9_.:-]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        String replaceAll = compile.matcher(str).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String take = StringUtils2.take(32, replaceAll);
        return take.length() == 0 ? "_" : take;
    }
}
