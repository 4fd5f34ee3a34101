package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import kotlinx.coroutines.flow.StateFlow

/** A source's identity key: empty, or built from a kind and the parts that tell sources apart. */
sealed interface IdentityKey

/** The key of a source with nothing to identify it by. */
class EmptySourceKey : IdentityKey {
    override fun equals(other: Any?): Boolean = other is EmptySourceKey

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptySourceKey"
}

/** A key built from parts: [value] is "kind:part1:part2...". */
data class HashedSourceKey(@JvmField val value: String) : IdentityKey

/** Builds identity key strings. */
object IdentityKeys {
    @JvmStatic
    fun build(kind: String, parts: List<String>): String = (listOf(kind) + parts).joinToString(":")
}

/** A source whose catalogs can be browsed and searched. */
interface SearchableSource {
    fun sourceId(): String

    suspend fun getCatalogs(scopeId: String): List<BrowseCatalog>

    suspend fun browse(request: CatalogRequest): CatalogResult
}

/** The state a themed screen shows, as a flow. */
typealias UiStateStream = StateFlow<*>

/** What a themed screen shows. */
interface ScreenModel

/** What a themed screen's controls call. */
interface ScreenCallbacks

/**
 * The body of AppHelpers2.themedContent: no caller shows what the screen draws from its model and
 * state, so it draws nothing of its own.
 */
class ThemedScreenContent(
    private val model: ScreenModel,
    private val modifier: UiModifier,
    private val callbacks: ScreenCallbacks,
    private val state: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
        }
    }
}

/** The size and corner radius of a catalog card, in dp. */
object CardDimensions {
    const val WIDTH = 220f
    const val HEIGHT = 124f
    const val CORNER_RADIUS = 12f
}

/** The focus callback of a catalog card: [onFocused] runs when the card gains focus (the tree reports it as true). */
class FocusedCallback(private val kind: Int, private val onFocused: () -> Unit) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state == true) {
            onFocused()
        }
    }
}

/** The restart lambda of AppHelpers2.accentDot. */
class DotRestart(
    private val size: Float,
    private val color: Long,
    private val glow: Boolean,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers2.accentDot(size, color, glow, modifier, composer as UiComposer, changed or 1)
    }
}

/** The restart lambda of AppHelpers2.sectionLabel. */
class LabelRestart(
    private val label: String,
    private val modifier: UiModifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers2.sectionLabel(label, modifier, composer as UiComposer, changed or 1)
    }
}

/** The restart lambda of AppHelpers2.compactLogo (kind 0) and brandLogo (kind 1). */
class LogoRestart(
    private val modifier: UiModifier,
    private val fontSize: Long,
    private val glow: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 0) {
            AppHelpers2.compactLogo(modifier, fontSize, glow, composer as UiComposer, changed or 1, defaults)
        } else {
            AppHelpers2.brandLogo(modifier, fontSize, glow, composer as UiComposer, changed or 1, defaults)
        }
    }
}

/** The restart lambda of AppHelpers2.catalogCard. */
class CatalogCardRestart(
    private val count: Int,
    private val onClick: () -> Unit,
    private val onFocused: () -> Unit,
    private val title: String,
    private val hasMore: Boolean,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers2.catalogCard(count, onClick, onFocused, title, hasMore, modifier, composer as UiComposer, changed or 1)
    }
}

/** The restart lambda of AppHelpers2.themedContent. */
class ScreenRestart(
    private val stateSource: UiStateStream,
    private val modifier: UiModifier,
    private val model: ScreenModel,
    private val callbacks: ScreenCallbacks,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers2.themedContent(stateSource, modifier, model, callbacks, composer as UiComposer, changed or 1)
    }
}
