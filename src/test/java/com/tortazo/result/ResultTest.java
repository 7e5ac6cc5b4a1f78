/*
 * Tests Result, built from either a FragmentActivity or a Fragment through Result.Build. It checks
 * three things: a permission check reports the permissions not yet granted, a permission request's
 * callback gets the denied subset, and each activity-result callback fires with its own request
 * code. Robolectric's shadow activity records each request and start instead of showing UI, and
 * the test answers them by hand. Later steps rely on state left by earlier ones: CAMERA is granted
 * midway on the shared application, so the fragment's check reports STORAGE alone.
 */
package com.tortazo.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Permission answers and activity results come back to the callback of the request, from an activity or a fragment. */
    @Test
    public void callbacksGetTheirAnswers() throws Exception {
        // setup() drives the activity to resumed, so requests, starts and fragment transactions
        // can run against it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Result result = new Result.Build(activity).build();
        // Nothing is granted at the start, so checking CAMERA alone returns exactly {CAMERA}.
        assertArrayEquals(new String[]{CAMERA}, result.check(CAMERA));

        List<String[]> denied = new ArrayList<>();
        // The callback receives the array of permissions that were denied for request code 3.
        result.requestPermissions(3, denied::add, CAMERA, STORAGE);
        // The shadow records the request rather than prompting, so the test reads back its code
        // and permissions to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA, STORAGE}, asked.requestedPermissions);
        // The answer goes through the activity and reaches the callback for this request: CAMERA
        // granted and STORAGE denied gives {STORAGE}.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new String[]{STORAGE}, denied.get(0));
        // nothing missing: answered at once
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // With CAMERA already granted, the callback gets an empty array at once, with no answer
        // from the activity.
        result.requestPermissions(4, denied::add, CAMERA);
        assertArrayEquals(new String[]{}, denied.get(1));

        // a start that no activity answers is cancelled, and the next result still finds its callback
        List<String> got = new ArrayList<>();
        // With activity checking on, a start whose intent no activity resolves fails, and "nobody"
        // resolves to nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        result.startActivityForResult(6, new Intent("nobody"), (code, resultCode, data) -> got.add(code + " " + resultCode));
        shadowOf(activity.getApplication()).checkActivities(false);
        // The failed start reaches callback 6 with resultCode 0, which is RESULT_CANCELED.
        assertEquals("6 0", got.get(0));
        // The earlier failed start must not disturb this one: RESULT_OK is -1, so the expected
        // line is "7 -1 a".
        result.startActivityForResult(7, new Intent("pick"), (code, resultCode, data) -> got.add(code + " " + resultCode + " " + data.getStringExtra("x")));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult matches the started intent back to its request code and delivers the
        // result and extra.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("x", "a"));
        assertEquals("7 -1 a", got.get(1));

        // the same from a fragment: its own child fragment manager and context
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it has a host and context before
        // Result.Build reads them.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        Result fromFragment = new Result.Build(fragment).build();
        assertArrayEquals(new String[]{STORAGE}, fromFragment.check(CAMERA, STORAGE));
        fromFragment.startActivityForResult(8, new Intent("crop"), (code, resultCode, data) -> got.add(code + " " + resultCode));
        started = shadowOf(activity).getNextStartedActivityForResult();
        // The fragment's start is recorded on the host activity's shadow; RESULT_CANCELED with
        // null data gives "8 0".
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("8 0", got.get(2));
    }
}
