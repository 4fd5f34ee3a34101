/*
 * Model for an update offer dialog that carries only its body text. The title shown by toString is
 * fixed, and equality and hash depend on body alone.
 */
package unnamed;

public final class OfferDialogModel {
    public final String body;

    public OfferDialogModel(String str) {
        Checks.checkParameter(str, "body");
        this.body = str;
        // The UPDATE and NOT_NOW action list is built from the two enum values.
        CollectionsUtil.listOf(new UpdateAction[]{UpdateAction.UPDATE, UpdateAction.NOT_NOW});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDialogModel)) {
            return false;
        }
        OfferDialogModel offerDialogModel = (OfferDialogModel) obj;
        return Checks.areEqual(this.body, offerDialogModel.body);
    }

    public final int hashCode() {
        // The hash is the hash of body shifted by a fixed constant.
        return this.body.hashCode() - 1812855314;
    }

    public final String toString() {
        return StringUtils.finishString(new StringBuilder("OfferDialogModel(title=Update available, body="), this.body, ")");
    }
}
