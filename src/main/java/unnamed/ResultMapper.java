/*
 * Single-method contract that turns a TextBuffer into a MappedResult.
 */
package unnamed;

public interface ResultMapper {
	MappedResult map(TextBuffer result);
}
