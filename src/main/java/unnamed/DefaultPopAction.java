/*
 * Reverses a cached draw step for node 0. When the draw context holds a cache entry for that node,
 * it pops the last saved StateStack and makes it the current stack if it is not null. It then
 * drops the node's cache entry.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultPopAction extends BoxSize {
    public static final DefaultPopAction DEFAULT_INSTANCE = new DefaultPopAction(0, 1, 1);

    @Override
    public final void draw(NodeScope nodeScope, Modifier6 modifier6, MeasureScope2 measureScope2, DrawContext2 drawContext2, ParentData parentData) {
        ComposeNodeHolder composeNodeHolder = (ComposeNodeHolder) nodeScope.getNode(0);
        CacheMap cacheMap = drawContext2.cacheMap;
        // Without a cache map or an entry for the node, nothing is popped and the context is left
        // untouched.
        if (cacheMap == null || ((CachedEntry) cacheMap.get(composeNodeHolder)) == null) {
            return;
        }
        ArrayList stackList = drawContext2.stackList;
        if (stackList != null) {
            // An empty stackList gives index -1 here, and ArrayList.remove then throws
            // IndexOutOfBoundsException.
            int size = stackList.size() - 1;
            StateStack stateStackRemove = (StateStack) stackList.remove(size);
            if (stateStackRemove != null) {
                drawContext2.stack = stateStackRemove;
            }
        }
        cacheMap.remove(composeNodeHolder);
    }

    public DefaultPopAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
