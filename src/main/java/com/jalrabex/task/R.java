package com.jalrabex.task;

/**
 * The task module's resource ids, pinned in res/values/public_task.xml.
 */
public final class R {
    public static final class id {
        public static final int task_container = 2131297792;
    }

    public static final class layout {
        public static final int task_activity_change = 2131493167;
        public static final int task_activity_fist = 2131493168;
        public static final int task_activity_main = 2131493169;
        public static final int task_activity_open_red_packet = 2131493170;
        public static final int task_activity_web = 2131493171;
        public static final int task_dialog_congratulation = 2131493175;
        public static final int task_dialog_first_open_luck_red_packet = 2131493179;
        public static final int task_dialog_load_ad = 2131493183;
        public static final int task_dialog_show_get_glob = 2131493188;
        public static final int task_fragment_luck_red_packet = 2131493192;
        public static final int task_fragment_main = 2131493193;
        public static final int task_fragment_red_packet_group = 2131493194;
        public static final int withdraw_red_packet = 2131493226;
    }

    /**
     * One string per avatar entry of TaskState.taskItems.
     */
    public static final class StringIds {
        public static final int TASK_TEXT_1 = 2131756545;
        public static final int TASK_TEXT_2 = 2131756546;
        public static final int TASK_TEXT_3 = 2131756547;
        public static final int TASK_TEXT_4 = 2131756548;
        public static final int TASK_TEXT_5 = 2131756549;
        public static final int TASK_TEXT_6 = 2131756550;
        public static final int TASK_TEXT_7 = 2131756551;
        public static final int TASK_TEXT_8 = 2131756552;
        public static final int TASK_TEXT_9 = 2131756553;
        public static final int TASK_TEXT_10 = 2131756554;
        public static final int TASK_TEXT_11 = 2131756555;
        public static final int TASK_TEXT_12 = 2131756556;
        public static final int TASK_TEXT_13 = 2131756557;
        public static final int TASK_TEXT_14 = 2131756558;
        public static final int TASK_TEXT_15 = 2131756559;
        public static final int TASK_TEXT_16 = 2131756560;
        public static final int TASK_TEXT_17 = 2131756561;
        public static final int TASK_TEXT_18 = 2131756562;
        public static final int TASK_TEXT_19 = 2131756563;
        public static final int TASK_TEXT_20 = 2131756564;
        public static final int TASK_TEXT_21 = 2131756565;
        public static final int TASK_TEXT_22 = 2131756566;
        public static final int TASK_TEXT_23 = 2131756567;
        public static final int TASK_TEXT_24 = 2131756568;
        public static final int TASK_TEXT_25 = 2131756569;
        public static final int TASK_TEXT_26 = 2131756570;
        public static final int TASK_TEXT_27 = 2131756571;
        public static final int TASK_TEXT_28 = 2131756572;
        public static final int TASK_TEXT_29 = 2131756573;
        public static final int TASK_TEXT_30 = 2131756574;
        public static final int TASK_TEXT_31 = 2131756575;
        public static final int TASK_TEXT_32 = 2131756576;
        public static final int TASK_TEXT_33 = 2131756577;
        public static final int TASK_TEXT_34 = 2131756578;
        public static final int TASK_TEXT_35 = 2131756579;
        public static final int TASK_TEXT_36 = 2131756580;
        public static final int TASK_TEXT_37 = 2131756581;
        public static final int TASK_TEXT_38 = 2131756582;
        public static final int TASK_TEXT_39 = 2131756583;
        public static final int TASK_TEXT_40 = 2131756584;
        public static final int TASK_TEXT_41 = 2131756585;
        public static final int TASK_TEXT_42 = 2131756586;
        public static final int TASK_TEXT_43 = 2131756587;
        public static final int TASK_TEXT_44 = 2131756588;
        public static final int TASK_TEXT_45 = 2131756589;
        public static final int TASK_TEXT_46 = 2131756590;
        public static final int TASK_TEXT_47 = 2131756591;
        public static final int TASK_TEXT_48 = 2131756592;
        public static final int TASK_TEXT_49 = 2131756593;
        public static final int TASK_TEXT_50 = 2131756594;
        public static final int TASK_TEXT_51 = 2131756595;
        public static final int TASK_TEXT_52 = 2131756596;
        public static final int TASK_TEXT_53 = 2131756597;
        public static final int TASK_TEXT_54 = 2131756598;
        public static final int TASK_TEXT_55 = 2131756599;
        public static final int TASK_TEXT_56 = 2131756600;
        public static final int TASK_TEXT_57 = 2131756601;
        public static final int TASK_TEXT_58 = 2131756602;
        public static final int TASK_TEXT_59 = 2131756603;
        public static final int TASK_TEXT_60 = 2131756604;
        public static final int TASK_TEXT_61 = 2131756605;
        public static final int TASK_TEXT_62 = 2131756606;
        public static final int TASK_TEXT_63 = 2131756607;
        public static final int TASK_TEXT_64 = 2131756608;
        public static final int TASK_TEXT_65 = 2131756609;
        public static final int TASK_TEXT_66 = 2131756610;
        public static final int TASK_TEXT_67 = 2131756611;
        public static final int TASK_TEXT_68 = 2131756612;
        public static final int TASK_TEXT_69 = 2131756613;
        public static final int TASK_TEXT_70 = 2131756614;
        public static final int TASK_TEXT_71 = 2131756615;
        public static final int TASK_TEXT_72 = 2131756616;
        public static final int TASK_TEXT_73 = 2131756617;
        public static final int TASK_TEXT_74 = 2131756618;
        public static final int TASK_TEXT_75 = 2131756619;
        public static final int TASK_TEXT_76 = 2131756620;
        public static final int TASK_TEXT_77 = 2131756621;
        public static final int TASK_TEXT_78 = 2131756622;
        public static final int TASK_TEXT_79 = 2131756623;
        public static final int TASK_TEXT_80 = 2131756624;
        public static final int TASK_TEXT_81 = 2131756625;
        public static final int TASK_TEXT_82 = 2131756626;
        public static final int TASK_TEXT_83 = 2131756627;
        public static final int TASK_TEXT_84 = 2131756628;
        public static final int TASK_TEXT_85 = 2131756629;
        public static final int TASK_TEXT_86 = 2131756630;
        public static final int TASK_TEXT_87 = 2131756631;
        public static final int TASK_TEXT_88 = 2131756632;
        public static final int TASK_TEXT_89 = 2131756633;
        public static final int TASK_TEXT_90 = 2131756634;
        public static final int TASK_TEXT_91 = 2131756635;
        public static final int TASK_TEXT_92 = 2131756636;
        public static final int TASK_TEXT_93 = 2131756637;
        public static final int TASK_TEXT_94 = 2131756638;
        public static final int TASK_TEXT_95 = 2131756639;
        public static final int TASK_TEXT_96 = 2131756640;
        public static final int TASK_TEXT_97 = 2131756641;
        public static final int TASK_TEXT_98 = 2131756642;
        public static final int TASK_TEXT_99 = 2131756643;
        public static final int TASK_TEXT_100 = 2131756644;
    }
}
