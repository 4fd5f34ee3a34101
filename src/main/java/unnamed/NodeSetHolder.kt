/*
 * Packs many unrelated helpers into one class whose two untyped slots, value and extra, are filled
 * by whichever constructor is used, with kind recording which one. Each method casts the slots
 * back to the types it needs, so a method works only on an instance built by the matching
 * constructor. The helpers include work-dependency queries on a WorkDatabase_Impl,
 * satellite-position arrays with full-span items for a staggered layout, image request option
 * building under a hardware bitmap policy, saved-state restore and save, and continue-watching row
 * assembly from saved sources and a catalog. The companion object walks layout nodes to dispatch
 * positioned callbacks and counts filled rows.
 */
package unnamed

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.work.impl.WorkDatabase_Impl
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Neither slot is checked before a cast, so calling a method that belongs to another constructor
 * throws ClassCastException or NullPointerException. kind is fixed at construction, while value
 * and extra may be replaced later, as ensureCapacity and reset do.
 */
class NodeSetHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
    @JvmField var extra: Any?,
) : TypeResolver, UriFetcher, DataSourceProvider, ItemProvider {

    /**
     * Leaves both slots null and stores primitive as kind.
     */
    constructor(primitive: Int, v: Boolean) : this(null, primitive, null)

    /**
     * Keeps the lower bound in value and the upper bound in extra under kind 22, the only kind
     * that toString formats.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        CompatInsets.fromPlatform(bounds.lowerBound),
        22,
        CompatInsets.fromPlatform(bounds.upperBound),
    )

    /**
     * Returns the handler wrapped in an ExecutorCallDelegate when extra holds an Executor, and
     * returns the handler itself when extra is null.
     */
    override fun resolveValue(k: CallbackHandler): Any {
        val executor = extra as Executor?
        return if (executor != null) ExecutorCallDelegate(executor, k) else k
    }

    /**
     * Only valid when value holds a java.lang.reflect.Type.
     */
    override fun resolveType(): Type = value as Type

    /**
     * Caps how many slot ids may share one cached type. value is the KeyMapper that maps an id to
     * its type, and extra is the EntryMap from the KeyMapper constructor, which holds per-type
     * counts. The counts are cleared first, so each call starts from zero. With nine ids of one
     * type, the first seven are kept with counts 1 to 7, and the eighth and ninth are removed from
     * slotIds.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = extra as EntryMap<Any?>
        counts.clear()
        val slots = slotIds.backing
        val elements = slots.elements
        val links = slots.links
        // Walk the linked slot entries; each link keeps the next index in bits 31..61.
        var index = slots.head
        // Int.MAX_VALUE marks the end of the linked walk.
        while (index != Int.MAX_VALUE) {
            // The next index is read before slotIds.remove can run, so the walk can still go on
            // after the current entry is removed.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (value as KeyMapper).getCached(slotId)
            val keyIndex = counts.findKeyIndex(type)
            // A type not yet in the map starts at a count of zero.
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            // Seven is the cap; a slot whose type already has seven entries is removed and the
            // count is not raised.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.put(count, type)
            }
            index = next
        }
    }

    /**
     * Two items match when the KeyMapper in value gives equal cached keys; comparison uses ==, so
     * two null keys also match.
     */
    override fun areItemsTheSame(first: Any?, second: Any?): Boolean {
        val m = value as KeyMapper
        return m.getCached(first) == m.getCached(second)
    }

    /**
     * Fetches through the UriFetcher held in value, then runs the result through the interceptor
     * list in extra. When that list is null or empty, the fetched result is returned as is.
     */
    @Throws(FetchException::class)
    override fun fetch(data: Uri, options: RequestOptionsHolder): Any? {
        val result = (value as UriFetcher).fetch(data, options) as ResultTransform
        val interceptors = extra as List<*>?
        if (interceptors == null || interceptors.isEmpty()) {
            return result
        }
        return result.applyAll(interceptors) as ResultTransform
    }

    /**
     * Opens the SeekMap2 held in value again on every call and pairs it with the ProbeGate in
     * extra.
     */
    override fun provide(): CatchUpDataSource = CatchUpDataSource((value as SeekMap2).open(), extra as ProbeGate)

    /**
     * The database goes in value, which getDependentWorkIds and hasCompletedAllPrerequisites cast
     * back to WorkDatabase_Impl.
     */
    constructor(appContext: WorkDatabase_Impl) : this(
        appContext,
        0,
        SharedPreferencesAnySerializer(
            appContext,
            9,
        ),
    )

    /**
     * Wraps the measure policy in mutable state in extra; getCurrentState reads it back out.
     */
    constructor(obj: LayoutNode, measurePolicy: AlignmentSpec) : this(
        obj,
        10,
        ComposeHelpers.createMutableState(measurePolicy),
    )

    /**
     * Chooses the hardware bitmap policy that buildRequestOptions and normalizeConfig consult.
     * Below SDK 26, or when the blocklist flag is set, hardware is turned off. On SDK 26 and 27
     * the policy is LimitedHardwarePolicy(14), and from 28 on it is FixedHardwarePolicy(true). For
     * example, on SDK 27 with the blocklist flag clear, the limited policy is used.
     */
    constructor(loader: ImageLoaderCore) : this(
        loader,
        2,
        if (Build.VERSION.SDK_INT >= 26 && !HardwareBlocklist.isBlocked) {
            if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                FixedHardwarePolicy(true)
            } else {
                LimitedHardwarePolicy(14)
            }
        } else {
            FixedHardwarePolicy(false)
        },
    )

    /**
     * Stores the classifier function reference in extra.
     */
    constructor(channel: ReleaseChannel) : this(
        channel,
        13,
        CandidateClassifier::classifyCandidate,
    )

    /**
     * The restarter goes in value for performRestore and saveState, and extra gets a SeekMap2
     * built around the same restarter.
     */
    constructor(savedStateRestarter: SavedStateRestarter) : this(
        savedStateRestarter,
        17,
        SeekMap2(
            16,
            savedStateRestarter,
        ),
    )

    /**
     * buildTagRows reads the saved sources from value and the catalog from extra.
     */
    constructor(sources: SavedSourceRepository, library: CatalogRepository) : this(sources, 4, library)

    /**
     * The fresh EntryMap becomes the per-type count table that retainSlots clears and fills on
     * each call.
     */
    constructor(o: KeyMapper) : this(o, 11, null) {
        this.extra = EntryMap<Any?>()
    }

    /**
     * Holds the input in value and the output in extra under kind 6.
     */
    constructor(obj: FormatInput, q1: FormatOutput) : this(obj, 6, q1) {
        AudioFormat3(AudioFormatBuilder())
    }

    /**
     * The ScrollMeasure in extra is shared by isViewVisible and findViewInRange, which overwrite
     * its fields on each call.
     */
    constructor(obj: LinearLayoutAdapter) : this(obj, 21, null) {
        val measure = ScrollMeasure()
        measure.flags = 0
        this.extra = measure
    }

    /**
     * capacity serves as both kind and the selector of what the slots hold. 9 gives two
     * SparseIntArrays, of which clear2 clears the one in value. 14 gives a StateStack with room
     * for 16 nodes. 20 gives the two factories. Any other value sets up a state container and a
     * listener registry, then publishes INITIAL_STATE.
     */
    constructor(capacity: Int) : this(null, capacity, null) {
        when (capacity) {
            9 -> {
                this.value = SparseIntArray()
                this.extra = SparseIntArray()
            }
            14 -> {
                this.value = StateStack(arrayOfNulls<LayoutNode>(16))
            }
            20 -> {
                this.value = QueueDispatcherFactory(8)
                this.extra = ObservedSnapshotFactory(16)
            }
            else -> {
                this.value = StateContainer<LoadState>()
                this.extra = ListenerRegistry<DefaultKeyFactory>()
                // Runs only after both slots are assigned, because setState casts value and extra.
                setState(INITIAL_STATE)
            }
        }
    }

    /**
     * value holds satellite positions, where -1 means no entry. The first allocation has max(n,
     * 10) + 1 slots. After that the array doubles until its size exceeds n, and only the added
     * tail is filled with -1. For example, a size of 11 and n = 30 gives 22, then 44, and slots 11
     * to 43 become -1. When n is already below the size, nothing changes.
     */
    fun ensureCapacity(n: Int) {
        val satellitePositions = this.value as IntArray?
        if (satellitePositions == null) {
            value = IntArray(Math.max(n, 10) + 1).also { it.fill(-1) }
        } else if (n >= satellitePositions.size) {
            var newSize = satellitePositions.size
            while (newSize <= n) {
                newSize *= 2
            }
            val newSatellitePositions = satellitePositions.copyOf(newSize)
            newSatellitePositions.fill(-1, satellitePositions.size, newSatellitePositions.size)
            value = newSatellitePositions
        }
    }

    /**
     * Keeps the array at its current size and clears only its contents; it also drops the
     * full-span list held in extra.
     */
    fun reset() {
        (this.value as IntArray?)?.fill(-1)
        this.extra = null
    }

    /**
     * Only valid for the capacity-9 instance, where value is a SparseIntArray.
     */
    fun clear2() {
        (this.value as SparseIntArray).clear()
    }

    /**
     * Opens a gap of n2 slots at n. Entries from n onward move right by n2, the last n2 entries
     * fall off the end, and the gap is filled with -1. Nothing happens when there is no array yet
     * or n lies past its end. For example, with n = 3 and n2 = 2, the old entry 3 ends up at 5 and
     * slots 3 and 4 become -1.
     */
    fun insertSpace(n: Int, n2: Int) {
        val satellitePositions = this.value as IntArray?
        if (satellitePositions == null || n >= satellitePositions.size) {
            return
        }
        this.ensureCapacity(n + n2)
        val satellitePositions2 = this.value as IntArray
        // copyInto on the same array copies overlapping ranges correctly, so moving right does not
        // smear values.
        satellitePositions2.copyInto(satellitePositions2, n + n2, n, satellitePositions2.size - n2)
        val satellitePositions3 = this.value as IntArray
        satellitePositions3.fill(-1, n, n + n2)
        val list = this.extra as MutableList<StaggeredFullSpanItem>?
        if (list != null) {
            // Full-span items at or after the insert point move by n2, and those before it stay
            // put.
            var i = list.size - 1
            while (i >= 0) {
                val fullSpanItem = list[i]
                if (fullSpanItem.position >= n) {
                    fullSpanItem.position = fullSpanItem.position + n2
                }
                --i
            }
        }
    }

    /**
     * Removes n2 slots starting at n. Later entries move left by n2, and the freed tail is set to
     * -1. Full-span items inside the removed range are deleted, and those after it move down. For
     * example, with n = 2 and n2 = 3, an item at 3 is removed, one at 7 moves to 4, and one at 1
     * stays.
     */
    fun removeRange(n: Int, n2: Int) {
        val satellitePositions = this.value as IntArray?
        if (satellitePositions == null || n >= satellitePositions.size) {
            return
        }
        this.ensureCapacity(n + n2)
        val satellitePositions2 = this.value as IntArray
        satellitePositions2.copyInto(satellitePositions2, n, n + n2, satellitePositions2.size)
        val satellitePositions3 = this.value as IntArray
        satellitePositions3.fill(-1, satellitePositions3.size - n2, satellitePositions3.size)
        val list = this.extra as MutableList<StaggeredFullSpanItem>?
        if (list != null) {
            // Walking backwards keeps removeAt from shifting items that have not been visited yet.
            var i = list.size - 1
            while (i >= 0) {
                val fullSpanItem = list[i]
                if (fullSpanItem.position >= n) {
                    if (fullSpanItem.position < n + n2) {
                        list.removeAt(i)
                    } else {
                        fullSpanItem.position = fullSpanItem.position - n2
                    }
                }
                --i
            }
        }
    }

    /**
     * Loads the parent and child edges into the shared ScrollMeasure and asks it to match with the
     * fixed flag set 24579. The answer depends only on those four edges and the flags.
     */
    fun isViewVisible(view: View): Boolean {
        val m = this.value as LinearLayoutAdapter
        val adapter = m.parentStart()
        val d = m.parentEnd()

        val left = m.childStart(view)
        val right = m.childEnd(view)

        val n = this.extra as ScrollMeasure
        n.parentStart = adapter
        n.parentEnd = d
        n.childStart = left
        n.childEnd = right
        n.flags = 24579

        return n.matches()
    }

    /**
     * The container lock guards pendingData. Only a write that finds it NOT_SET posts the
     * runnable, so writes made before the main thread runs only replace the pending value and
     * cause a single dispatch. The registry in extra is completed with the state when it is a
     * DefaultKeyFactory, or failed with its cause when it is a FailureResult. Any other state
     * leaves the registry alone.
     */
    fun setState(state: LoadState) {
        val container = this.value as StateContainer<LoadState>
        var shouldNotify = false
        synchronized(container.lock) {
            shouldNotify = container.pendingData === StateContainer.NOT_SET
            container.pendingData = state
        }
        if (shouldNotify) {
            TaskRunner.getInstance().postToMainThread(container.postValueRunnable)
        }
        if (state is DefaultKeyFactory) {
            (extra as ListenerRegistry<DefaultKeyFactory>).set(state)
        } else if (state is FailureResult) {
            (extra as ListenerRegistry<DefaultKeyFactory>).setException(state.cause)
        }
    }

    /**
     * Reads the AlignmentSpec held in the state built by the LayoutNode constructor.
     */
    fun getCurrentState(): AlignmentSpec = (extra as LayoutState2<*>).value as AlignmentSpec

    /**
     * Attaches the restarter when needed, then rejects restoring once the owner has reached
     * STARTED and rejects a second restore. After that it takes the nested bundle stored under the
     * registry key. A null bundle or a missing key leaves savedState null, but restored is still
     * set to true, so a later call fails.
     */
    fun performRestore(bundle: Bundle?) {
        val m = value as SavedStateRestarter

        if (!m.attached) {
            m.attach()
        }

        val a = m.owner

        if (a.lifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
            val string = "performRestore cannot be called when owner is ${a.lifecycle().currentState}"
            throw IllegalStateException(string.toString())
        }

        if (m.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }

        m.savedState = bundle?.let {
            if (it.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                DelayHelper.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", it)
            } else null
        }

        m.restored = true
    }

    /**
     * Starts from whatever was restored, then adds each registered component's fresh bundle under
     * its key while holding the lock. A component key that matches a restored key replaces it,
     * because putBundle runs after putAll. outBundle is written only when the result has at least
     * one entry.
     */
    fun saveState(outBundle: Bundle) {
        val m = value as SavedStateRestarter
        val bundle = Comparisons.bundleOf()
        val bundle2 = m.savedState
        if (bundle2 != null) {
            bundle.putAll(bundle2)
        }

        synchronized(m.lock) {
            for (entry in m.savedComponents.entries) {
                val bundle3 = (entry.value as StateSource).saveState()
                bundle.putBundle(entry.key as String, bundle3)
            }
        }

        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * Scans children from i3 toward i4, with i4 excluded, stepping by one in either direction. A
     * child that matches the flags in n is returned at once. A match on n2 is only remembered, and
     * a later n2 match replaces an earlier one. A flag value of 0 skips that test. When i3 equals
     * i4, the loop does not run and the result is null.
     */
    fun findViewInRange(i3: Int, i4: Int, n: Int, n2: Int): View? {
        val m = this.value as LinearLayoutAdapter
        val d = m.parentStart()
        val d2 = m.parentEnd()

        var view2: View? = null

        val step = if (i4 > i3) 1 else -1

        var i = i3
        while (i != i4) {
            val view = when (m.type) {
                0 -> m.layoutManager.childAt(i)
                else -> m.layoutManager.childAt(i)
            }

            val d3 = m.childStart(view)
            val d4 = m.childEnd(view)

            val n3 = this.extra as ScrollMeasure
            n3.parentStart = d
            n3.parentEnd = d2
            n3.childStart = d3
            n3.childEnd = d4

            if (n != 0) {
                n3.flags = n
                if (n3.matches()) return view
            }

            if (n2 != 0) {
                n3.flags = n2
                if (n3.matches()) {
                    view2 = view
                }
            }

            i += step
        }
        return view2
    }

    /**
     * Lists the ids of work that depends on the given prerequisite. A null id binds SQL NULL,
     * which never equals a column value, so the list comes back empty. The cursor is closed and
     * the pooled query released in finally, even when reading fails.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val query = QueryPool.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val db: DatabaseBase = this.value as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtils.query(db, query)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * COUNT(*)=0 yields 1 when no prerequisite of this work has a workspec state other than 2, and
     * this returns true in that case. When no row comes back, it returns false. As in
     * getDependentWorkIds, the cursor and query are released in finally.
     */
    fun hasCompletedAllPrerequisites(id: String?): Boolean {
        val query = QueryPool.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
        )
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val db: DatabaseBase = this.value as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtils.query(db, query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Works out the bitmap config and the RGB 565 flag for one request and size. The config falls
     * back to ARGB_8888 in two cases. One is when transformations are present and the config is
     * not one they accept. The other is a hardware config when the request disallows hardware or
     * the policy in extra refuses it for this size. For example, a hardware config with
     * allowHardware false becomes ARGB_8888. A config that is not hardware always passes the
     * second check.
     */
    fun buildRequestOptions(ba: RequestBuilder, vg: Size): ImageRequestConfig {
        val a = ba.context
        val configKey = ImageExtras.bitmapConfig
        var bitmapConfig = ExtraReaders.requestExtra(ba, configKey) as Bitmap.Config?
        val rgb565Key = ImageExtras.allowRgb565
        val booleanValue = ExtraReaders.requestExtra(ba, rgb565Key) as Boolean
        val transformationsKey = ImageExtras.transformations
        val empty = (ExtraReaders.requestExtra(ba, transformationsKey) as List<*>).isEmpty()
        var bool = false
        // Transformations only accept some bitmap configs.
        val bool3: Boolean = empty ||
            (ExtraReaders.requestExtra(ba, configKey) as Bitmap.Config?) in BitmapConfigs.TRANSFORMATION_CONFIGS
        // A hardware config needs hardware to be allowed for this request and size.
        val bool4: Boolean = !(
            ConfigChecks.isHardware(ExtraReaders.requestExtra(ba, configKey) as Bitmap.Config?) &&
                (
                    ConfigChecks.isHardware(ExtraReaders.requestExtra(ba, configKey) as Bitmap.Config?) &&
                        !(ExtraReaders.requestExtra(ba, ImageExtras.allowHardware) as Boolean) ||
                        !(extra as HardwareBitmapPolicy).allowHardwareMainThread(vg)
                    )
            )

        if (!bool3 || !bool4) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }

        // RGB 565 is allowed only if the request asks for it, there are no transformations, and
        // the final config is not ALPHA_8.
        if (booleanValue &&
            (ExtraReaders.requestExtra(ba, transformationsKey) as List<*>).isEmpty() &&
            bitmapConfig != Bitmap.Config.ALPHA_8
        ) {
            bool = true
        }

        // The request extras come after the defaults in +, so a request value overrides a default
        // with the same key.
        val a2 = (ba.defaults.extras.data + ba.extras.data).toMutableMap()

        // Keys are rewritten only when the computed value differs from what the request supplied,
        // so unchanged extras pass through untouched.
        if (bitmapConfig != ExtraReaders.requestExtra(ba, configKey)) {
            if (bitmapConfig != null) {
                a2[configKey] = bitmapConfig
            } else {
                a2.remove(configKey)
            }
        }
        if (bool != ExtraReaders.requestExtra(ba, rgb565Key) as Boolean) {
            a2[rgb565Key] = bool
        }
        val j = Extras(UiHelpers2.toImmutableMap(a2))
        val l = ba.diskPolicy
        val m = ba.networkPolicy
        val s = ba.scale
        val t = ba.precision
        val f = ba.fileSystem
        val k = ba.memoryPolicy
        // The disk cache key is left null in the built config.
        return ImageRequestConfig(a, vg, s, t, null, f, k, l, m, j)
    }

    /**
     * Downgrades a hardware config to ARGB_8888 when the policy disallows hardware bitmaps off the
     * main thread. Otherwise it returns the same instance it was given. A rebuilt config keeps
     * every other field, including the disk cache key.
     */
    fun normalizeConfig(m: ImageRequestConfig): ImageRequestConfig {
        var j = m.extras
        val configKey = ImageExtras.bitmapConfig
        val z = ConfigChecks.isHardware(ExtraReaders.optionsExtra(m, configKey) as Bitmap.Config?) &&
            !(extra as HardwareBitmapPolicy).allowHardwareWorkerThread()
        if (z) {
            val a = j.data.toMutableMap()
            val bitmapConfig = Bitmap.Config.ARGB_8888
            if (bitmapConfig != null) {
                a[configKey] = bitmapConfig
            } else {
                a.remove(configKey)
            }
            j = Extras(UiHelpers2.toImmutableMap(a))
        }

        if (!z) {
            return m
        }

        val h = m.diskPolicy
        val i = m.networkPolicy
        return ImageRequestConfig(
            m.context,
            m.size,
            m.scale,
            m.precision,
            m.diskCacheKey,
            m.fileSystem,
            m.memoryPolicy,
            h,
            i,
            j,
        )
    }

    /**
     * Turns watch progress into grouped continue-watching rows. It drops live items and rows whose
     * source no longer serves their kind. It then resolves series that have no usable snapshot
     * through the catalog, orders ties, and builds one row per series or item. Finally it folds
     * duplicate series and movies together.
     */
    suspend fun buildTagRows(
        list: List<WatchProgress>,
        learned: ItemPredicate,
    ): List<ItemGroup> {
        val candidates: List<WatchProgress> = list.filter { !LiveIds.isLiveId(it.catchUpItem.id) }

        // A failure loading sources counts as having no sources, so every row then passes the
        // source filter below.
        val sources: List<SourceInstance> = runCatching {
            (this.value as SavedSourceRepository).getAllSavedSources()
        }.getOrDefault(emptyList())
        val sourceByTag = sources.associateBy { sourceInstance ->
            SourceTag(sourceInstance.providerId, sourceInstance.instanceId)
        }

        // Keep rows whose source still serves their kind; rows of unknown sources stay.
        var rows: List<WatchProgress> = candidates.filter { progress ->
            val item = progress.catchUpItem
            val kind = if (LiveIds.isLiveId(item.id)) MediaKind.LIVE else item.kind
            sourceByTag[item.sourceTag]?.isEnabledFor(kind) ?: true
        }

        // An empty set means no source is limited, so a snapshot from any source is accepted at
        // 524 and 593.
        val availableTags = sources.filter { it.vodEnabled }
            .map { s -> SourceTag(s.providerId, s.instanceId) }
            .toSet()
        // Series keys whose snapshot already comes from an available source.
        val coveredKeys = rows.asSequence()
            .filter { progress ->
                val snapshot = progress.seriesSnapshot
                snapshot != null && (availableTags.isEmpty() || snapshot.sourceTag in availableTags)
            }
            .map { it.seriesKey }
            .toSet()
        // LinkedHashSet keeps the first-seen order and removes duplicates, so each series key is
        // looked up in the catalog at most once.
        val seriesKeys = LinkedHashSet<String>()
        rows.asSequence()
            .filter { it.seriesKey != null }
            .map { it.seriesKey!! }
            .toCollection(seriesKeys)
        val keysToResolve = seriesKeys.asSequence().filter { it !in coveredKeys }

        // A failed lookup leaves the key mapped to null.
        val mirrorResolved = LinkedHashMap<String, MediaItem?>()
        for (key in keysToResolve) {
            mirrorResolved[key] = runCatching {
                (extra as CatalogRepository).findSeriesByExternalId(key)
            }.getOrNull()
        }

        // Sort each run of equal updatedAt values, keeping the runs in their order.
        if (rows.size >= 2) {
            val ordered = ArrayList<WatchProgress>(rows.size)
            var start = 0
            while (start < rows.size) {
                val updatedAt = rows[start].updatedAt
                var end = start + 1
                while (end < rows.size && rows[end].updatedAt == updatedAt) end++
                var run: List<WatchProgress> = rows.subList(start, end)
                if (run.size > 1) {
                    run = run.sortedWith(UiHelpers.ROW_ORDER)
                }
                ordered.addAll(run)
                start = end
            }
            rows = ordered
        }

        // entries, groups and seriesFlags grow together, so one index refers to the same row in
        // all three; rowIndexOf maps a display key to that index.
        val entries = ArrayList<ContinueRow>()
        val groups = ArrayList<MutableList<CwMember>>()
        val seriesFlags = ArrayList<Boolean>()
        val rowIndexOf = HashMap<String, Int>()
        HashMap<String, Int>()
        val seriesKeysSeen = HashSet<String>()
        val seriesItems = ArrayList<MediaItem>()
        val seriesRows = ArrayList<Int>()
        val movieItems = ArrayList<MediaItem>()
        val movieRows = ArrayList<Int>()
        val seenTags = HashSet<String>()

        for (progress in rows) {
            if (LiveIds.isLiveId(progress.catchUpItem.id)) continue
            val item = progress.catchUpItem

            // Every non-episode item gets its own row. Only movies are recorded for duplicate
            // collapsing, and movies carry a true flag.
            if (item.kind != MediaKind.EPISODE) {
                val movie = item.kind == MediaKind.MOVIE
                if (movie) {
                    movieRows.add(entries.size)
                    movieItems.add(item)
                }
                groups.add(mutableListOf(CwMember(item, null)))
                seriesFlags.add(movie)
                entries.add(ContinueRow(item, progress.getProgress(), null, false, null))
                continue
            }

            val seriesKey = progress.seriesKey
            var series: MediaItem? = if (seriesKey != null) mirrorResolved[seriesKey] else null

            val snapshot = progress.seriesSnapshot
            val useSnapshot = snapshot != null && (availableTags.isEmpty() || snapshot.sourceTag in availableTags)
            // A usable snapshot replaces the catalog result. An unusable one is used only when the
            // catalog gave nothing. For example, a snapshot from an unavailable source loses to
            // catalog item X, but it is kept when the lookup returned null.
            if (if (useSnapshot) snapshot != null else series == null) {
                series = snapshot
            }
            if (series == null) {
                series = SeriesKeys.fallbackSeries(item, seriesKey)
            }
            val display = if (series != null) UiHelpers2.projectEpisode(series, item) else null

            // Key precedence is the progress series key, then the key of the projected display,
            // then the raw item id.
            val key = seriesKey ?: display?.let { SeriesKeys.keyOf(it) } ?: item.id

            // The first episode of a series opens its row.
            if (seriesKeysSeen.add(key)) {
                val season = progress.season
                val episode = progress.episode
                val label = if (season != null && episode != null) {
                    "S" + season + "E" + episode
                } else {
                    null
                }
                val releaseDate = progress.episodeReleaseDate

                if (display != null) {
                    val displayKey = AppHelpers3.displayKey(display)
                    // A different series key that maps to an already seen display key adds a
                    // member to that earlier row instead of opening a new one.
                    if (!seenTags.add(displayKey)) {
                        // Same display seen before: join its row as a member.
                        rowIndexOf[displayKey]?.let { idx ->
                            groups[idx].add(CwMember(display, key))
                        }
                    } else {
                        rowIndexOf[displayKey] = entries.size
                        seriesRows.add(entries.size)
                        seriesItems.add(display)
                        groups.add(mutableListOf(CwMember(display, key)))
                        seriesFlags.add(true)
                        entries.add(ContinueRow(display, progress.getProgress(), label, progress.completed, releaseDate))
                    }
                } else {
                    // Without a display, the row is flagged false and kept out of seriesItems, so
                    // it is never collapsed.
                    val displayKey = AppHelpers3.displayKey(item)
                    if (!seenTags.add(displayKey)) {
                        rowIndexOf[displayKey]?.let { idx ->
                            groups[idx].add(CwMember(item, seriesKey))
                        }
                    } else {
                        rowIndexOf[displayKey] = entries.size
                        groups.add(mutableListOf(CwMember(item, seriesKey)))
                        seriesFlags.add(false)
                        entries.add(ContinueRow(item, progress.getProgress(), label, progress.completed, releaseDate))
                    }
                }
            }
        }

        // Indices of rows folded into other rows.
        val dropped = HashSet<Int>()
        // Series are collapsed first and movies second, and both passes add to the same dropped
        // set.
        UiHelpers.collapseDuplicates(seriesItems, seriesRows, entries, groups, availableTags, learned, dropped)
        UiHelpers.collapseDuplicates(movieItems, movieRows, entries, groups, availableTags, learned, dropped)

        // Surviving rows keep the order of entries, and each row's member list is copied.
        return entries.indices
            .filter { it !in dropped }
            .map { index ->
                ItemGroup(entries[index], groups[index].toList(), seriesFlags[index])
            }
    }

    /**
     * Only kind 22, the bounds constructor, has a custom format; every other kind uses the
     * default.
     */
    override fun toString(): String = when (kind) {
        22 -> "Bounds{lower=" + (value as CompatInsets) + " upper=" + (extra as CompatInsets) + "}"
        else -> super.toString()
    }

    companion object {
        @JvmField
        val DEFAULT_KEY_FACTORY = DefaultKeyFactory()

        /**
         * The capacity constructor's default branch publishes this state first.
         */
        @JvmField
        val INITIAL_STATE = EmptyLoadState()

        /**
         * Dispatches positioned callbacks to pointer input nodes, marked by kind bit 0x100, on a
         * node that is idle, placed, active and has no pending measure or layout. It then recurses
         * into its children. A node whose onPositionedCount is zero is skipped together with its
         * whole subtree. Otherwise the flag is cleared and the children are visited even when the
         * node itself was not ready.
         */
        @JvmStatic
        fun visitNodes(gh: LayoutNode) {
            if (gh.onPositionedCount > 0) {
                if (gh.layoutDelegate.layoutState == NodeState.Idle && !gh.hasMeasurePending() &&
                    !gh.hasLayoutPending() && !gh.isDeactivated && gh.isPlaced()
                ) {
                    val head = gh.nodes.head
                    // aggregateKinds covers this node and the ones after it in the chain, so a
                    // missing bit skips the whole chain.
                    if (head.aggregateKinds and 0x100 != 0) {
                        var node: BaseEvent? = head
                        while (node != null) {
                            if (node.kinds and 0x100 != 0) {
                                var current: BaseEvent? = node
                                var stack: StateStack<BaseEvent>? = null
                                while (current != null) {
                                    if (current is PointerInputNode) {
                                        current.handle(Comparisons.requireCoordinator(current, 256))
                                    } else if (current.kinds and 0x100 != 0 && current is AggregateNode) {
                                        // Descend into delegates; more than one goes onto the stack.
                                        var delegate = current.firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if (delegate.kinds and 0x100 != 0) {
                                                // The first matching delegate continues in place.
                                                // When a second one appears, the first is moved onto
                                                // a stack that is created when first needed with
                                                // room for 16, and every further match is pushed as
                                                // well.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = StateStack(arrayOfNulls<BaseEvent>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the walk continues
                                        // into it without popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Pops the next pending node; a null result ends the walk of
                                    // this chain entry.
                                    current = Comparisons.pop(stack)
                                }
                            }
                            // Stops once no later node in the chain has the bit.
                            if (node.aggregateKinds and 0x100 == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
                gh.needsOnPositionedDispatch = false
                val children = gh.children()
                val content = children.content
                val size = children.size
                for (index in 0 until size) {
                    visitNodes(content[index] as LayoutNode)
                }
            }
        }

        /**
         * Counts the rows that are completely filled when count items are laid out span to a row.
         * For a span of at least 1, filled stays below span, so the final check never adds a row
         * and the result is count / span rounded down. For example, count 7 with span 3 gives 2,
         * and the seventh item's partial row is not counted.
         */
        @JvmStatic
        fun countRows(count: Int, span: Int): Int {
            var filled = 0
            var rows = 0
            for (index in 0 until count) {
                if (++filled == span) {
                    rows++
                    filled = 0
                } else if (filled > span) {
                    rows++
                    filled = 1
                }
            }
            return if (filled + 1 > span) rows + 1 else rows
        }
    }
}
