/*
 * Declares an empty final class, ReservedEleven, with no members.
 */
package app.reserved2;

public final class ReservedEleven {
}
