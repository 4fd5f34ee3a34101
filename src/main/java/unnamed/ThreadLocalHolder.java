package unnamed;

public abstract class ThreadLocalHolder {
   /**
    * Each thread reads and writes its own value through this one shared ThreadLocal.
    */
   public static final ThreadLocal current = new ThreadLocal();
}
