/*
 * Gathers Compose helpers, media-id grouping, programme-guide lookup, Opus header arithmetic and
 * small lookup tables, next to an abstract base for metadata decoders. The composables follow one
 * slot pattern: they compute change flags, read or create remembered values in a fixed order, and
 * build layout nodes through updateIfChanged, updateIfInserting and applyFlag. computeItemGroups
 * fills in item ids from learned data, then merges items with externalIds2 keys and a union-find
 * array that it walks with findRoot. decode checks the buffer layout before it hands the buffer to
 * the subclass's decodeBuffer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.core.domain.model.MediaItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply decodeBuffer, reset and close. decode is the only public entry that does the
 * buffer checks.
 */
public abstract class DecoderSupport implements MetadataDecoding {
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_E = 0;
    public static TextStyle3 primaryState;
    public static TextStyle3 secondaryState;

    /**
     * Unwraps a kotlin.Result value that is held as Object. A Failure has its stored exception
     * rethrown unchecked, and any other value passes through with no effect.
     */
    public static final void throwIfFailure(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            // sneakyThrow never returns. The leading throw only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(((kotlin.Result.Failure) value).exception);
        }
    }

    /**
     * Installs both the secondary and the primary provider values, then runs content inside them.
     * This is the fallback that ProvideAvailableLocals uses when neither value is already present
     * in the composition.
     */
    public static final void ProvideLocals(Modifier4 value, ComposableContent content, ComposerCore composer, int i) {
        composer.startGroup(790527681);
        int changedFlags;
        // Bits 1 and 2 of the flags record whether value changed (4) or stayed the same (2). The
        // parameter is only checked with composer.changed when the caller left those bits empty.
        if ((i & 6) == 0) {
            changedFlags = (composer.changed(value) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // The content parameter's flags sit three bits higher, so 32 means changed and 16 means
        // the same.
        if ((i & 48) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        // The second argument is false only when value is marked same (2), content is marked same
        // (16) and bit 0 is clear, which is why the mask is 19 and the compared value is 18.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            Object rememberedState = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            // Remembered slots are read positionally. This first slot holds the SnapshotState,
            // which is created once with a null value, and the callback slot below must always be
            // read after it.
            if (rememberedState == empty) {
                TaggedStrategy policy = TaggedStrategy.KIND_15;
                SnapshotState newState = new SnapshotState(null, policy);
                composer.updateRememberedValue(newState);
                rememberedState = newState;
            }
            ObservableState mutableState = (ObservableState) rememberedState;
            Object rememberedCallback = composer.rememberedValue();
            // The StateMutator wraps the state from the first slot, so both remembered objects
            // refer to the same state for the life of this group.
            if (rememberedCallback == empty) {
                rememberedCallback = new StateMutator(mutableState, 22);
                composer.updateRememberedValue(rememberedCallback);
            }
            StateCallback callback = (StateCallback) rememberedCallback;
            WindowOptions options = WindowDefaults.defaultOptions;
            FlowSlot flowSlot = FlowSlots.rememberFlowSlot(MediaUtils.secondaryLimiter, composer, 6);
            // The scope is built from the remembered callback. The flow slot comes from
            // MediaUtils.secondaryLimiter.
            RememberedScope scope = ModifierBuilder.rememberScope(callback, composer, 2);
            // The scope goes to secondaryProvider and the flow slot goes to primaryProvider. The
            // wrapped ComposableEffect receives value, the state, content, the flow slot and the
            // callback.
            FlowUtil.CompositionLocalProvider(new ProvidedValue[]{DefaultCaches.secondaryProvider.provides(scope), DefaultCaches.primaryProvider.provides(flowSlot)}, ComposableLambdas.composableLambda(1070596993, new ComposableEffect(value, mutableState, content, flowSlot, callback), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block captures the same value, content and original
        // flags i.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeRestartLambda(value, content, i, 4);
        }
    }

    /**
     * Chooses among four branches by which of the two provider locals already have a non-null
     * value. Each branch installs only the missing ones before it shows content.
     */
    public static final void ProvideAvailableLocals(Modifier4 value, ComposableContent content, ComposerCore composer, int i) {
        composer.startGroup(155925518);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composer.changed(value) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            int primaryAvail1;
            // composer.consume returns the current value of the local, so a non-null result means
            // an enclosing caller already provided it.
            if (composer.consume(DefaultCaches.primaryProvider) != null) {
                primaryAvail1 = 1;
            } else {
                primaryAvail1 = 0;
            }
            int secAvail1;
            if (composer.consume(DefaultCaches.secondaryProvider) != null) {
                secAvail1 = 1;
            } else {
                secAvail1 = 0;
            }
            // Both locals are present, so nothing needs providing. The content is placed directly
            // in a centred column node built from value.
            if (primaryAvail1 != 0 && secAvail1 != 0) {
                // Each branch opens a replaceable group with its own key, so switching branches
                // between compositions does not reuse another branch's slots.
                composer.startReplaceableGroup(-1977187922);
                AlignmentSpec alignmentSpec = AlignmentFactory.alignmentFor(StreamMediaUtils.CENTER, true);
                long keyHash = composer.compoundKeyHash;
                // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
                // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                StateMap compositionLocalScope = composer.currentCompositionLocalScope();
                Modifier4 materializedModifier = ModifierMaterializer.materialize(composer, value);
                LayoutNodeFactory.companion.getClass();
                NodeConstructor constructor = ColumnLayout.CONSTRUCTOR;
                // A node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters below push only changed values.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                updateIfChanged(composer, ColumnLayout.SETALIGNMENTSPEC, alignmentSpec);
                updateIfChanged(composer, ColumnLayout.SETCOMPOSITIONLOCALS, compositionLocalScope);
                // The composite key hash is set only on insertion, because updateIfInserting
                // ignores later passes.
                updateIfInserting(composer, compoundKeyHash, ColumnLayout.SETCOMPOSITEKEYHASH);
                applyFlag(composer, ColumnLayout.SETLAYOUTFLAG);
                updateIfChanged(composer, ColumnLayout.SETMODIFIER, materializedModifier);
                // The content's flag bits are shifted from bits 3 to 5 down to bits 0 to 2, and
                // mask 14 keeps bits 1 to 3 for content's own call.
                content.invoke(composer, changedFlags >> 3 & 14);
                composer.endGroupBool(true);
                composer.endGroupBool(false);
            } else if (primaryAvail1 != 0) {
                composer.startReplaceableGroup(-1976997706);
                // Only primary is present, so the call is delegated with mask 126, which keeps
                // both parameters' change bits and drops bit 0.
                ModifierBuilder.ProvideWithPrimary(value, content, composer, changedFlags & 126);
                composer.endGroupBool(false);
            } else if (secAvail1 != 0) {
                composer.startReplaceableGroup(-1976846922);
                WindowDefaults.ProvideWithSecondary(value, content, composer, changedFlags & 126);
                composer.endGroupBool(false);
            } else {
                composer.startReplaceableGroup(-1976716505);
                // Neither local is present, so ProvideLocals creates and provides both.
                ProvideLocals(value, content, composer, changedFlags & 126);
                composer.endGroupBool(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeRestartLambda(value, content, i, 3);
        }
    }

    /**
     * Finds the first node in the layout node's modifier chain that is a ModifierLocalConsumer. It
     * searches nodes whose kindSet has bit value 8, including their delegates, and wraps that
     * node's coordinator in a ModifierLocalProvider.
     */
    public static final ModifierLocalProvider findModifierLocalRoot(AutofillParams layoutNode, boolean z) {
        ModifierNodeState specificNode = layoutNode.nodeChain.head;
        // aggregateMask on the head covers the whole chain, so a zero here skips the search and
        // leaves found null.
        int aggregate = specificNode.aggregateMask & 8;
        ModifierNodeState found = null;
        if (aggregate != 0) {
            // Walks the chain forward through child. The labelled break leaves both loops as soon
            // as a consumer is found.
            search: for (; specificNode != null; specificNode = specificNode.child) {
                if ((specificNode.kindSet & 8) != 0) {
                    ModifierNodeState current = specificNode;
                    GraphicsContext stack = null;
                    while (current != null) {
                        if (current instanceof ModifierLocalConsumer) {
                            found = current;
                            break search;
                        }
                        // An AggregateNode is not itself a consumer, but its delegate children are
                        // searched depth-first, limited to children whose kindSet has bit value 8.
                        if ((current.kindSet & 8) != 0 && current instanceof AggregateNode) {
                            ModifierNodeState childNode = ((AggregateNode) current).childHead;
                            int matches = 0;
                            for (; childNode != null; childNode = childNode.child) {
                                if ((childNode.kindSet & 8) != 0) {
                                    // The first matching child becomes the next node directly.
                                    // Once a second match appears, the held child and each later
                                    // match are pushed, so all of them are visited.
                                    if (++matches == 1) {
                                        current = childNode;
                                    } else {
                                        // The stack is allocated with room for 16 nodes only when
                                        // a second match first requires it.
                                        if (stack == null) {
                                            stack = new GraphicsContext(new ModifierNodeState[16]);
                                        }
                                        if (current != null) {
                                            stack.push(current);
                                            current = null;
                                        }
                                        stack.push(childNode);
                                    }
                                }
                            }
                            // A single matching child is visited directly without using the stack
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // A non-aggregate node, or an aggregate with zero or several matches,
                        // continues with the next node popped from the stack.
                        current = NodeStacks.popNode(stack);
                    }
                }
                // Stops the outer walk once no node from here to the end of the chain carries bit
                // value 8.
                if ((specificNode.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        // The search must succeed. If no consumer exists in the chain, checkNotNull throws here.
        Intrinsics.checkNotNull(found);
        ModifierNodeState lookaheadDelegateForChild = ((ModifierNodeState) (ModifierLocalConsumer) found).coordinator;
        ModifierLocalMap localMap = layoutNode.getModifierLocalMap();
        // A layout node without a modifier-local map gets a fresh empty map instead of null.
        ModifierLocalMap map = localMap == null ? new ModifierLocalMap() : localMap;
        return new ModifierLocalProvider(lookaheadDelegateForChild, z, layoutNode, map);
    }

    /**
     * Shows the current time above a short date in a fixed-size row, formatted for the user's
     * time-format setting and locale. Nothing is drawn when the setting is "off".
     */
    public static final void ClockDisplay(Modifier4 value, ComposerCore composer, int i) {
        composer.startGroup(-148151898);
        // Skips only when value is marked unchanged (flag bits equal to 2) and the composer
        // reports it is skipping.
        if ((((i & 6) == 0 ? (composer.changed(value) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = ((LocalSettings) composer.consume(LocalSettingsKey.key)).timeFormat;
            // For "off" the method ends the restart group early and returns. It still registers a
            // restart block, so a later change to the setting can recompose this call.
            if (Intrinsics.areEqual(str, "off")) {
                RestartScope scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.block = new DispatchLambda(value, i, 3);
                }
                return;
            }
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            composer.startReplaceableGroup(63969224);
            boolean configurationChanged = composer.changed(configuration);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker2 composer$Companion = ComposerCompanion.empty;
            // The locale is recomputed only when the Configuration instance changes, and falls
            // back to Locale.getDefault() when the configuration has none.
            if (configurationChanged || objRememberedValue == composer$Companion) {
                Locale configuredLocale = configuration.locale;
                objRememberedValue = configuredLocale == null ? Locale.getDefault() : configuredLocale;
                composer.updateRememberedValue(objRememberedValue);
            }
            Locale locale2 = (Locale) objRememberedValue;
            composer.endGroupBool(false);
            composer.startReplaceableGroup(63978839);
            boolean formatChanged = composer.changed(locale2) | composer.changed(str);
            Object objRememberedValue2 = composer.rememberedValue();
            if (formatChanged || objRememberedValue2 == composer$Companion) {
                // true means 24-hour. "12h" forces false and "24h" forces true. Any other value
                // chooses by country, so an en-US locale gives false ("h:mm") and a de-DE locale
                // gives true ("H:mm").
                objRememberedValue2 = !Intrinsics.areEqual(str, "12h") && (Intrinsics.areEqual(str, "24h")
                        || !SetFactory.setOf(new String[]{"US", "CA", "AU", "PH", "EG", "MY", "SA"}).contains(locale2.getCountry()));
                composer.updateRememberedValue(objRememberedValue2);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue2;
            composer.endGroupBool(false);
            composer.startReplaceableGroup(63990757);
            boolean patternChanged = composer.changed(locale2) | composer.changed(zBooleanValue);
            Object objRememberedValue3 = composer.rememberedValue();
            if (patternChanged || objRememberedValue3 == composer$Companion) {
                // Each formatter is cached in its own replaceable group and rebuilt only when its
                // inputs change, which avoids creating a SimpleDateFormat on every recomposition.
                objRememberedValue3 = new SimpleDateFormat(zBooleanValue ? "H:mm" : "h:mm", locale2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            DateFormat simpleDateFormat = (SimpleDateFormat) objRememberedValue3;
            composer.endGroupBool(false);
            composer.startReplaceableGroup(63995130);
            boolean localeChanged = composer.changed(locale2);
            Object objRememberedValue4 = composer.rememberedValue();
            if (localeChanged || objRememberedValue4 == composer$Companion) {
                objRememberedValue4 = new SimpleDateFormat("EEE d MMM", locale2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            DateFormat simpleDateFormat2 = (SimpleDateFormat) objRememberedValue4;
            Object objRememberedValue5 = GroupHelpers.nextRememberedValue(63997886, composer, false);
            if (objRememberedValue5 == composer$Companion) {
                // The shown Date lives in a remembered mutable state, created once with the time
                // at first composition. Both texts format this same value, so time and date always
                // come from one instant.
                objRememberedValue5 = ComposeHelpers.createMutableState(new Date());
                composer.updateRememberedValue(objRememberedValue5);
            }
            ObservableState mutableState = (ObservableState) objRememberedValue5;
            composer.endGroupBool(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(64000463);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == composer$Companion) {
                // ClockTicker gets the shared state. The displayed text only changes when a new
                // Date is written into that state.
                objRememberedValue6 = new ClockTicker(mutableState, null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function2 ticker = (Function2) objRememberedValue6;
            composer.endGroupBool(false);
            // Unit is the effect's key, so the ticker starts once when the composable enters and
            // is not restarted on recomposition.
            LaunchedEffect.launchedEffect(composer, ticker, unit);
            RowAlignment rowAlignment = StreamMediaUtils.ROW_ALIGNMENT;
            LayoutBox boxMeasurePolicy = StyleHolder.rememberStyle(SizeFactory.fixedSize(2), rowAlignment, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            StateMap compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier4 materializedModifier = ModifierMaterializer.materialize(composer, value);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ColumnLayout.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            updateIfChanged(composer, ColumnLayout.SETALIGNMENTSPEC, boxMeasurePolicy);
            updateIfChanged(composer, ColumnLayout.SETCOMPOSITIONLOCALS, compositionLocalScope);
            updateIfInserting(composer, compoundKeyHash, ColumnLayout.SETCOMPOSITEKEYHASH);
            applyFlag(composer, ColumnLayout.SETLAYOUTFLAG);
            updateIfChanged(composer, ColumnLayout.SETMODIFIER, materializedModifier);
            // The time uses headlineSmall with timeColor, and the date below uses bodyMedium with
            // dateColor.
            String str2 = simpleDateFormat.format((Date) mutableState.getValue());
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            LoadingStateFactory loadingStateFactoryA = TypographyProvider.typographyLocal;
            TextStyle2 textStyle2 = ((TypographyStyles) composer.consume(loadingStateFactoryA)).headlineSmall;
            TextComposable.Text(str2, null, AnimationSpecs2.timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            String str3 = simpleDateFormat2.format((Date) mutableState.getValue());
            Intrinsics.checkNotNullExpressionValue(str3, "format(...)");
            TextStyle2 textStyle22 = ((TypographyStyles) composer.consume(loadingStateFactoryA)).bodyMedium;
            TextComposable.Text(str3, null, AnimationSpecs2.dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65530);
            composer.endGroupBool(true);
        }
        RestartScope scopeUpdateScope2 = composer.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.block = new DispatchLambda(value, i, 4);
        }
    }

    /**
     * Maps each SourceHandle to its stored preference key by ordinal, so the declaration order of
     * the enum fixes which key each constant uses. Any ordinal beyond 4 throws.
     */
    public static final String preferenceKeyFor(SourceHandle handle) {
        switch (handle.ordinal()) {
            case 0:
                return "streampicker.preferRecommended";
            case 1:
                return "streampicker.filter4kOnly";
            case 2:
                return "streampicker.prefer1080p";
            case 3:
                return "streampicker.filterCachedOnly";
            case 4:
                return "streampicker.preferSurround";
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * Appends one context-menu item per app resolved by AppQueries.resolveApps, enclosed between
     * two separators. Each item carries its list index and the app label from the PackageManager.
     */
    public static final void appendResolvedApps(ResultBuilder resultBuilder, Context context, boolean z, String str, long j) {
        // Nothing is emitted when j is unset by the Sentinels check or when str is empty.
        if (Sentinels.isUnset(j) || str.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List listInvoke = (List) AppQueries.resolveApps.invoke(context);
        // An empty app list adds no separators either, so the menu never gets two adjacent
        // separators with nothing between them.
        if (!listInvoke.isEmpty()) {
            BoundaryMarker separator = BoundaryMarker.SEPARATOR;
            resultBuilder.output.emit(separator);
            int size = listInvoke.size();
            for (int index = 0; index < size; index++) {
                ResolveInfo resolveInfo = (ResolveInfo) listInvoke.get(index);
                IndexHolder operation = new IndexHolder(index);
                String label = resolveInfo.loadLabel(packageManager).toString();
                // The action captures context, the ResolveInfo and all three call arguments, so
                // each item acts on its own app with the same text and value.
                LabelSupplier action = new LabelSupplier(context, resolveInfo, z, str, j);
                resultBuilder.output.emit(new TextContextMenuItem(operation, label, 0, action));
            }
            resultBuilder.output.emit(separator);
        }
    }

    /**
     * Places at most one header item at the leading edge of the viewport and returns it. A
     * following visible header pushes it back, and an empty list is returned for null wn or empty
     * inputs.
     */
    public static final List computeItemPlacements(Clock3 wn, int i, int i2, ArrayList arrayList, IntArrayList list, int i3, int i4, int i5, Function1 ifp) {
        if (wn == null || arrayList.isEmpty() || list.size == 0) {
            return EmptyLists.EMPTY;
        }
        IntArrayList headerIndexes;
        // Finds the last entry of list that is less than or equal to i, scanning from the start,
        // which assumes list is ascending. With list [0, 5, 12] and i = 7 the header is 5. With i
        // smaller than every entry, headerIndex stays -1 and no header is placed.
        if (i2 - i >= 0 && list.size != 0) {
            IntSpan range = RangeFactory.until(0, list.size);
            int index = range.first;
            int last = range.last;
            int headerIndex = -1;
            if (index <= last) {
                for (; list.get(index) <= i; index++) {
                    headerIndex = list.get(index);
                    if (index == last) {
                        break;
                    }
                }
            }
            if (headerIndex == -1) {
                headerIndexes = EmptyIntArrays.EMPTY;
            } else {
                IntArrayList emptyList = EmptyIntArrays.EMPTY;
                headerIndexes = new IntArrayList(1);
                headerIndexes.add(headerIndex);
            }
        } else {
            headerIndexes = EmptyIntArrays.EMPTY;
        }
        ArrayList placed = new ArrayList<>();
        // Collects the laid-out items whose index appears in list, in arrayList order, so a later
        // header can be found below.
        ArrayList visibleHeaders = new ArrayList<>(arrayList.size());
        int itemCount = arrayList.size();
        for (int k = 0; k < itemCount; k++) {
            Object next = arrayList.get(k);
            int index = ((PlaceableItem) next).getIndex();
            int[] content = list.content;
            int size = list.size;
            for (int m = 0; m < size; m++) {
                if (content[m] == index) {
                    visibleHeaders.add(next);
                    break;
                }
            }
        }
        int[] headers = headerIndexes.content;
        int headerCount = headerIndexes.size;
        for (int h = 0; h < headerCount; h++) {
            int iNextInt = headers[h];
            Iterator it = arrayList.iterator();
            int i6 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i6 = -1;
                    break;
                }
                if (((PlaceableItem) it.next()).getIndex() == iNextInt) {
                    break;
                }
                i6++;
            }
            // A header already among the laid-out items is removed from the caller's arrayList. A
            // missing one is produced by ifp, and its offset counts as unknown
            // (Integer.MIN_VALUE).
            PlaceableItem fi = i6 == -1 ? (PlaceableItem) ifp.invoke(iNextInt) : (PlaceableItem) arrayList.remove(i6);
            int mainAxisSize = fi.mainAxisSize();
            int currentOffset;
            if (i6 == -1) {
                currentOffset = Integer.MIN_VALUE;
            } else {
                long jPackedOffset = fi.packedOffset(0);
                // packedOffset keeps one axis in the high 32 bits and the other in the low 32.
                // isSecondaryAxis picks the low half, and the int cast keeps negative offsets
                // negative.
                currentOffset = (int) (fi.isSecondaryAxis() ? jPackedOffset & 0xffffffffL : jPackedOffset >> 32);
            }
            int visibleCount = visibleHeaders.size();
            Object obj = null;
            // Takes the first collected header, in arrayList order, whose index differs from the
            // one being placed.
            for (int v = 0; v < visibleCount; v++) {
                Object candidate = visibleHeaders.get(v);
                if (((PlaceableItem) candidate).getIndex() != iNextInt) {
                    obj = candidate;
                    break;
                }
            }
            PlaceableItem fi2 = (PlaceableItem) obj;
            int nextOffset;
            if (fi2 != null) {
                long jPackedOffset2 = fi2.packedOffset(0);
                nextOffset = (int) (fi2.isSecondaryAxis() ? jPackedOffset2 & 0xffffffffL : jPackedOffset2 >> 32);
            } else {
                nextOffset = Integer.MIN_VALUE;
            }
            // The header sits at the later of its own offset and -i3. For example, with i3 = 0,
            // offset -40, a next header at 30 and size 50, max(0, -40) = 0, then min(0, 30 - 50) =
            // -20, so the header is pushed up by 20.
            int iMin;
            if (currentOffset == Integer.MIN_VALUE) {
                iMin = -i3;
            } else {
                iMin = Math.max(-i3, currentOffset);
            }
            if (nextOffset != Integer.MIN_VALUE) {
                iMin = Math.min(iMin, nextOffset - mainAxisSize);
            }
            // Any running animation is reset before placement, and the header is placed with the
            // computed main-axis offset, 0, i4 and i5.
            fi.resetAnimation();
            fi.place(iMin, 0, i4, i5);
            placed.add(fi);
        }
        return placed;
    }

    // Opus codec-specific data: identification header, pre-skip in nanoseconds and seek pre-roll
    public static ArrayList buildCodecHeaders(byte[] csd0) {
        // Bytes 10 and 11 form a little-endian sample count at 48000 per second. A count of 312
        // gives 312 * 1,000,000,000 / 48000 = 6,500,000 ns.
        long preSkipNanos = ((csd0[11] & 255) << 8 | csd0[10] & 255) * 1000000000L / 48000L;
        ArrayList arrayList = new ArrayList<>(3);
        arrayList.add(csd0);
        // Both longs use the platform's native byte order, not the little-endian order of the
        // header itself.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        // 80,000,000 ns is a fixed 80 ms pre-roll.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * Maps each RatingSource ordinal to its tint, label, suffix and a spoken template with a
     * {value} placeholder. The suffix is "%" only for percentage scores, and ordinals beyond 8
     * throw.
     */
    public static final RatingChipPresentation ratingPresentation(RatingSource ratingSource) {
        switch (ratingSource.ordinal()) {
            case 0:
                return new RatingChipPresentation(RatingTints.imdbTint, "IMDb", "", "IMDb rating, {value} out of 10");
            case 1:
                return new RatingChipPresentation(RatingTints.rottenTomatoesTint, "RT Critics", "%", "Rotten Tomatoes critics score, {value}%");
            case 2:
                return new RatingChipPresentation(RatingTints.rottenTomatoesTint, "RT Audience", "%", "Rotten Tomatoes audience score, {value}%");
            case 3:
                return new RatingChipPresentation(RatingTints.metacriticTint, "Metacritic", "", "Metacritic score, {value} out of 100");
            case 4:
                return new RatingChipPresentation(RatingTints.metacriticTint, "MC Users", "", "Metacritic user score, {value} out of 10");
            case 5:
                return new RatingChipPresentation(RatingTints.tmdbTint, "TMDB", "", "TMDB score, {value} out of 100");
            case 6:
                return new RatingChipPresentation(RatingTints.traktTint, "Trakt", "%", "Trakt rating, {value}%");
            case 7:
                return new RatingChipPresentation(RatingTints.letterboxdTint, "Letterboxd", "", "Letterboxd rating, {value} out of 5");
            case 8:
                return new RatingChipPresentation(RatingTints.malTint, "MAL", "", "MyAnimeList rating, {value}");
            default:
                throw new IllegalState(0);
        }
    }

    /**
     * Wraps a non-null exception in a Failure that throwIfFailure can later rethrow.
     */
    public static final kotlin.Result.Failure failureOf(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    public static final boolean intsEqual(int i, int other) {
        return i == other;
    }

    /**
     * Converts a Java TLS protocol name to a TlsVersion. It switches on String.hashCode first and
     * confirms each match with equals, because different strings can share a hash.
     */
    public static TlsVersion tlsVersionFor(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        int iHashCode = javaName.hashCode();
        if (iHashCode != 79201641) {
            if (iHashCode != 79923350) {
                switch (iHashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        // Any name not matched exactly, including ones that only differ in case, throws
        // IllegalArgumentException.
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    // Opus packet duration in microseconds, from the TOC byte and the frame count byte
    public static long computeDuration(byte b, byte bE) {
        // The int copy masks the byte to 0 to 255 so that the right shift below does not drag in
        // sign bits.
        int i = b & 255;
        int frameCode = b & 3;
        int size;
        // Frame code 0 means one frame and codes 1 and 2 mean two frames. Code 3 takes the count
        // from the low six bits of the second byte, so bE = 5 gives 5 frames.
        if (frameCode != 0) {
            size = 2;
            if (frameCode != 1 && frameCode != 2) {
                size = bE & 63;
            }
        } else {
            size = 1;
        }
        // The top five bits are the config. Configs 16 and up use 2500 << (config & 3), which
        // gives 2500 to 20000 µs. Configs 12 to 15 give 10000 or 20000, and lower configs give
        // 10000, 20000, 40000 or 60000.
        int config = i >> 3;
        int frameSize = config & 3;
        // For example, b = 0x0B has config 1 and code 3, so with bE = 5 the result is 5 * 20000 =
        // 100000 µs.
        return (long) size * (config >= 16 ? 2500 << frameSize : config >= 12 ? 10000 << (config & 1) : frameSize == 3 ? 60000 : 10000 << frameSize);
    }

    /**
     * Returns, for each item, the index of the group root it belongs to, so items that share a
     * root describe the same title. Ids learned at the same position fill only the blank ids of
     * the items before grouping.
     */
    public static int[] computeItemGroups(ArrayList items, ArrayList learned) {
        // learned.get(position) relies on both lists having the same length and order.
        if (learned.size() != items.size()) {
            throw new IllegalArgumentException("learned must be index-aligned with items");
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        int i = 0;
        int position = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String resolvedTmdb = null;
            if (!hasNext) {
                break;
            }
            Object obj = iterator.next();
            int nextPosition = position + 1;
            // position counts up from 0 and turns negative only if the int count overflows.
            if (position < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            MediaItem mediaItem = (MediaItem) obj;
            ExternalIds2 externalIds2 = (ExternalIds2) learned.get(position);
            // A null learned entry leaves the item untouched. Otherwise a blank id on the item is
            // replaced by the learned one when that one is not blank.
            if (externalIds2 != null) {
                String imdb = mediaItem.imdbId;
                if (imdb == null || StringsKt.isBlank(imdb)) {
                    imdb = null;
                }
                String tmdb = mediaItem.tmdbId;
                if (tmdb == null || StringsKt.isBlank(tmdb)) {
                    tmdb = null;
                }
                String resolvedImdb;
                if (imdb == null) {
                    resolvedImdb = externalIds2.imdbId;
                    if (resolvedImdb == null || StringsKt.isBlank(resolvedImdb)) {
                        resolvedImdb = null;
                    }
                } else {
                    resolvedImdb = imdb;
                }
                if (tmdb == null) {
                    String learnedTmdb = externalIds2.tmdbId;
                    if (learnedTmdb != null && !StringsKt.isBlank(learnedTmdb)) {
                        resolvedTmdb = learnedTmdb;
                    }
                } else {
                    resolvedTmdb = tmdb;
                }
                // A copy is made only when an id actually changed, so unchanged items keep their
                // original instances.
                if (!Intrinsics.areEqual(resolvedImdb, imdb) || !Intrinsics.areEqual(resolvedTmdb, tmdb)) {
                    mediaItem = MediaItem.copy$default(mediaItem, null, null, null, null, null, null, null, null, null, resolvedImdb, resolvedTmdb, null, null,
                            null, null, null, 129535);
                }
            }
            arrayList.add(mediaItem);
            position = nextPosition;
        }
        int size = arrayList.size();
        // Every item starts as its own root.
        int[] parent = new int[size];
        for (int k = 0; k < size; k++) {
            parent[k] = k;
        }
        // imdbIds and tmdbIds hold the best known ids of each root. They are kept at the root
        // index so that the conflict checks compare whole groups.
        int imdbCount = arrayList.size();
        String[] imdbIds = new String[imdbCount];
        for (int k = 0; k < imdbCount; k++) {
            String imdb = ((MediaItem) arrayList.get(k)).imdbId;
            if (imdb == null || StringsKt.isBlank(imdb)) {
                imdb = null;
            }
            imdbIds[k] = imdb;
        }
        int tmdbCount = arrayList.size();
        String[] tmdbIds = new String[tmdbCount];
        for (int k = 0; k < tmdbCount; k++) {
            String tmdb = ((MediaItem) arrayList.get(k)).tmdbId;
            if (tmdb == null || StringsKt.isBlank(tmdb)) {
                tmdb = null;
            }
            tmdbIds[k] = tmdb;
        }
        HashMap map = new HashMap<>();
        int itemCount = arrayList.size();
        for (int k = 0; k < itemCount; k++) {
            // Keys are visited in insertion order: imdb, tmdb, then title and year. The first item
            // to produce a key owns it, and later items with the same key are merged into that
            // item's group.
            for (String key : (LinkedHashSet<String>) externalIds2((MediaItem) arrayList.get(k))) {
                Integer existing = (Integer) map.get(key);
                if (existing == null) {
                    map.put(key, k);
                    continue;
                }
                // Title/year keys only merge groups whose known ids do not conflict
                if (TextPrefixes.startsWith(key, "ty:", false)) {
                    // For example, item 0 with imdb tt1 and item 1 with no ids share a title/year
                    // key and merge. Item 2 with imdb tt2 and the same key conflicts with the
                    // merged root and stays on its own, giving [0, 0, 2].
                    int root = findRoot(k, parent);
                    int otherRoot = findRoot(existing, parent);
                    if (root != otherRoot) {
                        String str3 = imdbIds[root];
                        String str4 = imdbIds[otherRoot];
                        if (str3 != null && str4 != null && !str3.equals(str4)) {
                            continue;
                        }
                        String str5 = tmdbIds[root];
                        String str6 = tmdbIds[otherRoot];
                        if (str5 != null && str6 != null && !str5.equals(str6)) {
                            continue;
                        }
                        int existingIndex = existing;
                        int from = findRoot(k, parent);
                        int to = findRoot(existingIndex, parent);
                        if (from != to) {
                            // On a merge the surviving root keeps its own ids and takes from the
                            // absorbed root only those it lacks, so later conflict checks see the
                            // group's combined ids.
                            if (imdbIds[to] == null) {
                                imdbIds[to] = imdbIds[from];
                            }
                            if (tmdbIds[to] == null) {
                                tmdbIds[to] = tmdbIds[from];
                            }
                            parent[from] = to;
                        }
                    }
                    continue;
                }
                // An imdb or tmdb key match merges the two groups without any conflict check.
                int existingIndex = existing;
                int from = findRoot(k, parent);
                int to = findRoot(existingIndex, parent);
                if (from != to) {
                    if (imdbIds[to] == null) {
                        imdbIds[to] = imdbIds[from];
                    }
                    if (tmdbIds[to] == null) {
                        tmdbIds[to] = tmdbIds[from];
                    }
                    parent[from] = to;
                }
            }
        }
        // i is still 0 here. Each entry is resolved to its final root after all merges.
        int resultSize = arrayList.size();
        int[] iArr = new int[resultSize];
        for (; i < resultSize; i++) {
            iArr[i] = findRoot(i, parent);
        }
        return iArr;
    }

    // Union-find root lookup with path halving
    public static final int findRoot(int startIndex, int[] parents) {
        // Returns the root of startIndex and shortens the path as it goes.
        while (true) {
            int next = parents[startIndex];
            if (next == startIndex) {
                return startIndex;
            }
            // Java evaluates parents[startIndex] with the old index before the right side, so each
            // visited entry is re-pointed to its grandparent. For example, parents [0, 0, 1, 2]
            // from 3 returns 0 and leaves [0, 0, 1, 1].
            startIndex = parents[startIndex] = parents[next];
        }
    }

    /**
     * Sends the value to the node only while it is being created. Later recompositions never
     * reapply it.
     */
    public static final void updateIfInserting(ComposerCore composer, Integer value, LayoutKey ktFunction2) {
        if (composer.inserting) {
            composer.apply(ktFunction2, value);
        }
    }

    /**
     * Returns the programme airing at timeMs with a trimmed title, or null when none airs or the
     * chosen title is blank.
     */
    public static final ActiveProgramme findActiveProgramme(long timeMs, List programmes) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = programmes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            EpgProgramme epgProgramme = (EpgProgramme) next;
            boolean z = false;
            // Programmes whose stop is not after their start never match. The start time is
            // inclusive and the stop time is exclusive.
            if (epgProgramme.stop > epgProgramme.start) {
                long j = epgProgramme.start;
                if (j <= timeMs && timeMs < epgProgramme.stop) {
                    z = true;
                }
            }
            if (z) {
                arrayList.add(next);
            }
        }
        // Among overlapping matches the earliest start wins. The strict comparison keeps the first
        // of equal starts, so programmes [100, 200) and [150, 300) at 160 give the first one.
        Iterator it2 = arrayList.iterator();
        Object next2 = null;
        if (!it2.hasNext()) {
            next2 = null;
        } else {
            next2 = it2.next();
            if (it2.hasNext()) {
                long j2 = ((EpgProgramme) next2).start;
                do {
                    Object next3 = it2.next();
                    long j3 = ((EpgProgramme) next3).start;
                    if (j2 > j3) {
                        next2 = next3;
                        j2 = j3;
                    }
                } while (it2.hasNext());
            }
        }
        EpgProgramme epgProgramme2 = (EpgProgramme) next2;
        if (epgProgramme2 == null) {
            return null;
        }
        String title = StringsKt.trim((CharSequence) epgProgramme2.title).toString();
        if (title.length() == 0) {
            return null;
        }
        return new ActiveProgramme(epgProgramme2.start, epgProgramme2.stop, title);
    }

    /**
     * Applies the flag to the current node on every call, with no remembered comparison, unlike
     * updateIfChanged.
     */
    public static final void applyFlag(ComposerCore composer, LayoutFlag value) {
        Unit unit = Unit.INSTANCE;
        composer.apply(new DispatchFunction2(20, value), unit);
    }

    /**
     * Caches a TextMeasureKey in the current slot and rebuilds it only when the font family,
     * density or layout direction change.
     */
    public static final TextMeasureKey rememberTextMeasureKey(ComposerCore composer) {
        FontFamily2 fontFamily2 = (FontFamily2) composer.consume(LocalErrors.fontFamily);
        ScreenDensity density = (ScreenDensity) composer.consume(LocalErrors.density);
        LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composer.consume(LocalErrors.layoutDirection);
        boolean zChanged = composer.changed(fontFamily2) | composer.changed(density) | composer.changed(layoutDirection.ordinal()) | composer.changed(8);
        Object obj = composer.rememberedValue();
        if (zChanged || obj == ComposerCompanion.empty) {
            obj = new TextMeasureKey(fontFamily2, density, layoutDirection, 8);
            composer.updateRememberedValue(obj);
        }
        return (TextMeasureKey) obj;
    }

    /**
     * Returns the modifier unchanged for a scale of exactly 1, and otherwise adds a graphics layer
     * that scales both axes by value.
     */
    public static final Modifier4 scaleModifier(Modifier4 baseModifier, float value) {
        return value == 1.0f && value == 1.0f ? baseModifier : ModifierBuilder.graphicsLayer(baseModifier, value, value, 0.0f, 0.0f, null, false, 0, 524284);
    }

    /**
     * Compares value with the next remembered slot and pushes it through the setter when it
     * differs, or always while inserting. The slot is updated first so the next pass compares
     * against this value.
     */
    public static final void updateIfChanged(ComposerCore composer, Function2 ktFunction2, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(ktFunction2, value);
        }
    }

    /**
     * Builds the matching keys that computeItemGroups merges on, in order imdb, tmdb, then title
     * and year, skipping blank ids.
     */
    public static LinkedHashSet externalIds2(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        String imdb = mediaItem.imdbId;
        if (imdb != null) {
            String imdb3 = null;
            if (!StringsKt.isBlank(imdb)) {
                imdb3 = imdb;
            }
            if (imdb3 != null) {
                linkedHashSet.add("imdb:".concat(imdb3));
            }
        }
        String tmdb = mediaItem.tmdbId;
        if (tmdb != null) {
            String tmdb3 = null;
            if (!StringsKt.isBlank(tmdb)) {
                tmdb3 = tmdb;
            }
            if (tmdb3 != null) {
                MediaKind kind = mediaItem.kind;
                // The tmdb key separates series and episodes ("tv") from everything else
                // ("movie"), so tmdbId "123" on a SERIES item gives "tmdb:tv:123" and cannot match
                // a movie with the same number.
                linkedHashSet.add("tmdb:" + (kind == MediaKind.SERIES || kind == MediaKind.EPISODE ? "tv" : "movie") + ":" + tmdb3);
            }
        }
        // A title/year key needs a year and a title that is still not blank after normalizeTitle,
        // for example "ty:<normalized title>:<year>".
        Integer num = mediaItem.year;
        if (num != null) {
            String strB = TitleNormalizer3.normalizeTitle(mediaItem.title);
            if (!StringsKt.isBlank(strB)) {
                linkedHashSet.add("ty:" + strB + ":" + num);
            }
        }
        return linkedHashSet;
    }

    @Override
    public MetadataSet decode(DecodeInput decoderInput) {
        ByteBuffer buffer = decoderInput.data;
        // getClass() makes a null buffer fail at once with a NullPointerException.
        buffer.getClass();
        // Requires a buffer that is backed by an array, starts at position 0 and has array offset
        // 0, so index 0 of the backing array is the first byte to decode.
        Checks.require(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(decoderInput, buffer);
    }

    /**
     * Decodes the checked buffer. It is only reached through decode.
     */
    public abstract MetadataSet decodeBuffer(DecodeInput decoderInput, ByteBuffer byteBuffer);

    public abstract void reset();

    public abstract void close();

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
