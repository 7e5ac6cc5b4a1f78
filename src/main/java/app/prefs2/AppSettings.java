/*
 * Singleton wrapper over one private preferences file, app_settings. init must run before any
 * getter or setter, because prefs stays null until then. Writes use apply, so they are queued to
 * disk rather than written on the calling thread. On a fresh install the defaults decide behavior:
 * privacy prompt, first launch and push all default to true, and the strings default to empty.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.prefs.PrefsBuilder;

/**
 * Settings kept across launches (SharedPreferences through PrefsBuilder type 0).
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private SharedPreferences prefs;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = new PrefsBuilder().setContext(context).setName("app_settings").setMode(Context.MODE_PRIVATE).setType(0).build();
        // the day of the first run, for isFirstDay
        if (!prefs.contains("firstDay")) {
            // Written only when absent, so the first init ever fixes the day and later launches
            // keep it.
            prefs.edit().putString("firstDay", today()).apply();
        }
    }

    private static String today() {
        // Formatted in the device's default time zone; isFirstDay compares these strings, so it is
        // true only until that calendar day ends.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** True until the user accepts the privacy policy. */
    public boolean getShowPrivacyPolicy() {
        return prefs.getBoolean("showPrivacyPolicy", true);
    }

    public void disablePrivacyPolicy() {
        prefs.edit().putBoolean("showPrivacyPolicy", false).apply();
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean("firstLaunch", true);
    }

    public void markNotFirstLaunch() {
        prefs.edit().putBoolean("firstLaunch", false).apply();
    }

    public boolean isFirstDay() {
        // With a null default and nothing stored, equals returns false rather than throwing.
        return today().equals(prefs.getString("firstDay", null));
    }

    public String getOaid() {
        return prefs.getString("oaid", "");
    }

    public void setOaid(String oaid) {
        prefs.edit().putString("oaid", oaid).apply();
    }

    /** The A/B group, "" until assigned. */
    public String getGroup() {
        return prefs.getString("group", "");
    }

    public void setGroup(String group) {
        prefs.edit().putString("group", group).apply();
    }

    public String getPayUrl() {
        return prefs.getString("payUrl", "");
    }

    public void updatePayUrl(String payUrl) {
        prefs.edit().putString("payUrl", payUrl).apply();
    }

    public boolean isPushChecked() {
        return prefs.getBoolean("pushChecked", true);
    }

    public void togglePushChecked() {
        // Reads and then writes the flipped value; starting from the default true, the first
        // toggle stores false.
        prefs.edit().putBoolean("pushChecked", !isPushChecked()).apply();
    }
}
