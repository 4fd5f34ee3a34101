/*
 * Wraps the native library "sy_env". ensureLoaded calls System.loadLibrary while the volatile
 * loaded flag is unset and then sets it, and isLoaded$entitlement_release reports that flag.
 * envCheck and envRead are static native methods whose bodies come from native code.
 */
package com.dordavan.core.entitlement.integrity;

public final class EnvBridge {
   public static final EnvBridge INSTANCE;
   public static final String LIBRARY_NAME = "sy_env";
   private static volatile boolean loaded;

   private EnvBridge() {
   }

   public static final native int envCheck(byte[] data, int length);

   public final void ensureLoaded() {
      if (!loaded) {
         System.loadLibrary("sy_env");
         loaded = true;
      }

   }

   public final boolean isLoaded$entitlement_release() {
      return loaded;
   }

   public static final native int envRead(byte[] buffer, int offset, int length, boolean option);

   static {
      EnvBridge instance = new EnvBridge();
      INSTANCE = instance;
   }
}
