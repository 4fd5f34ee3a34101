/*
 * Gathers standalone static helpers: mappers from stored rows to source models, unsigned decimal
 * parsers, URL, credential and HTTP status-line parsing, writing and reading of protection-header
 * atoms, geometry hit tests, a least-squares curve fit, velocity sample tracking, and a few
 * Compose screens. Most methods stand alone and none of them reads or writes the two static
 * fields. parseXtreamCredentials calls urlDecode, isPositionInBounds calls toBounds, fitPolynomial
 * calls dot, and parseStatusLine relies on rethrowUnchecked. ShowContent and LibraryBuildScreen
 * register a restart lambda that calls the same method again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaCodecInfo;

import com.dordavan.source.api.SourceInstance;
import com.dordavan.source.plex.PlexConfig;

import java.io.File;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import androidx.lifecycle.viewmodel.CreationExtras;
import okhttp3.Protocol;

/**
 * Declared abstract and holds only static members, so callers use it purely through its static
 * methods and fields.
 */
public abstract class ItemMapper {

    public static CachedValue firstCached;
    public static CachedValue secondCached;

    /**
     * Turns a stored state row into a SourceRecord, copying provider, instance, time range, count,
     * sort order and rank unchanged and resolving the row's key to one of the StateDefaults
     * entries.
     */
    public static final SourceRecord mapSource(SourceStateRow jobHandle) {

        Intrinsics.A(jobHandle, "<this>");

        StateDefaults searched;
        StateDefaults.Companion companion = StateDefaults.Companion;
        companion.getClass();

        // Linear scan of StateDefaults.all in iteration order. The first entry whose key equals
        // the row's key wins. If none matches, searched ends as null and the record is built with
        // null in that slot rather than failing.
        Iterator<StateDefaults> iterator = StateDefaults.all.iterator();
        while (true) {

            if (!iterator.hasNext()) {

                searched = null;
                break;
            }

            searched = iterator.next();
            if (searched.key.equals(jobHandle.key)) {

                break;
            }
        }

        String str = jobHandle.providerId;
        String str2 = jobHandle.instanceId;
        return new SourceRecord(str, str2, searched, jobHandle.startMs, jobHandle.endMs, jobHandle.count, jobHandle.sortOrder, jobHandle.rank);
    }

    /**
     * Parses a base-10 unsigned 32-bit value held in an int whose bits are read as unsigned.
     * Returns null on empty input, a lone "+", any other leading character ordered below '0', any
     * non-digit, or a value above 4294967295. A leading '-' is rejected because it sorts below '0'
     * and is not '+'.
     */
    public static final UInt parseUInt(String str) {

        Assertions.checkRadix(10);
        int length = str.length();
        if (length == 0) {

            return null;
        }

        int result = 0;
        char charAt = str.charAt(0);
        int i;
        // A first character below '0' is accepted only as '+' with at least one digit after it, so
        // parsing then starts at index 1. Characters above '0' that are not digits are left for
        // Character.digit to reject in the loop.
        if (Intrinsics.compare(charAt, 48) < 0) {

            i = 1;
            if (length == 1 || charAt != '+') {

                return null;
            }
        } else {
            i = 0;
        }

        // Values are compared as unsigned by flipping the sign bit.
        int limit = 119304647;
        // The limit starts below the exact bound, so most inputs never trigger the division below.
        // It is replaced only when the running value first passes it.
        for (; i < length; i++) {

            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {

                return null;
            }

            int flipped = result ^ 0x80000000;
            // When the running value passes the current limit, the limit is replaced once by
            // 4294967295 / 10 = 429496729. If it had already been replaced, or the value still
            // exceeds the new limit, multiplying by 10 would overflow, so the method returns null.
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {

                if (limit != 119304647) {

                    return null;
                }

                limit = (int) ((-1 & 0xffffffffL) / (10 & 0xffffffffL));
                if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {

                    return null;
                }
            }

            // The multiply-then-add can still wrap when the value is exactly 429496729. For
            // "4294967296", scaled is 4294967290 and adding 6 wraps to 0, which is below scaled as
            // unsigned, so the result is null. With a final digit of 5 it yields 4294967295.
            int scaled = result * 10;
            result = scaled + digit;
            if (Integer.compare(result ^ 0x80000000, scaled ^ 0x80000000) < 0) {

                return null;
            }
        }

        return new UInt(result);
    }

    /**
     * Same scheme as parseUInt for an unsigned 64-bit value. It returns a ULong, or null on empty
     * input, a bad sign, a non-digit, or a value above the unsigned 64-bit maximum. The exact
     * per-radix limit is computed only once the running value passes the initial constant.
     */
    public static final ULong parseULong(String str) {

        Intrinsics.A(str, "<this>");
        Assertions.checkRadix(10);
        int length = str.length();
        if (length != 0) {

            char charAt = str.charAt(0);
            int compared = Intrinsics.compare(charAt, 48);
            int roundUp = 1;
            int i;
            // A leading character below '0' must be '+' followed by more text. Anything else,
            // including '-', ends in null.
            if (compared < 0) {

                if (length == 1 || charAt != '+') {

                    return null;
                }
                i = 1;
            } else {
                i = 0;
            }

            long radix = 10;
            long result = 0L;
            long limit = 512409557603043100L;
            while (true) {

                if (i >= length) {

                    return new ULong(result);
                }

                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {

                    break;
                }

                long flipped = result ^ 0x8000000000000000L;
                if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {

                    if (limit != 512409557603043100L) {

                        break;
                    }

                    // The limit becomes the unsigned maximum divided by the radix.
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                            limit = 0L;
                        } else {
                            limit = 1L;
                        }
                    } else {
                        // With radix 10, quotient = (Long.MAX_VALUE / 10) << 1 =
                        // 1844674407370955160. The unsigned remainder 18446744073709551615 -
                        // 18446744073709551600 = 15 is not below 10, so roundUp stays 1 and the
                        // limit becomes 1844674407370955161, the unsigned maximum divided by 10.
                        long quotient = Long.MAX_VALUE / radix << 1;
                        if ((-1L - quotient * radix ^ 0x8000000000000000L) < (radix ^ 0x8000000000000000L)) {
                            roundUp = 0;
                        }
                        limit = quotient + roundUp;
                    }

                    if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {

                        break;
                    }
                }

                long scaled = result * radix;
                // The digit is widened without sign. A sum that ends below scaled, compared as
                // unsigned, means the addition wrapped past the 64-bit maximum, so the loop breaks
                // and the method returns null.
                result = (digit & 0xffffffffL) + scaled;
                if (Long.compare(result ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {

                    break;
                }

                i++;
                // roundUp is restored to its starting value each pass. After the limit has been
                // replaced, a second overflow of it breaks out through the check above rather than
                // recomputing.
                roundUp = 1;
            }
        }

        // Every failure inside the loop breaks out to here, and so does empty input. The only
        // success path returns from inside the loop once every character has been consumed.
        return null;
    }

