package unnamed;

public interface Function3 extends FunctionBase {
    /**
     * Three-argument invoke, declared under the name invoke3.
     */
    Object invoke3(Object obj, Object obj2, Object obj3);
}
