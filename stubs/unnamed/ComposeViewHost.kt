// Stand-in for Compose UI internals that MediaUtils names under renamed names: AndroidView's host (its node factory, restart lambdas and locals), the focus elements, composed modifiers, node-callback elements and the bitmap config helpers.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** composed { } and the materialising of composed modifiers. */
object ModifierComposition {
    /** modifier.composed(factory): the tree has no composed parts, so the factory's modifier is inert. */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Any): UiModifier = ComposeNodeFactory.composed(modifier, factory)

    /** materializeModifier(modifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): UiModifier = Updater.materialize(composer, modifier)
}

/** A modifier element that runs [callback] on its node (onPlaced and the like); the tree keeps it inert. */
class NodeCallbackElement(@JvmField val callback: NodeCallback) : InertModifier("nodeCallback", arrayOf(callback))

/** A modifier element made from a lambda of its node; the tree keeps it inert. */
class LambdaElement(@JvmField val block: (Any?) -> Any?) : InertModifier("lambdaElement", arrayOf(block))

/** focusGroup(): the view host's children form one focus group. */
object FocusGroupElement {
    @JvmField
    val instance: UiModifier = InertModifier.of("focusGroup")
}

/** focusable(): the view host takes focus. */
object FocusableElement {
    @JvmField
    val instance: UiModifier = InertModifier.of("focusable")
}

/** focusProperties { }: the view host hands focus on to its view. */
object FocusPropertiesElement {
    @JvmField
    val instance: UiModifier = InertModifier.of("focusProperties")
}

/** focusTarget(): the view host is a focus target. */
object FocusTargetElement {
    @JvmField
    val instance: UiModifier = InertModifier.of("focusTarget")
}

/** Compose's Density: pixels per dp and the font scale. */
class UiDensity(@JvmField val density: Float, @JvmField val fontScale: Float)

/** Compose's LayoutDirection. */
enum class UiLayoutDirection { Ltr, Rtl }

/** LocalDensity and LocalLayoutDirection, with the defaults of a screen that provides neither. */
object UiLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf<Any?> { UiDensity(1f, 1f) }

    @JvmField
    val layoutDirection: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf<Any?> { UiLayoutDirection.Ltr }
}

/** The lifecycle owner a view host passes to its view. */
typealias LifecycleHolder = LifecycleOwner

/** LocalLifecycleOwner; without a provided owner, the process's. */
object LifecycleLocals {
    @JvmField
    val owner: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf<Any?> { ProcessLifecycleOwner.newInstance }
}

/** The saved-state registry owner a view host passes to its view (SavedStateRegistryOwner). */
open class SavedStateHolder

/** LocalSavedStateRegistryOwner; without a provided owner, one that keeps nothing. */
object SavedStateLocals {
    @JvmField
    val owner: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf<Any?> { SavedStateHolder() }
}

/** The registry that saveable state is saved to (SaveableStateRegistry); this one keeps nothing. */
open class SaveableRegistry

/** LocalSaveableStateRegistry. */
object SaveableLocals {
    @JvmField
    val registry: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf<Any?> { SaveableRegistry() }
}

/**
 * The node factory of a view host (AndroidView): it would make the view from [factory] in
 * [context]. The screen tree hosts no Android views, so it makes a plain node.
 */
class ViewHostFactory(
    @JvmField val context: Context,
    @JvmField val factory: (Context) -> View,
    @JvmField val parent: CompositionContext,
    @JvmField val registry: SaveableRegistry,
    @JvmField val keyHash: Int,
    @JvmField val ownerView: View,
) : () -> Any? {
    override fun invoke(): Any? = LayoutNode()
}

/** No-op lambdas of the view host. */
object SharedLambdas {
    /** The default onRelease of a hosted view. */
    @JvmField
    val defaultRelease: (View) -> Unit = {}
}

/** The restart lambda of MediaUtils.ErrorContent (AndroidView(factory, modifier, update)). */
class ViewHostRestarter(
    private val factory: (Context) -> View,
    private val modifier: UiModifier,
    private val update: (View) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MediaUtils.ErrorContent(factory, modifier, update, composer as UiComposer, changed or 1)
    }
}

/** The restart lambda of MediaUtils.ProvideMediaCompositionLocals (the full AndroidView). */
class ViewHostFullRestarter(
    private val factory: (Context) -> View,
    private val modifier: UiModifier,
    private val onReset: ((View) -> Unit)?,
    private val onRelease: (View) -> Unit,
    private val update: (View) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MediaUtils.ProvideMediaCompositionLocals(factory, modifier, onReset, onRelease, update, composer as UiComposer, changed or 1)
    }
}

/** A layout node's attachment to its owner (LayoutNode.owner). */
open class OwnerHolder {
    @JvmField
    var attachedOwner: NodeOwner? = null
}

/** androidx.collection's ArraySet storage: the sorted hashes, the values beside them and the count in use. */
open class HashedArraySet {
    @JvmField
    var hashes: IntArray = IntArray(0)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var count: Int = 0
}

/** ImageBitmapConfig: the configs are numbered 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 F16, 4 GPU. */
object BitmapConfigs {
    /** ImageBitmapConfig.equals(config, other). */
    @JvmStatic
    fun matches(config: Int, other: Int): Boolean = config == other
}

/** An image that an Android bitmap backs (AndroidImageBitmap, and Coil's BitmapImage). */
open class BitmapImage(@JvmField val bitmap: Bitmap)

/** The text paint a static layout measures with (AndroidTextPaint). */
typealias UiTextPaint = android.text.TextPaint

/** StaticLayout.Builder.setJustificationMode, from API 26. */
object LayoutApi26 {
    @JvmStatic
    fun setJustificationMode(builder: android.text.StaticLayout.Builder, mode: Int) {
        builder.setJustificationMode(mode)
    }
}

/** StaticLayout.Builder.setUseLineSpacingFromFallbacks, from API 28. */
object LayoutApi28 {
    @JvmStatic
    fun setUseFallbackLineSpacing(builder: android.text.StaticLayout.Builder, useFallback: Boolean) {
        builder.setUseLineSpacingFromFallbacks(useFallback)
    }
}

/** StaticLayout.Builder.setLineBreakConfig, from API 33. */
object LayoutApi33 {
    @JvmStatic
    fun newLineBreakConfig(): android.graphics.text.LineBreakConfig.Builder = android.graphics.text.LineBreakConfig.Builder()

    @JvmStatic
    fun setLineBreakConfig(builder: android.text.StaticLayout.Builder, config: android.graphics.text.LineBreakConfig) {
        builder.setLineBreakConfig(config)
    }
}

/** The API 35 defaults of StaticLayout.Builder that Compose sets (no bounding-box line height). */
object LayoutApi35 {
    @JvmStatic
    fun applyDefaults(builder: android.text.StaticLayout.Builder) {
        builder.setUseBoundsForWidth(false)
    }
}
