/*
 * Pairs a numeric kind with a target object, and callSuspend routes each incoming value to the
 * handler for that kind, casting both target and value to the types that handler expects. Kinds 2,
 * 3 and 9 hand off to collectItems, processSources and invokeTry. The other kinds act inline: they
 * update state holders, forward to channels, trigger refreshes or close the TV activity. The casts
 * are not checked against kind, so the target must match the kind or the call throws
 * ClassCastException.
 */
package unnamed

import android.os.Build
import android.view.View
import com.dordavan.source.api.SourceInstance
import com.dordavan.tv.TvMainActivity
import kotlinx.coroutines.launch

class DispatchAction(
    val kind: Int,
    val target: Any,
) : SuspendInvoker {
    /**
     * Only RequestAbortedException is swallowed; every other exception from the handler propagates
     * to the caller.
     */
    suspend fun invokeTry(request: RequestData) {
        try {
            val runner = target as RequestRunner
            runner.handler.handle(request)
        } catch (_: RequestAbortedException) {
            // An aborted request is ignored.
        }
    }

    /**
     * The target is a pair holding a sink and a slot table, and each item reaches the sink before
     * the slot table.
     */
    suspend fun collectItems(item: FlowItem) {
        val sink = (target as ViewModelLazy).first as ItemSink
        sink.accept(item)
        val slots = (target as ViewModelLazy).second as SlotTable
        slots.accept(item)
    }

    suspend fun processSources(list: List<SourceInstance>) {
        val registry = target as SourceRegistry2
        for (instance in list) {
            if (!SourceChecks.matches(instance, registry.channelIndex.find(instance.providerId))) {
                // runCatching drops any failure from refreshKey, so one bad key does not stop the
                // loop over the remaining instances.
                runCatching {
                    registry.retryPolicy.refreshKey(SourceKey3(instance.providerId, instance.instanceId))
                }
            }

            if (instance.isAnyEnabled()) {
                val matchesFilter = registry.matchesFilter(instance)
                val isTimedLive =
                    registry.channelIndex.find(instance.providerId) is TimedInstance && instance.liveEnabled
                val isAddOn = registry.isAddOn(instance)
                val scope = registry.clock
                // Priority: filter plus timed-live connects, filter alone scans, timed-live alone
                // refreshes, and an add-on refreshes via SourceInstanceRefresh. An enabled
                // instance matching none of these launches nothing.
                if (matchesFilter && isTimedLive) {
                    scope.launch(block = ConnectInstanceContinuation(registry, instance, null))
                } else if (matchesFilter) {
                    scope.launch(block = ScanInstanceContinuation(registry, instance, null))
                } else if (isTimedLive) {
                    scope.launch(block = RefreshInstance(registry, instance, null))
                } else if (isAddOn) {
                    scope.launch(block = SourceInstanceRefresh(registry, instance, null))
                }
            }
        }
        // Runs once after the loop, even when the list is empty.
        registry.clock.launch(block = ProcessTask(registry, null))
    }

    override suspend fun callSuspend(value: Any?): Any? =
        when (kind) {
            // Below API 34 this kind does nothing beyond the Unit cast.
            0 -> { // 0
                value as Unit
                val saver = target as Saver
                if (Build.VERSION.SDK_INT >= 34) {
                    saver.inputMethodManager().startStylusHandwriting(saver.view as View)
                }
                Unit
            }

            // Owners, entries and time offsets are added, while holders, exits, item-source
            // holders and refresh requests remove the object they reference. Events of any other
            // type are ignored.
            1 -> { // 1
                val event = value as ComponentInterface
                val isOwner = event is ComponentOwner
                val items = target as ActiveItems
                if (isOwner) {
                    items.add(event)
                } else if (event is ComponentHolder) {
                    items.remove(event.component)
                } else if (event is ComponentEntry) {
                    items.add(event)
                } else if (event is ComponentExit) {
                    items.remove(event.entry)
                } else if (event is TimeOffset) {
                    items.add(event)
                } else if (event is ItemSourceHolder) {
                    items.remove(event.source)
                } else if (event is RefreshRequest2) {
                    items.remove(event.source)
                }
                Unit
            }

            2 -> { // 2
                value as FlowItem
                collectItems(value)
            }

            3 -> { // 3
                // The element type is unchecked, so a list of another type fails only when an
                // element is read.
                value as List<SourceInstance>
                processSources(value)
            }

            // Acts only when the state is Content2. A loading preview with PlaybackStartedEvent
            // becomes playing with the same recording and stream. A loading or playing preview
            // with ApiError2 becomes failed with a message. Every other combination leaves the
            // state untouched.
            4 -> { // 4
                value as ErrorInfo
                val viewModel = target as LiveTvViewModel
                val current = viewModel.mutableState.value
                val content = current as? Content2
                val result = Unit
                if (content != null) {
                    val preview = content.preview

                    val isLoading = preview is PreviewLoading
                    val mutableState = viewModel.mutableState
                    if (isLoading) {
                        if (value is PlaybackStartedEvent) {
                            val loading = preview as PreviewLoading
                            val updated = content.copy(preview = PreviewPlaying(loading.recording, loading.stream))
                            mutableState.value = updated
                        } else if (value is ApiError2) {
                            val updated =
                                content.copy(
                                    preview = PreviewFailed((preview as PreviewLoading).recording, "Couldn't play this recording"),
                                )
                            mutableState.value = updated
                        }
                    } else if (preview is PreviewPlaying && value is ApiError2) {
                        val updated =
                            content.copy(
                                preview = PreviewFailed((preview as PreviewPlaying).recording, "Couldn't play this recording"),
                            )
                        mutableState.value = updated
                    }
                }
                result
            }

            // This is the kind built by the ChannelSink constructor, and the value is sent
            // unchanged, including null.
            5 -> { // 5
                val channel = target as ChannelSink
                val info = value
                channel.send(info)
                Unit
            }

            6 -> { // 6
                value as Unit
                val repository = target as SyncRepository
                val isFailure = repository.stateHolder.currentState() is Failure3
                // A refresh is skipped while the state holder reports Failure3.
                if (!isFailure) {
                    repository.refresh(true)
                }
                Unit
            }

            7 -> { // 7
                val state = target as ConnectionState
                val latest = value
                state.value = latest
                // The value is stored before throwing, so collection ends after the first value
                // and the exception carries this instance.
                throw StopCollectingException(this)
            }

            8 -> { // 8
                val snapshot = value as CacheSnapshot
                val cacheHolder = target as CacheHolder
                cacheHolder.snapshot.value = snapshot
                Unit
            }

            9 -> { // 9
                invokeTry(value as RequestData)
            }

            10 -> { // 10
                val unit = value as Unit
                val channel = target as Channel2
                channel.signal(unit)
                Unit
            }

            // The session is released and live playback stopped before finishAffinity closes the
            // activity task.
            11 -> { // 11
                value as Unit
                val activity = target as TvMainActivity
                activity.playerController.releaseSession()
                activity.liveNowPlaying.stop()
                activity.finishAffinity()
            }

            12 -> { // 12
                // The string is only cast and not otherwise used; the call just triggers
                // reconcileSources.
                val s = value as String
                val browseViewModel = target as BrowseViewModel2
                browseViewModel.reconcileSources()
                Unit
            }

            13 -> { // 13
                // The string is only cast; only the source list sync runs.
                val s = value as String
                val viewModel = target as BrowseViewModel3
                viewModel.syncSourceList()
                Unit
            }

            14 -> { // 14
                val entry = value as EntityEntry
                val controller = entry.first as UpdateInstallController
                val checkUi = entry.second as CheckUi
                // Only LineResult entries are handled.
                val isLineResult = checkUi is LineResult
                if (isLineResult) {
                    val holder = target as SharedStateHolder
                    val pending = holder.job
                    if (pending != null) {
                        // The pending job is cleared before the checks, so it is taken once even
                        // when its value is not applied.
                        holder.job = null
                        val hasOffer =
                            if ((controller.getStatusFlow().value as UpdaterStatus).offer != null) {
                                1
                            } else {
                                0
                            }
                        val started = holder.started
                        val inPhase = (controller.state.value as FlowUi).phase == FlowPhases
                        // The position is written only if the job is unconsumed, an update offer
                        // exists, the holder has started and the flow is in FlowPhases.
                        if (!pending.consumed && hasOffer != 0 && started && inPhase) {
                            val position = pending.value
                            val state = holder.state
                            state.value = position
                        }
                    }
                }
                Unit
            }

            else -> {
                // Every kind outside 0 to 14 lands here, so the value must be a Number, and it is
                // passed to scale as a Float.
                val f = value as Number
                val v = f.toFloat()
                val scaledFloatElement = target as ScaledFloatElement
                scaledFloatElement.scale.update(v)
                Unit
            }
        }

    constructor(channel: ChannelSink) : this(5, channel)
}
