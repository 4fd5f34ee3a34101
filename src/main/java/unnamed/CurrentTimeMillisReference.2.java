/*
 * Zero-argument function reference to System.currentTimeMillis; the single INSTANCE returns the
 * current wall-clock time in milliseconds, boxed as a Long, each time invoke runs.
 */
package unnamed;

public final class CurrentTimeMillisReference extends FunctionReference
    implements ActionCallback {
  public static final CurrentTimeMillisReference INSTANCE =
      new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
  
  public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
  
  @Override
  public final Object invoke() {
    return Long.valueOf(System.currentTimeMillis());
  }
}
