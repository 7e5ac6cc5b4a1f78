/*
 * Five fixed access levels, each with a number and visible and legacy flags. VALUES is in level
 * order, so VALUES[n].level equals n. Only TWO is not visible, and only ONE is legacy.
 */
package app.types;

public class AccessLevel {
	
	public static final AccessLevel ZERO = new AccessLevel(0, true, false);
	
	@Deprecated
	public static final AccessLevel ONE = new AccessLevel(1, true, true);
	
	public static final AccessLevel TWO = new AccessLevel(2, false, false);
	
	public static final AccessLevel THREE = new AccessLevel(3, true, false);
	
	public static final AccessLevel FOUR = new AccessLevel(4, true, false);
	
	public static final AccessLevel[] VALUES = new AccessLevel[] { ZERO, ONE, TWO, THREE, FOUR };

	public final int level;
	public final boolean visible;
	public final boolean legacy;

	public AccessLevel(int level, boolean visible, boolean legacy) {
		this.level = level;
		this.visible = visible;
		this.legacy = legacy;
	}
}
