/*
 * Declares an empty final class with no declared members.
 */
package pay;

public final class PayStub {
}
