/*
 * Enum with three constants, Default, RenameRow and NameField, at ordinals 0 to 2.
 */
package unnamed;

public enum RenameMode
{
    Default,
    RenameRow,
    NameField;
}
