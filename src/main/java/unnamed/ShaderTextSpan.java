/*
 * Text span that, on each draw, applies its alpha to the paint and sets the shader taken from a
 * state holder. That holder is built from a LambdaDispatcher2 that receives this span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final DependentState shader;
    // Both packed float halves are NaN, i.e. no size known yet
    public final LayoutState2 sizeState = ComposeHelpers.createMutableState(new PackedSize(9205357640488583168L));
    public final ShaderBrush brush;

    public ShaderTextSpan(ShaderBrush shaderBrush, float f) {
        this.brush = shaderBrush;
        this.alpha = f;
        // sizeState is initialised before this constructor body runs, so it already exists when
        // the shader holder is created.
        this.shader = ComposeHelpers.createStateHolder(new LambdaDispatcher2(6, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        CoroutineLauncher.applyAlpha(textPaint, this.alpha);
        // The shader is read from the state on every draw rather than cached in the span.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
