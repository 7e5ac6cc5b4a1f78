/*
 * Groups integer resource identifiers as compile-time constants in static nested holder classes,
 * so other code can refer to attributes, ids, layouts and dimensions by name instead of by literal
 * value. Styleable pairs an attribute-id array with small constants whose values all fall inside
 * that array's bounds, while Attr declares many of the same identifiers again as standalone
 * constants. Every member is static final, so nothing changes at run time and no call order
 * applies. Because these are compile-time constants, the Java compiler inlines them into any class
 * that reads them, so after changing a value all of those classes must be recompiled.
 */
package app.resources2;

public final class ResourceIds {

    /**
     * Every styleableNN value lies between 0 and 36, which is exactly the range of valid positions
     * in the 37-entry styleableAttrIds. For example, styleable09 = 0x0024 = 36 selects the last
     * entry, 0x7f0403d7. The values 0 and 1 each appear twice (styleable11 and styleable24, then
     * styleable15 and styleable17), so each of those pairs of names selects the same slot.
     */
    public static final class Styleable {
        public static final int styleable01 = 0x0013;
        public static final int styleable02 = 0x0022;
        public static final int styleable03 = 0x000a;
        public static final int styleable04 = 0x0011;
        public static final int styleable05 = 0x0007;
        public static final int styleable06 = 0x0003;
        public static final int styleable07 = 0x000c;
        public static final int styleable08 = 0x0006;
        public static final int styleable09 = 0x0024;
        public static final int styleable10 = 0x0002;
        public static final int styleable11 = 0x0000;
        public static final int styleable12 = 0x001e;
        public static final int styleable13 = 0x0019;
        public static final int styleable14 = 0x0004;
        public static final int styleable15 = 0x0001;
        public static final int styleable16 = 0x000f;
        public static final int styleable17 = 0x0001;
        public static final int styleable18 = 0x001c;
        public static final int styleable19 = 0x0017;
        public static final int styleable20 = 0x0016;
        public static final int styleable21 = 0x001f;
        public static final int styleable22 = 0x001b;
        public static final int styleable23 = 0x0010;
        public static final int styleable24 = 0x0000;
        public static final int styleable25 = 0x0012;
        public static final int styleable26 = 0x000d;
        public static final int styleable27 = 0x0005;
        public static final int styleable28 = 0x001d;
        public static final int styleable29 = 0x0021;
        public static final int styleable30 = 0x0014;
        public static final int styleable31 = 0x000b;
        public static final int styleable32 = 0x0018;
        public static final int styleable33 = 0x0009;
        public static final int styleable34 = 0x0015;
        public static final int styleable35 = 0x001a;
        public static final int styleable36 = 0x0020;
        public static final int styleable37 = 0x0008;
        public static final int styleable38 = 0x0023;
        public static final int styleable39 = 0x000e;
        /**
         * The entries are in strictly ascending order. Inserting or removing an id shifts every
         * later position, so each styleableNN at or past that point would then pick a different
         * attribute unless its value is updated as well.
         */
        public static final int[] styleableAttrIds = { 0x010100ea, 0x010100eb, 0x7f0403ab, 0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6, 0x7f0403c7, 0x7f0403c8, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0, 0x7f0403d1, 0x7f0403d2, 0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7 };
        /**
         * Its two entries are also declared in Attr as attr21 and attr40, and neither value
         * appears in styleableAttrIds.
         */
        public static final int[] styleableSubsetIds = { 0x7f0402a2, 0x7f0402a3 };

        public Styleable() {
        }
    }

    public static final class Dimen {
        /**
         * This is the only dimension identifier here, and nothing else in this class refers to it.
         */
        public static final int dimen01 = 0x7f11013d;

        public Dimen() {
        }
    }

    /**
     * The two layout identifiers are consecutive values, so layout02 is layout01 plus one.
     */
    public static final class Layout {
        public static final int layout01 = 0x7f1000dc;
        public static final int layout02 = 0x7f1000dd;

        public Layout() {
        }
    }

