/*
 * Holds integer resource IDs as named compile-time constants, split across static nested classes
 * so callers write a qualified name such as AppResources.LayoutIds.resId3. Nothing here runs code
 * or keeps mutable state: every field is a public static final int with a literal initializer. The
 * Java compiler therefore copies each value into every class that reads it, so an edited number
 * reaches callers only after they are recompiled too. A resIdN suffix is unique inside one nested
 * class, but the same suffix appears in several classes with unrelated values, and suffix order
 * does not follow value order, so always look constants up by their full qualified name.
 */
package com.jalrabex.task;

// Resource ID constants, grouped by resource type.
public final class AppResources {
	/**
	 * Twelve of these eighteen fields fill the run 2131231152 to 2131231163 with no gaps. resId10
	 * and resId11 sit just above it at 2131231172 and 2131231173, while resId6, resId12, resId9
	 * and resId7 lie below it.
	 */
	public static final class LayoutIds {
		/**
		 * The first declared field takes the lowest value of the run, yet resId1 sits at
		 * 2131231159, seven above it, so the suffix gives no ordering.
		 */
		public static final int resId3 = 2131231152;
		public static final int resId8 = 2131231153;
		public static final int resId14 = 2131231154;
		public static final int resId5 = 2131231155;
		public static final int resId2 = 2131231156;
		public static final int resId17 = 2131231157;
		public static final int resId16 = 2131231158;
		public static final int resId1 = 2131231159;
		public static final int resId15 = 2131231160;
		public static final int resId4 = 2131231161;
		public static final int resId13 = 2131231162;
		public static final int resId18 = 2131231163;
		public static final int resId10 = 2131231172;
		public static final int resId11 = 2131231173;
		/**
		 * From here down the values fall outside the consecutive run, and resId6 at 2131230889 is
		 * the smallest in this class. resId9 and resId7 are adjacent values, while resId12 leaves
		 * one unused number below them.
		 */
		public static final int resId6 = 2131230889;
		public static final int resId12 = 2131231106;
		public static final int resId9 = 2131231108;
		public static final int resId7 = 2131231109;
	
	}
	
