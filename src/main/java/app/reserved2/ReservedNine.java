/*
 * Declares an empty final class, ReservedNine, containing no fields or methods.
 */
package app.reserved2;

public final class ReservedNine {
}