    /**
     * The six identifiers are all distinct. Five of them fall within a span of 0x10, while id04
     * lies well above that range.
     */
    public static final class Id {
        public static final int id01 = 0x7f090018;
        public static final int id02 = 0x7f090008;
        public static final int id03 = 0x7f090015;
        public static final int id04 = 0x7f090491;
        public static final int id05 = 0x7f09000d;
        public static final int id06 = 0x7f090009;

        public Id() {
        }
    }

    /**
     * Many of these constants hold the same values as entries of Styleable.styleableAttrIds; for
     * example, attr30 equals styleableAttrIds[2] (0x7f0403ab). Others, such as attr01 to attr10,
     * attr12 and attr14, have no matching entry in that array. The constants are declared out of
     * numeric order, so a constant's position in the list says nothing about its value.
     */
    public static final class Attr {
        public static final int attr01 = 0x7f0403db;
        public static final int attr02 = 0x7f0403dc;
        public static final int attr03 = 0x7f0403dd;
        public static final int attr04 = 0x7f0403de;
        public static final int attr05 = 0x7f0403df;
        public static final int attr06 = 0x7f0403e0;
        public static final int attr07 = 0x7f0403d5;
        public static final int attr08 = 0x7f0403e1;
        public static final int attr09 = 0x7f0403e2;
        public static final int attr10 = 0x7f0403e4;
        public static final int attr11 = 0x7f0403d6;
        public static final int attr12 = 0x7f0403bd;
        public static final int attr13 = 0x7f0403cd;
        public static final int attr14 = 0x7f0403b4;
        public static final int attr15 = 0x7f0403d7;
        public static final int attr16 = 0x7f0403bb;
        public static final int attr17 = 0x7f0403b1;
        public static final int attr18 = 0x7f0403ad;
        public static final int attr19 = 0x7f0403b6;
        public static final int attr20 = 0x7f0403b0;
        public static final int attr21 = 0x7f0402a2;
        public static final int attr22 = 0x7f0403cf;
        public static final int attr23 = 0x7f0403ac;
        public static final int attr24 = 0x7f0403d1;
        public static final int attr25 = 0x7f0403d0;
        public static final int attr26 = 0x7f0403c9;
        public static final int attr27 = 0x7f0403d9;
        public static final int attr28 = 0x7f0403c4;
        public static final int attr29 = 0x7f0403ae;
        public static final int attr30 = 0x7f0403ab;
        public static final int attr31 = 0x7f0403b9;
        public static final int attr32 = 0x7f0403d2;
        public static final int attr33 = 0x7f0403d4;
        public static final int attr34 = 0x7f0403c7;
        public static final int attr35 = 0x7f0403c2;
        public static final int attr36 = 0x7f0403c1;
        public static final int attr37 = 0x7f0403ca;
        public static final int attr38 = 0x7f0403c6;
        public static final int attr39 = 0x7f0403ba;
        public static final int attr40 = 0x7f0402a3;
        public static final int attr41 = 0x7f0403bc;
        public static final int attr42 = 0x7f0403b7;
        public static final int attr43 = 0x7f0403af;
        public static final int attr44 = 0x7f0403c8;
        public static final int attr45 = 0x7f0403cc;
        public static final int attr46 = 0x7f0403d3;
        public static final int attr47 = 0x7f0403bf;
        public static final int attr48 = 0x7f0403b5;
        public static final int attr49 = 0x7f0403c3;
        public static final int attr50 = 0x7f0403b3;
        public static final int attr51 = 0x7f0403c0;
        public static final int attr52 = 0x7f0403da;
        public static final int attr53 = 0x7f0403c5;
        public static final int attr54 = 0x7f0403cb;
        public static final int attr55 = 0x7f0403b2;
        public static final int attr56 = 0x7f0403ce;
        public static final int attr57 = 0x7f0403d8;
        public static final int attr58 = 0x7f0403b8;

        /**
         * The public no-op constructor, like the ones in the other holders, lets the class be
         * instantiated, but the instance carries no fields of its own.
         */
        public Attr() {
        }
    }
}
