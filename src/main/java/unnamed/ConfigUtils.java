/*
 * Validates and normalizes source configuration. validateFields trims user input, checks required
 * fields and the MAC format, and serializes the kept values to JSON. buildDefaults and
 * replaceValue read and rewrite such JSON through the shared parser. sanitizeUrl reduces an
 * address to host and optional port via extractOrigin, and otherwise falls back to UrlRules
 * normalization filtered by stripPlaceholder.
 */
package unnamed;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

/**
 * Validation and normalization helpers for source configuration fields.
 */
public abstract class ConfigUtils {
    /**
     * Shared parser used by buildDefaults and replaceValue to read config JSON.
     */
    public static final LazyParser jsonParser = FlowUtil.lazy(new StreamOptionMapper(1));
    /**
     * Matches six colon-separated pairs of hex digits, e.g. 0A:1B:2C:3D:4E:5F; the pattern accepts
     * either case, but validateFields uppercases the input first.
     */
    public static final CompiledRegex macPattern = new CompiledRegex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");

    /**
     * Returns whether the given source row is the last enabled source and
     * only supports the supplied [kind].
     */
    public static final boolean supportsKind(Binding row, SourceTag2 kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The enabled kinds must equal this one-element set exactly, so a row that also supports
        // another kind gives false.
        Set<SourceTag2> into = AppHelpers3.setOf(kind);
        return row.isLastEnabledSource && Intrinsics.areEqual(row.enabledKinds, into);
    }