	/**
	 * The largest group here. Suffixes resId1 to resId49 carry scattered values, while resId50 up
	 * to resId152 follow a fixed offset from their suffix; the comments below give the exact rule
	 * and the point where it shifts by one.
	 */
	public static final class StyleIds {
		/**
		 * The first forty-nine fields, resId15 through resId43, have no numeric link between
		 * suffix and value, so each must be read as declared.
		 */
		public static final int resId15 = 2131558492;
		public static final int resId48 = 2131558499;
		public static final int resId33 = 2131558424;
		public static final int resId38 = 2131558433;
		public static final int resId22 = 2131558427;
		public static final int resId30 = 2131558428;
		public static final int resId49 = 2131558426;
		public static final int resId41 = 2131558418;
		public static final int resId10 = 2131558421;
		public static final int resId34 = 2131558414;
		public static final int resId11 = 2131558415;
		public static final int resId8 = 2131558416;
		public static final int resId39 = 2131558420;
		public static final int resId20 = 2131558411;
		public static final int resId46 = 2131558417;
		public static final int resId9 = 2131558410;
		public static final int resId7 = 2131558429;
		public static final int resId32 = 2131558430;
		public static final int resId21 = 2131558405;
		public static final int resId31 = 2131558402;
		public static final int resId14 = 2131558408;
		public static final int resId27 = 2131558465;
		public static final int resId42 = 2131558464;
		public static final int resId40 = 2131558475;
		public static final int resId26 = 2131558474;
		public static final int resId19 = 2131558476;
		public static final int resId44 = 2131558477;
		public static final int resId29 = 2131558478;
		public static final int resId25 = 2131558479;
		public static final int resId35 = 2131558480;
		public static final int resId28 = 2131558483;
		public static final int resId17 = 2131558482;
		public static final int resId36 = 2131558487;
		public static final int resId45 = 2131558486;
		public static final int resId13 = 2131558490;
		public static final int resId16 = 2131558491;
		public static final int resId47 = 2131558489;
		public static final int resId4 = 2131558488;
		public static final int resId6 = 2131558498;
		public static final int resId2 = 2131558497;
		public static final int resId1 = 2131558496;
		public static final int resId24 = 2131558495;
		public static final int resId37 = 2131558494;
		public static final int resId23 = 2131558493;
		public static final int resId18 = 2131558500;
		public static final int resId43 = 2131558501;
		/**
		 * For suffixes 50 through 141 the value equals 2131558452 plus the suffix; resId128 gives
		 * 2131558452 + 128 = 2131558580, as declared here.
		 */
		public static final int resId128 = 2131558580;
		public static final int resId129 = 2131558581;
		public static final int resId130 = 2131558582;
		public static final int resId131 = 2131558583;
		public static final int resId132 = 2131558584;
		public static final int resId133 = 2131558585;
		public static final int resId134 = 2131558586;
		public static final int resId135 = 2131558587;
		public static final int resId136 = 2131558588;
		public static final int resId137 = 2131558589;
		public static final int resId138 = 2131558590;
		public static final int resId139 = 2131558591;
		public static final int resId117 = 2131558569;
		public static final int resId118 = 2131558570;
		public static final int resId119 = 2131558571;
		public static final int resId120 = 2131558572;
		public static final int resId121 = 2131558573;
		public static final int resId122 = 2131558574;
		public static final int resId123 = 2131558575;
		public static final int resId124 = 2131558576;
		public static final int resId125 = 2131558577;
		public static final int resId126 = 2131558578;
		public static final int resId127 = 2131558579;
		public static final int resId109 = 2131558561;
		public static final int resId110 = 2131558562;
		public static final int resId111 = 2131558563;
		public static final int resId112 = 2131558564;
		public static final int resId113 = 2131558565;
		public static final int resId114 = 2131558566;
		public static final int resId115 = 2131558567;
		public static final int resId116 = 2131558568;
		public static final int resId105 = 2131558557;
		public static final int resId106 = 2131558558;
		public static final int resId107 = 2131558559;
		public static final int resId108 = 2131558560;
		public static final int resId102 = 2131558554;
		public static final int resId103 = 2131558555;
		public static final int resId104 = 2131558556;
		/**
		 * resId151 and resId152 are declared among the hundreds, out of suffix order. They follow
		 * the shifted rule given at resId142, so resId151 is 2131558453 + 151 = 2131558604.
		 */
		public static final int resId151 = 2131558604;
		public static final int resId100 = 2131558552;
		public static final int resId152 = 2131558605;
		public static final int resId145 = 2131558598;
		public static final int resId146 = 2131558599;
		public static final int resId147 = 2131558600;
		public static final int resId148 = 2131558601;
		public static final int resId149 = 2131558602;
		public static final int resId150 = 2131558603;
		public static final int resId143 = 2131558596;
		public static final int resId144 = 2131558597;
		/**
		 * resId140 and resId141 still follow the base rule, giving 2131558592 and 2131558593.
		 */
		public static final int resId140 = 2131558592;
		/**
		 * The offset shifts here: 2131558594 belongs to no field, so resId142 through resId152
		 * equal 2131558453 plus the suffix. For example, resId142 is 2131558595 and resId150 is
		 * 2131558603.
		 */
		public static final int resId142 = 2131558595;
		public static final int resId141 = 2131558593;
		/**
		 * These three belong to the scattered lower set. resId12 at 2131558401 is the smallest
		 * value in the class, below resId31 at 2131558402.
		 */
		public static final int resId3 = 2131558432;
		public static final int resId5 = 2131558419;
		public static final int resId12 = 2131558401;
		/**
		 * From resId50 to resId99 the values rise by one per suffix. resId50 gives 2131558452 + 50
		 * = 2131558502 and resId99 gives 2131558551. resId100 and resId101, declared elsewhere in
		 * the class, continue the same sequence.
		 */
		public static final int resId50 = 2131558502;
		public static final int resId51 = 2131558503;
		public static final int resId52 = 2131558504;
		public static final int resId53 = 2131558505;
		public static final int resId54 = 2131558506;
		public static final int resId55 = 2131558507;
		public static final int resId56 = 2131558508;
		public static final int resId57 = 2131558509;
		public static final int resId58 = 2131558510;
		public static final int resId59 = 2131558511;
		public static final int resId60 = 2131558512;
		public static final int resId61 = 2131558513;
		public static final int resId62 = 2131558514;
		public static final int resId63 = 2131558515;
		public static final int resId64 = 2131558516;
		public static final int resId65 = 2131558517;
		public static final int resId66 = 2131558518;
		public static final int resId67 = 2131558519;
		public static final int resId68 = 2131558520;
		public static final int resId69 = 2131558521;
		public static final int resId70 = 2131558522;
		public static final int resId71 = 2131558523;
		public static final int resId72 = 2131558524;
		public static final int resId73 = 2131558525;
		public static final int resId74 = 2131558526;
		public static final int resId75 = 2131558527;
		public static final int resId76 = 2131558528;
		public static final int resId77 = 2131558529;
		public static final int resId78 = 2131558530;
		public static final int resId79 = 2131558531;
		public static final int resId80 = 2131558532;
		public static final int resId81 = 2131558533;
		public static final int resId82 = 2131558534;
		public static final int resId83 = 2131558535;
		public static final int resId84 = 2131558536;
		public static final int resId85 = 2131558537;
		public static final int resId86 = 2131558538;
		public static final int resId87 = 2131558539;
		public static final int resId88 = 2131558540;
		public static final int resId89 = 2131558541;
		public static final int resId90 = 2131558542;
		public static final int resId91 = 2131558543;
		public static final int resId92 = 2131558544;
		public static final int resId93 = 2131558545;
		public static final int resId94 = 2131558546;
		public static final int resId95 = 2131558547;
		public static final int resId96 = 2131558548;
		public static final int resId97 = 2131558549;
		public static final int resId98 = 2131558550;
		public static final int resId99 = 2131558551;
		public static final int resId101 = 2131558553;
	}
	
