/*
 * Declares an empty final class, ReservedFour, holding no code.
 */
package app.reserved2;

public final class ReservedFour {
}
