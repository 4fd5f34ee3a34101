/*
 * Draw modifier that runs block before drawContent, so anything block draws lies beneath the
 * content. Measure changes are ignored.
 */
package unnamed;

public final class InvokingCallback extends BaseEvent implements DrawModifierNode {
    public Function1 block;

    @Override
    public void onMeasureResultChanged() {
    }

    @Override
    public
    void draw(DelegatingContentDrawScope cacheParamsContentDrawScope) {
        this.block.invoke(cacheParamsContentDrawScope);
        cacheParamsContentDrawScope.drawContent();
    }
}
