/*
 * Declares an empty final class named ReservedFive without any members.
 */
package app.reserved2;

public final class ReservedFive {
}
