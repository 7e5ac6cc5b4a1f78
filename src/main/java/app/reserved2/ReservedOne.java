/*
 * Declares an empty final class named ReservedOne with no members.
 */
package app.reserved2;

public final class ReservedOne {
}
