/*
 * Brush base class whose subclasses build a Shader for a packed size. applyTo keeps one shader per
 * size in shaderHolder and pushes color, shader and alpha to the raw paint only where they differ
 * from the paint's current values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
   public VectorizedFlingHolder shaderHolder;
   // 9205357640488583168L is the packed "unspecified" size
   public long lastSize = 9205357640488583168L;

   @Override
   public final void applyTo(float alpha, long size, RawStreamData raw) {
      VectorizedFlingHolder holder = this.shaderHolder;
      // The shader is rebuilt when nothing is cached yet or the size has changed. An unspecified
      // size instead drops the cache and leaves the shader null.
      if (holder == null || !SizeValue.equalsPacked(this.lastSize, size)) {
         if (SizeValue.isUnspecified(size)) {
            this.shaderHolder = null;
            this.lastSize = 9205357640488583168L;
            holder = null;
         } else {
            // The holder object is reused across sizes, and only its value is replaced.
            holder = this.shaderHolder;
            if (holder == null) {
               holder = new VectorizedFlingHolder(0);
               this.shaderHolder = holder;
            }

            holder.value = this.createShader(size);
            this.shaderHolder = holder;
            this.lastSize = size;
         }
      }

      long currentColor = UiHelpers2.intToHighBits(((Paint)raw.paint).getColor());
      long defaultColor = ColorValue.DEFAULT;
      // The paint color is reset to the default color whenever it differs, so the shader is drawn
      // without a leftover color.
      if (!ColorValue.equalsPacked(currentColor, defaultColor)) {
         raw.setColorValue(defaultColor);
      }

      if (!Checks.areEqual((Shader)raw.shader, holder != null ? (Shader)holder.value : null)) {
         raw.setShader(holder != null ? (Shader)holder.value : null);
      }

      // Alpha is compared as a fraction: a paint alpha of 128 reads as about 0.502, so a requested
      // 0.5 still triggers setAlpha.
      if (((Paint)raw.paint).getAlpha() / 255.0F != alpha) {
         raw.setAlpha(alpha);
      }

   }

   public abstract Shader createShader(long size);
}
