/*
 * Declares an empty final class with no fields or methods.
 */
package app.reserved2;

public final class ReservedEight {
}
