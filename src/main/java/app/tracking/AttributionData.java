package app.tracking;

import android.content.Context;

import com.zaldelix.trackingio.TrackingIoApi;

/**
 * The attribution answer, kept across launches: TrackingIoApi under the names the app calls.
 */
public class AttributionData extends TrackingIoApi {

    private static final AttributionData instance = new AttributionData();

    public static AttributionData getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        init(context);
    }

    public boolean hasApiText() {
        return isInit();
    }

    /** An empty answer is stored as organic. */
    public void setApiText(String apiText) {
        request(apiText);
    }

    /** "organic" or "non_organic". */
    public String getOrganicType() {
        return getResult();
    }
}
