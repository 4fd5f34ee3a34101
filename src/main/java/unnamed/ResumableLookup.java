/*
 * Holds the resumption state for SyncCoordinator.findInstance. u stores the result, sets the sign
 * bit of label and calls findInstance again with null arguments and this object, so it resumes
 * from the saved fields.
 */
package unnamed;

public final class ResumableLookup extends wD {

    public final SyncCoordinator owner;
    public Object value;
    public SyncCoordinator cursor;
    public String first;
    public String second;
    public int label;

    public ResumableLookup(SyncCoordinator owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        value = result;

        this.label |= Integer.MIN_VALUE;

        return owner.findInstance(null, null, this);
    }
}
