/*
 * Holds two object slots and runs one of 30 unrelated callbacks in `invoke`, chosen by `variant`;
 * any value above 28 runs the final default branch. Each branch casts `first`, `second` and the
 * argument to the types it needs, so the constructor's variant must match the objects passed. The
 * branches place children during layout, prefetch images, call resume-position DAO helpers, record
 * scope shutdown, set up d-pad handlers, register lifecycle observers and return cleanup actions,
 * and handle UI events such as selection, renaming and stream launch. Most return Unit; some
 * return a suspend result, a cleanup action or a pending result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;
import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LambdaBlock implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public LambdaBlock(Object obj, int i2, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        WordRange wordRange;
        switch (this.variant) {
            case 0:
                LayoutDirectionScope layoutPhaseScope = (LayoutDirectionScope) obj;
                IntrinsicSizeModifierNode intrinsicSizeModifierNode = (IntrinsicSizeModifierNode) this.first;
                // The packed size holds x in the upper 32 bits and y in the lower 32, e.g.
                // 0x0000000A00000014 places at (10, 20).
                long j = ((PackedSize) intrinsicSizeModifierNode.contentBuilder.invoke(layoutPhaseScope)).packed;
                // Enabled placement mirrors for right-to-left layouts; otherwise a plain placement
                // uses the default remaining arguments selected by mask 12.
                if (intrinsicSizeModifierNode.enabled) {
                    LayoutDirectionScope.placeMirroredWithCurve(layoutPhaseScope, (Placeable) this.second, (int) (j >> 32), (int) (j & 4294967295L));
                } else {
                    LayoutDirectionScope.placeWithCurve$default(layoutPhaseScope, (Placeable) this.second, (int) (j >> 32), (int) (j & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutDirectionScope layoutPhaseScope2 = (LayoutDirectionScope) obj;
                OffsetLayoutModifier offsetLayoutModifier = (OffsetLayoutModifier) this.first;
                // Offsets are stored in dp and converted to pixels with the scope's density;
                // `flipped` picks mirrored over absolute placement.
                if (offsetLayoutModifier.flipped) {
                    float f = offsetLayoutModifier.left;
                    layoutPhaseScope2.getClass();
                    LayoutDirectionScope.placeMirrored(layoutPhaseScope2, (Placeable) this.second, DrawHelper.toPx(f, layoutPhaseScope2), DrawHelper.toPx(offsetLayoutModifier.top, layoutPhaseScope2));
                } else {
                    float f2 = offsetLayoutModifier.left;
                    layoutPhaseScope2.getClass();
                    LayoutDirectionScope.placeAt(layoutPhaseScope2, (Placeable) this.second, DrawHelper.toPx(f2, layoutPhaseScope2), DrawHelper.toPx(offsetLayoutModifier.top, layoutPhaseScope2));
                }
                return Unit.INSTANCE;
            case 2:
                List urls = (List) obj;
                Intrinsics.checkNotNullParameter(urls, "urls");
                Iterator it = urls.iterator();
                while (it.hasNext()) {
                    String url = (String) it.next();
                    // Null and blank URLs are skipped; duplicate URLs each launch their own
                    // request.
                    if (url != null && !StringsKt.isBlank(url)) {
                        ImageRequestBuilder newProviderRequest = new ImageRequestBuilder((Context) this.second);
                        newProviderRequest.data = url;
                        // Disk caching is disabled for these prefetch requests.
                        newProviderRequest.diskCachePolicy = CachePolicy.DISABLED;
                        ImageLoadRequest imageLoadRequest = newProviderRequest.build();
                        ImageLoaderHolder imageLoaderHolder = (ImageLoaderHolder) ((ImageLoaderSource) this.first);
                        // Each request runs as its own job in the holder's scope, so this loop
                        // returns before any image has loaded.
                        CoroutineHelper.launchJob$default(imageLoaderHolder.scope, null, null, new FetchAction(null, imageLoadRequest, imageLoaderHolder), 3);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ((ResultSink) this.first).accept(obj);
                CacheEntry cacheEntry = (CacheEntry) this.second;
                if (cacheEntry != null) {
                    cacheEntry.update(obj);
                }
                return Unit.INSTANCE;
            case 4:
                Scope2 scope2 = (Scope2) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // The lock makes the error assignment and state change atomic with respect to
                // other users of the scope's lock.
                synchronized (scope2.lock) {
                    // The incoming throwable is attached as suppressed only when both exist and it
                    // is not a cancellation, so cancellations never pile up on the primary error.
                    if (th != null && th2 != null && !(th2 instanceof CancellationException)) {
                        Comparisons.addSuppressed(th, th2);
                    }
                    // The error is overwritten even when the captured throwable is null.
                    scope2.error = th;
                    MutableStateFlow mutableStateFlow = scope2.stateFlow;
                    ScopeState scopeState = ScopeState.ShutDown;
                    mutableStateFlow.getClass();
                    // compareAndSet from null means ShutDown is set only if no state has been
                    // published yet; an existing state is left alone.
                    mutableStateFlow.compareAndSet(null, scopeState);
                }
                return Unit.INSTANCE;
            case 5:
                Continuation continuation = (Continuation) obj;
                ResumePositionDaoImpl resumePositionDaoImpl = (ResumePositionDaoImpl) this.first;
                resumePositionDaoImpl.getClass();
                // Returns the helper's result directly, so the caller receives whatever the
                // suspend helper returns for this continuation.
                return GeneralUtilsKt.upsertAll(resumePositionDaoImpl, (ArrayList) this.second, continuation);
            case 6:
                Continuation continuation2 = (Continuation) obj;
                ResumePositionDaoImpl resumePositionDaoImpl2 = (ResumePositionDaoImpl) this.first;
                resumePositionDaoImpl2.getClass();
                return GeneralUtilsKt.insertEntry(resumePositionDaoImpl2, (ResumePositionEntity) this.second, continuation2);
            case 7:
                DragEvent dragEvent = (DragEvent) obj;
                // Reversed drags flip the sign of the velocity.
                float f3 = dragEvent.reversed ? -1.0f : 1.0f;
                ScrollSettings scrollSettings = (ScrollSettings) this.second;
                long j2;
                // Axis code 1 takes the horizontal component of the drag delta and 2 the vertical
                // one, chosen by the scroll orientation.
                if (scrollSettings.orientation == Orientation.Horizontal) {
                    j2 = Duration2.computeAxis(dragEvent.delta, 0.0f, 1);
                } else {
                    long j3 = dragEvent.delta;
                    j2 = Duration2.computeAxis(j3, 0.0f, 2);
                }
                long packVelocity = Duration2.packVelocity(f3, j2);
                ((ScrollController) this.first).dispatchScroll(1, packVelocity);
                return Unit.INSTANCE;
            case 8:
                LayoutState dpadKeyEvents = (LayoutState) obj;
                Intrinsics.checkNotNullParameter(dpadKeyEvents, "$this$dpadKeyEvents");
                DpadTarget dpadTarget = (DpadTarget) this.first;
                AnimatableInt animatableInt = (AnimatableInt) this.second;
                // Top and bottom slots get the same target and animation state, differing only in
                // the direction argument 0 or 1.
                dpadKeyEvents.topSlot = new DpadKeyHandler(dpadTarget, animatableInt, 0);
                dpadKeyEvents.bottomSlot = new DpadKeyHandler(dpadTarget, animatableInt, 1);
                return Unit.INSTANCE;
            case 9:
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                Intrinsics.checkNotNullParameter(selectionEvent, "it");
                // Unselect events are ignored; selection forwards the captured section to the
                // callback.
                if (selectionEvent.isSelected()) {
                    ((Function1) this.first).invoke((NavigationSection) this.second);
                }
                return Unit.INSTANCE;
            case 10:
                // Returns a disposer (kind 9) built from the captured state and modifier; it does
                // nothing until called.
                return new CleanupAction((MutableState) this.first, 9, (Modifier5) this.second);
            case 11:
                DrawTarget drawTarget = (DrawTarget) obj;
                SelectionTracker selectionTracker = (SelectionTracker) this.first;
                ShaderSource shaderSource = null;
                TextBuffer textBuffer2 = selectionTracker.buffer;
                LayoutState2 layoutState2 = selectionTracker.rangeState;
                WordRange currentRange = (WordRange) layoutState2.getValue();
                TextBuffer currentBuffer = currentRange != null && currentRange.holder != null ? currentRange.holder.buffer : null;
                // The brush is updated only when the tracker's buffer is the buffer of the current
                // word range; otherwise the draw target is left as is.
                if (Intrinsics.areEqual(textBuffer2, currentBuffer) && (wordRange = (WordRange) layoutState2.getValue()) != null) {
                    ItemRange resolveRange = SelectionTracker.resolveRange((ItemRange) this.second, wordRange);
                    if (resolveRange != null) {
                        int i3 = resolveRange.start;
                        int i4 = resolveRange.end;
                        ShaderSource selectionShader = wordRange.selectionShader(i3, i4);
                        Rect2 glyphBounds = wordRange.glyphBounds(i3);
                        // The end index is exclusive, so the last selected glyph is at end - 1.
                        int lastIndex = i4 - 1;
                        Rect2 glyphBounds2 = wordRange.glyphBounds(lastIndex);
                        // When the first and last glyphs share a line, x is the smaller of their
                        // left edges; otherwise x is 0. Both values are then negated, e.g. lefts
                        // 30 and 12 on one line with top 8 translate the shader by (-12, -8).
                        ParagraphLayout paragraphLayout = wordRange.layout;
                        // Packs both coordinates as float bits, negated by flipping their sign bits
                        long packFloat = ((long) Float.floatToRawIntBits(paragraphLayout.getLineForOffset(i3) == paragraphLayout.getLineForOffset(lastIndex) ? Math.min(glyphBounds2.left, glyphBounds.left) : 0.0f) << 32
                                | Float.floatToRawIntBits(glyphBounds.top) & 4294967295L) ^ 0x8000000080000000L;
                        Matrix matrix = selectionShader.matrix;
                        // The shader's matrix is created lazily and reset on later calls, so
                        // translations do not accumulate across draws.
                        if (matrix == null) {
                            selectionShader.matrix = new Matrix();
                        } else {
                            Intrinsics.checkNotNull(matrix);
                            matrix.reset();
                        }
                        Matrix matrix2 = selectionShader.matrix;
                        Intrinsics.checkNotNull(matrix2);
                        matrix2.setTranslate(Float.intBitsToFloat((int) (packFloat >> 32)), Float.intBitsToFloat((int) (packFloat & 4294967295L)));
                        Matrix matrix3 = selectionShader.matrix;
                        Intrinsics.checkNotNull(matrix3);
                        selectionShader.shader.transform(matrix3);
                        shaderSource = selectionShader;
                    }
                    // Marks the target dirty only after a new brush was set.
                    if (shaderSource != null) {
                        drawTarget.setBrush(new ShaderBrush(shaderSource));
                        drawTarget.setDirty(true);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                LayoutDirectionScope layoutPhaseScope3 = (LayoutDirectionScope) obj;
                ArrayList arrayList = (ArrayList) this.first;
                // Fixed offsets are placed first, in list order; either list may be null and is
                // then skipped.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        Pair2 pair2 = (Pair2) arrayList.get(i5);
                        LayoutDirectionScope.placeOffset(layoutPhaseScope3, (Placeable) pair2.first, ((PackedSize) pair2.second).packed);
                    }
                }
                ArrayList arrayList2 = (ArrayList) this.second;
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        Pair2 pair3 = (Pair2) arrayList2.get(i6);
                        Placeable placeable = (Placeable) pair3.first;
                        Clock2 clock2 = (Clock2) pair3.second;
                        // Offsets in the second list are computed lazily at placement time, and a
                        // null provider places the child at offset 0.
                        LayoutDirectionScope.placeOffset(layoutPhaseScope3, placeable, clock2 != null ? ((PackedSize) clock2.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // UNDISPATCHED starts the polling loop in the caller's thread until its first
                // suspension.
                CoroutineHelper.launch$default((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new PollingLoop((Lifecycle) this.second, null), 1);
                return new PendingResult(3);
            case 14:
                Lifecycle lifecycle = (Lifecycle) this.first;
                ObserverList observerList = lifecycle.observers;
                Lifecycle lifecycle2 = (Lifecycle) this.second;
                // Adds the observer immediately and returns a cleanup action (kind 11) that
                // captures both lifecycles.
                observerList.add(lifecycle2);
                return new CleanupAction(lifecycle, 11, lifecycle2);
            case 15:
                Lifecycle lifecycle3 = (Lifecycle) this.first;
                LazyValueHolder lazyValueHolder = (LazyValueHolder) this.second;
                // Unlike the neighbouring branches, this one registers nothing and only builds the
                // cleanup action (kind 12).
                return new CleanupAction(lifecycle3, 12, lazyValueHolder);
            case 16:
                Lifecycle lifecycle4 = (Lifecycle) this.first;
                ObserverList observerList3 = lifecycle4.pendingObservers;
                ObserverHandle observerHandle = (ObserverHandle) this.second;
                // Adds the handle to the pending observers list, not the main observers list,
                // before returning the cleanup action (kind 13).
                observerList3.add(observerHandle);
                return new CleanupAction(lifecycle4, 13, observerHandle);
            case 17:
                SourceInstance ref = (SourceInstance) obj;
                Intrinsics.checkNotNullParameter(ref, "instance");
                Iterator it2 = ((Content2) this.first).sources.iterator();
                int i7 = 0;
                // Linear search for the first source matching both provider and instance ids; e.g.
                // a match at the third entry gives 2, no match gives -1.
                while (true) {
                    if (!it2.hasNext()) {
                        i7 = -1;
                        break;
                    }
                    SourceInstance sourceInstance = (SourceInstance) it2.next();
                    if (Intrinsics.areEqual(sourceInstance.providerId, ref.providerId) && Intrinsics.areEqual(sourceInstance.instanceId, ref.instanceId)) {
                        break;
                    }
                    i7++;
                }
                // The callback is skipped when no source matches.
                if (i7 >= 0) {
                    ((Function1) this.second).invoke(i7);
                }
                return Unit.INSTANCE;
            case 18:
                Candidate candidate = (Candidate) obj;
                Intrinsics.checkNotNullParameter(candidate, "capability");
                ((Function2) this.first).invoke(candidate.key, Boolean.valueOf(!((Query) this.second).matches(candidate)));
                return Unit.INSTANCE;
            case 19:
                Long l = (Long) obj;
                // Unboxing guard: a null position fails here before the callback runs.
                l.getClass();
                ((Function2) this.first).invoke(((MediaDetailsState) this.second).item, l);
                return Unit.INSTANCE;
            case 20:
                LayoutState dpadKeyEvents2 = (LayoutState) obj;
                Intrinsics.checkNotNullParameter(dpadKeyEvents2, "$this$dpadKeyEvents");
                PagerTarget pagerTarget = (PagerTarget) this.first;
                Clock2 clock22 = (Clock2) this.second;
                // Same pairing as the d-pad branch above, using pager handlers with directions 0
                // and 1.
                dpadKeyEvents2.topSlot = new PagerKeyHandler(pagerTarget, clock22, 0);
                dpadKeyEvents2.bottomSlot = new PagerKeyHandler(pagerTarget, clock22, 1);
                return Unit.INSTANCE;
            case 21:
                SelectionEvent selectionEvent2 = (SelectionEvent) obj;
                Intrinsics.checkNotNullParameter(selectionEvent2, "it");
                // Only selection starts a source sync; each selection launches a new coroutine.
                if (selectionEvent2.isSelected()) {
                    CoroutineHelper.launch$default((CoroutineScope) this.first, null, null, new SourceSyncRunner((HandlerDispatcher2) this.second, null), 3);
                }
                return Unit.INSTANCE;
            case 22:
                Channel guideChannel = (Channel) obj;
                Intrinsics.checkNotNullParameter(guideChannel, "it");
                ((LiveGuideViewModel) this.first).setFilter(guideChannel);
                float f4 = GuideComposablesKt.LargeTileSize;
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.second).setValue(bool);
                return Unit.INSTANCE;
            case 23:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "railKey");
                HomeViewModel viewModel = (HomeViewModel) this.first;
                viewModel.getClass();
                // The rail key is recorded on the view model before the callback runs, so the
                // callback sees the updated value.
                viewModel.railTitle = id;
                ((Function1) this.second).invoke(id);
                return Unit.INSTANCE;
            case 24:
                ImageListener it3 = (ImageListener) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                // Reassigns the player only when it differs, avoiding a needless reattach.
                if (it3.getPlayer() != playerHolder) {
                    it3.setPlayer(playerHolder);
                }
                GuideContent guideContent = (GuideContent) this.second;
                AspectMode aspectMode = AspectMode.Fit;
                // Falls back to Fit when there is no content or no aspect set.
                if (guideContent != null && guideContent.aspect != null) {
                    aspectMode = guideContent.aspect;
                }
                it3.setResizeMode(CoroutineUtilsKt.toResizeMode(aspectMode));
                return Unit.INSTANCE;
            case 25:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                BrowseViewModel browseViewModel = (BrowseViewModel) this.first;
                // The rename runs asynchronously in the view model's scope, and the state flag is
                // cleared at once without waiting for it to finish.
                CoroutineHelper.launch$default(Alignment.viewModelScope(browseViewModel), null, null, new RenameCatalogJob(browseViewModel, name, null), 3);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                Request2 target = (Request2) obj;
                Intrinsics.checkNotNullParameter(target, "request");
                MutableState mutableState = (MutableState) this.second;
                // Each holder is cleared only if it still refers to this request, so a newer
                // request stored meanwhile is kept.
                if (Intrinsics.areEqual((Request2) mutableState.getValue(), target)) {
                    mutableState.setValue(null);
                }
                SharedStateHolder sharedStateHolder = (SharedStateHolder) this.first;
                if (sharedStateHolder != null) {
                    MutableStateFlow mutableStateFlow2 = sharedStateHolder.state;
                    Long l2 = (Long) mutableStateFlow2.getValue();
                    if (l2 != null && l2.longValue() == target.id) {
                        mutableStateFlow2.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                SourceDefaults it4 = (SourceDefaults) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                MutableState mutableState2 = (MutableState) this.second;
                // Increments the counter on every call, whichever path follows.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                SourcesViewModel sourcesViewModel = (SourcesViewModel) this.first;
                SourceEntry findSource = sourcesViewModel.sourceRepo.findSource(it4.sourceId);
                // Sources flagged for device linking go to sign-in; all others open an add-draft
                // form.
                if (findSource instanceof DeviceSource && findSource.getFlags().contains(StateFlag.DEVICE_LINK)) {
                    sourcesViewModel.startSignIn(it4, (DeviceSource) findSource);
                } else {
                    Iterable iterable = it4.getKinds();
                    int mapCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    // The map capacity is at least 16, sized from the number of kinds.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    Iterator it5 = iterable.iterator();
                    while (it5.hasNext()) {
                        // Each field key starts with an empty value; repeated keys collapse into
                        // one entry, kept in first-seen order.
                        linkedHashMap.put(((FieldSpec) it5.next()).key, "");
                    }
                    sourcesViewModel.uiState = new AddDraft(it4, linkedHashMap, null, null, 60);
                    // The new draft takes effect only once published.
                    sourcesViewModel.publishState();
                }
                return Unit.INSTANCE;
            case 28:
                SectionBuilder LazyColumn = (SectionBuilder) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Object obj2 = ((ProgrammeState) this.first).items;
                // Adds one lazy section with an item per programme, passing key and content-type
                // selectors plus the row content lambda over the same items object.
                LazyColumn.addSection(((List) obj2).size(), new Selector(new KeySelectors(20), 12, obj2), new SearchQuery(10, obj2), new ComposableLambda(2039820996, new PagedListLambda(obj2, 4, (TrackSelectionState2) this.second), true));
                return Unit.INSTANCE;
            default:
                StreamOption streamOption = (StreamOption) obj;
                Intrinsics.checkNotNullParameter(streamOption, "stream");
                StreamPickerLaunchArgs streamPickerLaunchArgs = (StreamPickerLaunchArgs) this.second;
                TvStreamPickerActivity activity = (TvStreamPickerActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "context");
                // Builds player arguments from the picker's launch arguments plus the chosen
                // stream's URL, headers and subtitles; the trailing mask leaves the other
                // parameters at their defaults.
                activity.startActivity(TvPlayerIntents.createTvPlayerIntent(activity, new PlayerLaunchArgs(streamPickerLaunchArgs.itemId, streamPickerLaunchArgs.providerId, streamPickerLaunchArgs.instanceId, streamPickerLaunchArgs.title, streamOption.url, streamOption.headers, streamOption.subtitles, streamPickerLaunchArgs.startPositionMs, streamPickerLaunchArgs.kind, streamPickerLaunchArgs.streams, streamPickerLaunchArgs.posterUrl, streamPickerLaunchArgs.imdbId, streamPickerLaunchArgs.tmdbId, streamPickerLaunchArgs.year, streamPickerLaunchArgs.seriesKey, streamPickerLaunchArgs.season, streamPickerLaunchArgs.episode, streamPickerLaunchArgs.series, false, null, false, streamPickerLaunchArgs.restartFromBeginning, null, null, null, false, streamPickerLaunchArgs.streamsRef, -1107558400), null));
                // Finishing removes the picker, so going back from the player skips it.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
