/*
 * Declares an empty final class named ReservedSix holding no members.
 */
package app.reserved2;

public final class ReservedSix {
}