	/**
	 * The seventy-two values fall into two separate bands. The lower band runs from 2131296338
	 * (resId12) to 2131296584 (resId32). The upper band runs from 2131297206 (resId3) to
	 * 2131297610 (resId72). Suffix numbers are mixed freely between the bands.
	 */
	public static final class IdIds {
		public static final int resId61 = 2131297574;
		public static final int resId54 = 2131297565;
		public static final int resId56 = 2131297568;
		public static final int resId58 = 2131297570;
		public static final int resId52 = 2131297563;
		public static final int resId35 = 2131297535;
		public static final int resId44 = 2131297529;
		public static final int resId69 = 2131297597;
		public static final int resId40 = 2131297525;
		/**
		 * resId11 is one of the few lower-band values placed among the upper-band declarations
		 * above it. resId7 further down is another.
		 */
		public static final int resId11 = 2131296569;
		public static final int resId60 = 2131297573;
		public static final int resId72 = 2131297610;
		public static final int resId53 = 2131297564;
		public static final int resId45 = 2131297561;
		public static final int resId18 = 2131297560;
		public static final int resId57 = 2131297569;
		public static final int resId49 = 2131297559;
		public static final int resId67 = 2131297593;
		public static final int resId62 = 2131297575;
		public static final int resId26 = 2131297518;
		public static final int resId51 = 2131297562;
		public static final int resId37 = 2131297547;
		public static final int resId24 = 2131297548;
		public static final int resId70 = 2131297603;
		public static final int resId59 = 2131297571;
		public static final int resId15 = 2131297545;
		public static final int resId16 = 2131297544;
		public static final int resId19 = 2131297527;
		public static final int resId63 = 2131297586;
		public static final int resId55 = 2131297566;
		public static final int resId17 = 2131297536;
		public static final int resId68 = 2131297594;
		public static final int resId25 = 2131297534;
		public static final int resId29 = 2131297531;
		public static final int resId46 = 2131297538;
		public static final int resId7 = 2131296582;
		public static final int resId66 = 2131297592;
		public static final int resId65 = 2131297590;
		public static final int resId28 = 2131297537;
		public static final int resId1 = 2131297549;
		public static final int resId38 = 2131297207;
		public static final int resId42 = 2131297208;
		public static final int resId64 = 2131297589;
		public static final int resId23 = 2131297546;
		public static final int resId13 = 2131297542;
		public static final int resId3 = 2131297206;
		public static final int resId12 = 2131296338;
		public static final int resId10 = 2131296577;
		public static final int resId2 = 2131297552;
		public static final int resId71 = 2131297609;
		public static final int resId27 = 2131297483;
		public static final int resId21 = 2131296389;
		public static final int resId48 = 2131297541;
		public static final int resId14 = 2131296400;
		public static final int resId36 = 2131297539;
		public static final int resId33 = 2131296578;
		public static final int resId41 = 2131296575;
		public static final int resId5 = 2131296573;
		public static final int resId31 = 2131296383;
		public static final int resId32 = 2131296584;
		public static final int resId22 = 2131296580;
		public static final int resId50 = 2131296579;
		public static final int resId30 = 2131296581;
		public static final int resId43 = 2131296572;
		public static final int resId47 = 2131296571;
		public static final int resId8 = 2131296570;
		public static final int resId34 = 2131296568;
		public static final int resId9 = 2131296425;
		public static final int resId20 = 2131296521;
		public static final int resId6 = 2131297554;
		public static final int resId4 = 2131297540;
	}
	
