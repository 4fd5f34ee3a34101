/*
 * Static one-line helpers that create Android rendering, codec and surface objects, or set a
 * single property on a RenderNode, so callers don't build these platform types themselves.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.SurfaceControl;

public abstract class RenderNodeFactory {
   public static RenderNode createEdgeEffectNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
      // Default performance point of 1280 by 720 at 60 frames per second.
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
   }

   public static SurfaceControl.Transaction newSurfaceTransaction() {
      return new SurfaceControl.Transaction();
   }

   // Intentionally empty.
   public static void noOp() {
   }

   public static void applyTranslationY(RenderNode renderNode, float translationY) {
      renderNode.setTranslationY(translationY);
   }

   public static void applySpotShadowColor(RenderNode renderNode, int color) {
      renderNode.setSpotShadowColor(color);
   }

   /**
    * The left and top edges are fixed at 0, so the node spans from the origin to (right, bottom).
    */
   public static void applyPosition(RenderNode renderNode, int right, int bottom) {
      renderNode.setPosition(0, 0, right, bottom);
   }

   public static void applyClipToBounds(RenderNode renderNode, boolean clipToBounds) {
      renderNode.setClipToBounds(clipToBounds);
   }
}
