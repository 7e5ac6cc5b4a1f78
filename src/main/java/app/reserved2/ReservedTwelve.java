/*
 * Declares an empty final class named ReservedTwelve with no members.
 */
package app.reserved2;

public final class ReservedTwelve {
}
