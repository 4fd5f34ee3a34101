/*
 * Extends TextPaint with cached copies of the last applied blend mode, color, brush, draw style,
 * shadow and decoration, so each setter touches the paint only when the new value differs from the
 * cached one. A wrapper around this paint is created on first need by getInternalPaint and carries
 * the blend mode, shader and stroke settings. Color and brush share state: applying a color clears
 * any shader brush cache, and applying a shader brush clears the cached color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
   public int blendModeIndex;
   public ColorValue color;
   public ComposableLambdas drawStyle;
   public DependentState shaderState;
   public TextDecorationHolder shadow;
   public FontFeatureHolder textDecoration;
   public Brush brush;
   public SizeValue brushSize;
   public RawStreamData internalPaint;

   public ComposeTextPaint(int flags) {
      super(flags);
   }

   public final RawStreamData getInternalPaint() {
      // The wrapper is created once and then kept, so every later call returns the same instance.
      RawStreamData current = this.internalPaint;
      RawStreamData created = current;
      if (current == null) {
         created = new RawStreamData(this);
         this.internalPaint = created;
      }

      return created;
   }

   public final void setBlendModeIndex(int index) {
      // The paint is updated only when the index differs from the last one applied.
      if (!PaddingModifier.sameIndex(index, this.blendModeIndex)) {
         this.getInternalPaint().setBlendMode(index);
         this.blendModeIndex = index;
      }
   }

   /**
    * A null brush clears all shader state, and a solid brush becomes a plain color with alpha
    * scaled in. A shader brush goes through the cached shader path, and any other brush type
    * throws.
    */
   public final void setBrush(Brush brush, long size, float alpha) {
      if (brush == null) {
         this.shaderState = null;
         this.brush = null;
         this.brushSize = null;
         this.setShader(null);
      } else if (brush instanceof SolidBrush) {
         this.applyColor(StreamUtils.scaleAlpha(alpha, ((SolidBrush)brush).color));
      } else {
         if (!(brush instanceof ShaderBrush)) {
            throw new IllegalState(0);
         }

         boolean sameBrush = Checks.areEqual(this.brush, brush);
         updateShader: {
            if (sameBrush) {
               SizeValue currentSize = this.brushSize;
               // The same brush at the same packed size means the cached shader state is still
               // valid, so the rebuild is skipped.
               if (currentSize == null ? false : SizeValue.equalsPacked(currentSize.packedValue, size)) {
                  break updateShader;
               }
            }

            // 9205357640488583168L is the packed "unspecified" size
            if (size != 9205357640488583168L) {
               // Brush and size are cached as a pair, and the new state holder derives its shader
               // from them, so a repeat call with the same pair reuses it.
               this.brush = brush;
               this.brushSize = new SizeValue(size);
               this.shaderState = ComposeHelpers.createStateHolder(new ShaderLambda(brush, size));
            }
         }

         RawStreamData paint = this.getInternalPaint();
         DependentState state = this.shaderState;
         // The shader is reapplied on every call. It is null when no state has ever been built,
         // for example on a first call with an unspecified size.
         paint.setShader(state != null ? (Shader)state.getValue() : null);
         // Dropping the cached color means a later applyColor with the previous color is not
         // skipped by the equality check.
         this.color = null;
         CoroutineLauncher.applyAlpha(this, alpha);
      }
   }

   public final void applyColor(long value) {
      ColorValue current = this.color;
      // 16L is the packed "unspecified" color
      if ((current == null ? true : !ColorValue.equalsPacked(current.packedColor, value)) && value != 16L) {
         // A new color replaces any shader brush, and clearing brush and size forces the next
         // shader brush call to rebuild its state.
         this.color = new ColorValue(value);
         this.setColor(UiHelpers2.colorToArgbInt(value));
         this.shaderState = null;
         this.brush = null;
         this.brushSize = null;
         this.setShader(null);
      }

   }

   /**
    * A null style is ignored, and Fill switches the paint to FILL. A stroke style sets the style
    * flag, width, miter, cap and join, and clears the path effect. Any other style throws.
    */
   public final void setDrawStyle(ComposableLambdas style) {
      if (style != null) {
         if (!Checks.areEqual(this.drawStyle, style)) {
            this.drawStyle = style;
            if (style.equals(DrawStyles.Fill)) {
               this.setStyle(Paint.Style.FILL);
            } else {
               if (!(style instanceof StrokeStyle)) {
                  throw new IllegalState(0);
               }

               this.getInternalPaint().setStyleFlag(1);
               RawStreamData paint = this.getInternalPaint();
               StrokeStyle stroke = (StrokeStyle)style;
               paint.setStrokeWidth(stroke.strokeWidth);
               ((Paint)this.getInternalPaint().paint).setStrokeMiter(stroke.strokeMiter);
               this.getInternalPaint().setStrokeCap(stroke.strokeCap);
               this.getInternalPaint().setStrokeJoin(stroke.strokeJoin);
               ((Paint)this.getInternalPaint().paint).setPathEffect(null);
            }
         }

      }
   }

   public final void applyShadow(TextDecorationHolder shadow) {
      if (shadow != null) {
         if (!Checks.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(TextDecorationHolder.NONE)) {
               this.clearShadowLayer();
            } else {
               TextDecorationHolder current = this.shadow;
               float blurRadius = current.blurRadius;
               // A zero blur is replaced by Float.MIN_VALUE because setShadowLayer removes the
               // shadow when its radius is 0. The offset packs x in its high 32 bits and y in its
               // low 32 bits as float bits.
               this.setShadowLayer(blurRadius == 0.0F ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int)(current.offset >> 32)), Float.intBitsToFloat((int)(this.shadow.offset & 4294967295L)), UiHelpers2.colorToArgbInt(this.shadow.color));
            }
         }

      }
   }

   public final void applyTextDecoration(FontFeatureHolder decoration) {
      if (decoration != null) {
         if (!Checks.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            // bit 1 marks underline, bit 2 marks line-through
            int flags = decoration.flags;
            // Setting the bit leaves the flags unchanged only if it was already set; flags 3 turns
            // on both underline and strike-through.
            this.setUnderlineText((flags | 1) == flags);
            int currentFlags = this.textDecoration.flags;
            this.setStrikeThruText((currentFlags | 2) == currentFlags);
         }

      }
   }
}
