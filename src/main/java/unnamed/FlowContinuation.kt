/*
 * Runs several suspendable flow lambdas from one class. The constructor's kind number picks the
 * body and use holds the object that body works from. invoke copies its arguments into a new
 * instance and starts invokeSuspend. Most kinds read a collector and an input value, build a flow
 * or a single value from use and the input, and either pass the value to the collector's
 * callSuspend or hand the collector and flow to CoroutineHelper.collectUntil. label records where
 * to resume after a suspending call, and collector and input carry what a body needs after it
 * resumes. Kind 7 differs: it returns a new PagingInput built from the previous one instead of
 * feeding a collector.
 */
package unnamed

import android.os.Build
import android.util.Log
import unnamed.AuthState2 as ConfigSource
import com.dordavan.core.database.DordavanDatabase_Impl
import com.dordavan.source.api.SourceInstance

// Several coroutine lambda bodies share this class; `kind` selects which body runs
// and `use` holds the value that body captured.
class FlowContinuation(
    @JvmField val kind: Int,
    completion: CoroutineContinuation?,
    @JvmField val use: Any?,
) : CoroutineLambda(3, completion), TernaryFunction {

    /**
     * Resume point of the state machine. 0 means the body has not started. Each body sets the next
     * value just before a suspending call, so the following invokeSuspend continues past that
     * call. A value a body does not expect makes it throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Downstream collector for most kinds. Kind 7 reuses this field to keep the loaded paging
     * source across its second suspension, and kind 6 clears it before its final callSuspend.
     */
    @JvmField var collector: Any? = null
    /**
     * For most kinds, the second invoke argument; for kind 7, the first. Bodies read it at label
     * 0, and kind 7 also keeps the previous paging input here so it survives suspension.
     */
    @JvmField var input: Any? = null

    /**
     * Kind 6 wraps a two-argument suspend function applied to the input. The cast requires the
     * function to also be a CoroutineLambda, or construction fails with ClassCastException.
     */
    constructor(transform: BinaryFunction, completion: CoroutineContinuation?) : this(6, completion, transform as CoroutineLambda)

    /**
     * Kind 7 builds the next paging input from the given refresher.
     */
    constructor(refresher: PagingRefresher, completion: CoroutineContinuation?) : this(7, completion, refresher)

    /**
     * c is the caller's continuation. A fresh instance is created for every call, so separate
     * invocations never share label, collector or input.
     */
    override fun invoke(cc: Any?, loaded: Any?, c: Any?): Any? {
        val cont = FlowContinuation(kind, c as CoroutineContinuation?, use)
        if (kind == 7) {
            // This body receives the previous state first; its Boolean argument is not used.
            cont.input = cc
        } else {
            // All kinds other than 7 take the collector first and the value to work on second.
            cont.collector = cc
            cont.input = loaded
        }
        // Starts at label 0. UnitValue only fills the result slot, since no earlier step has
        // produced a result yet.
        return cont.invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Dispatches on kind at every resumption. result is the outcome of the last suspended call and
     * is checked with throwOnFailure before use. Whenever a nested call returns
     * COROUTINE_SUSPENDED, that marker is returned straight to the caller.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Kind 0 hands cc and the captured owner's state to collectUntil.
                    val cc = collector as flowcollector?
                    val ko = (use as SettlePassOwner).state
                    // label is set before the call, so a later resumption lands in the label 1
                    // branch, which only checks the result and finishes.
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, ko, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Reached both when the call completes without suspending and after a resumption
                // at label 1.
                return UnitValue.INSTANCE
            }
            1 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector
                    val s = input as PlaybackEvents
                    val tv1 = use as CoroutineScopeCloser
                    // Kind 1 passes a single EpgSourceEvent, built from the captured scope closer
                    // and the incoming PlaybackEvents, to the collector.
                    val g = EpgSourceEvent(tv1, s)
                    label = 1
                    if (cc.callSuspend(g, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            2 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector
                    // Kind 2 expects at least one snapshot in the array, and at least two when use
                    // is non-null; otherwise the indexing below fails.
                    val s = input as Array<ConnectorSnapshot>
                    val m = ListFactory.create()
                    m.add(s[0])
                    // If drop skips the leading n entries, then [a, b, c] stays [a, b, c] when use
                    // is set. When use is null it becomes [a, default, b, c], so the default
                    // snapshot is inserted at position 1 rather than replacing b.
                    if (use != null) {
                        m.add(s[1])
                        m.addAll(ListUtils.drop(2, s))
                    } else {
                        // The inserted entry pairs FpvDefaults.source with NoneStatus and the
                        // default connector options.
                        m.add(ConnectorSnapshot(FpvDefaults.source, NoneStatus.INSTANCE, ConnectorOptions.DEFAULT))
                        m.addAll(ListUtils.drop(1, s))
                    }
                    val mm = ListFactory.copyOf(m)
                    label = 1
                    if (cc.callSuspend(mm, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            3 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Kind 3 looks up a connector in the registry by the config key.
                    val cc = collector as flowcollector?
                    val k = input as ConfigSource?
                    val f: DataFlow = if (k == null) {
                        // Falls back to a Flow2 of EmptyResult in three cases: no key, no
                        // connector for the key, or a null contribution or flow. collectUntil
                        // therefore always receives a flow.
                        Flow2(4, EmptyResult.INSTANCE)
                    } else {
                        ((use as ConnectionRegistry).contributions.connectors.get(k) as Connector?)?.contribution()?.flow()
                            ?: Flow2(4, EmptyResult.INSTANCE)
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            4 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Kind 4 collects a Flow2 of null when there is no key; otherwise it collects
                    // the service's flow for that key.
                    val cc = collector as flowcollector?
                    val k = input as ConfigSource?
                    val f: DataFlow = if (k == null) Flow2(4, null) else (use as ConnectionServiceHolder).service.flowFor(k!!)
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            5 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val k = input as SourceKey?
                    val f: DataFlow = if (k == null) {
                        // Kind 5 with no source key collects a Flow2 around a new
                        // CustomSourceMarker.
                        Flow2(4, CustomSourceMarker())
                    } else {
                        // Otherwise two observed queries are built from the holder's repository
                        // and combined.
                        val holder = use as EpgSourceHolder
                        val dao = holder.repository
                        val pid = k.providerId
                        Checks.checkNotNullParameter(pid, "providerId")
                        val iid = k.instanceId
                        Checks.checkNotNullParameter(iid, "instanceId")
                        val db = dao.epgDao
                        // The first query reads all EPG sources, ordered by kind descending and
                        // then by creation time. The table names given to observe name the tables
                        // each query reads.
                        val sql1 = "SELECT * FROM epg_source ORDER BY kind DESC, created_at"
                        val st1 = SqlQuery.acquire(0, sql1)
                        val observe1acquire =
                            arrayOf("epg_source")
                        val st1block = QueryCallable(db, st1, 8)
                        val database: DordavanDatabase_Impl = db.database
                        val sources = RoomCoroutines.observe(database, observe1acquire, st1block)
                        val assignmentSql = "SELECT * FROM epg_source_assignment WHERE instance_id = ? ORDER BY priority"
                        val st2 = SqlQuery.acquire(1, assignmentSql)
                        // The single placeholder is bound to the instance id, at position 1
                        // because SQL bind positions start at 1.
                        st2.bindString(1, iid)
                        val assignments = RoomCoroutines.observe(database, arrayOf("epg_source_assignment"), QueryCallable(db, st2, 9))
                        val zw = MediaSourceFilterContinuation(iid, dao, null, 0)
                        // Sources and this instance's priority-ordered assignments are combined
                        // through MediaSourceFilterContinuation, which receives the instance id
                        // and repository.
                        val combine = CombinedFlow(sources, assignments, zw)
                        // The combined flow is wrapped together with the holder, and that wrapper
                        // is what cc collects.
                        Flow2Wrapper(combine, 8, holder)
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            6 -> {
                // Kind 6 has two suspension points: the transform (label 1) and the emit (label
                // 2).
                val cc: flowcollector
                val v: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    cc = collector as flowcollector
                    val inp = input
                    // collector is written back before the transform runs, so the label 1 branch
                    // can reload it if the transform suspends.
                    collector = cc
                    label = 1
                    // Either returns the mapped value at once or suspends. In the second case the
                    // mapped value arrives later as result, with label 1.
                    v = (use as BinaryFunction).invoke(inp, this)
                    if (v == suspended) return suspended
                } else if (label == 1) {
                    cc = collector as flowcollector
                    ResultChecks.throwOnFailure(result)
                    v = result
                } else if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Once label is 2 the body only completes, so collector is cleared before the
                // final emit.
                collector = null
                label = 2
                // Both paths, immediate and resumed, reach this single emit of the mapped value.
                if (cc.callSuspend(v, this) == suspended) return suspended
                return UnitValue.INSTANCE
            }
            7 -> {
                val refresher = use as PagingRefresher
                val state: PagingInput?
                val pagingSourceActual: InvalidatingPagingSource
                var latest: RefreshState?
                if (label == 2) {
                    pagingSourceActual = collector as InvalidatingPagingSource
                    state = input as PagingInput?
                    ResultChecks.throwOnFailure(result)
                    latest = result as RefreshState?
                } else {
                    val loadValue: Any?
                    if (label == 1) {
                        state = input as PagingInput?
                        ResultChecks.throwOnFailure(result)
                        loadValue = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // On the first run state is null, so no anchor paging source is passed to
                        // load.
                        state = input as PagingInput?
                        val anchor = state?.snapshot?.pagingSource
                        this.input = state
                        label = 1
                        // First suspension point: load yields the paging source to use, which must
                        // be an InvalidatingPagingSource.
                        loadValue = PagingRefresher.load(refresher, anchor, this)
                        if (loadValue == suspended) return suspended
                    } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    pagingSourceActual = loadValue as InvalidatingPagingSource
                    // With no previous input there is nothing to refresh from, so latest stays
                    // null and the refresher's initial key is used below.
                    if (state == null) {
                        latest = null
                    } else {
                        val stateFlow = state.snapshot
                        this.input = state
                        this.collector = pagingSourceActual
                        this.label = 2
                        // Second suspension point. The paging source and input are saved just
                        // above it so the label 2 branch can restore them.
                        val e = stateFlow.currentState(this)
                        if (e == suspended) return suspended
                        latest = e as RefreshState?
                    }
                }

                // Fall back to the previous state when the current one has no pages or no anchor.
                val keyList = latest?.pages
                // Example: if latest has an empty page list and the previous state holds two
                // pages, latest becomes the previous state. An empty previous list leaves latest
                // unchanged.
                if ((keyList == null || keyList.isEmpty()) && state != null) {
                    val nearestPageKey = state.previousState
                    if (nearestPageKey != null && !nearestPageKey.pages.isEmpty()) {
                        latest = nearestPageKey
                    }
                }
                // Runs after the page check, so it tests the possibly replaced latest. If it lacks
                // an anchor but the previous state has one, the previous state is taken even if
                // its pages are empty.
                if (latest?.anchorPosition == null) {
                    val fallback = state?.previousState?.anchorPosition
                    if (fallback != null) {
                        latest = state?.previousState
                    }
                }

                val ck: Any?
                if (latest == null) {
                    // With no usable state, paging restarts from the refresher's initial key.
                    ck = refresher.initialKey
                } else {
                    // Otherwise the paging source derives the refresh key from the chosen state.
                    ck = pagingSourceActual.refreshKey(latest)
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        Checks.checkNotNullParameter("Refresh key $ck returned from PagingSource $pagingSourceActual", "message")
                    }
                }

                // Both the previous snapshot's hint job and the previous input's job are cancelled
                // before the new input is built.
                if (state != null) {
                    state.snapshot.hintJob.cancel(null)
                }
                if (state != null) {
                    state.job.cancel(null)
                }
                val kwResult: PagingResult
                run {
                    val c = refresher.config
                    val n = refresher.retryEventBus.events as FlowAdapter
                    // Gives the new PagingResult a reference to the refresher's refresh() method.
                    val tv1 = MethodReference(0, refresher, PagingRefresher::class.java, "refresh", "refresh()V", 0, 21)
                    kwResult = PagingResult(ck, pagingSourceActual, c, n, latest, tv1)
                }
                val ie = DefaultCaches.create()
                // Unlike the other kinds, this body returns a value: the new PagingInput, holding
                // the result, the state it was built from and a cache from DefaultCaches.
                return PagingInput(kwResult, latest, ie)
            }
            8 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector
                    val s = input as PagingInput
                    val popk = s.snapshot
                    val pst = use as PagingRefresher
                    // Kind 8 passes a single PlaybackEvents to the collector. It is built from the
                    // snapshot's page events wrapped in CatchingFlow2 with a LogSentFunction, plus
                    // a DecorViewHolder over the snapshot and ProvidedDefault.DEFAULT.
                    val sf = LogSentFunction(2, null)
                    val dispatched = popk.pageEvents
                    val catchFlow = CatchingFlow2(dispatched, sf)
                    Checks.checkNotNullParameter(pst.retryEventBus, "retryEventBus")
                    val filterFlow = LambdaImpl2(2)
                    val mapFlow = DecorViewHolder(s.snapshot)
                    val finalFlow = ProvidedDefault.DEFAULT
                    val source = PlaybackEvents(catchFlow, filterFlow, mapFlow, finalFlow)
                    label = 1
                    if (cc.callSuspend(source, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            9 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val profileId = (input as Number).toInt()
                    // 10000 is passed to the DAO as the limit for this profile's continue-watching
                    // query.
                    val holderLimit = 10000
                    val uwr = use as ResumeStoreHolder
                    val dao = (uwr.store as ResumeStore).dao as ResumeDao
                    val flow = dao.continueWatching(holderLimit, profileId)
                    label = 1
                    // A ThrowableRethrower collector makes this body throw its stored throwable
                    // instead of collecting.
                    if (cc is ThrowableRethrower) throw cc.throwable
                    val predicate = ItemFilter(cc, profileId, 1)
                    // Rows reach cc only through SettingsFlowStage and ItemFilter for this
                    // profile. Because label is already 1, a suspended collection resumes in the
                    // label 1 branch.
                    var result0: Any? = flow.collect(SettingsFlowStage(predicate, 0), this)
                    if (result0 !== suspended) result0 = UnitValue.INSTANCE
                    if (result0 !== suspended) result0 = UnitValue.INSTANCE
                    if ((if (result0 !== suspended) UnitValue.INSTANCE else result0) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            10 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val enabled = input as List<*>
                    val m = ArrayList<SourceInstance>()
                    val vm = use as HomeViewModel
                    // Kind 10 keeps an enabled instance only when equalsInstance matches it
                    // against the entry vm.instances returns for the same id.
                    for (element in enabled) {
                        val inst = element as SourceInstance
                        if (CoroutineHelper.equalsInstance(inst, vm.instances.find(inst.id))) m.add(inst)
                    }
                    // With no matching instances, a Flow2 of Alignment3.EMPTY is collected.
                    // Otherwise each instance's source flow is wrapped in CatchingFlow2 with a
                    // Continuation3, tagged with its instance, and all of them are passed together
                    // to Flow4.
                    val f: DataFlow = if (m.isEmpty()) Flow2(4, Alignment3.EMPTY) else run {
                        val size = CollectionSizes.capacity(m, 10)
                        val dst = ArrayList<DataFlow>(size)
                        for (inst in m) {
                            val sourceFlow = vm.sources.observe(inst)
                            val tv1 = Continuation3(3, null, 4)
                            val wrapped = CatchingFlow2(sourceFlow, tv1)
                            dst.add(Flow2Wrapper(wrapped, 24, inst))
                        }
                        val typeFlows = CollectionUtils.toArrayList(dst).toTypedArray()
                        Flow4(typeFlows, 4)
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            11 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val target = input as InstanceRef?
                    val f: DataFlow = if (target == null) Flow2(4, null) else {
                        val manager = use as LibraryHolder
                        val mirrors = manager.mirrors
                        val sid = target!!.providerId
                        Checks.checkNotNullParameter(sid, "providerId")
                        val iid = target!!.instanceId
                        Checks.checkNotNullParameter(iid, "instanceId")
                        val stateDao = mirrors.dao
                        // The join yields the generation whose id equals the instance state's
                        // active_generation_id. The two placeholders, bound below to provider id
                        // and instance id, pick the state row.
                        val st1 = SqlQuery.acquire(2, "SELECT g.* FROM mirror_generation g INNER JOIN mirror_instance_state s ON s.active_generation_id = g.generation_id WHERE s.provider_id = ? AND s.instance_id = ?")
                        st1.bindString(1, sid)
                        st1.bindString(2, iid)
                        val block = StateDaoQuery(stateDao, st1, 4)
                        val db = stateDao.database
                        val state = RoomCoroutines.observe(db, arrayOf("mirror_generation", "mirror_instance_state"), block)
                        // Each of the four inputs goes through distinct before combining.
                        val activeState = CoroutineHelper.distinct(ActiveState(state, 4, false))
                        val statusTracker = manager.statusTracker
                        val jobs = statusTracker.state
                        // Job status and progress are both read through ScopeStateFlow for the
                        // same provider and instance. They differ only in the tracker passed and
                        // the final argument.
                        val statusScopeFlow = CoroutineHelper.distinct(ScopeStateFlow(jobs, statusTracker, sid, iid, 0))
                        val progressTracker = manager.progressTracker
                        val status = CoroutineHelper.distinct(ScopeStateFlow(progressTracker.state, progressTracker, sid, iid, 1))
                        val unlocked = CoroutineHelper.distinct(FlowAdapter(manager.settings.state, 2))
                        // The active generation, status, progress and the settings-derived flow
                        // are combined through UpdateStatusCombiner, which is built with the
                        // target.
                        CoroutineHelper.combine(activeState, statusScopeFlow, status, unlocked, UpdateStatusCombiner(0, null, target))
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            12 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val factory = input as BrowseSelection?
                    val f: DataFlow = if (factory == null) Flow2(4, null) else {
                        // Kind 12 wraps the repository's observeAll flow together with the
                        // selection. Without a selection it collects a Flow2 of null.
                        val xvm = use as BrowseViewModel
                        val flowSig = xvm.repository.observeAll()
                        val sig = factory
                        Flow2Wrapper(flowSig, 25, sig)
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
            else -> {
                // Every kind not matched above, including any value over 12, runs this body.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val cc = collector as flowcollector?
                    val travel = input as QuickStatus?
                    val f: DataFlow = if (travel == null) {
                        // Without a QuickStatus, the default StatusSnapshot is collected.
                        Flow2(4, StatusSnapshot.DEFAULT)
                    } else {
                        val a = travel!!.statusFlow()
                        val l = (use as GroupHolder).selection
                        val jd = UpdateStatusCombiner(1, null, travel)
                        val j = travel!!.progress
                        val k = travel!!.details
                        // The status, progress and details flows are combined with the group's
                        // selection through an UpdateStatusCombiner built with the QuickStatus.
                        CoroutineHelper.combine(a, j, k, l, jd)
                    }
                    label = 1
                    if (CoroutineHelper.collectUntil(cc, f, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return UnitValue.INSTANCE
            }
        }
    }
}
