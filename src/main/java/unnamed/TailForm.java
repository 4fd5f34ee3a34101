package unnamed;

/**
 * How a parsed title's tail (the year or quality part after the name) was written. ParsedTitle
 * compares it by reference.
 */
public interface TailForm {
}
