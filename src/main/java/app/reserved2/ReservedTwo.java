/*
 * Declares an empty final class, ReservedTwo, with no fields or methods.
 */
package app.reserved2;

public final class ReservedTwo {
}