    /**
     * Computes a rectangle from FlowUtil.rectOf and maps its top-left and bottom-right corners
     * through layoutScope.packOffset. The mapped corners become the left, top, right and bottom of
     * the result.
     */
    public static final Rect2 toBounds(LayoutScope layoutScope) {

        Rect2 rectOf = FlowUtil.rectOf(layoutScope, true);
        long packOffset = layoutScope.packOffset(rectOf.packedTopLeft());

        // Packs right into the high 32 bits and bottom into the low 32 bits as raw float bits. The
        // unpacking below reads both packOffset results with the same layout: x in the high word,
        // y in the low word.
        long packOffset2 = layoutScope.packOffset((((long) Float.floatToRawIntBits(rectOf.right)) << 32) | (((long) Float.floatToRawIntBits(rectOf.bottom)) & 4294967295L));
        return new Rect2(Float.intBitsToFloat((int) (packOffset >> 32)), Float.intBitsToFloat((int) (4294967295L & packOffset)), Float.intBitsToFloat((int) (packOffset2 >> 32)), Float.intBitsToFloat((int) (packOffset2 & 4294967295L)));
    }

    /**
     * Composable wrapper that hands obj and a lambda rendering itemProvider2.itemContent(i, obj)
     * to resultCallback4.onResult. The callback decides where and whether the item content is
     * drawn.
     */
    public static final void ShowContent(ItemProvider2 itemProvider2, ResultCallback4 resultCallback4, int i, Object obj, Xy composer, int i2) {

        int i3;

        composer.d0(1439843069);
        // Each of the four parameters has its own bit field in i2. A field the caller left at zero
        // is filled here from the composer call on that argument, so the combined mask in i3
        // carries one state per parameter.
        if ((i2 & 6) == 0) {

            i3 = (composer.f(itemProvider2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }

        if ((i2 & 48) == 0) {

            i3 |= true != composer.f(resultCallback4) ? 16 : 32;
        }

        if ((i2 & 384) == 0) {

            i3 |= true != composer.d(i) ? 128 : 256;
        }

        if ((i2 & 3072) == 0) {

            i3 |= composer.f(obj) ? 2048 : 1024;
        }

        if (composer.S(i3 & 1, (i3 & 1171) != 1170)) {

            // The item lambda captures i and obj from this call. A later recomposition with
            // different arguments builds a new lambda rather than mutating this one.
            resultCallback4.onResult(obj, ComposableLambdas.composableLambda(980966366, (kotlin.jvm.functions.Function2<Object, Object, Object>) (itemComposer, ignored) -> { itemProvider2.itemContent(i, obj, (Xy) itemComposer, 0); return Unit.INSTANCE; }, composer), composer, 48);
        } else {
            composer.V();
        }

        W01 t = composer.t();
        if (t != null) {

            // The restart lambda re-invokes ShowContent with the same arguments and i2 with its
            // lowest bit set, passed through ComposerUtils.changedFlags.
            t.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> { ShowContent(itemProvider2, resultCallback4, i, obj, (Xy) restartComposer, ComposerUtils.changedFlags(i2 | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Delegates to AppUtils.emptyState and adds nothing of its own.
     */
    public static kotlinx.coroutines.CompletableJob emptyState() {

        return AppUtils.emptyState();
    }

    /**
     * Screen that picks what to show from the view model's start destination. It shows loading, a
     * consent prompt, a licence screen, an exit handler, library build progress or its error
     * dialog, a load failure dialog, or finally the caller's content. The view model parameter may
     * be replaced by one resolved from the current ViewModelStoreOwner.
     */
    public static final void LibraryBuildScreen(Function0 onExitApp, Dx content, LibrarySyncViewModel librarySyncViewModel, Function0 onBack, Xy composer, int i) {

        LibrarySyncViewModel librarySyncViewModel2;

        Intrinsics.A(onExitApp, "onExitApp");
        composer.d0(730063137);

        int i2;
        if ((i & 6) == 0) {

            i2 = (composer.h(onExitApp) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {

            i2 |= composer.h(content) ? 32 : 16;
        }

        if ((i & 384) == 0) {

            // The view model's bit field is set to 128 regardless of the argument when the caller
            // left it unset. That field is cleared again below once the view model has been
            // settled.
            i2 |= 128;
        }

        if ((i & 3072) == 0) {

            i2 |= composer.h(onBack) ? 2048 : 1024;
        }

        if ((i2 & 1171) == 1170 && composer.E()) {

            composer.V();
            librarySyncViewModel2 = librarySyncViewModel;
        } else {

            composer.X();
            EmptyMarker2 emptyMarker2 = ComposerCompanion.empty;

            int i3;
            // On this branch the view model comes from the current ViewModelStoreOwner, not from
            // the parameter. If no owner is provided, the screen fails immediately with
            // IllegalStateException.
            if ((i & 1) == 0 || composer.B()) {

                composer.c0(1890788296);

                ScopeProvider currentDefaultSize = ViewModelOwnerView.current(composer);
                if (currentDefaultSize == null) {

                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                h12 rememberViewModelStore = Bd0.rememberViewModelStore(currentDefaultSize, composer);
                composer.c0(1729797275);

                // Owners that are ResourceProviders supply their secondary creation extras. Any
                // other owner gets EmptyExtras.instance.
                CreationExtras secondary = currentDefaultSize instanceof ResourceProvider ? ((ResourceProvider) currentDefaultSize).getSecondary() : EmptyExtras.instance;
                androidx.lifecycle.ViewModel viewModel = GeneralUtilsKt.getViewModel(LibrarySyncViewModel.class, currentDefaultSize, rememberViewModelStore, secondary, composer);

                composer.p(false);
                composer.p(false);

                librarySyncViewModel2 = (LibrarySyncViewModel) viewModel;

                // Masking with -897 clears bits 7 to 9, the view model's field. The later flag
                // arithmetic then treats the view model as settled.
                i3 = i2 & -897;
            } else {

                composer.V();
                i3 = i2 & -897;
                librarySyncViewModel2 = librarySyncViewModel;
            }

            composer.q();

            StateAccess observeState = ModifierBuilder.observeState(librarySyncViewModel2.getUiState(), composer, 0);
            // Branches on the ordinal of the observed start destination, ordinals 0 through 6. Any
            // other ordinal throws through HashUtils.illegalBranch.
            switch (((StartDestination) observeState.getValue()).ordinal()) {
                case 0:
                    composer.b0(-1054598956);
                    SplashComposables.LibraryLoading(null, null, false, composer, 48, 5);
                    composer.p(false);
                    break;
                case 1:
                    composer.b0(-1054596418);
                    composer.b0(-1054595419);

                    boolean h = composer.h(librarySyncViewModel2);
                    Object P = composer.P();

                    // A new acceptLegal method reference is made only when
                    // composer.h(librarySyncViewModel2) is true or the slot holds the empty
                    // marker. Otherwise the object read from the slot is reused.
                    if (h || P == emptyMarker2) {

                        P = new ViewModelMethodReference(0, librarySyncViewModel2, LibrarySyncViewModel.class, "acceptLegal", "acceptLegal()V", 0, 14);
                        composer.m0(P);
                    }

                    composer.p(false);

                    // Shifting by three moves onExitApp's flag bits into the slot of
                    // ConsentPrompt's second parameter. The mask 112 keeps only that field.
                    AppHelpers3.ConsentPrompt((U20) ((i30) P), (U20) onExitApp, composer, (i3 << 3) & 112);

                    composer.p(false);
                    break;
                case 2:
                    composer.b0(-1054592443);

                    // onExitApp's and onBack's flag fields pass through at their positions, while
                    // 48 fills the field of the null second argument.
                    LicenceScreen.render(onExitApp, null, onBack, composer, (i3 & 14) | 48 | (i3 & 7168));

                    composer.p(false);
                    break;
                case 3:
                    composer.b0(-1054587303);
                    PlexLinkContent.ExitAppHandler(onExitApp, null, composer, i3 & 14);
                    composer.p(false);
                    break;
                case 4:
                    composer.b0(1667639609);
                    StateAccess observeState2 = ModifierBuilder.observeState(librarySyncViewModel2.buildStage, composer, 0);
                    // A non-null build stage shows BuildErrorDialog with the stage and the warning
                    // count. The dismissLibraryBuild reference is cached in the slot the same way
                    // as acceptLegal.
                    if (((BuildStage) observeState2.getValue()) != null) {
                        composer.b0(1667738995);

                        StateAccess observeState3 = ModifierBuilder.observeState(librarySyncViewModel2.warningCount, composer, 0);
                        BuildStage buildStage = (BuildStage) observeState2.getValue();
                        Integer num = (Integer) observeState3.getValue();

                        composer.b0(-1054566739);
                        boolean h2 = composer.h(librarySyncViewModel2);
                        Object P2 = composer.P();

                        if (h2 || P2 == emptyMarker2) {

                            P2 = new ViewModelMethodReference(0, librarySyncViewModel2, LibrarySyncViewModel.class, "dismissLibraryBuild", "dismissLibraryBuild()V", 0, 15);
                            composer.m0(P2);
                        }

                        composer.p(false);
                        Assertions.BuildErrorDialog(buildStage, num, (Function0) ((i30) P2), composer, 0);

                        composer.p(false);
                    } else {
                        composer.b0(1668246651);
                        composer.b0(-1054557839);

                        Object P3 = composer.P();

                        if (P3 == emptyMarker2) {

                            P3 = new Function0() { @Override public Object invoke() { return Unit.INSTANCE; } };
                            composer.m0(P3);
                        }

                        composer.p(false);
                        CoroutineLauncher.launchedEffect(false, (Function0) P3, composer, 48, 1);

                        BuildStage buildStage2 = (BuildStage) observeState2.getValue();

                        // Maps the stage through BuildStageMappings.stepIndex. A null stage gives
                        // -1 and keeps the default text; steps 1, 2 and 3 pick the connecting,
                        // building and finalising texts. Any other index throws IllegalState.
                        int i12 = buildStage2 == null ? -1 : BuildStageMappings.stepIndex[buildStage2.ordinal()];

                        String str = "Setting up your library\u2026";

                        if (i12 != -1) {

                            if (i12 != 1) {
                                if (i12 != 2) {
                                    if (i12 != 3) {

                                        throw new IllegalState(0);
                                    }

                                    str = "Finalising your library\u2026";
                                } else {

                                    str = "Building your library\u2026";
                                }
                            } else {

                                str = "Connecting to your source\u2026";
                            }
                        }

                        SplashComposables.LibraryLoading(null, str, false, composer, 0, 5);

                        composer.p(false);
                    }

                    composer.p(false);
                    break;
                case 5:
                    composer.b0(1668628230);
                    composer.b0(-1054544559);

                    Object P4 = composer.P();
                    if (P4 == emptyMarker2) {

                        P4 = new Function0() { @Override public Object invoke() { return Unit.INSTANCE; } };
                        composer.m0(P4);
                    }

                    composer.p(false);

                    CoroutineLauncher.launchedEffect(false, (Function0) P4, composer, 48, 1);
                    StateAccess observeState4 = ModifierBuilder.observeState(librarySyncViewModel2.isBuilding, composer, 0);

                    boolean booleanValue = ((Boolean) observeState4.getValue()).booleanValue();

                    // isBuilding selects between texts about a single source that could not be
                    // added and texts about the library as a whole failing to load. The same
                    // boolean is also passed to the dialog itself.
                    String str2 = booleanValue ? "Couldn't add this source" : "Couldn't set up your library";
                    String str3 = booleanValue ? "Check it in Sources, or remove it and add it again." : "We couldn't load this source. Check your connection and try again.";

                    composer.b0(-1054525845);
                    boolean h3 = composer.h(librarySyncViewModel2);
                    Object P5 = composer.P();

                    if (h3 || P5 == emptyMarker2) {

                        // retryLibraryBuild and manageSources references are cached independently,
                        // each rebuilt under the same condition as the other cached references.
                        P5 = new ViewModelMethodReference(0, librarySyncViewModel2, LibrarySyncViewModel.class, "retryLibraryBuild", "retryLibraryBuild()V", 0, 16);
                        composer.m0(P5);
                    }

                    composer.p(false);
                    Function0 retry = (Function0) ((i30) P5);

                    composer.b0(-1054523801);
                    boolean h4 = composer.h(librarySyncViewModel2);
                    Object P6 = composer.P();

                    if (h4 || P6 == emptyMarker2) {

                        P6 = new ViewModelMethodReference(0, librarySyncViewModel2, LibrarySyncViewModel.class, "manageSources", "manageSources()V", 0, 17);
                        composer.m0(P6);
                    }

                    composer.p(false);

                    CompatClassLoader.ErrorDialog(str2, str3, retry, (Function0) ((i30) P6), (Boolean) observeState4.getValue(), composer, 0, 0);
                    composer.p(false);
                    break;
                case 6:
                    composer.b0(-1054519850);
                    // Shifting right by three moves content's flag field from bits 4–5 down to
                    // bits 1–2, the first-parameter slot of content.g.
                    content.g(composer, (i3 >> 3) & 14);
                    composer.p(false);
                    break;
                default:
                    throw HashUtils.illegalBranch(-1054598243, composer, false);
            }
        }

        W01 t = composer.t();
        if (t != null) {

            // Captures the view model actually used, so a restarted call passes the resolved
            // instance rather than the original argument.
            final LibrarySyncViewModel restartViewModel = librarySyncViewModel2;
            t.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> { LibraryBuildScreen(onExitApp, content, restartViewModel, onBack, (Xy) restartComposer, ComposerUtils.changedFlags(i | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Feeds one pointer event into the x and y velocity histories held in vectorizedFlingHolder.
     * Each sample position is adjusted by the offset j through Duration2.adjust. lastTime always
     * ends at the event's time.
     */
    public static final void updateVelocityTracker(BoxedValue vectorizedFlingHolder, WrappedResponse wrappedResponse, long j) {

        VelocityHistory velocityHistory = (VelocityHistory) vectorizedFlingHolder.value;

        VelocitySample velocitySample = (VelocitySample) velocityHistory.xHistory;
        VelocitySample velocitySample2 = (VelocitySample) velocityHistory.yHistory;

        // An event for which isVisibleIdle is true starts a fresh gesture: both sample buffers are
        // nulled and emptied before anything is added.
        if (WrappedResponse.isVisibleIdle(wrappedResponse)) {

            ListUtils.fillNull(velocitySample.entries, null);
            velocitySample.size = 0;

            ListUtils.fillNull(velocitySample2.entries, null);
            velocitySample2.size = 0;

            velocityHistory.lastTime = 0;
        }

        long j2 = wrappedResponse.timeMs;
        // Events that are not rejected contribute their historical samples in list order and then
        // the latest position at the event time. A null sample list is treated as empty.
        if (!WrappedResponse.isRejected(wrappedResponse)) {

            List list = wrappedResponse.samples;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            int size = list.size();
            for (int i = 0; i < size; i++) {

                PositionSample positionSample = (PositionSample) list.get(i);
                velocityHistory.addSample(positionSample.time, Duration2.adjust(positionSample.position, j));
            }

            velocityHistory.addSample(j2, Duration2.adjust(wrappedResponse.latestPosition, j));
        }

        // A rejected event clears the history only after a gap above 40 since the last event. With
        // lastTime 100, a rejected event at 150 clears it (gap 50), while one at 130 keeps it (gap
        // 30).
        if (WrappedResponse.isRejected(wrappedResponse) && j2 - velocityHistory.lastTime > 40) {

            ListUtils.fillNull(velocitySample.entries, null);
            velocitySample.size = 0;

            ListUtils.fillNull(velocitySample2.entries, null);
            velocitySample2.size = 0;

            velocityHistory.lastTime = 0;
        }

        // Set after any reset, so the gap test for the next event measures from this event even
        // when the history was just cleared.
        velocityHistory.lastTime = j2;
    }

    // Builds a 'pssh' atom; key ids make it version 1.
    public static byte[] buildPsshBox(UUID uuid, UUID[] uuidArr, byte[] bArr) {

        // Size is 32 header bytes plus data, plus a 4-byte count and 16 bytes per key id. Two key
        // ids and 10 data bytes give 32 + 36 + 10 = 78.
        int length = bArr != null ? bArr.length : 0;

        int i = length + 32;
        if (uuidArr != null) {
            i += uuidArr.length * 16 + 4;
        }

        ByteBuffer allocate = ByteBuffer.allocate(i);

        // Layout: total size, type constant, version and flags word, 16-byte system id, optional
        // key id count and ids, data length, data. This matches the order parsePsshBox reads.
        allocate.putInt(i);
        allocate.putInt(1886614376);

        // The version sits in the top byte of the word with flags zero. It is 1 whenever a key id
        // array is passed, even an empty one, and 0 otherwise.
        allocate.putInt((uuidArr != null ? 1 : 0) << 24);
        allocate.putLong(uuid.getMostSignificantBits());
        allocate.putLong(uuid.getLeastSignificantBits());

        if (uuidArr != null) {

            allocate.putInt(uuidArr.length);
            for (UUID uuid2 : uuidArr) {

                allocate.putLong(uuid2.getMostSignificantBits());
                allocate.putLong(uuid2.getLeastSignificantBits());
            }
        }

        // Null and empty data are written the same way, as a zero length with no payload.
        if (bArr == null || bArr.length == 0) {
            allocate.putInt(0);
        } else {

            allocate.putInt(bArr.length);
            allocate.put(bArr);
        }

        return allocate.array();
    }

    /**
     * Rejects zero and negatives, so a parallelism level of 1 is the smallest accepted.
     */
    public static final void requirePositiveParallelism(int i) {

        if (i < 1) {

            String m = StringUtils.concat("Expected positive parallelism level, but got ", i);
            throw new IllegalArgumentException(m.toString());
        }
    }

    /**
     * Requires an exact key match. The year is checked only when both sides have one, so
     * confirmedYear 2010 against a null year matches, while 2010 against 2011 does not.
     */
    public static final boolean matchesTitleKey(TitleIdentityEntity titleIdentityEntity, String titleKey, Integer num) {

        Intrinsics.A(titleKey, "titleKey");

        if (!Intrinsics.areEqual(titleIdentityEntity.confirmedTitleKey, titleKey)) {
            return false;
        }

        Integer num2 = titleIdentityEntity.confirmedYear;
        return num2 == null || num == null || num2.equals(num);
    }

    /**
     * Decodes percent escapes and '+' as UTF-8. If decoding throws, as it does on a malformed
     * escape, the input is returned unchanged instead of failing.
     */
    public static String urlDecode(String str) {

        Object failureOf;

        try {
            failureOf = URLDecoder.decode(str, "UTF-8");
        } catch (Throwable th) {
            failureOf = ResultKt.createFailure(th);
        }

        return (String) (failureOf instanceof kotlin.Result.Failure ? str : failureOf);
    }

    public static XtreamCredentials parseXtreamCredentials(String str) {

        String obj = StringsKt.trim(str).toString();
        if (StringsKt.isBlank(obj)) {

            return null;
        }

        Object failureOf;
        try {
            failureOf = new URI(obj);
        } catch (Throwable th) {
            failureOf = ResultKt.createFailure(th);
        }

        URI uri = (URI) (failureOf instanceof kotlin.Result.Failure ? null : failureOf);
        if (uri == null) {

            return null;
        }

        String scheme = uri.getScheme();
        if (scheme != null) {

            String lowerCase = scheme.toLowerCase(Locale.ROOT);
            Intrinsics.z(lowerCase, "toLowerCase(...)");

            // The scheme is compared and later written in lower case, so "HTTPS" is accepted and
            // produces a base starting with "https".
            if (!lowerCase.equals("http") && !lowerCase.equals("https")) {

                return null;
            }

            String host = uri.getHost();
            if (host != null) {

                if (StringsKt.isBlank(host)) {
                    host = null;
                }

                if (host != null) {

                    String rawPath = uri.getRawPath();
                    if (rawPath == null) {

                        return null;
                    }

                    // Either check passing accepts the path; a path failing both ends in null.
                    if (!NumberParser.startsWithIgnoreCase(rawPath, "/get.php", true) && !rawPath.equalsIgnoreCase("/get.php")) {

                        return null;
                    }

                    String rawQuery = uri.getRawQuery();
                    if (rawQuery != null) {

                        if (StringsKt.isBlank(rawQuery)) {
                            rawQuery = null;
                        }

                        if (rawQuery != null) {

                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            // Splits the raw query on '&' and skips empty pieces. Keys and values
                            // are decoded separately, and a piece without '=' becomes a key with
                            // an empty value.
                            for (String str2 : (List<String>) StringsKt.z0(rawQuery, new char[]{'&'}, 0, 6)) {

                                if (str2.length() != 0) {

                                    int indexOfChar = StringsKt.j0(str2, '=', 0, false, 6);
                                    String urlDecode = indexOfChar < 0 ? urlDecode(str2) : urlDecode(str2.substring(0, indexOfChar));

                                    String urlDecode2 = indexOfChar < 0 ? "" : urlDecode(str2.substring(indexOfChar + 1));
                                    // The first occurrence of a key wins, so
                                    // "username=a&username=b" yields "a".
                                    if (!linkedHashMap.containsKey(urlDecode)) {
                                        linkedHashMap.put(urlDecode, urlDecode2);
                                    }
                                }
                            }

                            String str3 = (String) linkedHashMap.get("username");
                            if (str3 != null) {

                                if (StringsKt.isBlank(str3)) {
                                    str3 = null;
                                }

                                if (str3 != null) {
                                    String str4 = (String) linkedHashMap.get("password");
                                    if (str4 != null) {

                                        String str5 = StringsKt.isBlank(str4) ? null : str4;
                                        if (str5 != null) {

                                            StringBuilder sb = new StringBuilder();
                                            sb.append(lowerCase);
                                            sb.append("://");
                                            sb.append(host);
                                            if (uri.getPort() != -1) {
                                                sb.append(':');
                                                sb.append(uri.getPort());
                                            }

                                            // type and output are passed as found and are null
                                            // when absent.
                                            return new XtreamCredentials(sb.toString(), str3, str5, (String) linkedHashMap.get("type"), (String) linkedHashMap.get("output"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Sums element-wise products over the length of the first array. The second array must be at
     * least as long, or indexing fails.
     */
    public static final float dot(float[] fArr, float[] fArr2) {

        int length = fArr.length;

        float sum = 0.0f;

        for (int i = 0; i < length; i++) {
            sum += fArr[i] * fArr2[i];
        }

        return sum;
    }

    /**
     * Probes H.264 decoders and returns a level. It returns 2 if the first decoder reporting
     * performance points has one covering the default point, 1 if it has none that does, and 0
     * when no decoder reports any, the format has no config, or ResourceException is thrown.
     */
    public static int probeDecoderLevel(boolean z) {

        try {
            AudioFormatBuilder audioFormatBuilder = new AudioFormatBuilder();

            audioFormatBuilder.mimeType = HC0.o("video/avc");
            AudioFormat3 audioFormat3 = new AudioFormat3(audioFormatBuilder);

            if (audioFormat3.config != null) {

                B21 decoders = DecoderSelector.getDecoders(DecoderSelectors.DEFAULT, audioFormat3, z, false);
                // Decoders without a codec, without video capabilities, or with an empty
                // performance point list are skipped. The first one that has points decides the
                // result, and later decoders are not examined.
                for (int i = 0; i < decoders.o; i++) {

                    if (((DecoderInfo) decoders.get(i)).codec != null && ((DecoderInfo) decoders.get(i)).codec.getVideoCapabilities() != null) {

                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((DecoderInfo) decoders.get(i)).codec.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {

                            RenderNodeFactory.noOp();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint = RenderNodeFactory.defaultPerformancePoint();

                            for (int i3 = 0; i3 < supportedPerformancePoints.size(); i3++) {

                                if (supportedPerformancePoints.get(i3).covers(defaultPerformancePoint)) {

                                    return 2;
                                }
                            }

                            return 1;
                        }
                    }
                }
            }
        } catch (ResourceException unused) {
        }

        // Also reached when the decoder list is empty.
        return 0;
    }

    /**
     * Returns the Navigator name for a class, reading its NavigatorName annotation once and
     * caching it in NavigatorNames.cache. A missing annotation or an empty value throws
     * IllegalArgumentException and caches nothing.
     */
    public static String getNavigatorName(Class cls) {

        LinkedHashMap linkedHashMap = NavigatorNames.cache;
        String str = (String) linkedHashMap.get(cls);
        if (str == null) {

            NavigatorName navigatorName = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            if (navigatorName != null) {
                str = navigatorName.value();
            } else {
                str = null;
            }

            if (str == null || str.length() <= 0) {

                String m = "No @Navigator.Name annotation found for ".concat(cls.getSimpleName());
                throw new IllegalArgumentException(m.toString());
            }

            linkedHashMap.put(cls, str);
        }

        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Folds the high word into the low word with XOR, the same result as Long.hashCode.
     */
    public static int hashLong(long j) {

        return (int) (j ^ (j >>> 32));
    }

    /**
     * Tests whether the path in scratch touches a square of side 0.01 centred on (f, f2), for
     * example 9.995 to 10.005 by 19.995 to 20.005 for the point (10, 20). scratch2 and scratch3
     * are reusable working paths, created when null and reset before returning.
     */
    public static final boolean isRectOverlappingPath(PathScratch scratch, float f, float f2, PathScratch scratch2, PathScratch scratch3) {

        float f3 = 0.005f;

        float f4 = f - f3;
        float f5 = f2 - f3;
        float f6 = f + f3;
        float f7 = f3 + f2;

        if (scratch2 == null) {
            scratch2 = PathKt.createPath();
        }

        WindingOrder windingOrder = WindingOrder.CounterClockwise;

        // Only NaN coordinates reach this check, since the square's edges are derived from f and
        // f2.
        if (Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6) || Float.isNaN(f7)) {

            PathKt.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }

        // The bounds RectF is created lazily and then reused on later calls with the same scratch
        // path.
        if (scratch2.bounds == null) {

            RectF rectF = new RectF();
            scratch2.bounds = rectF;
        }

        RectF rectF2 = scratch2.bounds;
        Intrinsics.checkNotNull(rectF2);
        rectF2.set(f4, f5, f6, f7);

        RectF rectF3 = scratch2.bounds;
        Intrinsics.checkNotNull(rectF3);

        scratch2.path.addRect(rectF3, PathKt.toPathDirection(windingOrder));

        if (scratch3 == null) {
            scratch3 = PathKt.createPath();
        }

        // scratch3 receives the result of combining the input path with the small square. A
        // non-empty result means they overlap.
        scratch3.intersect(scratch, scratch2, 1);

        boolean isEmpty = scratch3.path.isEmpty();

        // Both working paths are reset so callers can pass them in again without stale geometry.
        scratch3.reset();
        scratch2.reset();

        return !isEmpty;
    }

    /**
     * Tests whether the position chosen by z lies inside the resolved layout's bounds, edges
     * included. It returns false when there is no scroller state or no layout is available yet.
     */
    public static final boolean isPositionInBounds(HitTestable hitTestable, boolean z) {

        boolean z2 = false;
        TextLayoutHolder scrollerState2 = hitTestable.scrollerState;
        if (scrollerState2 != null) {
            LayoutScope orScheduleResolveForAttached = scrollerState2.getOrScheduleResolveForAttached();
            if (orScheduleResolveForAttached != null) {

                Rect2 bounds = toBounds(orScheduleResolveForAttached);
                long packedPosition = hitTestable.packedPosition(z);
                float intBitsToFloat = Float.intBitsToFloat((int) (packedPosition >> 32));
                if (bounds.left <= intBitsToFloat && intBitsToFloat <= bounds.right) {

                    float intBitsToFloat2 = Float.intBitsToFloat((int) (packedPosition & 4294967295L));
                    if (bounds.top <= intBitsToFloat2 && intBitsToFloat2 <= bounds.bottom) {
                        z2 = true;
                    }
                }
            }
        }

        return z2;
    }

    /**
     * Tests whether (f, f2) lies inside or on the ellipse centred at (f3, f4) with x and y radii
     * packed high and low in j. For centre (0, 0), radii (2, 1) and point (1, 0.5), the sum is
     * 0.25 + 0.25 = 0.5, so the point is inside. A zero radius yields an infinite or NaN term, so
     * the result is false.
     */
    public static final boolean isInsideEllipse(float f, float f2, float f3, float f4, long j) {

        float f5 = f - f3;
        float f6 = f2 - f4;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));

        return ((f6 * f6) / (intBitsToFloat2 * intBitsToFloat2)) + ((f5 * f5) / (intBitsToFloat * intBitsToFloat)) <= 1.0f;
    }

    /**
     * Builds a mirror identity for a Plex config. A non-empty trimmed machine identifier is
     * preferred, and otherwise the normalised server URL is used. The result is unavailable when
     * both are blank or when building the identity throws.
     */
    public static final FetchResult toSourceConfig(PlexConfig config) {
        Intrinsics.A(config, "<this>");

        String str2 = config.serverUrl;

        boolean isBlankText = StringsKt.isBlank(str2);
        String str3 = config.machineIdentifier;

        // A blank URL alone is not enough to fail. With a usable machine identifier, the identity
        // is still built.
        if (isBlankText && (str3 == null || StringsKt.isBlank(str3))) {

            return new UnavailableFetchResult();
        }

        FetchResult result;
        try {
            String str;
            // An identifier of only spaces trims to empty and falls back to normalising the server
            // URL, which may then throw and yield the unavailable result.
            if (str3 != null) {
                str = StringsKt.trim(str3).toString();
                if (str != null) {

                    if (str.length() <= 0) {
                        str = null;
                    }

                    if (str == null) {
                        str = ComposeHelpers.normalizeUri(str2);
                    }
                } else {

                    str = ComposeHelpers.normalizeUri(str2);
                }
            } else {

                str = ComposeHelpers.normalizeUri(str2);
            }

            result = new ResolvedIdentity(StreamUtils.buildMirrorIdentity("plex", FlowUtil.wrapInList(str)));
        } catch (Exception unused) {

            // Any exception from normalising or building the identity is turned into an
            // unavailable result rather than propagated.
            result = new UnavailableFetchResult();
        }

        return result;
    }

    /**
     * Parses an HTTP/1.0, HTTP/1.1 or ICY status line into protocol, code and message. "HTTP/1.1
     * 200 OK" gives HTTP_1_1, 200 and "OK". "ICY 200 OK" keeps HTTP_1_0. Any malformed line throws
     * ProtocolException.
     */
    public static O9 parseStatusLine(String statusLine) {

        try {
            Intrinsics.A(statusLine, "statusLine");
            boolean isHttp = NumberParser.startsWith(statusLine, "HTTP/1.", false);
            Protocol protocol = Protocol.HTTP_1_0;

            int i;
            if (isHttp) {

                i = 9;
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {

                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                // The character after "HTTP/1." must be 0 or 1, and index 8 must be a space, so
                // the code always starts at index 9.
                int charAt = statusLine.charAt(7) - '0';
                if (charAt != 0) {

                    if (charAt != 1) {

                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }

                    protocol = Protocol.HTTP_1_1;
                }
            } else {

                if (!NumberParser.startsWith(statusLine, "ICY ", false)) {

                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                i = 4;
            }

            // The code is exactly three characters. Integer.parseInt turns non-numeric text there
            // into the same ProtocolException.
            int codeEnd = i + 3;
            if (statusLine.length() < codeEnd) {

                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }

            int parseInt;
            try {
                String substring = statusLine.substring(i, codeEnd);

                Intrinsics.z(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                parseInt = Integer.parseInt(substring);
            } catch (NumberFormatException unused) {

                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }

            String substring2;
            // When text follows the code, it must begin with a space, and the message is
            // everything after it. "HTTP/1.1 404" with nothing after the code gives an empty
            // message.
            if (statusLine.length() > codeEnd) {

                if (statusLine.charAt(codeEnd) != ' ') {

                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                substring2 = statusLine.substring(i + 4);

                Intrinsics.z(substring2, "this as java.lang.String).substring(startIndex)");
            } else {

                substring2 = "";
            }

            return new O9(protocol, parseInt, substring2, 17);
        } catch (Throwable thrown) {
            // Rethrows through a generic cast, so the checked ProtocolException propagates
            // unchanged without being declared or wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads an atom laid out as buildPsshBox writes it and returns a holder carrying the system
     * id. It returns null, after logging or reporting, when the buffer is under 32 bytes, the
     * advertised size differs from the buffer, the type constant differs, the version is above 1,
     * or the data length disagrees with the bytes left.
     */
    public static DecorViewHolder parsePsshBox(byte[] bArr) {

        BitReader bitReader = new BitReader(bArr);

        // 32 bytes is the size of the smallest atom buildPsshBox writes, with no key ids and no
        // data.
        if (bitReader.limit < 32) {
            return null;
        }

        bitReader.seek(0);
        int bytesLeft = bitReader.bytesLeft();

        int readInt = bitReader.readInt();
        // The size field must equal the whole buffer, so trailing bytes after the atom also cause
        // rejection.
        if (readInt != bytesLeft) {

            UiHelpers2.logWarning("Advertised atom size (" + readInt + ") does not match buffer size: " + bytesLeft);
            return null;
        }

        int readInt2 = bitReader.readInt();
        if (readInt2 != 1886614376) {

            HashUtils.reportWithValue(readInt2, "Atom type is not pssh: ");
            return null;
        }

        int versionOf = BoxVersion.versionOf(bitReader.readInt());
        if (versionOf > 1) {

            HashUtils.reportWithValue(versionOf, "Unsupported pssh version: ");
            return null;
        }

        UUID uuid = new UUID(bitReader.readLong(), bitReader.readLong());

        // Key ids are present only in version 1. Reading them moves the reader past them so the
        // data length read next lines up.
        if (versionOf == 1) {

            int readCount = bitReader.readCount();
            UUID[] uuidArr = new UUID[readCount];

            int i = 0;
            while (i < readCount) {

                uuidArr[i] = new UUID(bitReader.readLong(), bitReader.readLong());
                i++;
            }
        }

        int readCount2 = bitReader.readCount();
        int bytesLeft2 = bitReader.bytesLeft();

        // The data length must consume exactly the remaining bytes.
        if (readCount2 != bytesLeft2) {

            UiHelpers2.logWarning("Atom data size (" + readCount2 + ") does not match the bytes left: " + bytesLeft2);
            return null;
        }

        byte[] bArr2 = new byte[readCount2];
        bitReader.readBytes(bArr2, 0, readCount2);

        // Of the parsed fields, only the system id is stored on the returned holder.
        DecorViewHolder decorViewHolder = new DecorViewHolder();
        decorViewHolder.systemId = uuid;

        return decorViewHolder;
    }

    // Least-squares polynomial fit of degree at most two, solved by QR decomposition.
    public static final void fitPolynomial(float[] fArr, float[] fArr2, int i, float[] fArr3) {

        if (i == 0) {

            Sb0.a("At least one point must be provided");
        }

        // The degree is 2 when there are at least three points, and otherwise one less than the
        // point count. Two points fit a line and one point a constant.
        int i2 = 2;
        if (2 >= i) {
            i2 = i - 1;
        }

        int i3 = i2 + 1;

        float[][] fArr4 = new float[i3][];
        for (int i4 = 0; i4 < i3; i4++) {
            fArr4[i4] = new float[i];
        }

        // Builds the Vandermonde rows: row k holds each x raised to the power k, so row 0 is all
        // ones.
        for (int i5 = 0; i5 < i; i5++) {

            fArr4[0][i5] = 1.0f;
            for (int i6 = 1; i6 < i3; i6++) {

                fArr4[i6][i5] = fArr4[i6 - 1][i5] * fArr[i5];
            }
        }

        float[][] fArr7 = new float[i3][];
        for (int i7 = 0; i7 < i3; i7++) {
            fArr7[i7] = new float[i];
        }

        float[][] fArr8 = new float[i3][];
        for (int i8 = 0; i8 < i3; i8++) {
            fArr8[i8] = new float[i3];
        }

        // Modified Gram-Schmidt: each basis row is orthogonalised against the already normalised
        // earlier rows using the partly updated vector, then scaled to unit length to form Q.
        for (int i9 = 0; i9 < i3; i9++) {

            System.arraycopy(fArr4[i9], 0, fArr7[i9], 0, i);

            for (int i10 = 0; i10 < i9; i10++) {

                float[] fArr9 = fArr7[i10];
                float dot = dot(fArr7[i9], fArr9);

                for (int i11 = 0; i11 < i; i11++) {
                    fArr7[i9][i11] = fArr7[i9][i11] - (fArr9[i11] * dot);
                }
            }

            float sqrt = (float) Math.sqrt(dot(fArr7[i9], fArr7[i9]));
            // Clamping the norm keeps the division finite when the points make a basis row vanish,
            // for example repeated x values.
            if (sqrt < 1.0E-6f) {
                sqrt = 1.0E-6f;
            }

            float f2 = 1.0f / sqrt;
            for (int i12 = 0; i12 < i; i12++) {
                fArr7[i9][i12] = fArr7[i9][i12] * f2;
            }

            // The R entries are dot products of Q rows with the original rows, and entries below
            // the diagonal are set to zero, making R upper triangular.
            for (int i13 = 0; i13 < i3; i13++) {
                fArr8[i9][i13] = i13 < i9 ? 0.0f : dot(fArr7[i9], fArr4[i13]);
            }
        }

        // Back substitution solves R·c = Qᵀ·y from the highest power down, writing coefficients
        // into fArr3 as constant, linear, quadratic. For x = 0, 1, 2 and y = 1, 3, 5, the result
        // is 1, 2, 0. fArr3 needs at least degree + 1 entries.
        for (int i14 = i2; -1 < i14; i14--) {

            float value = dot(fArr7[i14], fArr2);
            if (i14 + 1 <= i2) {

                int i15 = i2;
                while (true) {

                    value -= fArr8[i14][i15] * fArr3[i15];
                    if (i15 == i14 + 1) {
                        break;
                    }
                    i15--;
                }
            }

            fArr3[i14] = value / fArr8[i14][i14];
        }
    }

    /**
     * Steps measureScope2 forward, running callback at each position for which shouldRun is true.
     * It stops when i lies strictly between the cursor and the limit, or when both the cursor and
     * i are zero. The stop test runs before each step, so an already satisfied target runs
     * nothing.
     */
    public static final void drainUntil(MeasureScope2 measureScope2, Modifier6 callback, int i) {

        while (true) {

            int i2 = measureScope2.cursor;
            if (i > i2 && i < measureScope2.limit || i2 == 0 && i == 0) {
                return;
            }

            measureScope2.advance();

            if (measureScope2.shouldRun(measureScope2.cursor)) {

                callback.run();
            }

            measureScope2.skip();
        }
    }

    /**
     * Resolves the file "datastore/<name>.preferences_pb" under the application context's files
     * directory. It uses the application context rather than the one passed, so every caller gets
     * the same location for a given name.
     */
    public static final File getDataStoreFile(Context context, String str) {

        Intrinsics.A(context, "<this>");

        String m = str.concat(".preferences_pb");
        Intrinsics.A(m, "fileName");

        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(m));
    }

    /**
     * Reads a 33-bit timestamp from a header at offset i. Every failed check returns the same
     * sentinel value. The header word needs bit 23 clear, bits 8 to 20 equal to i2, and bit 5 set.
     * It is followed by a byte of at least 7 with at least 7 bytes after it, and then a byte with
     * bit 4 set.
     */
    public static long readTimestamp(BitReader bitReader, int i, int i2) {

        bitReader.seek(i);

        if (bitReader.bytesLeft() < 5) {

            return -9223372036854775807L;
        }

        int readInt = bitReader.readInt();
        if ((8388608 & readInt) != 0) {

            return -9223372036854775807L;
        }

        if (((2096896 & readInt) >> 8) != i2) {

            return -9223372036854775807L;
        }

        if ((readInt & 32) == 0) {

            return -9223372036854775807L;
        }

        if (bitReader.readUnsignedByte() >= 7 && bitReader.bytesLeft() >= 7) {

            if ((bitReader.readUnsignedByte() & 16) != 16) {

                return -9223372036854775807L;
            }

            byte[] bArr = new byte[6];
            bitReader.readBytes(bArr, 0, 6);

            // Five bytes supply 8 + 8 + 8 + 8 + 1 bits. All five at 0xFF give 2^33 − 1. The sixth
            // byte read is not part of the value.
            return ((bArr[0] & 255L) << 25) | ((bArr[1] & 255L) << 17) | ((bArr[2] & 255L) << 9) | ((bArr[3] & 255L) << 1) | ((bArr[4] & 255L) >> 7);
        }

        return -9223372036854775807L;
    }

    /**
     * Returns an AppViewModel restored through AppViewModel.saver, or a new one built over an
     * empty map. The factory is cached in the composition slot. The view model owner is reassigned
     * from the composition local on every call, so it follows the current owner rather than the
     * saved state.
     */
    public static final AppViewModel rememberAppViewModel(Xy composer) {

        composer.b0(1967007413);

        Object P = composer.P();
        if (P == ComposerCompanion.empty) {

            P = new Function0() { @Override public Object invoke() { return new AppViewModel(new LinkedHashMap()); } };
            composer.m0(P);
        }

        AppViewModel appViewModel = (AppViewModel) ComposeHelpers.rememberSaveableWith(new Object[0], AppViewModel.saver, (Function0) P, composer, 384);
        appViewModel._viewModelOwner = (ViewModelOwner) composer.j(LocalViewModelOwner.local);

        composer.p(false);
        return appViewModel;
    }

    /**
     * Runs function2 through RepeatWhenStartedBlock inside a new coroutine scope. The INITIALIZED
     * state is rejected as a target. If the lifecycle is already DESTROYED, it returns Unit at
     * once without starting anything. A suspended scope returns the suspension marker so the
     * caller suspends in turn.
     */
    public static final Object repeatWhenStarted(ConnectionState3 connectionState3, LifecycleStage lifecycleState, Function2 function2, Or suspendLambda) {

        if (lifecycleState == LifecycleStage.INITIALIZED) {

            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        }

        Unit unit = Unit.INSTANCE;

        if (connectionState3.currentState == LifecycleStage.DESTROYED) {
            return unit;
        }

        Object coroutineScope = CoroutineUtils.coroutineScope(new RepeatWhenStartedBlock(connectionState3, lifecycleState, function2, null), suspendLambda);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : unit;
    }

    /**
     * Copies every listed field of the stored entity into a SourceInstance one to one, with no
     * defaults or validation.
     */
    public static final SourceInstance toSourceInstance(SourceEntity2 sourceEntity2) {

        Intrinsics.A(sourceEntity2, "<this>");

        return new SourceInstance(sourceEntity2.providerId, sourceEntity2.instanceId, sourceEntity2.displayName, sourceEntity2.configJson, sourceEntity2.liveEnabled, sourceEntity2.vodEnabled, sourceEntity2.sortOrder, sourceEntity2.matchingEnabled);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check. The RuntimeException return type
        // exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
