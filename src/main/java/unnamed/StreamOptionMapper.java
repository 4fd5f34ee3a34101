/*
 * A single Function1 whose behaviour is picked by caseIndex, fixed at construction. Some cases
 * pull an id or name out of a record, several turn a StreamOption into a numeric rank, many
 * rewrite regex matches for log redaction through LogRedactor, three set flags on a JsonBuilder,
 * and the default starts an AppUpdater at most once. Every case without its own return ends in
 * Unit, and each cast throws ClassCastException on an argument of the wrong type.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.stalker.model.StalkerVodCategory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class StreamOptionMapper implements Function1 {

    /**
     * Any value above 28 reaches the default AppUpdater branch.
     */
    public final int caseIndex;

    public StreamOptionMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                LibraryKind libraryKind = (LibraryKind) obj;
                Intrinsics.checkNotNullParameter(libraryKind, "it");
                return libraryKind.name();
            // Sets the c and d flags on the receiving builder and returns Unit.
            case 1:
                Intrinsics.checkNotNullParameter((JsonBuilder) obj, "$this$Json");
                ((JsonBuilder) obj).c = true;
                ((JsonBuilder) obj).d = true;
                return Unit.INSTANCE;
            case 2:
                StalkerEvent stalkerEvent = (StalkerEvent) obj;
                Intrinsics.checkNotNullParameter(stalkerEvent, "it");
                return stalkerEvent.id;
            case 3:
                CatalogItemRow catalogItemRow = (CatalogItemRow) obj;
                Intrinsics.checkNotNullParameter(catalogItemRow, "it");
                return catalogItemRow.itemId;
            case 4:
                CatalogItemRow catalogItemRow2 = (CatalogItemRow) obj;
                Intrinsics.checkNotNullParameter(catalogItemRow2, "it");
                return catalogItemRow2.itemId;
            // A category is kept only when its name is neither blank nor exactly "*"; "Drama"
            // passes, while "  " and "*" fail.
            case 5:
                FlowItem flowItem = (FlowItem) obj;
                Intrinsics.checkNotNullParameter(flowItem, "<destruct>");
                StalkerVodCategory stalkerVodCategory = (StalkerVodCategory) flowItem.value;
                return !StringsKt.isBlank(stalkerVodCategory.name) && !Intrinsics.areEqual(stalkerVodCategory.name, "*");
            // Same as case 1 with g also set.
            case 6:
                Intrinsics.checkNotNullParameter((JsonBuilder) obj, "$this$Json");
                ((JsonBuilder) obj).c = true;
                ((JsonBuilder) obj).d = true;
                ((JsonBuilder) obj).g = true;
                return Unit.INSTANCE;
            // Unboxes the Integer, which throws on null, then returns Unit.
            case 7:
                ((Integer) obj).intValue();
                CacheCompanion companion = WeakReferenceCache.Companion;
                break;
            // Cache status ordinals 0, 1 and 2 map to ranks 1, 0 and 2, so ordinal 1 gets the
            // lowest rank; any further constant throws NoBranchMatchedException.
            case 8:
                StreamOption streamOption = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption, "stream");
                int iOrdinal = streamOption.cacheStatus.ordinal();
                int cacheRank;
                if (iOrdinal == 0) {
                    cacheRank = 1;
                } else if (iOrdinal == 1) {
                    cacheRank = 0;
                } else if (iOrdinal == 2) {
                    cacheRank = 2;
                } else {
                    throw new NoBranchMatchedException(0);
                }
                return Integer.valueOf(cacheRank);
            // A null quality and switch-map entry 6 share rank 5; entries 1 to 5 map to ranks 0 to
            // 4 in order, and any other entry throws.
            case 9:
                StreamOption streamOption2 = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption2, "stream");
                Quality quality = streamOption2.quality;
                int i = quality == null ? -1 : EnumSwitchMaps2.$SwitchMap$unnamed$gl[quality.ordinal()];
                int qualityRank;
                switch (i) {
                    case -1:
                    case 6:
                        qualityRank = 5;
                        break;
                    case 1:
                        qualityRank = 0;
                        break;
                    case 2:
                        qualityRank = 1;
                        break;
                    case 3:
                        qualityRank = 2;
                        break;
                    case 4:
                        qualityRank = 3;
                        break;
                    case 5:
                        qualityRank = 4;
                        break;
                    default:
                        throw new NoBranchMatchedException(0);
                }
                return Integer.valueOf(qualityRank);
            // The size is negated so larger files give smaller values: 2000 gives -2000, while a
            // null size gives 0, above every positive size's value.
            case 10:
                StreamOption streamOption3 = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption3, "stream");
                Number sizeBytes = streamOption3.sizeBytes;
                return Long.valueOf(sizeBytes != null ? -sizeBytes.longValue() : 0L);
            // Seeders use the same negation: 50 gives -50 and null gives 0.
            case 11:
                StreamOption streamOption4 = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption4, "stream");
                Number seeders = streamOption4.seeders;
                return Integer.valueOf(seeders != null ? -seeders.intValue() : 0);
            // Stereo 3D outranks theatrical, so an option with both flags still gives 2.
            case 12:
                StreamOption streamOption5 = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption5, "stream");
                return Integer.valueOf(streamOption5.stereo3d ? 2 : streamOption5.theatrical ? 1 : 0);
            // A null codec and entry 6 rank 2, entries 1 to 3 rank 0, entries 4 and 5 rank 1, and
            // any other entry throws.
            case 13:
                StreamOption streamOption6 = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption6, "stream");
                VideoCodec videoCodec = streamOption6.codec;
                int i2 = videoCodec == null ? -1 : EnumSwitchMaps2.$SwitchMap$unnamed$yv[videoCodec.ordinal()];
                int codecRank;
                switch (i2) {
                    case -1:
                    case 6:
                        codecRank = 2;
                        break;
                    case 1:
                    case 2:
                    case 3:
                        codecRank = 0;
                        break;
                    case 4:
                    case 5:
                        codecRank = 1;
                        break;
                    default:
                        throw new NoBranchMatchedException(0);
                }
                return Integer.valueOf(codecRank);
            // Only checks that the argument is an ItemMarker, then returns Unit.
            case 14:
                ItemMarker itemMarker = (ItemMarker) obj;
                break;
            // Group 1 is kept as the label and the value after ": " is masked.
            case 15:
                RegexMatch regexMatch4 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch4, "match");
                return ((MatchGroups) regexMatch4.groups()).get(1) + ": ██";
            // The match survives when LogRedactor judges it a source file name; otherwise it
            // becomes "<host>".
            case 16:
                RegexMatch regexMatch5 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch5, "it");
                return LogRedactor.INSTANCE.isSourceFileName(regexMatch5.value()) ? regexMatch5.value() : "<host>";
            // The opposite filter to case 16: only framework package names survive, and anything
            // else becomes "<host>".
            case 17:
                RegexMatch regexMatch = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch, "match");
                return (!LogRedactor.INSTANCE.isFrameworkPackage(regexMatch.value()) ? "<host>" : regexMatch.value()).toString();
            // Two lowercase hex digits for one byte: 10 gives "0a", and -1 gives "ff" because
            // Formatter treats a Byte as unsigned for %x.
            case 18:
                Byte b = (Byte) obj;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            // Like case 15 but joined with "=".
            case 19:
                RegexMatch regexMatch6 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch6, "match");
                return ((MatchGroups) regexMatch6.groups()).get(1) + "=██";
            // The whole match is replaced by whatever LogRedactor.hashForIdentifier returns for
            // it.
            case 20:
                RegexMatch regexMatch7 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch7, "it");
                return LogRedactor.INSTANCE.hashForIdentifier(regexMatch7.value());
            case 21:
                RegexMatch regexMatch8 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch8, "it");
                return LogRedactor.INSTANCE.hashForIdentifier(regexMatch8.value());
            // Groups 1 and 3 are kept around a "<host>" placeholder; the rest of the match is
            // dropped.
            case 22:
                RegexMatch regexMatch9 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch9, "it");
                return ((MatchGroups) regexMatch9.groups()).get(1) + "<host>" + ((MatchGroups) regexMatch9.groups()).get(3);
            case 23:
                RegexMatch regexMatch10 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch10, "it");
                return ((MatchGroups) regexMatch10.groups()).get(1) + "<host>" + ((MatchGroups) regexMatch10.groups()).get(3);
            // Group 1 is kept and everything after it becomes ": <cert>".
            case 24:
                RegexMatch regexMatch11 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch11, "it");
                return ((MatchGroups) regexMatch11.groups()).get(1) + ": <cert>";
            // Groups 0 and 1 are skipped and the first non-empty later group decides: a source
            // file name keeps the whole match, otherwise group 1 plus "<host>" is returned. With
            // no non-empty group, NoSuchElementException is thrown.
            case 25:
                RegexMatch regexMatch12 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch12, "match");
                Iterator it = ((List) CollectionUtils.drop(regexMatch12.groups(), 2)).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (str.length() > 0) {
                        if (LogRedactor.INSTANCE.isSourceFileName(str)) {
                            str = regexMatch12.value();
                        } else {
                            str = ((MatchGroups) regexMatch12.groups()).get(1) + "<host>";
                        }
                        return str.toString();
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            // Only group 2 is tested: a source file name keeps the whole match, otherwise group 1
            // is followed by "<host>".
            case 26:
                RegexMatch regexMatch2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch2, "match");
                String str2 = (String) ((MatchGroups) regexMatch2.groups()).get(2);
                LogRedactor logRedactor = LogRedactor.INSTANCE;
                if (logRedactor.isSourceFileName(str2)) {
                    str2 = regexMatch2.value();
                } else {
                    str2 = ((MatchGroups) regexMatch2.groups()).get(1) + "<host>";
                }
                return str2.toString();
            case 27:
                RegexMatch regexMatch3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch3, "match");
                String str3 = (String) ((MatchGroups) regexMatch3.groups()).get(2);
                LogRedactor logRedactor2 = LogRedactor.INSTANCE;
                if (logRedactor2.isSourceFileName(str3)) {
                    str3 = regexMatch3.value();
                } else {
                    str3 = ((MatchGroups) regexMatch3.groups()).get(1) + "<host>";
                }
                return str3.toString();
            // Sets c, g and d and clears b, e and a on the builder.
            case 28:
                Intrinsics.checkNotNullParameter((JsonBuilder) obj, "$this$Json");
                ((JsonBuilder) obj).c = true;
                ((JsonBuilder) obj).g = true;
                ((JsonBuilder) obj).b = false;
                ((JsonBuilder) obj).d = true;
                ((JsonBuilder) obj).e = false;
                ((JsonBuilder) obj).a = false;
                return Unit.INSTANCE;
            default:
                AppUpdater callbackProducer = (AppUpdater) obj;
                int initState = 0; // DordavanTvApplication.ZERO
                Intrinsics.checkNotNullParameter(callbackProducer, "it");
                // compareAndSet lets only the first call per AppUpdater start it, even across
                // threads; the callback handle is registered before the producer coroutine is
                // launched in the updater's scope.
                if (callbackProducer.started.compareAndSet(false, true)) {
                    CallbackWrapper callbackWrapper = new CallbackWrapper(new ProducerLambda(3, callbackProducer));
                    CallbackHandle callbackHandle = new CallbackHandle(new CallbackLambda(callbackWrapper, 2, callbackProducer));
                    callbackProducer.register.invoke(callbackHandle);
                    ProducerBody producerBody = new ProducerBody(callbackProducer, null);
                    CoroutineLauncher.launch(callbackProducer.scope, null, null, producerBody, 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
