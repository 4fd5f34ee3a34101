package unnamed;

/**
 * Builds a BX from the data together with the given zM0 and E01.
 */
public interface ResultFactory {
    BX create(Object data, zM0 config, E01 options);
}