	/**
	 * Each of these thirty-one values also appears in ColorIds below. For example, resId19 is
	 * 2131493167, the same as LAYOUT_ACTIVITY_CHANGE, and resId8 is 2131492959, the same as
	 * LAYOUT_ITEM_RED_PACKET. Each class holds its own literals, so a number edited in one class
	 * does not change the other.
	 */
	public static final class StringIds {
		public static final int resId3 = 2131493184;
		public static final int resId7 = 2131493173;
		public static final int resId15 = 2131493190;
		public static final int resId30 = 2131493175;
		public static final int resId18 = 2131493183;
		public static final int resId25 = 2131493178;
		public static final int resId27 = 2131493176;
		public static final int resId12 = 2131493168;
		public static final int resId31 = 2131493181;
		public static final int resId28 = 2131493188;
		public static final int resId21 = 2131493180;
		public static final int resId11 = 2131493171;
		public static final int resId8 = 2131492959;
		public static final int resId24 = 2131493187;
		public static final int resId22 = 2131493172;
		public static final int resId20 = 2131493185;
		public static final int resId16 = 2131493189;
		public static final int resId1 = 2131493186;
		/**
		 * resId23 holds the highest value in this class and equals LAYOUT_WITHDRAW_RED_PACKET.
		 * That value stands 31 above the consecutive block that the other ColorIds values mostly
		 * share.
		 */
		public static final int resId23 = 2131493226;
		public static final int resId5 = 2131493170;
		public static final int resId17 = 2131493194;
		public static final int resId2 = 2131493177;
		public static final int resId29 = 2131493193;
		public static final int resId10 = 2131493192;
		public static final int resId9 = 2131493169;
		public static final int resId13 = 2131493182;
		public static final int resId4 = 2131493174;
		public static final int resId14 = 2131493195;
		public static final int resId6 = 2131493179;
		public static final int resId19 = 2131493167;
		public static final int resId26 = 2131493191;
	}
	
	/**
	 * Four of the five values sit between 2131099682 and 2131099696. resId1 stands apart at
	 * 2131099923.
	 */
	public static final class DimenIds {
		public static final int resId3 = 2131099696;
		public static final int resId2 = 2131099682;
		public static final int resId5 = 2131099693;
		public static final int resId1 = 2131099923;
		public static final int resId4 = 2131099694;
	}
	
