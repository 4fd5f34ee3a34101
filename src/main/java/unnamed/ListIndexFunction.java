/*
 * One Function1 with two modes over the controller's current items: mode 0 maps an item to its
 * index, and any other mode checks an index and launches a coroutine in the controller's scope
 * with it.
 */
package unnamed;

public final class ListIndexFunction implements Function1 {
    public final int mode;
    public final ListController controller;

    public ListIndexFunction(ListController catchingHandler, int i) {
        this.mode = i;
        this.controller = catchingHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                ItemProvider2 itemProvider2 = (ItemProvider2) this.controller.provider.current();
                int itemCount = itemProvider2.size();
                // Linear scan using equals: the first match wins and no match yields -1.
                for (i = 0; i < itemCount; i++) {
                    if (itemProvider2.get(i).equals(obj)) {
                        break;
                    }
                }
                if (i >= itemCount) {
                    i = -1;
                }
                return Integer.valueOf(i);
            default:
                // In this mode the argument must be an Integer.
                int i2 = (Integer) obj;
                ListController catchingHandler = this.controller;
                ItemProvider2 itemProvider22 = (ItemProvider2) catchingHandler.provider.current();
                // An index below 0 or at or above the item count is passed to DebugLog.fail with
                // the bounds in the message.
                if (i2 < 0 || i2 >= itemProvider22.size()) {
                    DebugLog.fail(HashUtils.startMessage(
                            i2, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemProvider22.size()).append(
                            ')').toString());
                }
                // Returns true at once; the launched work runs later in the controller's scope.
                CoroutineLauncher.launch(catchingHandler.scope(), null, null, new IndexedLoadCoroutine(catchingHandler, i2, null), 3);
                return Boolean.TRUE;
        }
    }
}
