/*
 * Sends pay-flow events to the MobclickAgent analytics SDK: a payStart event with channel and
 * order entrance, and a payFinish event that adds status, amount and sign status. Each call builds
 * a fresh map, and both methods do nothing while the static enabled flag is false.
 */
package pay;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PayAnalytics {
    /**
     * Shared by every caller; setting it to false suppresses both events globally.
     */
    public static boolean enabled = true;

    public static void reportPayFinish(Context context,
                                       String payChannel,
                                       String orderEntrance,
                                       String payStatus,
                                       String orderSum,
                                       String signStatus) {
        if (!enabled) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payChannel", payChannel);
        map.put("order_entrance", orderEntrance);
        map.put("pay_status", payStatus);
        map.put("order_sum", orderSum);
        map.put("sign_status", signStatus);
        MobclickAgent.onEventObject(context, "payFinish", map);
    }

    public static void reportPayStart(Context context,
                                      String payChannel,
                                      String orderEntrance) {
        if (!enabled) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payChannel", payChannel);
        map.put("order_entrance", orderEntrance);
        MobclickAgent.onEventObject(context, "payStart", map);
    }
}
