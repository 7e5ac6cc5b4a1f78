/*
 * Ranked tiers 0–10, where odd ranks and TIER_10_ALT are ascending. VALUES is indexed by rank
 * except TIER_10_ALT, which sits at index 11 with rank 10.
 */
package app.types;

public class Tier {

	public static final Tier TIER_0 = new Tier(0, false);
		
	public static final Tier TIER_1 = new Tier(1, true);
	
	public static final Tier TIER_2 = new Tier(2, false);
	
	public static final Tier TIER_3 = new Tier(3, true);
	
	public static final Tier TIER_4 = new Tier(4, false);
	
	public static final Tier TIER_5 = new Tier(5, true);
	
	public static final Tier TIER_6 = new Tier(6, false);
	
	public static final Tier TIER_7 = new Tier(7, true);
	
	public static final Tier TIER_8 = new Tier(8, false);
	
	public static final Tier TIER_9 = new Tier(9, true);
	
	public static final Tier TIER_10 = new Tier(10, false);
	
	public static final Tier TIER_10_ALT = new Tier(10, true);
	
	public static final Tier[] VALUES = 
		new Tier[] { TIER_0, TIER_1, TIER_2, TIER_3, TIER_4, TIER_5, TIER_6, TIER_7, TIER_8, TIER_9, TIER_10, TIER_10_ALT};

	public final int rank;
	public final boolean ascending;

	public Tier(int rank, boolean ascending) {
		this.rank = rank;
		this.ascending = ascending;
	}

	/**
	 * A lower rank wins; at equal rank a non-ascending tier or TIER_9 counts as less, so TIER_10
	 * is less than TIER_10_ALT but not the reverse.
	 */
	public boolean isLessThan(Tier other) {
		return ((rank < other.rank) || ((!ascending || TIER_9 == this) && (rank == other.rank)));
	}

	/**
	 * An ascending tier steps to the tier one rank below it. For TIER_10_ALT that is ascending
	 * TIER_9, so TIER_0 is returned instead.
	 */
	public Tier previous() {
		if (ascending) {
			Tier tier = VALUES[rank - 1];
			if (!tier.ascending) {
				return tier;
			} else {
				return TIER_0;
			}
		} else {
			return this;
		}
	}

	/**
	 * Each non-ascending tier steps to index rank+1, so TIER_10 moves to TIER_10_ALT.
	 */
	public Tier next() {
		if (!ascending) {
			return VALUES[rank + 1];
		} else {
			return this;
		}
	}
}
