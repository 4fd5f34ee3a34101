/*
 * Declares intercept over a Continuation, and holds a shared DEFAULT SizeResolverImpl built from
 * Size.UNSPECIFIED.
 */
package unnamed;

public interface Interceptor {
    Object intercept(Continuation continuation);

    static SizeResolverImpl createDefault() {
        Size size = Size.UNSPECIFIED;
        return new SizeResolverImpl(size);
    }

    SizeResolverImpl DEFAULT = createDefault();
}
