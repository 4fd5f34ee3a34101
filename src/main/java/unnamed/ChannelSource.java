/*
 * Extends PK with one extra method, l, which returns a je.
 */
package unnamed;

public interface ChannelSource extends PK {

    je l();
}
