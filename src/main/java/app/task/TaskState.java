/*
 * Holds the task module's process-wide state in static fields and keeps daily counters in two
 * SharedPreferences files, "task_file" and "task". Server data comes in through setConfig,
 * setQueryConfig and setGoldList. Once a Config is set, the bind, sign and Fist getters read it;
 * until then they fall back to task_file, and their setters write to both. The video, red-packet,
 * money and sign-in-state values live in "task" and go back to their defaults when resetIfNewDay
 * sees a new date. buildTaskItems draws from a fixed pool of 100 TaskItem entries to build a
 * timestamped list whose amounts add up to a given total.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.jalrabex.task.R.StringIds;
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

public class TaskState {

    /**
     * One row of the generated list. type holds the StringIds constant passed at construction, and
     * money and time are filled in later by buildTaskItems.
     */
    public static class TaskItem implements Comparable<TaskItem>{
        public String text;
        public int type;
        public float money;
        public String timeText;
        public long timeMillis;

        public TaskItem(String text, int type) {
            this.text = text;
            this.type = type;
        }

        /**
         * Keeps the raw millis for sorting and a formatted copy for display. The text uses the
         * device's default time zone, because SimpleDateFormat is created without setting one.
         */
        public void setTime(long time){
            timeMillis = time;
            timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        }

        // newest first
        @Override
        public int compareTo(TaskItem o) {
            // A null argument makes this item compare as greater, so under Collections.sort it
            // goes after a null.
            if(o==null) return 1;
            // The negation reverses Long.compare, so the item with the larger timestamp comes
            // first.
            return -Long.compare(timeMillis,o.timeMillis);
        }
    }

    public static final String TASK_FILE_NAME = "task_file";
    public static final String IS_BIND_KEY = "is_bind";
    public static final String SOURCE_KEY = "source";
    public static final String IS_SIGN_KEY = "is_sign";
    public static final String IS_FIST_KEY = "is_fist";
    public static final String FINISH_NUM_KEY = "finish_num";
    /**
     * The shared pool, filled once by the static block. buildTaskItems copies the list but changes
     * the TaskItem objects themselves, so a later call overwrites money and time in lists returned
     * earlier.
     */
    public static final List<TaskItem> taskItems = new ArrayList<>();

    /**
     * -1 means not computed yet. getStatusBarHeight caches a value here only once it is positive.
     */
    public static int statusBarHeight = -1;
    public static long currentAllGold;
    public static QueryConfigRes.QueryConfig queryConfig;
    public static int currentGold;
    public static Config config;
    public static List<QueryConfigRes.Gold> goldList;
    public static int signInDays;
    /**
     * In-memory copy of today's finish count, paired with finishNumDay. -1 forces a read from
     * preferences.
     */
    public static int finishNum = -1;
    private static String finishNumDay;
    public static float ecpm;

    static {

        // 100 entries, each a fixed display text paired with a StringIds constant. buildTaskItems
        // removes 49 of them from a copy without putting them back, so the pool must keep at least
        // 49 entries or random.nextInt would fail on an empty list.
        taskItems.add(new TaskItem("如梦醉醒", StringIds.TASK_TEXT_1));
        taskItems.add(new TaskItem("嫣然若夕", StringIds.TASK_TEXT_2));
        taskItems.add(new TaskItem("他融……我命", StringIds.TASK_TEXT_3));
        taskItems.add(new TaskItem("人海茫茫", StringIds.TASK_TEXT_4));
        taskItems.add(new TaskItem("英英快乐", StringIds.TASK_TEXT_5));
        taskItems.add(new TaskItem("沁水百合", StringIds.TASK_TEXT_6));
        taskItems.add(new TaskItem("共度朝夕", StringIds.TASK_TEXT_7));
        taskItems.add(new TaskItem("悠闲自得", StringIds.TASK_TEXT_8));
        taskItems.add(new TaskItem("人生如茶", StringIds.TASK_TEXT_9));
        taskItems.add(new TaskItem("冷酷的云", StringIds.TASK_TEXT_10));
        taskItems.add(new TaskItem("闲庭信步", StringIds.TASK_TEXT_11));
        taskItems.add(new TaskItem("正二8紧", StringIds.TASK_TEXT_12));
        taskItems.add(new TaskItem("面朝阳光", StringIds.TASK_TEXT_13));
        taskItems.add(new TaskItem("风淡云轻", StringIds.TASK_TEXT_14));
        taskItems.add(new TaskItem("深海不蓝-", StringIds.TASK_TEXT_15));
        taskItems.add(new TaskItem("旧梦离裳", StringIds.TASK_TEXT_16));
        taskItems.add(new TaskItem("绒兔星球", StringIds.TASK_TEXT_17));
        taskItems.add(new TaskItem("日上中天", StringIds.TASK_TEXT_18));
        taskItems.add(new TaskItem("尘烟梦雨", StringIds.TASK_TEXT_19));
        taskItems.add(new TaskItem("缘分天空", StringIds.TASK_TEXT_20));
        taskItems.add(new TaskItem("笑看红尘", StringIds.TASK_TEXT_21));
        taskItems.add(new TaskItem("眉眼之间", StringIds.TASK_TEXT_22));
        taskItems.add(new TaskItem("叶落抚尘", StringIds.TASK_TEXT_23));
        taskItems.add(new TaskItem("中老年人", StringIds.TASK_TEXT_24));
        taskItems.add(new TaskItem("陌上花开", StringIds.TASK_TEXT_25));
        taskItems.add(new TaskItem("旧街凉风", StringIds.TASK_TEXT_26));
        taskItems.add(new TaskItem("一米阳光", StringIds.TASK_TEXT_27));
        taskItems.add(new TaskItem("叶随雨落", StringIds.TASK_TEXT_28));
        taskItems.add(new TaskItem("樱桃芝士", StringIds.TASK_TEXT_29));
        taskItems.add(new TaskItem("平镜海岸", StringIds.TASK_TEXT_30));
        taskItems.add(new TaskItem("烟花沼泽", StringIds.TASK_TEXT_31));
        taskItems.add(new TaskItem("永不｜言败", StringIds.TASK_TEXT_32));
        taskItems.add(new TaskItem("人心向善", StringIds.TASK_TEXT_33));
        taskItems.add(new TaskItem("失他失命。", StringIds.TASK_TEXT_34));
        taskItems.add(new TaskItem("泽畔东篱", StringIds.TASK_TEXT_35));
        taskItems.add(new TaskItem("我心寂寞", StringIds.TASK_TEXT_36));
        taskItems.add(new TaskItem("颓废人士", StringIds.TASK_TEXT_37));
        taskItems.add(new TaskItem("南辞北酒", StringIds.TASK_TEXT_38));
        taskItems.add(new TaskItem("真心英雄", StringIds.TASK_TEXT_39));
        taskItems.add(new TaskItem("稚气小奇", StringIds.TASK_TEXT_40));
        taskItems.add(new TaskItem("且共从容", StringIds.TASK_TEXT_41));
        taskItems.add(new TaskItem("与花辞酒", StringIds.TASK_TEXT_42));
        taskItems.add(new TaskItem("醉问相思", StringIds.TASK_TEXT_43));
        taskItems.add(new TaskItem("一叶知秋。", StringIds.TASK_TEXT_44));
        taskItems.add(new TaskItem("步步莲花", StringIds.TASK_TEXT_45));
        taskItems.add(new TaskItem("知足常乐", StringIds.TASK_TEXT_46));
        taskItems.add(new TaskItem("一裘白衣", StringIds.TASK_TEXT_47));
        taskItems.add(new TaskItem("傲雪残阳", StringIds.TASK_TEXT_48));
        taskItems.add(new TaskItem("山秀溪清", StringIds.TASK_TEXT_49));
        taskItems.add(new TaskItem("宁静随缘", StringIds.TASK_TEXT_50));
        taskItems.add(new TaskItem("囚你无期", StringIds.TASK_TEXT_51));
        taskItems.add(new TaskItem("海的颜色@", StringIds.TASK_TEXT_52));
        taskItems.add(new TaskItem("独看夕阳", StringIds.TASK_TEXT_53));
        taskItems.add(new TaskItem("甜味少女", StringIds.TASK_TEXT_54));
        taskItems.add(new TaskItem("情场浪女", StringIds.TASK_TEXT_55));
        taskItems.add(new TaskItem("似水流年", StringIds.TASK_TEXT_56));
        taskItems.add(new TaskItem("快乐的心", StringIds.TASK_TEXT_57));
        taskItems.add(new TaskItem("静水微澜", StringIds.TASK_TEXT_58));
        taskItems.add(new TaskItem("一世清欢", StringIds.TASK_TEXT_59));
        taskItems.add(new TaskItem("搞怪自语", StringIds.TASK_TEXT_60));
        taskItems.add(new TaskItem("南有嘉鱼", StringIds.TASK_TEXT_61));
        taskItems.add(new TaskItem("初雪净洵", StringIds.TASK_TEXT_62));
        taskItems.add(new TaskItem("春时花宴", StringIds.TASK_TEXT_63));
        taskItems.add(new TaskItem("坐看云起", StringIds.TASK_TEXT_64));
        taskItems.add(new TaskItem("寒冰晨帝", StringIds.TASK_TEXT_65));
        taskItems.add(new TaskItem("沉默是金", StringIds.TASK_TEXT_66));
        taskItems.add(new TaskItem("天地人和", StringIds.TASK_TEXT_67));
        taskItems.add(new TaskItem("迷鸟归林", StringIds.TASK_TEXT_68));
        taskItems.add(new TaskItem("一世安稳", StringIds.TASK_TEXT_69));
        taskItems.add(new TaskItem("墨染殇雪", StringIds.TASK_TEXT_70));
        taskItems.add(new TaskItem("上善若水", StringIds.TASK_TEXT_71));
        taskItems.add(new TaskItem("暴走っ苍穹", StringIds.TASK_TEXT_72));
        taskItems.add(new TaskItem("孤牧栀笙", StringIds.TASK_TEXT_73));
        taskItems.add(new TaskItem("还你笑脸", StringIds.TASK_TEXT_74));
        taskItems.add(new TaskItem("轻描淡写", StringIds.TASK_TEXT_75));
        taskItems.add(new TaskItem("你怎舍得", StringIds.TASK_TEXT_76));
        taskItems.add(new TaskItem("丝雨如愁", StringIds.TASK_TEXT_77));
        taskItems.add(new TaskItem("思念成瘾", StringIds.TASK_TEXT_78));
        taskItems.add(new TaskItem("君临天下", StringIds.TASK_TEXT_79));
        taskItems.add(new TaskItem("苍了夏靡", StringIds.TASK_TEXT_80));
        taskItems.add(new TaskItem("山中老人", StringIds.TASK_TEXT_81));
        taskItems.add(new TaskItem("以心交心", StringIds.TASK_TEXT_82));
        taskItems.add(new TaskItem("闲云野鹤", StringIds.TASK_TEXT_83));
        taskItems.add(new TaskItem("向钱看齐", StringIds.TASK_TEXT_84));
        taskItems.add(new TaskItem("永不言败", StringIds.TASK_TEXT_85));
        taskItems.add(new TaskItem("赫本的猫", StringIds.TASK_TEXT_86));
        taskItems.add(new TaskItem("吉祥如意", StringIds.TASK_TEXT_87));
        taskItems.add(new TaskItem("在水一方", StringIds.TASK_TEXT_88));
        taskItems.add(new TaskItem("微微清风", StringIds.TASK_TEXT_89));
        taskItems.add(new TaskItem("风在云颠", StringIds.TASK_TEXT_90));
        taskItems.add(new TaskItem("风烛人家", StringIds.TASK_TEXT_91));
        taskItems.add(new TaskItem("绿水悠悠", StringIds.TASK_TEXT_92));
        taskItems.add(new TaskItem("错过花期", StringIds.TASK_TEXT_93));
        taskItems.add(new TaskItem("坚信自已", StringIds.TASK_TEXT_94));
        taskItems.add(new TaskItem("淡若清风", StringIds.TASK_TEXT_95));
        taskItems.add(new TaskItem("凉笙姑凉", StringIds.TASK_TEXT_96));
        taskItems.add(new TaskItem("人生如戏", StringIds.TASK_TEXT_97));
        taskItems.add(new TaskItem("我心依旧", StringIds.TASK_TEXT_98));
        taskItems.add(new TaskItem("跟风起雾", StringIds.TASK_TEXT_99));
        taskItems.add(new TaskItem("午后茶香", StringIds.TASK_TEXT_100));
    }

    public static void saveSource(String source, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread. Its boolean result is ignored here
        // and in every other setter.
        sharedPreferences.edit().putString(SOURCE_KEY, source).commit();
    }

    public static String getSource(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        // Returns the empty string when no source was ever saved.
        return sharedPreferences.getString(SOURCE_KEY, "");
    }

    public static void markBindWechat(Context context) {
        // Updates the in-memory Config first when one exists, so isBindWechat, which prefers
        // Config, sees the change at once. The preference write still happens, so the flag
        // survives for runs where Config is not set.
        if (config != null) {
            config.setBindWechat(1);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(IS_BIND_KEY, true).commit();
    }


    public static boolean isBindWechat(Context context) {
        // Once a Config is set, the stored flag is ignored even if the two disagree.
        if (config != null) {
            return config.isBindWechat();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_BIND_KEY, false);
    }


    public static void setSignIn(Context context, boolean isSign) {
        if (config != null) {
            config.setSignIn(isSign);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(IS_SIGN_KEY, isSign).commit();
    }


    public static boolean isSignIn(Context context) {
        if (config != null) {
            return config.isSignIn();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_SIGN_KEY, false);
    }


    public static void setFist(Context context, boolean isFist) {
        if (config != null) {
            config.setFist(isFist);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(IS_FIST_KEY, isFist).commit();
    }


    public static boolean isFist(Context context) {
        if (config != null) {
            return config.isFist();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE_NAME, Context.MODE_PRIVATE);
        // Unlike the bind and sign flags, the stored default here is true: without a Config and
        // with nothing saved, the user counts as Fist.
        return sharedPreferences.getBoolean(IS_FIST_KEY, true);
    }

    // Counts finished tasks per day; returns the count before this call
    public static int incrementFinishNum(Context context) {
        // The yyyyMMdd date string forms the key prefix, for example "<date>finish_num", so each
        // calendar day gets its own counter. A new day starts at 0 because its key does not exist
        // yet.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                TASK_FILE_NAME,
                Context.MODE_PRIVATE
        );
        // -1 means not loaded yet. The stored count is read on the first call in a process and
        // again whenever the day changes. Otherwise the static counter is the source.
        if (finishNum == -1 || !today.equals(finishNumDay)) {
            // Worked case: today's stored count is 3. The first call loads 3, increments it to 4,
            // stores 4 and returns 3. The next call skips the load, goes from 4 to 5 and returns
            // 4.
            finishNum = sharedPreferences.getInt(today + FINISH_NUM_KEY, 0);
            finishNumDay = today;
        }
        finishNum++;
        sharedPreferences.edit().putInt(today + FINISH_NUM_KEY, finishNum).commit();
        return finishNum - 1;
    }

    public static void incrementWatchVideoTime(Context context) {
        // Uses the "task" file, not task_file. That is why resetIfNewDay clears this counter while
        // the finish counts keep their own per-date keys.
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        int time = sharedPreferences.getInt("watchVideoTime", 0);
        sharedPreferences.edit().putInt("watchVideoTime", time + 1).commit();
    }

    public static int getWatchVideoTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        int i = sharedPreferences.getInt("watchVideoTime", 0);
        return i;
    }

    public static void setWatchingVideo(Context context, boolean isWatching) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("isWatchVideo", isWatching).commit();
    }

    public static boolean isWatchingVideo(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE)
                .getBoolean("isWatchVideo", false);
    }

    public static void addRedPacketNum(Context context, int num) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // 12 is the starting count. It must match the default in getRedPacketNum and the value
        // resetIfNewDay writes, or the first read and the reset day would disagree.
        int redPackNum = sharedPreferences.getInt("redPacketNum", 12);
        sharedPreferences.edit().putInt("redPacketNum", redPackNum + num).commit();
    }

    public static int getRedPacketNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("redPacketNum", 12);
    }

    public static void addMoney(Context context, float money) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // Adds to the stored balance, or to 90 when none is stored, so the first addMoney of 0.5
        // stores 90.5. 90 must match getMoney and resetIfNewDay.
        float defaultMoney = sharedPreferences.getFloat("money", 90);
        sharedPreferences.edit().putFloat("money", defaultMoney + money).commit();
    }

    public static float getMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        return sharedPreferences.getFloat("money", 90);
    }

    public static void setSignInState(Context context, int state) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("signInState", state).commit();
    }

    public static int getSignInState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("signInState", 0);
    }

    // Resets the daily values when the stored date differs from today
    public static boolean resetIfNewDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        // Compares year, month and day of the month in the device's default calendar.
        // Calendar.MONTH is zero-based, but it is only ever compared with itself, so that has no
        // effect.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // The defaults of 0 never match a real year, so the first call on a fresh install always
        // resets and returns true.
        int old_year = sharedPreferences.getInt("year", 0);
        int old_day = sharedPreferences.getInt("day", 0);
        int old_month = sharedPreferences.getInt("month", 0);
        if (year != old_year || month != old_month || day != old_day) {
            // All day fields and all daily values are written in one commit. A partial write
            // therefore cannot leave a new date with yesterday's balances. Keys in task_file are
            // not touched.
            sharedPreferences.edit()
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
        return false;
    }

    /**
     * Sets the flag only on the in-memory Config, with no preference write. It does nothing before
     * setConfig, and the flag is lost when the process ends.
     */
    public static void setWithdraw(Context context) {
        if (config == null) {
            return;
        }
        config.isWithdraw = 1;

    }

    public static boolean isWithdraw(Context context) {
        if (config == null) {
            return false;
        }
        return config.isWithdraw == 1;
    }

    public static String getRedPacketGroup(Context context) {
        // The getters below all return the empty string until setQueryConfig has been called.
        // After that they return the field exactly as the server sent it.
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.redPacketGroup;
    }

    public static String getWelfareGroup(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.welfareGroup;
    }

    public static String getWithdrawRuleUrl() {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.withdrawRuleUrl;
    }

    public static String getTaskUrl(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.taskUrl;
    }

    public static String getOpenRedPacket(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.openRedPacket;
    }

    public static String getLuckRedPacket(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.luckRedPacket;
    }

    public static void setQueryConfig(QueryConfigRes.QueryConfig queryConfig) {
        TaskState.queryConfig = queryConfig;
    }

    public static void setCurrentGold(int gold) {
        currentGold = gold;
    }

    public static void setSignInDays(int days) {
        signInDays = days;
    }

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config config) {
        TaskState.config = config;
    }

    public static long getCurrentAllGold() {
        return currentAllGold;
    }

    public static void setCurrentAllGold(long currentAllGold) {
        TaskState.currentAllGold = currentAllGold;
    }

    public static int getCurrentGold() {
        return currentGold;
    }

    /**
     * Falls back to 10 both without a config and when lookAdNum cannot be parsed. Integer.parseInt
     * throws NumberFormatException for null too, so a missing value also gives 10.
     */
    public static int getLookAdNum() {
        if (queryConfig == null) {
            return 10;
        }
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    // Random amount up to half of max, at least 0.01, truncated to two decimals
    public static float randomMoney(float max) {
        // nextFloat is in [0, 1), so dm runs from 0 up to just under half of max. With max 9.51
        // and a draw of 0.5, dm = 2.3775.
        float dm =  max * new Random().nextFloat() * 0.5f;
        // Small or non-positive draws are raised to 0.01, so every amount is at least one cent.
        if(dm<0.01)dm=0.01f;
        // Cuts rather than rounds to cents: 2.3775 becomes 237 and then about 2.37. The float
        // multiply can leave a tiny error in the last digits.
        return ((int)(dm*100))*0.01f;
    }

    public static long randomTimeToday(){
        Random random = new Random();
        // Subtracts up to 86,400,000 ms, so the time falls within the 24 hours before now. Despite
        // the name, it can land on yesterday's date.
        long time = System.currentTimeMillis() - random.nextInt(24*60*60*1000);
        return time;
    }

    // Picks 49 random entries whose amounts add up to dailyMoney, newest first
    public static List<TaskItem>  buildTaskItems(float dailyMoney) {
        List<TaskItem> tmpList = new ArrayList<>(taskItems);
        List<TaskItem> resultList = new ArrayList<>();
        Random random = new Random();
        // 0.49 is set aside for 49 floors of 0.01: the 48 loop steps each add 0.01 back, and the
        // last item adds another 0.01. Summing everything gives dailyMoney - 0.49 + 0.48 + 0.01 =
        // dailyMoney, up to float error.
        float sumMoney = (float) (dailyMoney-0.49);
        int size = 48;
        for(int i=0;i<size;i++){
            // Each amount is at most half of what is left, so the remainder never runs out during
            // the loop. With dailyMoney 10, sumMoney starts at 9.51; an amount of 2.37 leaves 9.51
            // - 2.37 + 0.01 = 7.15.
            float money = randomMoney(sumMoney);
            sumMoney -= money;
            sumMoney += 0.01;
            // Drawing from the shrinking copy without putting items back means no TaskItem appears
            // twice in one result.
            int index = random.nextInt(tmpList.size());
            TaskItem taskItem = tmpList.remove(index);
            taskItem.money = money;
            taskItem.setTime(randomTimeToday());
            resultList.add(taskItem);
        }
        TaskItem taskItem = tmpList.remove(random.nextInt(tmpList.size()));
        // The last entry takes everything left over, which keeps the total equal to dailyMoney.
        taskItem.money = (float) (sumMoney+0.01);
        taskItem.setTime(randomTimeToday());
        resultList.add(taskItem);
        // Sorted by TaskItem.compareTo, so the newest random timestamp comes first.
        Collections.sort(resultList);
        return resultList;
    }

    public static int getStatusBarHeight(){
        // Only a positive cached value is reused. A lookup that returns 0 is repeated on the next
        // call.
        if(statusBarHeight>0) return statusBarHeight;
        Resources resources = Resources.getSystem();
        // Reads the platform's status_bar_height dimension from system resources, so it works
        // without an app Context.
        statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height","dimen","android"));
        return statusBarHeight;
    }

    public static void setGoldList(List<QueryConfigRes.Gold> goldList) {
        TaskState.goldList = goldList;
    }

    public static double getGoldRate() {
        if (queryConfig == null) {
            // 10000 is used only before any query config arrives. Once a config is set, an
            // unparsable goldRate makes Double.parseDouble throw instead of falling back.
            return 10000d;
        }
        return Double.parseDouble(queryConfig.goldRate);
    }
    /**
     * Returns the reward for the next sign-in day. With signInDays 2, it looks for the first
     * "oneday_sign" entry whose num parses to 3 and returns its gold. If none matches, or goldList
     * is unset, it returns 0.
     */
    public static int getSignGold(){
        if(goldList==null)return 0;
        for(int i=0;i<goldList.size();i++){
            QueryConfigRes.Gold gold = goldList.get(i);
            if(gold.type.equals("oneday_sign")&&Integer.parseInt(gold.num)==signInDays+1){
                return Integer.parseInt(gold.gold);
            }
        }
        return 0;
    }
}
