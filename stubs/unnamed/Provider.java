// Stand-in for dagger.Lazy under its renamed name.
package unnamed;

/** A value built on the first get() and handed out again after; the component's lazy injections. */
public interface Provider extends dagger.Lazy<Object> {
    @Override
    Object get();
}
