/*
 * Holds one FlowCollector3 built from the render plan, row totals and grid spec.
 */
package unnamed;

public final class ContentRouter {
    public final FlowCollector3 binding;

    public ContentRouter(RenderPlan renderPlan, RowTotals totalRows, GridSpec gridSpec) {
        this.binding = new FlowCollector3(renderPlan, totalRows, gridSpec, 11);
    }
}
