package unnamed;

/**
 * Creates a node element for a modifier spec within the given compose context.
 */
public interface NodeFactory {
    NodeElement create(ModifierSpec modifier, ComposeContext context);
}
