/*
 * Loads the sy_env library on demand for the native signer-status check.
 */
package com.dordavan.core.entitlement.integrity;

public final class SignerNativeBridge {
  public static final SignerNativeBridge INSTANCE = new SignerNativeBridge();

  private static volatile boolean loaded;

  private SignerNativeBridge() {}

  public void ensureLoaded() {
    if (!loaded) {
      System.loadLibrary("sy_env");
      // Set only after a successful load, so a load that throws lets later calls retry.
      loaded = true;
    }
  }

  // Implemented in the sy_env native library; call ensureLoaded() first.
  public static native int nativeSignerStatus(byte[] stableFacts, int flags);
}
