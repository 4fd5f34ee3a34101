/*
 * Wraps one Shader and returns it from b for every requested size, ignoring the size.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderProvider extends of1 {
    public final Shader shader;

    public FixedShaderProvider(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.shader;
    }
}
