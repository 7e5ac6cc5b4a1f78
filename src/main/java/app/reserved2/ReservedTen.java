/*
 * Declares an empty final class, ReservedTen, with no members at all.
 */
package app.reserved2;

public final class ReservedTen {
}
