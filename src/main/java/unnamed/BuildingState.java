/*
 * Singleton SessionInfo that reports isReady as false and prints as "Building". Every
 * BuildingState instance is equal to every other, all share one fixed hash code, and describe is
 * delegated to qT1.I.
 */
package unnamed;

public final class BuildingState implements SessionInfo {
    public static final BuildingState INSTANCE = new BuildingState();

    @Override
    public boolean isReady() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildingState)) {
            return false;
        }
        return true;
    }

    @Override
    public String describe() {
        return qT1.I(this);
    }

    public int hashCode() {
        return -1403331441;
    }

    public String toString() {
        return "Building";
    }
}
