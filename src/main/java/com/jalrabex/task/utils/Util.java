/*
 * Keeps app-wide state in static fields: server config objects, gold counts and the sign-in count.
 * It also persists flags and daily counters to two SharedPreferences files: FILE_NAME for
 * first-launch, sign-in, binding, source and daily finish counts, and "task" for daily reward
 * values. Flag getters prefer the in-memory Config when it is set and fall back to stored values,
 * while the savers write to both. Calling isShowLuck first each calendar day resets the daily
 * values that the "task" getters later read. It also builds a randomized list of 49 red packet
 * entries from a fixed pool, and caches the status bar height.
 */
package com.jalrabex.task.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.jalrabex.task.R;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Util {
    public static float ecpm = 0F;

    /**
     * Returns the last value given to setCurrentGold, or 0 if it was never set in this process; it
     * is not persisted.
     */
    public static int getCurrentGold() {
        return currentGold;
    }

    public static void setCurrentGold(int currentGold) {
        Util.currentGold = currentGold;
    }

    /**
     * When non-null, overrides the stored flags in isFist, isSignIn and isBindWechat, and is the
     * only source for isChange0_1.
     */
    private static Config config;
    /**
     * Source of the URLs and numeric settings below; while null, each getter returns its fallback
     * ("", 10 or 10000).
     */
    private static QueryConfigRes.QueryConfig queryConfig;
    /**
     * Reward table scanned by getCurrentSignGold; entries hold numbers as strings and are parsed
     * on each lookup.
     */
    private static List<QueryConfigRes.Gold> goldConfig;

    private static int currentGold;

    public static void setConfig(Config config) {
        Util.config = config;
    }

    public static void setQueryConfig(QueryConfigRes.QueryConfig queryConfig) {
        Util.queryConfig = queryConfig;
    }

    public static void setGoldConfig(List<QueryConfigRes.Gold> goldConfig) {
        Util.goldConfig = goldConfig;
    }

    /**
     * Finds the gold for the next sign-in: the first entry whose type is "oneday_sign" and whose
     * num equals currentSignNum + 1. For example, with currentSignNum 2 it matches num "3" and
     * returns that entry's gold as an int. Returns 0 when the table is unset or nothing matches. A
     * non-numeric num or gold makes Integer.parseInt throw NumberFormatException, and a null type
     * throws NullPointerException.
     */
    public static int getCurrentSignGold() {
        if (goldConfig == null) {
            return 0;
        }
        for (int i = 0; i < goldConfig.size(); i++) {
            QueryConfigRes.Gold gold = goldConfig.get(i);
            if (gold.type.equals("oneday_sign") && Integer.parseInt(gold.num) == (currentSignNum + 1)) {
                return Integer.parseInt(gold.gold);
            }
        }
        return 0;
    }

    /**
     * Number of sign-ins already made; it starts at 0, so the first lookup matches num "1".
     */
    private static int currentSignNum;

    public static void setCurrentSignNum(int currentSignNum) {
        Util.currentSignNum = currentSignNum;
    }

    private static long currentAllGold;

    public static long getCurrentAllGold() {
        return currentAllGold;
    }

    public static void setCurrentAllGold(long currentAllGold) {
        Util.currentAllGold = currentAllGold;
    }

    /**
     * Preferences file for flags, source and daily finish counts, separate from the "task" file
     * used by the daily reward methods.
     */
    private static final String FILE_NAME = "task_file";
    /*** 第一次默认都为true **/
    private static final String FIST_KEY = "is_fist";

    /*** 来源 **/
    private static final String SOURCE = "source";
    private static final String SIGN_KEY = "is_sign";
    private static final String BIND_KEY = "is_bind";
    private static final String FINISH_KEY = "finish_num";

    /**
     * A stored default of true makes a fresh install report a first launch until saveFist(false)
     * is called.
     */
    public static boolean isFist(Context context) {
        if (config != null) {
            return config.isFist();
        }
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sh.getBoolean(FIST_KEY, true);
    }

    /**
     * commit() writes synchronously and blocks the calling thread until the disk write finishes;
     * every setter here uses it.
     */
    public static void setSource(String source, Context context) {
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        sh.edit().putString(SOURCE, source).commit();
    }

    /**
     * Returns "" when no source has ever been stored.
     */
    public static String getSource(Context context) {
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sh.getString(SOURCE, "");
    }


    /**
     * Writes both memory and disk, so the value is still available in a later process before
     * setConfig runs.
     */
    public static void saveFist(Context context, boolean isFist) {
        if (config != null) {
            config.setFist(isFist);
        }
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        sh.edit().putBoolean(FIST_KEY, isFist).commit();
    }


    /**
     * Reads only the in-memory Config, so this is false before setConfig and the flag is never
     * read from storage.
     */
    public static boolean isChange0_1(Context context) {
        if (config == null) return false;
        return config.isWithdraw == 1;
    }

    /**
     * Changes only the in-memory Config and does nothing when it is null; the value does not
     * survive a restart.
     */
    public static void setChange0_1(Context context) {
        if (config == null) return;
        config.isWithdraw = 1;
    }

    /**
     * Same precedence as isFist: Config first, then the stored flag, which defaults to false.
     */
    public static boolean isSignIn(Context context) {
        if (config != null) {
            return config.isSignIn();
        }
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sh.getBoolean(SIGN_KEY, false);
    }


    public static boolean isBindWechat(Context context) {
        if (config != null) {
            return config.isBindWechat();
        }

        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sh.getBoolean(BIND_KEY, false);
    }

    /**
     * Only ever sets the binding to true, in Config and on disk; no method here clears it.
     */
    public static void setBindWechat(Context context) {
        if (config != null) {
            config.setBindWechat(1);
        }
        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        sh.edit().putBoolean(BIND_KEY, true).commit();
    }


    /**
     * -1 marks that the count has not been loaded; finishDay is the date string the cached count
     * belongs to.
     */
    private static int finishNum = -1;
    private static String finishDay;

    /*** 获取每日完成数量 **/
    public static int getFinishNum(Context context) {
        // The key is this eight-digit year-month-day string followed by FINISH_KEY, so each day
        // has its own counter starting at 0. Keys from earlier days stay in the file.
        String nowDay = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // -1 means the count has not been read from storage yet in this process. After the first
        // read of a day the static value is used for that day.
        if (finishNum == -1 || !nowDay.equals(finishDay)) {
            finishNum = sharedPreferences.getInt(nowDay + FINISH_KEY, 0);
            finishDay = nowDay;
        }
        // Each call counts one more finish and returns the count from before the call. For
        // example, a stored 3 is loaded, 4 is written, and 3 is returned. Calling it only to read
        // still increments it.
        finishNum++;
        sharedPreferences.edit().putInt(nowDay + FINISH_KEY, finishNum).commit();
        return finishNum - 1;
    }

    /**
     * Mirrors saveFist for the sign-in flag: it updates Config when present and always persists.
     */
    public static void saveSignIn(Context context, boolean isSign) {
        if (config != null) {
            config.setSignIn(isSign);
        }

        SharedPreferences sh = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        sh.edit().putBoolean(SIGN_KEY, isSign).commit();
    }

    /**
     * Like the four getters after it, this returns "" only when queryConfig is unset and does not
     * read the Context.
     */
    public static String url(Context context) {
        if (queryConfig == null) return "";
        return queryConfig.taskUrl;
    }

    public static String redPacketGroup(Context context) {
        if (queryConfig == null) return "";
        return queryConfig.redPacketGroup;
    }

    public static String welfareGroup(Context context) {
        if (queryConfig == null) return "";
        return queryConfig.welfareGroup;
    }

    public static String openRedPacket(Context context) {
        if (queryConfig == null) return "";
        return queryConfig.openRedPacket;
    }

    public static String luckRedPacket(Context context) {
        if (queryConfig == null) return "";
        return queryConfig.luckRedPacket;
    }

    /**
     * Returns true only on the first call of a calendar day, comparing year, zero-based month and
     * day with the stored date. An empty file stores year 0, so the very first call always returns
     * true. That call also resets the day's values: money to 90, redPacketNum to 12, and
     * signInState, watchVideoTime and isWatchVideo to zero or false. Later calls that day return
     * false and change nothing.
     */
    public static boolean isShowLuck(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hisYear = sh.getInt("year", 0);
        int hisDay = sh.getInt("day", 0);
        int hisMonth = sh.getInt("month", 0);
        if (year == hisYear
                && month == hisMonth
                && day == hisDay) {
            return false;
        }

        // One commit stores the new date and every reset value together, so the date never
        // advances without the reset.
        sh.edit()
                .putInt("year", year)
                .putInt("month", month)
                .putInt("day", day)
                .putFloat("money", 90)
                .putInt("redPacketNum", 12)
                .putInt("signInState", 0)
                .putInt("watchVideoTime", 0)
                .putBoolean("isWatchVideo", false)
                .commit();

        return true;
    }

    public static boolean isWatchVideo(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        return sh.getBoolean("isWatchVideo", false);
    }

    public static void setIsWatchVideo(Context context, boolean is) {
        context.getSharedPreferences("task", MODE_PRIVATE).edit().putBoolean("isWatchVideo", is).commit();
    }

    /**
     * Counts videos watched today; isShowLuck sets it back to 0 on a new day.
     */
    public static int getWatchVideoTime(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        return sh.getInt("watchVideoTime", 0);
    }

    /**
     * Reads the stored count and writes it back plus one; with nothing stored, the result is 1.
     */
    public static void addWatchVideoTime(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        sh.edit().putInt("watchVideoTime", sh.getInt("watchVideoTime", 0) + 1).commit();
    }

    public static int getSignInState(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        return sh.getInt("signInState", 0);
    }


    public static void setSignInState(Context context, int state) {
        context.getSharedPreferences("task", MODE_PRIVATE).edit().putInt("signInState", state).commit();
    }

    /**
     * The default 90 matches the value isShowLuck writes, so reads before the first reset return
     * the same amount.
     */
    public static float getMoney(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        return sh.getFloat("money", 90);
    }

    /**
     * Adds to the stored float amount; repeated fractional additions collect float rounding error.
     */
    public static void addMoney(Context context, float money) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        sh.edit().putFloat("money", sh.getFloat("money", 90) + money).commit();
    }

    /**
     * The default 12 matches the value isShowLuck writes on reset.
     */
    public static int redPacketNum(Context context) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        return sh.getInt("redPacketNum", 12);
    }

    public static void addRedPacketNum(Context context, int value) {
        SharedPreferences sh = context.getSharedPreferences("task", MODE_PRIVATE);
        sh.edit().putInt("redPacketNum", sh.getInt("redPacketNum", 12) + value).commit();
    }


    /**
     * Parses lookAdNum from the server config and falls back to 10 when no config is set or the
     * text is non-numeric. Integer.parseInt also throws NumberFormatException for null, so a null
     * field gives 10 too.
     */
    public static int maxLuckTimes() {
        if (queryConfig == null) return 10;
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    /**
     * One display entry: a name, a drawable id for the avatar, an amount, and a timestamp with its
     * formatted text.
     */
    public static class RedPacketUser implements Comparable<RedPacketUser> {

        public String name;
        public int head;
        public float redPacket;
        public long mills;
        public String date;

        /**
         * Keeps date in step with mills; assigning mills directly would leave date showing the old
         * time.
         */
        public void setMills(long mills) {
            this.mills = mills;
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(mills));
        }

        RedPacketUser(String name, int head) {
            this.name = name;
            this.head = head;
        }

        /**
         * Negating Long.compare orders by descending mills, so Collections.sort puts the most
         * recent entry first.
         */
        @Override
        public int compareTo(RedPacketUser o) {
            if (o == null) return 1;
            return -Long.compare(mills, o.mills);
        }
    }

    /**
     * Fixed pool of 100 entries, each with its own avatar resource. getList draws 49 without
     * replacement, so the pool must hold at least 49. The copy made in getList is shallow, so the
     * same objects are mutated on every call. Entries from an earlier result change when getList
     * runs again.
     */
    private static final List<RedPacketUser> list = new ArrayList<>();

    static {
        list.add(new RedPacketUser("如梦醉醒", R.mipmap.tx_1));
        list.add(new RedPacketUser("嫣然若夕", R.mipmap.tx_2));
        list.add(new RedPacketUser("他融……我命", R.mipmap.tx_3));
        list.add(new RedPacketUser("人海茫茫", R.mipmap.tx_4));
        list.add(new RedPacketUser("英英快乐", R.mipmap.tx_5));
        list.add(new RedPacketUser("沁水百合", R.mipmap.tx_6));
        list.add(new RedPacketUser("共度朝夕", R.mipmap.tx_7));
        list.add(new RedPacketUser("悠闲自得", R.mipmap.tx_8));
        list.add(new RedPacketUser("人生如茶", R.mipmap.tx_9));
        list.add(new RedPacketUser("冷酷的云", R.mipmap.tx_10));
        list.add(new RedPacketUser("闲庭信步", R.mipmap.tx_11));
        list.add(new RedPacketUser("正二8紧", R.mipmap.tx_12));
        list.add(new RedPacketUser("面朝阳光", R.mipmap.tx_13));
        list.add(new RedPacketUser("风淡云轻", R.mipmap.tx_14));
        list.add(new RedPacketUser("深海不蓝-", R.mipmap.tx_15));
        list.add(new RedPacketUser("旧梦离裳", R.mipmap.tx_16));
        list.add(new RedPacketUser("绒兔星球", R.mipmap.tx_17));
        list.add(new RedPacketUser("日上中天", R.mipmap.tx_18));
        list.add(new RedPacketUser("尘烟梦雨", R.mipmap.tx_19));
        list.add(new RedPacketUser("缘分天空", R.mipmap.tx_20));
        list.add(new RedPacketUser("笑看红尘", R.mipmap.tx_21));
        list.add(new RedPacketUser("眉眼之间", R.mipmap.tx_22));
        list.add(new RedPacketUser("叶落抚尘", R.mipmap.tx_23));
        list.add(new RedPacketUser("中老年人", R.mipmap.tx_24));
        list.add(new RedPacketUser("陌上花开", R.mipmap.tx_25));
        list.add(new RedPacketUser("旧街凉风", R.mipmap.tx_26));
        list.add(new RedPacketUser("一米阳光", R.mipmap.tx_27));
        list.add(new RedPacketUser("叶随雨落", R.mipmap.tx_28));
        list.add(new RedPacketUser("樱桃芝士", R.mipmap.tx_29));
        list.add(new RedPacketUser("平镜海岸", R.mipmap.tx_30));
        list.add(new RedPacketUser("烟花沼泽", R.mipmap.tx_31));
        list.add(new RedPacketUser("永不｜言败", R.mipmap.tx_32));
        list.add(new RedPacketUser("人心向善", R.mipmap.tx_33));
        list.add(new RedPacketUser("失他失命。", R.mipmap.tx_34));
        list.add(new RedPacketUser("泽畔东篱", R.mipmap.tx_35));
        list.add(new RedPacketUser("我心寂寞", R.mipmap.tx_36));
        list.add(new RedPacketUser("颓废人士", R.mipmap.tx_37));
        list.add(new RedPacketUser("南辞北酒", R.mipmap.tx_38));
        list.add(new RedPacketUser("真心英雄", R.mipmap.tx_39));
        list.add(new RedPacketUser("稚气小奇", R.mipmap.tx_40));
        list.add(new RedPacketUser("且共从容", R.mipmap.tx_41));
        list.add(new RedPacketUser("与花辞酒", R.mipmap.tx_42));
        list.add(new RedPacketUser("醉问相思", R.mipmap.tx_43));
        list.add(new RedPacketUser("一叶知秋。", R.mipmap.tx_44));
        list.add(new RedPacketUser("步步莲花", R.mipmap.tx_45));
        list.add(new RedPacketUser("知足常乐", R.mipmap.tx_46));
        list.add(new RedPacketUser("一裘白衣", R.mipmap.tx_47));
        list.add(new RedPacketUser("傲雪残阳", R.mipmap.tx_48));
        list.add(new RedPacketUser("山秀溪清", R.mipmap.tx_49));
        list.add(new RedPacketUser("宁静随缘", R.mipmap.tx_50));
        list.add(new RedPacketUser("囚你无期", R.mipmap.tx_51));
        list.add(new RedPacketUser("海的颜色@", R.mipmap.tx_52));
        list.add(new RedPacketUser("独看夕阳", R.mipmap.tx_53));
        list.add(new RedPacketUser("甜味少女", R.mipmap.tx_54));
        list.add(new RedPacketUser("情场浪女", R.mipmap.tx_55));
        list.add(new RedPacketUser("似水流年", R.mipmap.tx_56));
        list.add(new RedPacketUser("快乐的心", R.mipmap.tx_57));
        list.add(new RedPacketUser("静水微澜", R.mipmap.tx_58));
        list.add(new RedPacketUser("一世清欢", R.mipmap.tx_59));
        list.add(new RedPacketUser("搞怪自语", R.mipmap.tx_60));
        list.add(new RedPacketUser("南有嘉鱼", R.mipmap.tx_61));
        list.add(new RedPacketUser("初雪净洵", R.mipmap.tx_62));
        list.add(new RedPacketUser("春时花宴", R.mipmap.tx_63));
        list.add(new RedPacketUser("坐看云起", R.mipmap.tx_64));
        list.add(new RedPacketUser("寒冰晨帝", R.mipmap.tx_65));
        list.add(new RedPacketUser("沉默是金", R.mipmap.tx_66));
        list.add(new RedPacketUser("天地人和", R.mipmap.tx_67));
        list.add(new RedPacketUser("迷鸟归林", R.mipmap.tx_68));
        list.add(new RedPacketUser("一世安稳", R.mipmap.tx_69));
        list.add(new RedPacketUser("墨染殇雪", R.mipmap.tx_70));
        list.add(new RedPacketUser("上善若水", R.mipmap.tx_71));
        list.add(new RedPacketUser("暴走っ苍穹", R.mipmap.tx_72));
        list.add(new RedPacketUser("孤牧栀笙", R.mipmap.tx_73));
        list.add(new RedPacketUser("还你笑脸", R.mipmap.tx_74));
        list.add(new RedPacketUser("轻描淡写", R.mipmap.tx_75));
        list.add(new RedPacketUser("你怎舍得", R.mipmap.tx_76));
        list.add(new RedPacketUser("丝雨如愁", R.mipmap.tx_77));
        list.add(new RedPacketUser("思念成瘾", R.mipmap.tx_78));
        list.add(new RedPacketUser("君临天下", R.mipmap.tx_79));
        list.add(new RedPacketUser("苍了夏靡", R.mipmap.tx_80));
        list.add(new RedPacketUser("山中老人", R.mipmap.tx_81));
        list.add(new RedPacketUser("以心交心", R.mipmap.tx_82));
        list.add(new RedPacketUser("闲云野鹤", R.mipmap.tx_83));
        list.add(new RedPacketUser("向钱看齐", R.mipmap.tx_84));
        list.add(new RedPacketUser("永不言败", R.mipmap.tx_85));
        list.add(new RedPacketUser("赫本的猫", R.mipmap.tx_86));
        list.add(new RedPacketUser("吉祥如意", R.mipmap.tx_87));
        list.add(new RedPacketUser("在水一方", R.mipmap.tx_88));
        list.add(new RedPacketUser("微微清风", R.mipmap.tx_89));
        list.add(new RedPacketUser("风在云颠", R.mipmap.tx_90));
        list.add(new RedPacketUser("风烛人家", R.mipmap.tx_91));
        list.add(new RedPacketUser("绿水悠悠", R.mipmap.tx_92));
        list.add(new RedPacketUser("错过花期", R.mipmap.tx_93));
        list.add(new RedPacketUser("坚信自已", R.mipmap.tx_94));
        list.add(new RedPacketUser("淡若清风", R.mipmap.tx_95));
        list.add(new RedPacketUser("凉笙姑凉", R.mipmap.tx_96));
        list.add(new RedPacketUser("人生如戏", R.mipmap.tx_97));
        list.add(new RedPacketUser("我心依旧", R.mipmap.tx_98));
        list.add(new RedPacketUser("跟风起雾", R.mipmap.tx_99));
        list.add(new RedPacketUser("午后茶香", R.mipmap.tx_100));
    }

    /**
     * Splits maxMoney across 49 entries whose amounts add up to maxMoney, up to float rounding.
     * The pool first reserves 0.01 for each of the 49 entries, hence the 0.49. Each of 48 rounds
     * takes a share and returns its reserved cent to the pool, and the last entry gets the rest.
     * For example, with maxMoney 10 the pool is 9.51. A first share of 1.90 leaves 9.51 - 1.90 +
     * 0.01 = 7.62.
     */
    public static List<RedPacketUser> getList(float maxMoney) {
        List<RedPacketUser> tList = new ArrayList<>(list);
        List<RedPacketUser> redPacketList = new ArrayList<>();
        Random random = new Random();
        // maxMoney is expected to be at least 0.49. Below that the pool starts negative, and the
        // last amount comes out negative.
        float money = (float) (maxMoney - 0.49);
        for (int i = 0; i < 48; i++) {
            float p = redPacket(money);
            // Adding 0.01 back offsets the cent reserved for this entry, since each share is
            // already at least 0.01. The pool therefore never shrinks by more than it had.
            money = (float) (money - p + 0.01);
            RedPacketUser user = tList.remove(random.nextInt(tList.size()));
            user.redPacket = p;
            user.setMills(redPacketDate());
            redPacketList.add(user);
        }
        // The 49th entry takes the remaining pool plus its own reserved cent. The total is then
        // maxMoney - 0.49 + 48 × 0.01 + 0.01 = maxMoney when summed with the other shares.
        RedPacketUser user = tList.remove(random.nextInt(tList.size()));
        user.redPacket = (float) (money + 0.01);
        user.setMills(redPacketDate());
        redPacketList.add(user);
        // Amounts are assigned in draw order, but timestamps are random, so the sorted list mixes
        // large and small amounts.
        Collections.sort(redPacketList);
        return redPacketList;
    }

    /**
     * Draws a share of at most half the current pool, raises it to 0.01 if smaller, and truncates
     * it to whole cents.
     */
    private static float redPacket(float money) {

        Random random = new Random();
        float p = random.nextFloat() * money * 0.5f;
        p = p < 0.01 ? 0.01f : p;
        // Casting to int drops fractions of a cent. For example, 1.9027 becomes 190 and then about
        // 1.90; multiplying by a float 0.01 can leave a tiny error such as 1.9000001.
        int finalP2 = (int) (p * 100);
        return finalP2 * 0.01f;
    }

    /**
     * Picks a random moment in the last 24 hours. The span is 86,400,000 ms, which fits in an int,
     * and nextInt returns 0 up to one less than that.
     */
    private static long redPacketDate() {
        Random random = new Random();
        long s = 24 * 60 * 60 * 1000;
        return System.currentTimeMillis() - random.nextInt((int) s);
    }

    /**
     * Holds -1 until first read; only a positive result is cached, so a 0 result queries resources
     * again on every call.
     */
    private static int statusBarHeight = -1;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // System resources give the platform's own dimension, independent of this app's resources.
        final Resources resources = Resources.getSystem();
        // If the name is not found the id is 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        statusBarHeight = result;
        return result;

    }

    /**
     * Returns the shared object itself, so changes made through it affect the flag getters above.
     */
    public static Config getConfig() {
        return config;
    }

    public static String getWithdrawRuleUrl() {
        if (queryConfig == null) return "";
        return queryConfig.withdrawRuleUrl;
    }

    /**
     * Defaults to 10000 when queryConfig is unset. A non-numeric goldRate makes Double.parseDouble
     * throw NumberFormatException, and a null one throws NullPointerException.
     */
    public static double getGoldRate() {
        if (queryConfig == null) return 10000d;
        return Double.parseDouble(queryConfig.goldRate);
    }
}
