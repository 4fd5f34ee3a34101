/*
 * Holds one static LazyValue built by FlowUtil.lazy around a StreamOptionMapper.
 */
package unnamed;

abstract public class LazyHolder3 {
    public static final LazyValue lazyInstance = FlowUtil.lazy(new StreamOptionMapper(28));
}
