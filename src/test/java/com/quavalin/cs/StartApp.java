/*
 * launch follows the same path as a start on a device. It resolves the launcher intent through the
 * manifest, sets up the splash, and advances the main looper past the splash delay. It then starts
 * whatever intent the splash issued. The start and logs helpers are shared with GameTest.
 */
package com.quavalin.cs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.quicksdk.QuickSdkSplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, from its manifest: the launcher activity, its splash, then the
 * game screen that the splash opens. The README's start command runs it; the tests use launch().
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Overwritten by every launch, so it always holds the newest splash.
     */
    static Activity splash;

    static ActivityController<MainActivity> launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        splash = start(main).get();
        // idleFor runs work posted within that delay, including the splash's delayed callback that
        // asks for the game screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickSdkSplashActivity.SPLASH_MILLIS));
        // Robolectric only records the intent that the splash started, so the game screen is built
        // here from that intent.
        return start(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that the manifest registers for this intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        // resolveActivity returns null when no manifest entry matches, and the next line then
        // throws a NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // setup runs the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity((Class<T>) Class.forName(info.activityInfo.name), intent).setup();
    }

    /** The messages logged under tag, oldest first. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void start() throws Exception {
        // Signs in once after the start, leaving the whole sequence in the logs.
        MainActivity game = launch().get();
        game.egret.callFromGame("sdkLogin", "");
    }
}
