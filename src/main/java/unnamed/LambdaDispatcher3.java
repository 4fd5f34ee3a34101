/*
 * Holds thirty small single-argument functions behind one Function1, with the branch chosen by the
 * caseId given at construction. The early cases mask sensitive text in regex matches, URLs and
 * JSON. Others negate integers, configure JSON and descriptor builders, rebuild small state
 * objects from two-number lists, pick keys from withdrawn entries and return edited copies of
 * guide content. Each branch casts the argument to the type it expects, so pairing a caseId with
 * the wrong argument type throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Bundles several small single-argument lambdas; caseId selects which one runs.
public final class LambdaDispatcher3 implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final int caseId;

    public LambdaDispatcher3(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both values are fetched once before the switch because several branches return them.
        Alignment3 alignment3 = Alignment3.INSTANCE;
        Unit unit = Unit.a;
        switch (this.caseId) {
            case 0:
                // Masks the value of a sensitive key/value pair, leaves other matches unchanged.
                RegexMatch regexMatch = (RegexMatch) obj;
                Intrinsics.A(regexMatch, "match");
                // Group 2 holds the key and group 1 whatever precedes it. For groups "&" and a key
                // that SensitiveKeys.isSensitive accepts, the result is "&", the key, "=" and the
                // mask text, so the original value is dropped.
                String str = (String) ((MatchGroups) regexMatch.groupValues()).get(2);
                return SensitiveKeys.isSensitive(str) ? ((MatchGroups) regexMatch.groupValues()).get(1) + str + "=\u2588\u2588" : regexMatch.value();
            case 1:
                RegexMatch regexMatch2 = (RegexMatch) obj;
                Intrinsics.A(regexMatch2, "it");
                // Keeps group 1 and replaces the rest of the match with the mask text.
                return ((MatchGroups) regexMatch2.groupValues()).get(1) + "\u2588\u2588";
            case 2:
                RegexMatch regexMatch3 = (RegexMatch) obj;
                Intrinsics.A(regexMatch3, "it");
                // Same as case 1, but the replacement is two masked segments, each followed by a
                // slash.
                return ((MatchGroups) regexMatch3.groupValues()).get(1) + "\u2588\u2588/\u2588\u2588/";
            case 3:
                String str2 = (String) obj;
                Intrinsics.A(str2, "it");
                return PlexTokenScrubber.stripTokenFromUrl(str2);
            case 4:
                // Scrubs tokens from poster/backdrop URLs; yields null if the JSON can't be parsed
                // or still contains a token afterwards.
                String str3 = (String) obj;
                Intrinsics.A(str3, "it");
                ResultValue element;
                try {
                    // Any decode failure makes the branch return null instead of propagating the
                    // exception.
                    element = ElementDecoder.DEFAULT.decode(str3);
                } catch (Exception e) {
                    return null;
                }
                if (element instanceof JsonObject) {
                    Map<String, ResultValue> map = (Map<String, ResultValue>) element;
                    // Entries go into a LinkedHashMap sized for the source map, so the re-encoded
                    // JSON keeps the original key order.
                    Map linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(map.size()));
                    for (Map.Entry entry : map.entrySet()) {
                        Object key = entry.getKey();
                        String str4 = (String) entry.getKey();
                        ResultValue resultValue = (ResultValue) entry.getValue();
                        // Only values under "poster" or "backdrop" that are primitives with b()
                        // true are rewritten; every other entry is copied unchanged.
                        if ((Intrinsics.u(str4, "poster") || Intrinsics.u(str4, "backdrop")) && (resultValue instanceof JsonPrimitive)) {
                            JsonPrimitive jsonPrimitive = (JsonPrimitive) resultValue;
                            if (jsonPrimitive.b()) {
                                List patterns = PlexTokenScrubber.patterns;
                                resultValue = JsonElementKt.b(PlexTokenScrubber.stripTokenFromUrl(jsonPrimitive.a()));
                            }
                        }
                        linkedHashMap.put(key, resultValue);
                    }
                    String json = ElementDecoder.DEFAULT.encode(ResultValue.Companion.serializer(), new JsonObject(linkedHashMap));
                    // The text is returned only when the token parameter name no longer appears
                    // anywhere in it; otherwise, and for any element that is not a JSON object,
                    // the branch yields null.
                    if (!StringsKt.b0(json, "X-Plex-Token", true)) {
                        return json;
                    }
                }
                return null;
            case 5:
                // Cases 5 and 6 both return the negated integer, e.g. 7 becomes -7;
                // Integer.MIN_VALUE stays unchanged because its negation overflows.
                return -((Integer) obj).intValue();
            case 6:
                return -((Integer) obj).intValue();
            case 7:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.A(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return unit;
            case 8:
                Intrinsics.A((AuthState2) obj, "it");
                return ComposeNodeFactory.create(alignment3);
            case 9:
                Intrinsics.A((AuthState2) obj, "it");
                return ComposeNodeFactory.create(alignment3);
            case 10:
                InstallRecord installRecord = (InstallRecord) obj;
                Intrinsics.A(installRecord, "it");
                // In copy$default a set mask bit keeps a field's current value and a clear bit
                // takes the passed argument. Mask 3 keeps the first two fields and sets the third
                // to null; case 11 does the same.
                return InstallRecord.copy$default(installRecord, null, null, null, 3);
            case 11:
                InstallRecord installRecord2 = (InstallRecord) obj;
                Intrinsics.A(installRecord2, "it");
                return InstallRecord.copy$default(installRecord2, null, null, null, 3);
            case 12:
                File file = (File) obj;
                Intrinsics.A(file, "it");
                // True only for an existing regular file, false for directories and missing paths.
                return Boolean.valueOf(file.isFile());
            case 13:
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                Intrinsics.A(builder, "$this$buildSerialDescriptor");
                // Registers five named element descriptors, each wrapped in a DeferredDescriptor
                // around a ProviderFactory numbered 23 to 27, so each is obtained through its
                // factory rather than built here.
                SerialDescriptorBuilder.a(builder, "JsonPrimitive", new DeferredDescriptor(new ProviderFactory(23)));
                SerialDescriptorBuilder.a(builder, "JsonNull", new DeferredDescriptor(new ProviderFactory(24)));
                SerialDescriptorBuilder.a(builder, "JsonLiteral", new DeferredDescriptor(new ProviderFactory(25)));
                SerialDescriptorBuilder.a(builder, "JsonObject", new DeferredDescriptor(new ProviderFactory(26)));
                SerialDescriptorBuilder.a(builder, "JsonArray", new DeferredDescriptor(new ProviderFactory(27)));
                return unit;
            case 14:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.A(entry2, "<destruct>");
                String str5 = (String) entry2.getKey();
                ResultValue resultValue2 = (ResultValue) entry2.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through QuotedStrings.appendQuoted and the value through its
                // toString, so key k with value 1 gives the quoted k followed by ":1".
                QuotedStrings.appendQuoted(sb, str5);
                sb.append(':');
                sb.append(resultValue2);
                String text = sb.toString();
                Intrinsics.z(text, "toString(...)");
                return text;
            case 15:
                List list = (List) obj;
                // Expects a list of at least two numbers, read from index 0 and index 1 in that
                // order; a shorter list throws IndexOutOfBoundsException. Case 18 reads the same
                // layout into an ItemState.
                return new IntPairState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 16:
                ((Integer) obj).getClass();
                LayoutNode layoutNode = TextFieldDefaults.a;
                return EmptyList.l;
            case 17:
                ((Integer) obj).getClass();
                LayoutNode layoutNode2 = TextFieldDefaults.a;
                return -1;
            case 18:
                List list2 = (List) obj;
                return new ItemState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 19:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return unit;
            case 20:
                List list3 = (List) obj;
                return unit;
            case 21:
                Payload payload = (Payload) obj;
                return unit;
            case 22:
                WithdrawnEntry withdrawn = (WithdrawnEntry) obj;
                Intrinsics.A(withdrawn, "it");
                // Cases 22 and 23 extract a withdrawn entry's version code and its SHA-256 hash
                // respectively.
                return Integer.valueOf(withdrawn.versionCode);
            case 23:
                WithdrawnEntry withdrawn2 = (WithdrawnEntry) obj;
                Intrinsics.A(withdrawn2, "it");
                return withdrawn2.sha256Hash;
            case 24:
                RegexMatch regexMatch4 = (RegexMatch) obj;
                Intrinsics.A(regexMatch4, "it");
                Object obj2 = ((MatchGroups) regexMatch4.groupValues()).get(1);
                Object obj3 = ((MatchGroups) regexMatch4.groupValues()).get(2);
                // Joins groups 1 and 2 with nothing in between and drops the rest of the match,
                // e.g. groups "ab" and "cd" give "abcd".
                return "" + obj2 + obj3;
            case 25:
                GuideContent guideContent = (GuideContent) obj;
                Intrinsics.A(guideContent, "c");
                SearchPanelState searchPanelState = guideContent.search;
                if (searchPanelState != null) {
                    // Mask 1835007 sets every bit of the 21 fields except bit 18, so only the
                    // search field changes. Its own copy mask 4089 clears bits 1 and 2, setting
                    // the second and third fields to true. A null search returns the input
                    // unchanged.
                    return GuideContent.copy$default(guideContent, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, SearchPanelState.copy$default(searchPanelState, null, true, true, 0, null, false, 0, 0, false, false, null, false, 4089), null, 0L, 1835007);
                }
                return guideContent;
            case 26:
                GuideContent guideContent2 = (GuideContent) obj;
                Intrinsics.A(guideContent2, "c");
                ChannelDetailState channelDetailState = guideContent2.alsoOn;
                if (channelDetailState != null) {
                    // Mask 1572863 clears only bit 19, so only the alsoOn field is replaced. Cases
                    // 26 and 27 differ only in passing -1 or 0 as the first argument after the
                    // state. A null alsoOn returns the input unchanged.
                    return GuideContent.copy$default(guideContent2, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, ChannelDetailState.copy$default(channelDetailState, -1, false, null, false, false, 4031), 0L, 1572863);
                }
                return guideContent2;
            case 27:
                GuideContent guideContent3 = (GuideContent) obj;
                Intrinsics.A(guideContent3, "c");
                ChannelDetailState channelDetailState2 = guideContent3.alsoOn;
                if (channelDetailState2 != null) {
                    return GuideContent.copy$default(guideContent3, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, ChannelDetailState.copy$default(channelDetailState2, 0, false, null, false, false, 4031), 0L, 1572863);
                }
                return guideContent3;
            case 28:
                GuideContent guideContent4 = (GuideContent) obj;
                Intrinsics.A(guideContent4, "it");
                // Mask 2097135 clears only bit 4, so the fifth field is set to the passed false.
                // This happens only when zone is Osd and osdControls is true; otherwise the
                // content is returned as is.
                return (guideContent4.zone == SourceKindSet.Osd && guideContent4.osdControls) ? GuideContent.copy$default(guideContent4, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097135) : guideContent4;
            default:
                GuideContent guideContent5 = (GuideContent) obj;
                Intrinsics.A(guideContent5, "c");
                SearchPanelState searchPanelState2 = guideContent5.search;
                if (searchPanelState2 != null) {
                    // Mask 4081 clears bits 1 to 3: the second field becomes whether the query is
                    // empty, the third becomes false and the fourth 0, so an empty query gives
                    // true. This branch also runs for any caseId outside 0 to 28.
                    return GuideContent.copy$default(guideContent5, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, SearchPanelState.copy$default(searchPanelState2, null, searchPanelState2.query.isEmpty(), false, 0, null, false, 0, 0, false, false, null, false, 4081), null, 0L, 1835007);
                }
                return guideContent5;
        }
    }
}
