/*
 * Declares an empty final class named ReservedThirteen with no members.
 */
package app.reserved2;

public final class ReservedThirteen {
}