    /**
     * Checks the trimmed field values against the type's field specs and returns
     * either an error message or the non-blank values as a JSON object string.
     */
    public static final FieldCheckResult validateFields(SourceDefaults type, Map<String, String> fields) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fields, "fields");
        // Every value is trimmed once up front and later steps read only this copy, so surrounding
        // spaces never count as content.
        Map<Object, String> trimmed = new LinkedHashMap<Object, String>(MapUtils.capacityFor(fields.size()));
        for (Object o : ((Map) fields).entrySet()) {
            trimmed.put(((Map.Entry) o).getKey(), StringsKt.trim((String) ((Map.Entry) o).getValue()).toString());
        }
        FieldSpec missing = null;
        // Stops at the first required field, in spec order, whose trimmed value is missing or
        // blank; only that one field is reported.
        for (FieldSpec f : type.fieldSpecs()) {
            if (!f.required) continue;
            String v = (String) trimmed.get(f.key);
            if (v == null || StringsKt.isBlank(v)) {
                missing = f;
                break;
            }
        }
        if (missing != null) {
            // For a label of Host this gives "Host is required.".
            return new ApiError(StringUtils.appendParts(new StringBuilder(), missing.label, " is required."));
        }
        if (type == SourceDefaults.MAC) {
            String mac = (String) trimmed.get("macAddress");
            // A missing macAddress becomes an empty string, which fails the pattern and yields the
            // format error.
            String uc = (mac == null ? "" : mac).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uc, "toUpperCase(...)");
            if (!macPattern.matches(uc)) {
                return new ApiError("MAC address must look like XX:XX:XX:XX:XX:XX.");
            }
        }
        Map<String, ResultValue> kept = new LinkedHashMap<>();
        // Only keys named by the specs are kept, and blank values are dropped, so optional fields
        // left empty do not appear in the JSON.
        for (FieldSpec f : type.fieldSpecs()) {
            String raw = (String) trimmed.get(f.key);
            if (raw == null) raw = "";
            if (StringsKt.isBlank(raw)) continue;
            String key = f.key;
            // Only macAddress is stored uppercased, matching the form that passed the check, e.g.
            // "aa:bb:cc:dd:ee:ff" is stored as "AA:BB:CC:DD:EE:FF".
            String finalValue = Intrinsics.areEqual(key, "macAddress")
                    ? raw.toUpperCase(Locale.ROOT)
                    : raw;
            kept.put(key, JsonElementKt.b(finalValue));
        }
        // The map keeps spec order, so keys are serialized in that order.
        return new SuccessResult2(new JsonObject(kept).toString());
    }

    /**
     * Returns the host and optional port of the given address, or a normalized
     * form of the input when no usable origin can be extracted.
     */
    public static final String sanitizeUrl(String raw) {
        // Null input is treated as empty.
        String stripped = StringsKt.trim(raw == null ? "" : raw).toString();
        String preUrlCheck = null;
        int separatorIdx = StringsKt.indexOf$default(stripped, "://", 0, false, 6);
        boolean preLooks = false;
        if (separatorIdx > 0) {
            String scheme = stripped.substring(0, separatorIdx);
            Intrinsics.checkNotNullExpressionValue(scheme, "substring(...)");
            preLooks = true;
            for (int i = 0; i < scheme.length(); i++) {
                char c = scheme.charAt(i);
                if (c == '/' || c == '?' || c == '#' || c == '@' || c == ' ') {
                    preLooks = false;
                    break;
                }
            }
        }
        if (preLooks) preUrlCheck = extractOrigin(stripped);
        else if (!StringsKt.contains(stripped, '@')) {
            preUrlCheck = extractOrigin("http://".concat(stripped));
        }
        String result = null;
        if (preUrlCheck != null) result = StringsKt.substringAfter(preUrlCheck, "://", preUrlCheck);
        // An origin still holding '@' or '%' is rejected and handled by the fallback path.
        if (result != null && ((!StringsKt.contains(result, '@')) && !StringsKt.contains(result, '%'))) {
            return result;
        }
        // The fallback normalizes the original untrimmed input, then stripPlaceholder either keeps
        // it or blanks it.
        return stripPlaceholder(UrlRules.normalize(raw == null ? "" : raw));
    }

    /**
     * Builds a map of field values from a JSON snapshot. Keys missing from the
     * snapshot fall back to the spec's `defaultValue`. If the JSON is malformed
     * every field receives its spec default.
     */
    public static final LinkedHashMap buildDefaults(SourceDefaults defaults, String configJson) {
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        try {
            // Any exception while parsing or reading fields leaves the try and reaches the
            // all-defaults loop after it.
            JsonObject obj = JsonElementKt.h(jsonParser.parse(configJson));
            Iterable<FieldSpec> fieldSpecs = defaults.fieldSpecs();
            // Initial capacity is never below 16.
            LinkedHashMap<String, String> into = new LinkedHashMap(MapUtils.capacityFor(CollectionUtils2.sizeOrDefault(fieldSpecs, 10)) < 16 ? 16 : MapUtils.capacityFor(CollectionUtils2.sizeOrDefault(fieldSpecs, 10)));
            for (FieldSpec spec : fieldSpecs) {
                ResultValue extracted = (ResultValue) obj.get(spec.key);
                String value = extracted != null
                        ? JsonElementKt.i(extracted).content()
                        : null;
                // A key absent from the JSON takes the spec default, and a null default becomes an
                // empty string, so every spec key ends up in the map.
                if (value == null) {
                    value = spec.defaultValue;
                    if (value == null) value = "";
                }
                into.put(spec.key, value);
            }
            return into;
        } catch (Exception e) {
            // Malformed JSON: fall back to the spec defaults below.
        }
        // Reached only after an exception; every spec key gets its default or an empty string.
        Iterable<FieldSpec> fieldSpecs = defaults.fieldSpecs();
        LinkedHashMap<String, String> into = new LinkedHashMap(MapUtils.capacityFor(CollectionUtils2.sizeOrDefault(fieldSpecs, 10)) < 16 ? 16 : MapUtils.capacityFor(CollectionUtils2.sizeOrDefault(fieldSpecs, 10)));
        for (FieldSpec spec : fieldSpecs) {
            String value = spec.defaultValue;
            into.put(spec.key, value != null ? value : "");
        }
        return into;
    }

    public static final String extractOrigin(String candidate) {
        String trimmed = StringsKt.trim(candidate).toString();
        int sep = StringsKt.indexOf$default(trimmed, "://", 0, false, 6);
        // A negative index means no separator and zero means it starts the string; both give null.
        if (sep <= 0) return null;
        Integer pathStart = null;
        // Scans after the separator for the first '/', '?' or '#', which ends the authority;
        // without one the authority runs to the end of the string.
        for (int i : AppHelpers2.until(sep + 3, trimmed.length())) {
            if (trimmed.charAt(i) == '/' || trimmed.charAt(i) == '?' || trimmed.charAt(i) == '#') {
                pathStart = (Integer) i;
                break;
            }
        }
        Integer userInfo = pathStart;
        int authorityEnd = userInfo != null ? userInfo : trimmed.length();
        int atIdx = StringsKt.indexOf$default(trimmed, '@', sep + 3, false, 4);
        if (atIdx != -1 && atIdx < authorityEnd) return null;
        Object candidateUri;
        try {
            // Only the authority part is parsed; any parse error is turned into a failure value
            // and then into null.
            String s = trimmed.substring(0, authorityEnd);
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
            candidateUri = new URI(s);
        } catch (Throwable e0) {
            candidateUri = ResultKt.createFailure(e0);
        }
        URI uri = candidateUri instanceof kotlin.Result.Failure ? null : (URI) candidateUri;
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || StringsKt.isBlank(scheme) || host == null || StringsKt.isBlank(host)) return null;
        String portStr = uri.getPort() != -1 ? StringUtils.prefixed(":", uri.getPort()) : "";
        return scheme + "://" + host + portStr;
    }

    /**
     * Returns either the input unchanged or an empty string.
     */
    public static final String stripPlaceholder(String normalized) {
        if (StringsKt.b0(normalized, "<url ██>", false)) {
            return "";
        }
        String after = NumberParser.replace(normalized, "██@", "");
        boolean ok;
        // If the text left after the replace still holds '@', the result is empty; otherwise the
        // lowercased check decides.
        if (!StringsKt.contains(after, '@')) {
            String lower = after.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            ok = !StringsKt.b0(lower, "%40", false);
        }
        else ok = false;
        if (ok) return normalized;
        return "";
    }

    /**
     * Returns null when the JSON cannot be parsed or the field already holds newValue; otherwise
     * returns the rebuilt object text, members joined with commas inside braces.
     */
    public static final String replaceValue(String configJson, String fieldKey, String newValue) {
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        JsonObject obj;
        try {
            obj = JsonElementKt.h(jsonParser.parse(configJson));
        } catch (Exception e) {
            return null;
        }
        ResultValue rawCurrent = (ResultValue) obj.get(fieldKey);
        String current = rawCurrent != null ? JsonElementKt.i(rawCurrent).content() : null;
        // newValue is non-null, so a missing key (null current) never matches and is always
        // written.
        if (Intrinsics.areEqual(current, newValue)) return null;
        lf0 updated = JsonElementKt.b(newValue);
        Map<String, ResultValue> updatedMap = MapUtils.plus((Map) obj, new EntityEntry(fieldKey, updated));
        return CollectionUtils.joinToString((Iterable) updatedMap.entrySet(), ",", "{", "}", new JsonMemberText(), 24);
    }

    /**
     * Unlike sanitizeUrl, the normalized text is returned without the stripPlaceholder filter.
     */
    public static final String normalizeRaw(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        return UrlRules.normalize(raw);
    }
}
