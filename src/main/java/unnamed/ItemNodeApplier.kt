/*
 * Pushes each node held in the scope's slot 0 onto the applier, in array order.
 */
package unnamed

object ItemNodeApplier : BoxSize(0, 1, 1) {
    override fun draw(
        scope: NodeScope,
        applier: Modifier6,
        measureScope: MeasureScope2,
        drawContext: DrawContext2,
        parentData: ParentData,
    ) {
        val nodes = scope.objectAt(0) as Array<Any?>
        for (node in nodes) applier.push(node)
    }
}
