/*
 * Composable node factory that builds an AndroidHostState for the given alignment modifier from
 * the stored enabled flag, radius and color state, plus theme colors from LocalColors. The host is
 * remembered and rebuilt only when the alignment, this factory or the containing ViewGroup
 * changes, and an effect coroutine tied to host and alignment is launched through EffectRunner.
 * equals and hashCode cover the same three fields, which is what the changed(this) check relies
 * on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewFactoryModifier implements NodeFactory {
    public final boolean enabled;
    public final float radius;
    public final MutableState state;

    public ViewFactoryModifier(boolean enabled, float radius, MutableState state) {
        this.enabled = enabled;
        this.radius = radius;
        this.state = state;
    }

    @Override
    public final FactoryNode create(Modifier5 alignment, Composer $composer) {
        $composer.startReplaceGroup(988743187);
        ContentColors colors = (ContentColors) $composer.consume(LocalColors.local);
        long color;
        // When the stored value equals 16 the theme's default color is used, otherwise the stored
        // value; each branch runs inside its own replace group.
        if (((ColorValue) this.state.getValue()).value != 16L) {
            $composer.startReplaceGroup(-303571590);
            $composer.end(false);
            color = ((ColorValue) this.state.getValue()).value;
        } else {
            $composer.startReplaceGroup(-303521246);
            color = colors.defaultColor($composer);
            $composer.end(false);
        }
        // rememberUpdatedState lets the remembered host read the latest color and alpha without
        // being recreated when those values change.
        MutableState background = ComposeHelpers.rememberUpdatedState(new ColorValue(color), $composer);
        MutableState content = ComposeHelpers.rememberUpdatedState(colors.alpha($composer), $composer);
        $composer.startReplaceGroup(331259447);
        View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        ViewGroup parent = ViewUtils.findContainer(view);
        // Non-short-circuit | makes every changed() call run, so the composer records all three
        // inputs each time.
        boolean changed1 = $composer.changed(alignment) | $composer.changed(this) | $composer.changed(parent);
        Object it = $composer.rememberedValue();
        // A new host is created when the slot is empty or any input changed; otherwise the
        // remembered host is reused.
        if (changed1 || it == ComposerCompanion.Empty) {
            AndroidHostState created = new AndroidHostState(this.enabled, this.radius, background, content, parent);
            $composer.updateRememberedValue(created);
            it = created;
        }
        AndroidHostState host = (AndroidHostState) it;
        $composer.end(false);
        // The effect lambda is likewise remembered and rebuilt only when the alignment or the host
        // instance changes.
        boolean changed2 = ($composer.changed(alignment) | $composer.changedInstance(host));
        Object it2 = $composer.rememberedValue();
        if (changed2 || it2 == ComposerCompanion.Empty) {
            it2 = new EffectCoroutine(alignment, host, null);
            $composer.updateRememberedValue(it2);
        }
        EffectRunner.launch(host, alignment, (Function2) it2, $composer);
        $composer.end(false);
        return host;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewFactoryModifier)) return false;
        ViewFactoryModifier modifier = (ViewFactoryModifier) other;
        if (this.enabled != modifier.enabled) return false;
        // Radius is compared as a Dp value rather than by raw float equality.
        if (!DpValue.isEqualDp(this.radius, modifier.radius)) return false;
        return this.state.equals(modifier.state);
    }

    @Override
    public final int hashCode() {
        // Starts from the Boolean hash of enabled times 31, folds in radius with factor 31, then
        // adds the state's hash.
        int hash = (this.enabled ? 1231 : 1237) * 31;
        return this.state.hashCode() + StringBuilders.combineHash(this.radius, hash, 31);
    }
}