	/**
	 * The only drawable constant; its value lies below every other number in this file.
	 */
	public static final class DrawableIds {
		public static final int resId1 = 2130837517;
	}
	
	/**
	 * Neither value falls in the DimenIds range; both lie between 2131820632 and 2131820987. A
	 * constant from one class cannot simply be swapped for one from the other.
	 */
	public static final class DimenIdsExtra {
		public static final int resId2 = 2131820987;
		public static final int resId1 = 2131820632;
	}

	/**
	 * The layout ids DataBinderMapperImpl maps, the same numbers as com.jalrabex.task.R.layout.
	 */
	public static final class ColorIds {
		/**
		 * This value sits below the consecutive block declared next, so it breaks the one-per-step
		 * pattern those constants follow.
		 */
		public static final int LAYOUT_ITEM_RED_PACKET = 2131492959;
		/**
		 * From here through LAYOUT_FRAGMENT_WELFARE_GROUP, each of the twenty-nine constants is
		 * one more than the one before, running from 2131493167 to 2131493195. This declaration
		 * order matches the numeric order.
		 */
		public static final int LAYOUT_ACTIVITY_CHANGE = 2131493167;
		public static final int LAYOUT_ACTIVITY_FIST = 2131493168;
		public static final int LAYOUT_ACTIVITY_MAIN = 2131493169;
		public static final int LAYOUT_ACTIVITY_OPEN_RED_PACKET = 2131493170;
		public static final int LAYOUT_ACTIVITY_WEB = 2131493171;
		public static final int LAYOUT_DIALOG_BIND_WECHAT = 2131493172;
		public static final int LAYOUT_DIALOG_CHANGE_SUCCESS = 2131493173;
		public static final int LAYOUT_DIALOG_CONFIRM_INFORMATION = 2131493174;
		public static final int LAYOUT_DIALOG_CONGRATULATION = 2131493175;
		public static final int LAYOUT_DIALOG_DETAINMENT = 2131493176;
		public static final int LAYOUT_DIALOG_DOUBLE_GLOB_MODE = 2131493177;
		public static final int LAYOUT_DIALOG_DOUBLE_RED_PACKET = 2131493178;
		public static final int LAYOUT_DIALOG_FIRST_OPEN_LUCK_RED_PACKET = 2131493179;
		public static final int LAYOUT_DIALOG_FIST = 2131493180;
		public static final int LAYOUT_DIALOG_GRAB_RED_PACKET = 2131493181;
		public static final int LAYOUT_DIALOG_HINT_WATCH = 2131493182;
		public static final int LAYOUT_DIALOG_LOAD_AD = 2131493183;
		public static final int LAYOUT_DIALOG_LUCK = 2131493184;
		public static final int LAYOUT_DIALOG_NEW_BIND_WECHAT = 2131493185;
		public static final int LAYOUT_DIALOG_RED_PACKET = 2131493186;
		public static final int LAYOUT_DIALOG_SHOW_GET_DOUBLE_GLOB = 2131493187;
		public static final int LAYOUT_DIALOG_SHOW_GET_GLOB = 2131493188;
		public static final int LAYOUT_DIALOG_SHOW_MONEY = 2131493189;
		public static final int LAYOUT_DIALOG_SIGN_IN = 2131493190;
		public static final int LAYOUT_DIALOG_TOTAL_RED_PACKET = 2131493191;
		public static final int LAYOUT_FRAGMENT_LUCK_RED_PACKET = 2131493192;
		public static final int LAYOUT_FRAGMENT_MAIN = 2131493193;
		public static final int LAYOUT_FRAGMENT_RED_PACKET_GROUP = 2131493194;
		public static final int LAYOUT_FRAGMENT_WELFARE_GROUP = 2131493195;
		/**
		 * This value stands 31 above the end of the consecutive block, at 2131493226, and is the
		 * highest value in this class.
		 */
		public static final int LAYOUT_WITHDRAW_RED_PACKET = 2131493226;
	}
}
