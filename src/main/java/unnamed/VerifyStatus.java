/*
 * Five verification outcomes; ordinals follow this declaration order.
 */
package unnamed;

public enum VerifyStatus {
    VALID,
    MISMATCH,
    ABSENT,
    ERROR,
    SELF_TEST_FAILED;

}
