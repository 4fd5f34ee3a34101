/*
 * Picks one of four arrangement strategies by an integer code and hands child positioning to Kd
 * helpers. By toString, code 0 is Center, 1 SpaceAround, 2 SpaceBetween, and any other value
 * SpaceEvenly. Both positioning methods fill outPositions from totalSize and the child sizes. The
 * direction-aware method passes true as the last argument for any direction other than Ltr, and
 * the other method always passes false. Spacing is zero for every code.
 */
package unnamed;

public final class ArrangementSpacing
implements Hd,
Jd {

    public final int arrangementType;
    public final float spacing;

    public ArrangementSpacing(int arrangementType) {
        this.arrangementType = arrangementType;
        // Every branch assigns zero, so the type code never changes the spacing value.
        switch (arrangementType) {
            case 1: {
                this.spacing = 0;
                return;
            }
            case 2: {
                this.spacing = 0;
                return;
            }
            case 3: {
                this.spacing = 0;
                return;
            }
            default: {
                this.spacing = 0;
                return;
            }
        }
    }

    @Override
    public float a() {
        // Each branch returns the same field, so the result is always zero.
        switch (this.arrangementType) {
            case 0: {
                return this.spacing;
            }
            case 1: {
                return this.spacing;
            }
            case 2: {
                return this.spacing;
            }
        }
        return this.spacing;
    }

    @Override
    public void e(eL density, int totalSize, int[] sizes, Sg0 layoutDirection, int[] outPositions) {
        // Ltr and non-Ltr directions call the same Kd helper and differ only in the final flag;
        // for example, code 2 with a non-Ltr direction calls Kd.e(totalSize, sizes, outPositions,
        // true).
        switch (this.arrangementType) {
            case 0: {
                if (layoutDirection == Sg0.Ltr) {
                    Kd.a(totalSize, sizes, outPositions, false);
                    return;
                }
                Kd.a(totalSize, sizes, outPositions, true);
                return;
            }
            case 1: {
                if (layoutDirection == Sg0.Ltr) {
                    Kd.d(totalSize, sizes, outPositions, false);
                    return;
                }
                Kd.d(totalSize, sizes, outPositions, true);
                return;
            }
            case 2: {
                if (layoutDirection == Sg0.Ltr) {
                    Kd.e(totalSize, sizes, outPositions, false);
                    return;
                }
                Kd.e(totalSize, sizes, outPositions, true);
                return;
            }
            default: {
                if (layoutDirection == Sg0.Ltr) {
                    Kd.f(totalSize, sizes, outPositions, false);
                    return;
                }
                Kd.f(totalSize, sizes, outPositions, true);
                return;
            }
        }
    }

    @Override
    public void h(int totalSize, qA0 measureScope, int[] sizes, int[] outPositions) {
        // Uses the same code-to-helper mapping as the direction-aware method, but with the flag
        // fixed to false; any code other than 0, 1 or 2 falls through to Kd.f.
        switch (this.arrangementType) {
            case 0: {
                Kd.a(totalSize, sizes, outPositions, false);
                return;
            }
            case 1: {
                Kd.d(totalSize, sizes, outPositions, false);
                return;
            }
            case 2: {
                Kd.e(totalSize, sizes, outPositions, false);
                return;
            }
        }
        Kd.f(totalSize, sizes, outPositions, false);
    }

    public String toString() {
        // Labels follow the same mapping as the positioning methods, so any unlisted code reports
        // SpaceEvenly.
        switch (this.arrangementType) {
            case 0: {
                return "Arrangement#Center";
            }
            case 1: {
                return "Arrangement#SpaceAround";
            }
            case 2: {
                return "Arrangement#SpaceBetween";
            }
        }
        return "Arrangement#SpaceEvenly";
    }
}
