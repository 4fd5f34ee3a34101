// Stand-in for kotlinx.coroutines' launched coroutine (StandaloneCoroutine) under its minified name.
package unnamed;

/**
 * The job that launch returns, under its minified name. It is every other name of {@link Job}
 * too, so a launched job can be held as any of them.
 */
public interface Nn1 extends re0 {
}
