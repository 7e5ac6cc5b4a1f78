/*
 * Declares an empty final class named ReservedFourteen with no members.
 */
package app.reserved2;

public final class ReservedFourteen {
}
