/*
 * Small vector icons for the UI: static path data built from path strings and circles, and
 * composable draw functions for several icon sizes. Each drawXxxIcon function tracks whether its
 * color changed, skips when nothing changed and the composer allows it, and otherwise remembers a
 * draw lambda keyed to the color and hands it to drawSizedBox, which sizes the modifier and draws
 * on a canvas. Every draw function registers a restart task carrying its arguments so the composer
 * can rerun it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class Icons {
   public static final StrokeStyle strokeStyle = new StrokeStyle(1.5F, 0.0F, 1, 1, 18);
   public static final PathData checkIcon = parsePath("M4.1 7.2 6.1 9.2 9.9 5");
   public static final PathData downloadIcon = parsePath("M7 1.5v8M3.6 6.4 7 9.8l3.4-3.4M2.5 12.5h9");
   public static final PathData userIcon;
   public static final PathData usersIcon;
   public static final List pulseFrames;

   static {
      // The user icon is a head circle centred at (8, 6.1) with radius 2.5 plus a body shape
      // parsed from path text, combined into one PathData.
      PathData userPath = PathFactory.createPath();
      HashUtils.addPath(userPath, ovalPath(8.0F, 6.1F, 2.5F));
      HashUtils.addPath(userPath, parsePath("M3.2 15.4c0-3.1 2.1-5.2 4.8-5.2s4.8 2.1 4.8 5.2z"));
      userIcon = userPath;
      // The users icon repeats a smaller figure twice, with circles at x 4 and x 12 and bodies
      // starting at x 0.6 and 8.6, so the second figure is the first shifted 8 units right.
      PathData usersPath = PathFactory.createPath();
      HashUtils.addPath(usersPath, ovalPath(4.0F, 4.4F, 1.9F));
      HashUtils.addPath(usersPath, parsePath("M0.6 12.2c0-2.5 1.5-4.2 3.4-4.2s3.4 1.7 3.4 4.2z"));
      HashUtils.addPath(usersPath, ovalPath(12.0F, 4.4F, 1.9F));
      HashUtils.addPath(usersPath, parsePath("M8.6 12.2c0-2.5 1.5-4.2 3.4-4.2s3.4 1.7 3.4 4.2z"));
      usersIcon = usersPath;
      // Five entries whose first values step by 2.15 from 0 to 8.6 and whose other two values
      // mirror around the middle entry.
      pulseFrames = ListUtils.listOf(new BarSpec[]{new BarSpec(0.0F, 4.0F, 2.0F), new BarSpec(2.15F, 2.5F, 5.0F), new BarSpec(4.3F, 0.5F, 9.0F),
            new BarSpec(6.45F, 2.5F, 5.0F), new BarSpec(8.6F, 4.0F, 2.0F)});
   }

   public static void drawTinyIcon(long color, Modifier4 modifier, UiComposer composer, int flags) {
      composer.startRestartGroup(1247437087);
      // Sets the color field to 4 when the color changed or 2 when not, unless the caller already
      // filled bits 6; 0x30 is always ORed in, and the modifier argument is never compared here.
      int dirty = ((flags & 6) == 0 ? flags | (composer.changed(color) ? 4 : 2) : flags) | 0x30;
      Modifier4 resolvedModifier;
      // Skips only when the color was reported unchanged (bit 2), bit 1 is clear and the composer
      // is skipping; the mask 0x13 also tests bit 16, which the OR above always sets.
      if((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // When skipped, the caller's modifier is what the restart task captures.
         resolvedModifier = modifier;
      } else {
         ColorPalette baseModifier = ColorPalette.INSTANCE;
         float size = 10;
         composer.startReplaceableGroup(-561573593);
         // colorChanged is true only when the color field reads exactly 4, so the remembered
         // ActionHandler3 is rebuilt for a new color or on first use.
         boolean colorChanged = (dirty & 0xe) == 4;
         Object remembered = composer.rememberedValue();
         if(colorChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ActionHandler3(9, color);
            composer.updateRememberedValue(remembered);
         }

         OneArgFunction drawScope = (OneArgFunction)remembered;
         composer.endGroup(false);
         // dirty << 3 & 0x380 moves the always-set 0x30 bits into drawSizedBox's modifier field,
         // and 0x36 fills its width and height fields, so drawSizedBox compares only drawScope
         // itself.
         drawSizedBox(size, 10.0F, baseModifier, drawScope, composer, dirty << 3 & 0x380 | 0x36);
         // When drawn, ColorPalette.INSTANCE takes the modifier's place, both for sizing and in
         // the restart task.
         resolvedModifier = baseModifier;
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if(scope != null) {
         // The task receives the incoming flags, not dirty, plus a per-function constant.
         scope.pendingTask = new DateRenderer(flags, 4, color, resolvedModifier);
      }
   }

   /**
    * Same sequence as drawTinyIcon, drawing a 14 by 14 box with its own ActionHandler3 constant.
    */
   public static void drawMediumIcon(long color, Modifier4 modifier, UiComposer composer, int flags) {
      composer.startRestartGroup(150472390);
      int dirty = ((flags & 6) == 0 ? flags | (composer.changed(color) ? 4 : 2) : flags) | 0x30;
      Modifier4 resolvedModifier;
      if((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         ColorPalette baseModifier = ColorPalette.INSTANCE;
         float size = 14;
         composer.startReplaceableGroup(-1420563673);
         boolean colorChanged = (dirty & 0xe) == 4;
         Object remembered = composer.rememberedValue();
         if(colorChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ActionHandler3(7, color);
            composer.updateRememberedValue(remembered);
         }

         OneArgFunction drawScope = (OneArgFunction)remembered;
         composer.endGroup(false);
         drawSizedBox(size, 14.0F, baseModifier, drawScope, composer, dirty << 3 & 0x380 | 0x36);
         resolvedModifier = baseModifier;
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if(scope != null) {
         scope.pendingTask = new DateRenderer(flags, 2, color, resolvedModifier);
      }
   }

   /**
    * Same sequence as drawTinyIcon, drawing a 14 by 14 box with its own ActionHandler3 constant.
    */
   public static void drawLargeIcon(long color, Modifier4 modifier, UiComposer composer, int flags) {
      composer.startRestartGroup(1674875869);
      int dirty = ((flags & 6) == 0 ? flags | (composer.changed(color) ? 4 : 2) : flags) | 0x30;
      Modifier4 resolvedModifier;
      if((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         ColorPalette baseModifier = ColorPalette.INSTANCE;
         float size = 14;
         composer.startReplaceableGroup(650389654);
         boolean colorChanged = (dirty & 0xe) == 4;
         Object remembered = composer.rememberedValue();
         if(colorChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ActionHandler3(6, color);
            composer.updateRememberedValue(remembered);
         }

         OneArgFunction drawScope = (OneArgFunction)remembered;
         composer.endGroup(false);
         drawSizedBox(size, 14.0F, baseModifier, drawScope, composer, dirty << 3 & 0x380 | 0x36);
         resolvedModifier = baseModifier;
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if(scope != null) {
         scope.pendingTask = new DateRenderer(flags, 1, color, resolvedModifier);
      }
   }

   /**
    * Draws a sized canvas: width goes into SizeModifiers.size, while height and drawScope are
    * captured by the remembered DelayRequest passed to DrawingCanvas.draw.
    */
   public static void drawSizedBox(float width, float height, Modifier4 modifier, OneArgFunction drawScope, UiComposer composer, int flags) {
      composer.startRestartGroup(-1521742972);
      // Bit flags record which parameters changed since the last composition
      int dirty;
      // Per parameter, the higher value means changed and the lower means unchanged: width 4/2,
      // height 32/16, modifier 256/128, drawScope 2048/1024; a field the caller already filled is
      // kept without comparing.
      if((flags & 6) == 0) {
         dirty = (composer.changedFloat(width) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if((flags & 0x30) == 0) {
         dirty |= composer.changedFloat(height) ? 32 : 16;
      }

      if((flags & 0x180) == 0) {
         dirty |= composer.changedObject(modifier) ? 256 : 128;
      }

      if((flags & 0xc00) == 0) {
         dirty |= composer.changedInstance(drawScope) ? 2048 : 1024;
      }

      // 1170 is 2 + 16 + 128 + 1024, meaning every parameter is unchanged; 0x493 also includes bit
      // 1, which must be clear to skip.
      if((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier4 sizedModifier = SizeModifiers.size(modifier, width);
         composer.startReplaceableGroup(1474591186);
         // Only a height or drawScope change rebuilds the DelayRequest; width needs no key because
         // it is applied through the size modifier on every pass.
         boolean inputsChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
         Object remembered = composer.rememberedValue();
         if(inputsChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new DelayRequest(height, drawScope);
            composer.updateRememberedValue(remembered);
         }

         OneArgFunction drawBlock = (OneArgFunction)remembered;
         composer.endGroup(false);
         DrawingCanvas.draw(sizedModifier, drawBlock, composer, 0);
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart task receives the original flags and all four arguments.
         scope.pendingTask = new ThemedContentLambda(width, height, modifier, drawScope, flags);
      }
   }

   /**
    * Unlike the other icon functions, this one passes a fixed 54 (0x36), so drawSizedBox compares
    * its freshly built layered modifier; the box is 14 wide and 16 high.
    */
   public static void drawXLargeIcon(long color, Modifier4 modifier, UiComposer composer, int flags) {
      composer.startRestartGroup(139661738);
      int dirty = ((flags & 6) == 0 ? flags | (composer.changed(color) ? 4 : 2) : flags) | 0x30;
      Modifier4 resolvedModifier;
      if((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         ColorPalette baseModifier = ColorPalette.INSTANCE;
         float size = 14;
         Modifier4 layeredModifier = ModifierBuilder.buildWith(baseModifier, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 1, 458751);
         composer.startReplaceableGroup(-2030193223);
         boolean colorChanged = (dirty & 0xe) == 4;
         Object remembered = composer.rememberedValue();
         if(colorChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ActionHandler3(8, color);
            composer.updateRememberedValue(remembered);
         }

         OneArgFunction drawScope = (OneArgFunction)remembered;
         composer.endGroup(false);
         drawSizedBox(size, 16.0F, layeredModifier, drawScope, composer, 54);
         resolvedModifier = baseModifier;
      }

      ComposeNodeHolder scope = composer.endRestartGroup();
      if(scope != null) {
         scope.pendingTask = new DateRenderer(flags, 3, color, resolvedModifier);
      }
   }

   /**
    * Builds a circle by setting the path's bounds rectangle to the square around the centre and
    * adding an oval counter-clockwise; ovalPath(8, 6.1, 2.5) gives the box from (5.5, 3.6) to
    * (10.5, 8.6).
    */
   public static final PathData ovalPath(float cx, float cy, float r) {
      PathData path = PathFactory.createPath();
      float left = cx - r;
      float top = cy - r;
      float right = cx + r;
      float bottom = cy + r;
      WindingDirection winding = WindingDirection.CounterClockwise;
      // bounds is created only when absent, then reused for the oval.
      if(path.bounds == null) {
         path.bounds = new RectF();
      }

      RectF rectF = path.bounds;
      rectF.set(left, top, right, bottom);
      RectF oval = path.bounds;
      Path.Direction pd = PathFactory.toPathDirection(winding);
      path.path.addOval(oval, pd);
      return path;
   }

   /**
    * Parses path text into a segment list held by a SeekMap2 parser, clearing any old segments
    * first, then applies the segments to a fresh PathData; if the parser holds no list afterward,
    * an empty path is returned.
    */
   public static final PathData parsePath(String s) {
      SeekMap2 parser = new SeekMap2(14);
      ArrayList arrayList = (ArrayList)parser.segments;
      if(arrayList == null) {
         arrayList = new ArrayList();
         parser.segments = arrayList;
      } else {
         arrayList.clear();
      }

      parser.parseSegments(s, arrayList);
      PathData pathData = PathFactory.createPath();
      ArrayList segments = (ArrayList)parser.segments;
      return segments != null ? ProviderUtilsKt.applyPathSegments(segments, pathData) : PathFactory.createPath();
   }
}
