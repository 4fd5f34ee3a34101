/*
 * Describes a scrolling modifier by its scroll target, orientation, two flags and three optional
 * handlers. create builds a ScrollingNode from these values, and update pushes the same values, in
 * the same argument order, into an existing node. equals and hashCode both use every stored field,
 * so two keys built from equal arguments compare equal and hash alike.
 */
package unnamed;

final class ComposeParamsKey
        extends ModifierNodeElement {

    public final ScrollTarget first;
    public final Orientation second;
    public final boolean flagA;
    public final boolean flagB;
    public final FlingHandler extraA;
    public final Modifier5 extraB;
    public final BringIntoViewPolicy extraC;

    /**
     * first and second are dereferenced in hashCode, so they must be non-null; the three extras
     * may be null.
     */
    public ComposeParamsKey(
            ScrollTarget first,
            Orientation second,
            boolean flagA,
            boolean flagB,
            FlingHandler extraA,
            Modifier5 modifier5,
            BringIntoViewPolicy extraC
    ) {
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.extraA = extraA;
        this.extraB = modifier5;
        this.extraC = extraC;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if( this == obj ) {
            return true;
        } else if( !(obj instanceof ComposeParamsKey) ) {
            return false;
        } else {
            ComposeParamsKey other = (ComposeParamsKey) obj;
            // Reference fields are compared with Intrinsics.areEqual, the orientation enum by
            // identity and the flags by value.
            return Intrinsics.areEqual(
                    null,
                    null
            ) && Intrinsics.areEqual(
                    this.first,
                    other.first
            ) && this.second == other.second &&
                    this.flagA == other.flagA &&
                    this.flagB == other.flagB &&
                    Intrinsics.areEqual(
                            this.extraA,
                            other.extraA
                    ) &&
                    Intrinsics.areEqual(
                            this.extraB,
                            other.extraB
                    ) &&
                    Intrinsics.areEqual(
                            this.extraC,
                            other.extraC
                    );
        }
    }

    @Override
    public final int hashCode() {
        int lastHash = 0;
        int firstHash = this.first.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. 961 is 31 times
        // 31, so the chain steps one extra position, with nothing added, between second and flagA.
        int flagsHash = (((this.second.hashCode() + firstHash) * 961 + (this.flagA ? 1231 : 1237)) * 31 + (this.flagB ? 1231 : 1237)) * 31;
        FlingHandler flingHandler = this.extraA;
        // A null extra adds 0 at its step but still shifts the chain by 31.
        int extraAHash = (flagsHash + (flingHandler != null ? flingHandler.hashCode() : 0)) * 31;
        Modifier5 modifier5 = this.extraB;
        int extraBHash = (extraAHash + (modifier5 != null ? modifier5.hashCode() : 0)) * 31;
        BringIntoViewPolicy policy = this.extraC;
        if( policy != null ) {
            lastHash = policy.hashCode();
        }
        return extraBHash + lastHash;
    }

    @Override
    public final BaseEvent create() {
        // The first constructor argument is null here, as it is in update.
        return new ScrollingNode(
                null,
                this.extraC,
                this.extraA,
                this.extraB,
                this.second,
                this.first,
                this.flagA,
                this.flagB
        );
    }

    @Override
    public final void update(
            BaseEvent node
    ) {
        ScrollingNode scrollingNode = (ScrollingNode) node;
        scrollingNode.updateNode(
                null,
                this.extraC,
                this.extraA,
                this.extraB,
                this.second,
                this.first,
                this.flagA,
                this.flagB
        );
    }
}
