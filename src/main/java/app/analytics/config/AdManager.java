package app.analytics.config;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;
import com.zaldelix.thinkinganalytics.ThinkingAnalytics;

import java.util.Date;
import java.util.Map;

/**
 * The app's analytics (Umeng, through ThinkingAnalytics) and the phone-number request of the pay
 * page.
 */
public class AdManager extends ThinkingAnalytics {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public interface PhoneCallback {
        void onPhone(String phone);
    }

    /**
     * Starts analytics once the user has accepted the privacy policy: debug log, encryption, and
     * the device type (1, a phone, the type init reports).
     */
    public void showLoading(Activity activity, boolean debug, boolean encrypt, int deviceType) {
        UMConfigure.setEncryptEnabled(encrypt);
        init(activity.getApplicationContext(), debug);
    }

    /** No one-tap phone-number service is available here: the answer is always "no number". */
    public void requestPhone(PhoneCallback callback) {
        callback.onPhone("");
    }

    public void reportPageShow(String pageName) {
        pageShow(pageName);
    }

    public void reportPageClick(String pageName, String clickElement) {
        pageClick(pageName, clickElement);
    }

    public void report(String eventName, Map<String, Object> eventProp, Date date) {
        postEvent(eventName, eventProp, date);
    }
}
