/*
 * Bundles many unrelated one-argument callbacks into a single Function1: caseId selects the branch
 * in invoke, and the four Object slots hold whatever that branch captured, cast to its own types
 * at call time. Branches step frame animations and may cancel them, set up effects that return
 * dispose handles, register lazy list items, reduce a ScreenState into an updated copy, and bind
 * step, text and d-pad handlers. Pairing a caseId with slots of other types fails with
 * ClassCastException when invoke runs.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class StateLambda implements Function1 {
	// Selects which of the bundled lambda bodies invoke() runs.
	public final int caseId;
	/**
	 * The slots carry no fixed meaning; each case reads them under its own casts, and the
	 * constructors fill them in different orders.
	 */
	public final Object state;
	public final Object callback;
	public final Object target;public final Object extra;

	@Override
	public final Object invoke(Object listener) {
		// Any caseId not listed below, including negatives or values above 16, runs the default
		// lazy-column branch.
		switch (this.caseId) {
			case 0: {
				// Frame step: syncs the snap animation with this frame, then asks resolveTarget
				// where the current frame value should settle.
				AnimatingScope window = (AnimatingScope) listener;
				SnapState snapState = (SnapState)this.state;
				DelayHelper.syncState(window, snapState.animation);
				ObservableValue State = window.valueState;
				Object settledTarget = SnapState.resolveTarget(snapState, State.getValue());
				Function1 extra = (Function1)callback;
				// A resolved target that differs from the frame value snaps both the snap
				// animation and the AnimatedValue in target to it, runs the optional callback,
				// cancels the animation and sets the MutableBoolean in extra; equal values only
				// run the callback.
				if (!Intrinsics.areEqual(settledTarget, State.getValue())) {
					snapState.animation.valueState.setValue(settledTarget);
					((AnimatedValue)target).valueState.setValue(settledTarget);
					if (extra != null) {
						extra.invoke(snapState);
					}

					window.cancelAnimation();
					((MutableBoolean)this.extra).value = true;
				} else {
					if (extra != null) {
						extra.invoke(snapState);
					}
				}

				return Unit.INSTANCE;
			}
			case 1: {
				DisposableScope resources = (DisposableScope) listener;
				WindowController controller = (WindowController)this.state;
				// Only an attached controller registers an updater; a detached one still gets a
				// dispose handle but nothing changes.
				if (controller.isAttached()) {
					// The holder starts at 0 and is handed to the WindowCallback before the
					// updater exists; it receives the updater only after registration.
					MutableObject holder = new MutableObject(0);
					WindowHandle window = controller.window;
					AdviserBuilder adviserBuilder = controller.adviserBuilder;
					WindowCallback result = new WindowCallback(window, adviserBuilder, holder, 20);
					UpdaterRegistry registry = (UpdaterRegistry)target;
					UpdateDispatcher dispatcher = registry.dispatcher;
					dispatcher.register((UpdateRequest)callback, (UpdateOwner)extra, result, controller.params);
					RegisteredUpdater updater = new RegisteredUpdater(registry, dispatcher);
					// The updater is then stored in three places: the registry's current
					// reference, the holder and the controller.
					registry.current.set(updater);
					holder.value = updater;
					controller.updater = updater;
				}

				return new DisposeHandle(1);
			}
			case 2: {
				AnimatingScope window = (AnimatingScope) listener;
				// Delta is the frame value minus the last consumed value in the MutableFloat
				// state; a frame at 130 after 100 gives 30.
				float currentOffset = ((Number)window.valueState.getValue()).floatValue() - ((MutableFloat)this.state).value;
				// scrollBy returns the amount consumed; state still advances to the full frame
				// value, and the velocity converted to a float is stored in callback.
				float offset = ((ScrollHandler)this.target).scrollBy(currentOffset);
				((MutableFloat)this.state).value = ((Number)window.valueState.getValue()).floatValue();
				float newPixelDiff = ((Number)((Function1)window.typeConverter.convertFromVector).invoke(window.velocityVector)).floatValue();
				((MutableFloat)callback).value = newPixelDiff;
				// Stops the animation when more than 0.5 went unconsumed: asking 30 and consuming
				// 29 leaves 1, which stops it.
				if (Math.abs(currentOffset - offset) > 0.5F) {
					window.cancelAnimation();
				}

				((ScrollLogic)extra).getClass();
				return Unit.INSTANCE;
			}
			case 3: {
				// Adds one lazy row item per element of the list in state; key, content type and
				// content lambdas all capture that list, and the content also gets target,
				// callback and extra.
				LazyListBuilder lazyListScope = (LazyListBuilder) listener;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");

				RowKeyLambda keyHash = new RowKeyLambda(18);
				List object1_ = (List) this.state;
				int size = object1_.size();
				IndexKeyLambda key = new IndexKeyLambda(keyHash, 3, object1_);
				ContentTypeLambda itemEvent = new ContentTypeLambda(1, object1_);
				Function2 extra = (Function2) callback;
				Map map = (Map) this.extra;
				Function2 object1 = (Function2) this.target;
				ItemContentLambda objectList = new ItemContentLambda(object1_, object1, extra, map, 0);
				// This fixed integer key is shared by case 11 and the default branch; cases 12 and
				// 13 use a different one.
				ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, objectList, true);
				lazyListScope.items(size, key, itemEvent, lambda);
				return Unit.INSTANCE;
			}
			case 4:{
				// Commit handler: the callback runs only when the committed text differs from the
				// one in state, a null state counting as different; the target flag becomes true
				// and extra false either way.
				String temp = (String) listener;
				Intrinsics.checkNotNullParameter(temp, "committed");
				if (!temp.equals((String) state)) {
					((Function1) callback).invoke(temp);
				}

				((MutableState) target).setValue(true);
				((MutableState) extra).setValue(false);
				return Unit.INSTANCE;
			}
			case 5: {
				// Frame callback for a clock of transition animations, receiving the frame time in
				// nanoseconds.
				long frameTimeNanos = (Long) listener;

				AppSettings startTimeSetting = (AppSettings) ((MutableState) state).getValue();
				// A non-null AppSettings held in state supplies the time to use in place of the
				// frame time.
				long startTimeNanos = (startTimeSetting != null) ? ((Number) startTimeSetting.getValue()).longValue() : frameTimeNanos;

				TransitionClock clock = (TransitionClock) target;
				ObjectVector transitionAnimationList = clock.animations;
				MutableFloat scale = (MutableFloat) callback;
				ContextOwner contextOwner = (ContextOwner) extra;

				// The clock restarts when never started, its start still Long.MIN_VALUE, or when
				// the duration scale differs from the one cached in callback: this frame becomes
				// the start, every animation is flagged to reset its offset, and the new scale is
				// cached.
				if (clock.startTimeNanos == Long.MIN_VALUE || scale.value != DelayHelper.getDurationScale(contextOwner.getContext())) {
					clock.startTimeNanos = frameTimeNanos;
					Object[] it = transitionAnimationList.content;
					int size21 = transitionAnimationList.size;

					for (int i = 0; i < size21; ++i) {
						TransitionAnimation anim = (TransitionAnimation)it[i];
						anim.resetPending = true;
					}

					scale.value = DelayHelper.getDurationScale(contextOwner.getContext());
				}

				float playTimeScale = scale.value;
				// A zero scale skips the time division and snaps every animation to its target
				// value, flagging each to reset once time runs again.
				if (playTimeScale == 0.0F) {
					Object[] it = transitionAnimationList.content;
					int size21 = transitionAnimationList.size;

					for (int i = 0; i < size21; ++i) {
						TransitionAnimation anim = (TransitionAnimation)it[i];
						Object endValue = anim.animation.targetValue;
						anim.valueState.setValue(endValue);
						anim.resetPending = true;
					}
				} else {
					// Elapsed time is divided by the scale: 200,000,000 ns since the clock start
					// at scale 2.0 plays as 100,000,000 ns.
					long currentTimeNanos = (long)((startTimeNanos - clock.startTimeNanos) / playTimeScale);
					Object[] it = transitionAnimationList.content;
					int size21 = transitionAnimationList.size;
					boolean ta = true;

					for (int i = 0; i < size21; ++i) {
						Object playTime = it[i];
						TransitionAnimation anim = (TransitionAnimation)playTime;
						// Finished animations are skipped; a running one clears its clock's
						// refresh flag and, when a reset is pending, takes the current time as its
						// start offset.
						if (!anim.finished) {
							anim.clock.refreshPending.setValue(false);
							if (anim.resetPending) {
								anim.resetPending = false;
								anim.startOffsetNanos = currentTimeNanos;
							}

							// Play time counts from each animation's own offset: an offset of
							// 100,000,000 sampled at 150,000,000 plays at 50,000,000.
							long playTime1 = currentTimeNanos - anim.startOffsetNanos;
							Object value = anim.animation.getValueAt(playTime1);
							anim.valueState.setValue(value);
							TargetAnimation targetAnimation = anim.animation;
							targetAnimation.getClass();
							anim.finished = AnimationChecks.isFinishedAt(targetAnimation, playTime1);
						}

						if (!anim.finished) {
							ta = false;
						}
					}

					// The clock stays running while any animation is unfinished; an empty list
					// leaves ta true and marks it stopped.
					boolean temporaryValue = (boolean)!ta;
					clock.isRunning.setValue(temporaryValue);
				}

				return Unit.INSTANCE;
			}
			case 6: {
				MeasuredLayout pointerInputChange = (MeasuredLayout) listener;
				PackedSizes position = pointerInputChange.sizes;
				// Missing sizes count as zero entries, so the sum stays 0.
				int size = position != null ? ((PackedSizes)position).count() : 0;
				int temporaryValue = 0;

				int measuredSize;
				for (measuredSize = 0; measuredSize < size; ++measuredSize) {
					// Each packed long holds two ints: vertical layouts add the low 32 bits,
					// others the high 32 bits; 0x0000000A00000014 adds 20 when vertical and 10
					// otherwise.
					long sizeAndOffset = ((LayoutHolder)extra).orientation == LayoutOrientation.Vertical ? ((position != null) ? position.get(measuredSize) : 0L) & 4294967295L : ((position != null) ? position.get(measuredSize) : 0L) >> 32;
					temporaryValue += (int)sizeAndOffset;
				}

				List array = (ArrayList)state;
				// The sum is appended only when a list was supplied in state.
				if (array != null) {
					Integer size2 = Integer.valueOf(temporaryValue);
					array.add(size2);
				}

				MutableInt num = (MutableInt) target;
				List len2 = (List)callback;
				// The counter in target grows by one per call unless it already equals the size of
				// the callback list.
				if (num.value != len2.size()) {
					num.value++;
				}

				return Unit.INSTANCE;
			}
			case 7:{
				DisposableScope resources =(DisposableScope) listener;
				ChangeObserver observer = (ChangeObserver)target;
				ImageSource image = (ImageSource)callback;
				ComposableProvider composable = (ComposableProvider)extra;

				// Builds an active registration of the observer, image and provider and stores it
				// on the AttributeHolder in state; the returned DisposableAction is built from
				// code 8 and that holder, not the registration.
				ObserverRegistration updater2 = new ObserverRegistration();
				updater2.observer = observer;
				updater2.image = image;
				updater2.composable = composable;
				updater2.active = true;

				AttributeHolder attrs = (AttributeHolder)state;
				attrs.registration = updater2;

				return new DisposableAction(8,attrs);
			}
			case 8: {
				// Reducer: returns the state unchanged when there are no inline results, otherwise
				// a copy carrying rebuilt inline results.
				ScreenState state = (ScreenState) listener;
				Intrinsics.checkNotNullParameter(state, "c");
				InlineResults inlineResults = state.inlineResults;
				if (inlineResults != null) {

					PendingDetection pendingDetection = (PendingDetection)this.state;
					SearchViewModel viewModel = (SearchViewModel)target;
					QueryState reflection = (QueryState) callback;
					boolean isLoadingMore = inlineResults.loadingMore;
					boolean hasNextPage = inlineResults.hasNextPage;

					// With a pending detection, a loading header is built for each pending name
					// plus an optimistic header for the detection itself.
					if (pendingDetection != null) {
						ArrayList pendingNames = pendingDetection.pendingNames;
						int prependCount = CollectionsHelper.collectionSizeOrDefault(pendingNames, 10);
						ArrayList loadingPlaceholders = new ArrayList(prependCount);

						for (Object object : pendingNames) {
							PendingName name = (PendingName)object;
							ResultHeaderFactory factory = ResultHeader.Companion;
							DetectionResult pendingChange = name.change;
							HeaderStyle headerState = (HeaderStyle)((ValueFlow)((HeaderController)viewModel.headerController).holder.flow).getValue();
							factory.getClass();
							loadingPlaceholders.add(ResultHeaderFactory.create(pendingChange, true, headerState));
						}

						ResultHeaderFactory factory = ResultHeader.Companion;
						HeaderStyle headerState = (HeaderStyle)((ValueFlow)((HeaderController)viewModel.headerController).holder.flow).getValue();
						DetectionResult pendingChange = pendingDetection.change;
						factory.getClass();
						ResultHeader upcomingState = ResultHeaderFactory.create(pendingChange, true, headerState);
						Approval evaluation = pendingChange.media.approval;
						// isReplacingExisting holds exactly when the pending media has no
						// approval.
						boolean isReplacingExisting = evaluation == null;
						String finalBadge = upcomingState.subtitle;
						// An empty subtitle falls back to the view model's badge for this entry's
						// item id, then to an empty string; only that slot differs from the built
						// header.
						if (((CharSequence)finalBadge).length() == 0) {
							finalBadge = (String)((Map)((ValueFlow)viewModel.badgeHolder.flow).getValue()).get(((ResultEntry)extra).item.id);
							if (finalBadge == null) {
								finalBadge = "";
							}
						}

						String headerName = upcomingState.name;
						Intrinsics.checkNotNullParameter(headerName, "name");
						String headerBadge = upcomingState.badge;
						Intrinsics.checkNotNullParameter(headerBadge, "badge");
						ResultHeader optimisticHeader = new ResultHeader(upcomingState.entry, headerName, headerBadge, finalBadge, upcomingState.approval, isReplacingExisting);
						List currentResults = inlineResults.results;
						ArrayList effectiveResults = loadingPlaceholders;
						// Placeholders are merged into the current results only when a next page
						// exists and more is loading; otherwise they alone become the results.
						if (hasNextPage && isLoadingMore) {
							effectiveResults = AppHelpers.mergeResults(2147483647, currentResults, loadingPlaceholders, false);
						}

						DetectionMode mode = pendingDetection.mode;
						int ordinal = mode.ordinal();
						DetectionResult previousDetection = pendingDetection.previous;
						String approvalLabel;
						// Mode ordinal 0 takes the approval label and expiry from the pending
						// detection, ordinal 1 from the previous detection when there is one;
						// every other case leaves both null.
						if (ordinal == 0) {
							approvalLabel = evaluation != null ? evaluation.label : null;
						} else if (ordinal == 1 && previousDetection != null) {
							Approval previousApproval = previousDetection.media.approval;
							approvalLabel = previousApproval != null ? previousApproval.label : null;
						} else {
							approvalLabel = null;
						}

						Approval approvalExpiration;
						if (ordinal == 0) {
							approvalExpiration = evaluation;
						} else if (ordinal == 1 && previousDetection != null) {
							approvalExpiration = previousDetection.media.approval;
						} else {
							approvalExpiration = null;
						}

						String previousVideoId = previousDetection != null ? previousDetection.media.videoId : null;
						// detectionCount counts distinct item ids, so two headers for one item
						// count once.
						HashSet names = new HashSet();

						for (Object object : effectiveResults) {
							names.add(((ResultHeader)object).entry.item.id);
						}

						int detectionCount = names.size();
						boolean noNewResults = reflection.items.isEmpty();
						PagingInfo paging = SearchViewModel.buildPaging(viewModel, reflection);
						boolean canLoadMore = hasNextPage || reflection.items.isEmpty();
						// A cleared inline result uses -1 as its load start index.
						int loadStartIndex = !inlineResults.isCleared() ? SearchViewModel.findLoadStartIndex(inlineResults.anchor, currentResults, effectiveResults) : -1;
						InlineResults updatedResults = new InlineResults(optimisticHeader, mode, approvalLabel, approvalExpiration, previousVideoId, effectiveResults, loadStartIndex, detectionCount, true, paging, canLoadMore, noNewResults);
						return ScreenState.copy(state, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, updatedResults, 0L, 1572863);
					} else {
						// Without a pending detection the results stay; only paging and the load
						// flags are recomputed, canLoadMore from isLoadingMore and the next flag
						// from hasNextPage, each also true when the query has no items.
						PagingInfo paging = SearchViewModel.buildPaging(viewModel, reflection);
						List items = reflection.items;
						boolean canLoadMore = isLoadingMore || items.isEmpty();
						boolean hasNoNewResults = items.isEmpty();
						return ScreenState.copy(state, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, InlineResults.copy(inlineResults, 0, canLoadMore, paging, hasNextPage || items.isEmpty(), hasNoNewResults, 255), 0L, 1572863);
					}
				}

				return state;
			}
            case 9: {
                ScreenState state = (ScreenState) listener;
                Intrinsics.checkNotNullParameter(state, "c");

                SearchInputState inputSearchState = state.inputSearch;
                // Hits apply only while the screen's input search still holds the query captured
                // in state; a stale or absent search returns the state unchanged.
                if (inputSearchState != null && Intrinsics.areEqual(inputSearchState.query, (String) this.state)) {

                    SearchHits hits = (SearchHits) target;
                    SearchViewModel viewModel = (SearchViewModel) callback;
                    SearchInputState inputState;
                    QueryState reflection = (QueryState) this.extra;

                    // Null hits produce an input search copy with only fresh paging supplied.
                    if (hits == null) {

                        inputState = SearchInputState.copy(inputSearchState, null,
                                false, false, 0, null, false,
                                0, 0, false, false, SearchViewModel.buildPaging(viewModel, reflection),
                                false, 3071);

                        return ScreenState.copy(state, null, 0, null, 0, false,
                                null, null, 0L, null, false,
                                0, null, null, 0, null,
                                null, null, null, inputState,
                                null, 0L, 1835007);

                    } else {

                        Iterable existingResults = hits.hits;
                        int capacity = CollectionsHelper.collectionSizeOrDefault(existingResults, 10);
                        ArrayList imageRenderData = new ArrayList(capacity);

                        // Each hit becomes a header built with false where case 8's pending
                        // headers pass true.
                        for (Object object : existingResults) {
                            SearchHit result = (SearchHit)object;
                            ResultHeaderFactory factory = ResultHeader.Companion;
                            DetectionResult imageRenderDataItem = result.result;
                            HeaderStyle headerState = (HeaderStyle)((ValueFlow)((HeaderController)viewModel.headerController).holder.flow).getValue();
                            factory.getClass();
                            imageRenderData.add(ResultHeaderFactory.create(imageRenderDataItem, false, headerState));
                        }

                        ArrayList resultList;
                        // An unfinished search in append mode merges the new headers into its
                        // existing results with 300 as the first argument; otherwise the new
                        // headers replace them.
                        if (inputSearchState.appendMode && !inputSearchState.finished) {
                            resultList = AppHelpers.mergeResults(300, inputSearchState.results, imageRenderData, true);
                        } else {
                            resultList = imageRenderData;
                        }

                        // isReplacingExisting and noResults are always opposites, both taken from
                        // whether the query has items.
                        boolean isReplacingExisting = !reflection.items.isEmpty();
                        boolean noResults = reflection.items.isEmpty();
                        PagingInfo paging = SearchViewModel.buildPaging(viewModel, reflection);

                        inputState = SearchInputState.copy(inputSearchState, null,
                                false, false, 0, resultList, false,
                                hits.total, hits.page, isReplacingExisting, true, paging,
                                noResults, 15);

                        // The stored input search comes from mergeInputState applied to the new
                        // and previous input searches.
                        return ScreenState.copy(state, null, 0, null, 0, false,
                                null, null, 0L, null, false,
                                0, null, null, 0, null,
                                null, null, null,
                                SearchViewModel.mergeInputState(viewModel, inputState, inputSearchState),
                                null, 0L, 1835007);
                    }

                } else {
                    return state;
                }
            }
            case 10: {
                AnimatingScope window = (AnimatingScope) listener;
                // Same delta as case 2, measured against the value accumulated in state.
                float currentOffset = ((Number)window.valueState.getValue()).floatValue() - ((MutableFloat)this.state).value;
                // A non-negligible delta is dispatched; a non-negligible remainder stops the
                // animation at once, otherwise the accumulated value grows by the whole delta, so
                // a fully consumed delta of 30 moves it from 100 to 130.
                if (!FloatChecks.isNegligible(currentOffset)) {
                    ScrollReceiver decayAnimationSpec = (ScrollReceiver)callback;
                    float velocityLeft = currentOffset - ((ScrollDispatcher)this.target).dispatch(decayAnimationSpec, currentOffset);
                    if (!FloatChecks.isNegligible(velocityLeft)) {
                        window.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    ((MutableFloat)this.state).value += currentOffset;
                }

                // After each frame the StopCondition in extra, given the accumulated value, may
                // also stop the animation.
                if (((Boolean)((StopCondition)this.extra).invoke(((MutableFloat)this.state).value)).booleanValue()) {
                    window.cancelAnimation();
                }

                return Unit.INSTANCE;
            }
            case 11:{
				// Same item registration as case 3 but for a lazy column, passing the String in
				// target, the Function1 in callback and the Function0 in extra to each row.
				LazyListBuilder lazyListScope=(LazyListBuilder)listener;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

				ColumnKeyLambda movedKeyHashFlow = new ColumnKeyLambda(22);
				List list = (List)state;
				int size = list.size();
				IndexKeyLambda key = new IndexKeyLambda(movedKeyHashFlow, 9, list);
				ContentTypeLambda itemEvent = new ContentTypeLambda(4, list);
				Function1 callback2=(Function1)callback;
				Function0 onOverlayDismissRequest=(Function0)this.extra;
				String uriHandler=(String)target;
				RowContentLambda objectList = new RowContentLambda(list, uriHandler, callback2, onOverlayDismissRequest, 0);
				ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, objectList, true);
				lazyListScope.items(size, key, itemEvent, lambda);
				return Unit.INSTANCE;
			}
			case 12: {
				LazyListBuilder lazyListScope = (LazyListBuilder) listener;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
				// One item per notification in the NotificationUi from state; each item's content
				// also gets that UI, the callback and both ItemActions.
				NotificationUi notificationUi=(NotificationUi)state;

				List notifications = notificationUi.notifications;
				NotificationKeyLambda keyHash=new NotificationKeyLambda(2);
				int size = notifications.size();
				IndexKeyLambda key = new IndexKeyLambda(keyHash, 10, notifications);
				ContentTypeLambda itemEvent = new ContentTypeLambda(5, notifications);
				ItemAction dismissNotification = (ItemAction)target;
				ItemAction navigateToTag = (ItemAction)extra;
				Function1 destination=(Function1)callback;
				ListItemLambda objectList = new ListItemLambda(notifications, notificationUi, destination, dismissNotification, navigateToTag, 0);
				ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, objectList, true);
				lazyListScope.items(size, key, itemEvent, lambda);
				return Unit.INSTANCE;
			}
			case 13: {
				LazyListBuilder lazyListScope=(LazyListBuilder)listener;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
				// Lists the statuses of the StatusList in state, giving each item the
				// NotificationUi from target, the callback and extra.
				StatusList statuses=(StatusList)(StatusSource)state;
				List list = statuses.statuses;
				NotificationKeyLambda keyHash = new NotificationKeyLambda(1);
				int size = list.size();
				IndexKeyLambda key = new IndexKeyLambda(keyHash, 12, list);
				ContentTypeLambda itemEvent = new ContentTypeLambda(7, list);
				Function1 destination=(Function1)callback;
				Function0 close=(Function0)extra;
				NotificationUi contactUi=(NotificationUi)target;
				ItemContentLambda objectList = new ItemContentLambda(list, contactUi, destination, close, 1);
				ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, objectList, true);
				lazyListScope.items(size, key, itemEvent, lambda);
				return Unit.INSTANCE;
			}
            case 14:{
				// Step handler: copies the step and phase into their states, increments the
				// counter in callback once per event, and clears the flag in extra once the event
				// is finished.
				StepEvent it = (StepEvent) listener;
				Intrinsics.checkNotNullParameter(it, "step");

				Step step = it.step;
				((MutableState) this.state).setValue(step);
				StepPhase phase = it.phase;
				((MutableState) this.target).setValue(phase);
				MutableState object = (MutableState) this.callback;
				object.setValue(((Number) object.getValue()).intValue() + 1);

				if (it.finished) {
					StateHelpers.setFlag((MutableState) this.extra, false);
				}

				return Unit.INSTANCE;
            }
            case 15: {
				DpadHandlers ox=((DpadHandlers) listener);
				Intrinsics.checkNotNullParameter(ox, "$this$dpadKeyEvents");
				// Up, down and left use DpadAction codes 27 to 29 over state, target and callback;
				// right uses DpadExtraAction code 0 over extra.
				ox.onUp = new DpadAction(27, (Function0) this.state);
				ox.onDown = new DpadAction(28, (Function0) this.target);
				ox.onLeft = new DpadAction(29, (Function0) this.callback);
				ox.onRight = new DpadExtraAction(0, (Function0) this.extra);
				return Unit.INSTANCE;
			}
            case 16:{
                DpadHandlers ox=((DpadHandlers) listener);
                Intrinsics.checkNotNullParameter(ox, "$this$dpadKeyEvents");
                // Sets only the select handler; other handlers keep their values.
                ox.onSelect = new SelectAction((FocusTarget) this.state, (FocusCoordinator) this.target, (Function0) this.callback, (MutableState) this.extra, 9);
                return Unit.INSTANCE;}
			default:{
				LazyListBuilder lazyListScope=(LazyListBuilder)listener;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

				// Default branch: lazy column over the list in state; each item's content gets the
				// list twice plus the SourceInstance in target and both handlers.
				SourceKeyLambda influence = new SourceKeyLambda(20);
				List list = (List)state;
				int size = list.size();
				SourceIndexKeyLambda key = new SourceIndexKeyLambda(influence, 17, list);
				SourceContentTypeLambda itemEvent = new SourceContentTypeLambda(5, list);
				Function1 updatedPackages= (Function1)this.callback;
				ItemAction installedPackages= (ItemAction)this.extra;
				SourceInstance queryAsId= (SourceInstance)target;

				ListItemLambda objectList = new ListItemLambda(list, queryAsId, list, updatedPackages, installedPackages);
				ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, objectList, true);
				lazyListScope.items(size, key, itemEvent, lambda);

				return Unit.INSTANCE;
			}
		}
    }

    /**
     * Ignores its caseId argument and always builds case 6: sizes go to state, counter to target,
     * items to callback and layout to extra.
     */
    public StateLambda(ArrayList sizes, MutableInt counter, List items, int caseId, LayoutHolder layout) {
        this.caseId= 6;
        this.state=sizes;
        this.target= counter;
        this.callback= items;
        this.extra=layout;
    }
    /**
     * Chosen when the second argument is typed Function1: it goes to callback and the third to
     * target, the reverse of the general constructor.
     */
    public StateLambda(Object imageState, Function1 callback,Object target,  Object composableProvider,int caseId) {
        this.caseId=caseId;
        this.state=imageState;
        this.callback=callback;
        this.target=target;
        this.extra=composableProvider;
    }
    /**
     * General constructor: arguments fill state, target, callback and extra in order.
     */
    public StateLambda(Object state, Object target,Object callback,  Object extra,int caseId) {
        this.caseId=caseId;
        this.state=state;
        this.target=target;
        this.callback=callback;
        this.extra=extra;
    }
}
