/*
 * Declares an empty final class with no members or behavior.
 */
package app.vision;

public final class DetectorDefaults {}
