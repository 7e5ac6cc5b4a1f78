package com.tortazo.log;

import static org.junit.Assert.assertTrue;

import com.zaldelix.wallpaper.utils.OaIdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AbsLogTest {

    /** A line without a tag is tagged with the class that called Logger, not with that class's caller. */
    @Test
    public void untaggedLinesCarryTheClassThatCalledLogger() {
        // the Application's AndroidLog sink; no certificate is shipped, so the OAID helper logs its failure
        new OaIdHelper(id -> { }, RuntimeEnvironment.getApplication()).getDeviceIds(true, true, true);
        assertTrue(ShadowLog.getLogsForTag("AndroidLog").stream()
                .anyMatch(line -> line.msg.equals("TAG:OaIdHelper,MSG:getDeviceIds: cert init failed")));
    }
}
