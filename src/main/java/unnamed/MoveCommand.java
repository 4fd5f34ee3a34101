/*
 * Immutable value holding one index; two MoveCommands are equal exactly when their indexes match,
 * hashCode follows the index, and toString prints e.g. Move(index=3).
 */
package unnamed;

public final class MoveCommand {
    public final int index;

    public MoveCommand(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveCommand)) {
            return false;
        }
        return this.index == ((MoveCommand)other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Move(index=");
        stringBuilder.append(this.index);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
