/*
 * A single-method callback that takes a String, with a shared default instance built as
 * ConsumerAdapter(7).
 */
package unnamed;

public interface StringConsumer {
    ConsumerAdapter DEFAULT_CONSUMER = new ConsumerAdapter(7);

    void accept(String s);
}
