/*
 * Declares an empty final class, ReservedThree, containing no code.
 */
package app.reserved2;

public final class ReservedThree {
}
