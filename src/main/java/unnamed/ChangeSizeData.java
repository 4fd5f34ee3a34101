/*
 * Immutable value holding an alignment, a size function, an animation spec and a clip flag.
 * Equality, hashing and the text form all cover the four fields.
 */
package unnamed;

public final class ChangeSizeData {
    public final Slot alignment;
    public final boolean clip;
    public final SyncPayload animationSpec;
    public final Function1 size;

    /**
     * Arguments arrive as slot, payload, function, flag. The payload goes to animationSpec and the
     * function goes to size.
     */
    public ChangeSizeData(Slot slot, SyncPayload syncPayload, Function1 function1, boolean z) 
    {
        this.alignment = slot;
        this.size = function1;
        this.animationSpec = syncPayload;
        this.clip = z;
    }

    @Override 
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise it is equal only to a ChangeSizeData whose
        // three object fields match by Intrinsics.areEqual and whose clip flag is the same.
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ChangeSizeData) {
                ChangeSizeData changeSizeData = (ChangeSizeData) obj;
                if (Intrinsics.areEqual(this.alignment, changeSizeData.alignment)) {
                    if (Intrinsics.areEqual(this.size, changeSizeData.size)) {
                        if (Intrinsics.areEqual(this.animationSpec, changeSizeData.animationSpec)) {
                            if (this.clip == changeSizeData.clip) {
                                return z;
                            }
                            z = false;
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override 
    public final int hashCode() {
        // Computes ((alignment*31 + size)*31 + animationSpec)*31, then adds 1231 when clip is true
        // or 1237 when it is false. These are the values Boolean.hashCode uses, so equal objects
        // hash alike.
        return (this.clip ? 1231 : 1237) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(this.alignment);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(", clip=");
        return StringUtils.finish(sb, this.clip, ')');
    }
}
