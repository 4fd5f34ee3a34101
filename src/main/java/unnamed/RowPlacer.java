/*
 * Places already measured items row by row. Each row's slot sizes go to the default arrangement,
 * which fills in x positions, and every item is then placed at its x and at its row's entry in
 * rowOffsets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowPlacer extends LambdaBase implements V20 {
    public final ArrayList rows;
    public final qA0 measurer;
    public final int spacing;
    /**
     * Read by row index, one entry per row, so it must hold at least as many entries as rows.
     */
    public final ArrayList rowOffsets;

    public RowPlacer(ArrayList rows, qA0 measurer, int spacing, ArrayList rowOffsets) {
        super(1);
        float baseSize = OverlayRenderer.baseSize;
        this.rows = rows;
        this.measurer = measurer;
        this.spacing = spacing;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDirectionScope layoutDirectionScope = (LayoutDirectionScope) obj;
        ArrayList rowList = this.rows;
        int size = rowList.size();
        for (int i = 0; i < size; i++) {
            List list = (List) rowList.get(i);
            int size2 = list.size();
            int[] widths = new int[size2];
            for (int i2 = 0; i2 < size2; i2++) {
                qA0 measureScope = this.measurer;
                // Each slot is the item's l plus the itemSpacing gap converted through the
                // measurer's I, for every item except the last, which gets no trailing gap.
                widths[i2] = ((oR0) list.get(i2)).l + (i2 < ListBounds.lastIndex(list) ? measureScope.I(OverlayRenderer.itemSpacing) : 0);
            }
            ArrangementPolicy arrangementPolicy = SizeFactory.defaultArrangement;
            int size3 = list.size();
            int[] positions = new int[size3];
            for (int i3 = 0; i3 < size3; i3++) {
                positions[i3] = 0;
            }
            qA0 measureScope2 = this.measurer;
            arrangementPolicy.placeChildren(measureScope2, this.spacing, widths, measureScope2.getLayoutDirection(), positions);
            int size4 = list.size();
            for (int i4 = 0; i4 < size4; i4++) {
                LayoutDirectionScope.placeAt(layoutDirectionScope, (oR0) list.get(i4), positions[i4], ((Number) this.rowOffsets.get(i)).intValue());
            }
        }
        return NW1.a;
    }
}
