// Stand-in for a library singleton that R8 merged with TaggedStrategy's kinds (27, 28, 29), under the renamed name BinaryStrategy.
package unnamed;

/**
 * One of three shared instances TaggedStrategy keeps (BI_KIND_27, BI_KIND_28, BI_KIND_29). No
 * first-commit file shows a member of it, so it carries only its kind.
 */
public final class BinaryStrategy {
    public final int kind;

    public BinaryStrategy(int kind) {
        this.kind = kind;
    }
}
