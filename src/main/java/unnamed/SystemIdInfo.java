/*
 * Value holding a work spec id, its generation and a system id; equality, hashing and toString
 * cover all three.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // workSpecId goes through ParamChecks, and hashCode later calls hashCode on it directly.
        ParamChecks.checkParam(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo other = (SystemIdInfo) o;
        if (!ParamChecks.nullSafeEquals(workSpecId, other.workSpecId)) {
            return false;
        }
        if (generation != other.generation) {
            return false;
        }
        return systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        // E.g. a workSpecId hashing to 1 with generation 2 and systemId 3 gives (31 + 2) × 31 + 3
        // = 1026.
        return (workSpecId.hashCode() * 31 + generation) * 31 + systemId;
    }

    @Override
    public final String toString() {
        // InlineHelpers.finishWith receives systemId and ')' to complete the text.
        return InlineHelpers.finishWith(new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId)
                .append(", generation=").append(generation).append(", systemId="), systemId, ')');
    }
}
