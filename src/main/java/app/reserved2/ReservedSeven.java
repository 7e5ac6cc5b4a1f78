/*
 * Declares an empty final class, ReservedSeven, with no fields or methods.
 */
package app.reserved2;

public final class ReservedSeven {
}
