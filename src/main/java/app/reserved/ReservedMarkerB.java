package app.reserved;

/**
 * Empty final class with no members, state or behavior.
 */
public final class ReservedMarkerB {
}
