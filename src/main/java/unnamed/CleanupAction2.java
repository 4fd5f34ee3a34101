/*
 * One V20 class serves three actions on the owning node, chosen by kind: release, press with
 * haptic feedback, or a pending action while attached.
 */
package unnamed;

public final class CleanupAction2 implements V20 {
    public final int kind;

    public final KeyHandlerNode owner;

    public CleanupAction2(KeyHandlerNode keyHandlerNode, int i) {
        this.kind = i;
        this.owner = keyHandlerNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs onRelease. Kind 1 runs onPress and then, if the node is enabled, performs
        // haptic 0 through the handler read from LocalErrors. Any other kind runs pendingAction
        // only while attached. Missing callbacks are skipped.
        switch (this.kind) {
            case 0:
                Clock2 onRelease = this.owner.onRelease;
                if (onRelease != null) {
                    onRelease.invoke();
                }
                break;
            case 1:
                KeyHandlerNode keyHandlerNode = this.owner;
                Clock2 onPress = keyHandlerNode.onPress;
                if (onPress != null) {
                    onPress.invoke();
                }
                if (keyHandlerNode.enabled) {
                    ((HapticHandler) PaddingModifier.currentValueOf(keyHandlerNode, LocalErrors.key)).perform(0);
                }
                break;
            default:
                ConnectionManager connectionManager = this.owner;
                if (connectionManager.attached) {
                    connectionManager.pendingAction.invoke();
                }
                break;
        }
        // Returns the shared NW1.a value whichever branch ran.
        return NW1.a;
    }
}
