/*
 * Layout element describing how a painter is drawn: sizing mode, alignment, content scale, alpha
 * and an optional color filter. i() creates a PainterModifier node holding these six values. l()
 * overwrites an existing node's values, forces remeasurement only when sizing may have changed and
 * always requests a redraw. equals and hashCode cover the same six fields, so two elements built
 * from equal values compare equal.
 */
package unnamed;

final class PainterElement extends cF0 {
    public final IO0 painter;
    public final boolean sizeToIntrinsics;
    public final w7 alignment;
    public final LongCombiner contentScale;
    public final float alpha;
    /**
     * May be null; equals compares it through Cd0.u, and hashCode then contributes 0.
     */
    public final ColorFilterValue colorFilter;

    public PainterElement(IO0 painter, boolean z, w7 alignment, LongCombiner longCombiner, float f, ColorFilterValue colorFilterValue) {
        this.painter = painter;
        this.sizeToIntrinsics = z;
        this.alignment = alignment;
        this.contentScale = longCombiner;
        this.alpha = f;
        this.colorFilter = colorFilterValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement painterElement = (PainterElement) obj;
        if (!Cd0.u(this.painter, painterElement.painter)) {
            return false;
        }
        if (this.sizeToIntrinsics != painterElement.sizeToIntrinsics) {
            return false;
        }
        if (!Cd0.u(this.alignment, painterElement.alignment)) {
            return false;
        }
        if (!Cd0.u(this.contentScale, painterElement.contentScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, painterElement.alpha) != 0) {
            return false;
        }
        if (!Cd0.u(this.colorFilter, painterElement.colorFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds the fields with a factor of 31 in the order painter, sizeToIntrinsics, alignment,
        // contentScale, alpha and colorFilter. Any field added to equals must be added here too.
        int hashCode2 = (Boolean.hashCode(this.sizeToIntrinsics) + (this.painter.hashCode() * 31)) * 31;
        int hashCode3 = (this.contentScale.hashCode() + ((this.alignment.hashCode() + hashCode2) * 31)) * 31;
        int i = HashHelpers.hashFloat(this.alpha, hashCode3, 31);
        ColorFilterValue colorFilterValue = this.colorFilter;
        if (colorFilterValue == null) {
            hashCode = 0;
        } else {
            hashCode = colorFilterValue.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final BaseEvent i() {
        IO0 painter = this.painter;
        boolean z = this.sizeToIntrinsics;
        w7 alignment = this.alignment;
        LongCombiner longCombiner = this.contentScale;
        float f = this.alpha;
        ColorFilterValue colorFilterValue = this.colorFilter;
        PainterModifier painterModifier = new PainterModifier();
        painterModifier.painter = painter;
        painterModifier.sizeToIntrinsics = z;
        painterModifier.alignment = alignment;
        painterModifier.contentScale = longCombiner;
        painterModifier.alpha = f;
        painterModifier.colorFilter = colorFilterValue;
        return painterModifier;
    }

    @Override
    public final void l(BaseEvent baseEvent) {
        boolean sizeChanged;
        PainterModifier painterModifier = (PainterModifier) baseEvent;
        boolean oldSizeToIntrinsics = painterModifier.sizeToIntrinsics;
        IO0 painter = this.painter;
        boolean newSizeToIntrinsics = this.sizeToIntrinsics;
        if (oldSizeToIntrinsics == newSizeToIntrinsics && (!newSizeToIntrinsics || SizeValues.isEqual(painterModifier.painter.h(), painter.h()))) {
            sizeChanged = false;
        } else {
            sizeChanged = true;
        }
        painterModifier.painter = painter;
        painterModifier.sizeToIntrinsics = newSizeToIntrinsics;
        painterModifier.alignment = this.alignment;
        painterModifier.contentScale = this.contentScale;
        painterModifier.alpha = this.alpha;
        painterModifier.colorFilter = this.colorFilter;
        if (sizeChanged) {
            UiHelpers.invalidateMeasurement(painterModifier);
        }
        // Runs on every update, because painter, alpha, alignment or filter may differ even when
        // size does not.
        CoroutineUtils.invalidateDraw(painterModifier);
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
