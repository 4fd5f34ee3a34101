/*
 * Maps a numeric kind to the value that produce supplies: a shared instance, a fresh object, a
 * clock reading, an enum serializer or a built list. Kinds 3 and 5 throw instead of returning a
 * value. Each call re-runs the chosen branch, so kinds such as 7, 10, 13 and 19 give a new value
 * every time. Any kind outside 0 to 28 falls through to the InstanceKind serializer.
 */
package unnamed

import android.media.MediaCodecList
import android.os.SystemClock
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.UUID
import kotlin.reflect.KClass

internal class ProvidedValueFactory(
    private val kind: Int
) : ActionCallback {
    override fun produce(): Any? {
        when (kind) {
            0 -> return ModelEqualityDelegate.INSTANCE
            1 -> return ResponseMapper
            2 -> return AppSettings.empty
            3 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            4 -> return SharedCache.owner
            5 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            6 -> return null
            7 -> return RandomHolder.random.get().nextDouble()
            8 -> return LazyHolder.lazyValue.value
            // Keeps only the decoders from the platform's codec list.
            9 -> return MediaCodecList(1).codecInfos.filter { !it.isEncoder }
            10 -> return SystemClock.elapsedRealtime()
            11 -> return EnumSerializers.create("com.dordavan.core.domain.model.MediaKind", MediaKind.values())
            12 -> return FallbackHolder.instance
            13 -> return HttpClient()
            14 -> return OverscrollConfiguration()
            15 -> return 1
            16 -> return DefaultsHolder.Companion
            17 -> return Unit
            18 -> return System.currentTimeMillis()
            19 -> return UUID.randomUUID().toString()
            20 -> return EnumSerializers.create("com.dordavan.core.domain.model.Quality", Quality.values())
            21 -> {
                // Sorts the first lazy list with SearchSorter(27), then pairs an HTTP fetcher
                // factory with the FetcherData class for each element.
                val sorted = LazyHolder2.first.value
                    .sortedBySorter(SearchSorter(27))
                val result = ArrayList<Any>()
                for (element in sorted) {
                    // Every element must be a FetcherTarget; any other element ends the loop with
                    // ClassCastException.
                    element as FetcherTarget
                    // Each pair gets its own factory, whose callback is kind 13 and so builds a
                    // new HttpClient whenever it is asked.
                    val factory = HttpFetcherFactory(ProvidedValueFactory(13))
                    val type: KClass<*>? = FetcherData::class
                    // Only targets with a known data type are registered
                    val entry = if (type == null) null else factory to type
                    if (entry != null) {
                        result.add(entry)
                    }
                }
                return result
            }
            22 -> {
                val sorted = LazyHolder2.second.value
                    .sortedBySorter(SearchSorter(28))
                val result = ArrayList<Any>()
                // No element of this list can be used as a target
                if (sorted.size > 0) {
                    throw ClassCastException()
                }
                return result
            }
            23 -> return OrderedStateMap(linkedMapOf())

            24 -> return null
            25 -> return null
            26 -> {
                // Only the list creation is guarded; a failure there is rethrown as
                // ServiceConfigurationError with the same message and cause.
                val iterator = try {
                    Arrays.asList(FetcherTarget()).iterator()
                } catch (t: Throwable) {
                    throw ServiceConfigurationError(t.message, t)
                }
                // The sequence may be iterated only once, so it is copied into a list that callers
                // can read repeatedly.
                return CollectionHelpers.toList(SequenceHelpers.constrainOnce(SequenceHelpers.fromIterator(iterator)))
            }
            // Loads PluginService implementations with the interface's own class loader and
            // collects them into a list in the order they are found.
            27 -> return CollectionHelpers.toList(
                SequenceHelpers.constrainOnce(
                    SequenceHelpers.fromIterator(
                        ServiceLoader.load(
                            PluginService::class.java,
                            PluginService::class.java.classLoader
                        ).iterator()
                    )
                )
            )
            // Converts the monotonic nanosecond clock to whole milliseconds; for example,
            // 2_500_000_000 ns gives 2500.
            28 -> return System.nanoTime() / 1_000_000L

            else -> return EnumSerializers.create("com.dordavan.core.domain.model.SourceFamily", InstanceKind.values())
        }
    }
}
