/*
 * Holds fixed integer constants grouped by kind in nested classes: attr, id, layout, string and
 * styleable. Nothing is computed, and each int field is a compile-time constant, so its value is
 * inlined wherever it is used. The styleable group is tied to attr: its array and index constants
 * let code look up an attr value by position.
 */
package app.resources;

public final class R2 {
    /**
     * Values rise with the suffix but skip some numbers, e.g. attr2 is 2130969516 and attr3 is
     * 2130969520, so they are not contiguous.
     */
    public static final class attr {
        public static final int attr1 = 2130969515;

        public static final int attr2 = 2130969516;

        public static final int attr3 = 2130969520;

        public static final int attr4 = 2130969521;

        public static final int attr5 = 2130969522;

        public static final int attr6 = 2130969523;

        public static final int attr7 = 2130969524;

        public static final int attr8 = 2130969525;

        public static final int attr9 = 2130969545;

        public static final int attr10 = 2130969558;

        public static final int attr11 = 2130969561;

        public static final int attr12 = 2130969562;

        public static final int attr13 = 2130969563;

        public static final int attr14 = 2130969564;

        public static final int attr15 = 2130969565;

        public static final int attr16 = 2130969566;

        public static final int attr17 = 2130969567;

        public static final int attr18 = 2130969570;
    }

    public static final class id {
        public static final int item1 = 2131297420;

        public static final int item2 = 2131297422;

        public static final int item3 = 2131297423;
    }

    public static final class layout {
        public static final int layout1 = 2131493164;
    }

    public static final class string {
        public static final int string1 = 2131755230;

        public static final int string2 = 2131755231;

        public static final int string3 = 2131755232;

        public static final int string4 = 2131755233;

        public static final int string5 = 2131755234;

        public static final int string6 = 2131755235;

        public static final int string7 = 2131755236;
    }

    public static final class styleable {
        /**
         * Lists the eighteen attr values in the order attr1 to attr18, so attrs[i] equals
         * attr(i+1); changing one side without the other breaks that match.
         */
        public static final int[] attrs = {2130969515, 2130969516, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969545, 2130969558, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969570};

        /**
         * index0 picks attrs[0], which is attr1's value; each indexN picks attr(N+1).
         */
        public static final int index0 = 0;

        public static final int index1 = 1;

        public static final int index2 = 2;

        public static final int index3 = 3;

        public static final int index4 = 4;

        public static final int index5 = 5;

        public static final int index6 = 6;

        public static final int index7 = 7;

        public static final int index8 = 8;

        public static final int index9 = 9;

        public static final int index10 = 10;

        public static final int index11 = 11;

        public static final int index12 = 12;

        public static final int index13 = 13;

        public static final int index14 = 14;

        public static final int index15 = 15;

        public static final int index16 = 16;

        public static final int index17 = 17;
    }
}
