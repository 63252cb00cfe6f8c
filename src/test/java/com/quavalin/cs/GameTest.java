/*
 * Robolectric tests that start the app from its manifest through StartApp.launch and drive it as
 * the game would, with callFromGame. They check results only through log tags: EgretGame for
 * messages to the game, QuickSdk for channel calls, and cn_qy_sdk_test for the SDK layer's own
 * log. State that outlives a test is restored in reset after each one. ROLE stops right after
 * "action": so that a test appends the action number and the closing brace.
 */
package com.quavalin.cs;

import static com.quavalin.cs.StartApp.launch;
import static com.quavalin.cs.StartApp.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;
import com.obmebex.sdkall.sdk.activity.RequestInctence;
import com.obmebex.sdkall.sdk.request.QuickConstants;
import com.quavalin.vo.PayVo;
import com.quavalin.vo.SunUserInfoVo;
import com.quicksdk.QuickSdk;

import java.lang.reflect.Field;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * A valid order: cpOrderId o1 and amount 6 appear in the channel's pay log. Tests make it
     * invalid by blanking p1 or by renaming a key.
     */
    static final String ORDER = "{\"roleId\":\"r1\",\"roleName\":\"hero\",\"balance\":\"0\",\"zoneId\":\"1\","
            + "\"zoneName\":\"s1\",\"cpOrderId\":\"o1\",\"productId\":\"p1\",\"amount\":\"6\"}";
    static final String ROLE = "{\"roleId\":\"r1\",\"roleName\":\"hero\",\"gameLv\":3,\"vipLv\":1,\"zoneId\":\"1\","
            + "\"zoneName\":\"s1\",\"roleCTime\":100,\"power\":50,\"professionId\":1,\"profession\":\"mage\","
            + "\"gender\":\"f\",\"guildId\":\"0\",\"guildName\":\"无\",\"guildTitleId\":0,\"guildTitleName\":\"\","
            + "\"friendRoleIDList\":[],\"firstRechargeAmount\":0,\"totalRechargeAmount\":0,\"nowTime\":200,\"action\":";
    /**
     * Saved when the test object is built, which JUnit does for every test, so reset can undo the
     * empty code set by initIsRetriedOnceOnly.
     */
    private final String productCode = QuickConstants.productCode;

    /** OkDownload's singleton and the channel's billing outlive a test; the next app installs its own. */
    @After
    public void reset() throws Exception {
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Otherwise a test that turns billing on would make the unpaid checks of later tests
        // succeed.
        QuickSdk.billingPays = false;
        QuickConstants.productCode = productCode;
    }

    /** The SDK event that the game received at index; a negative index counts from the newest. */
    static JSONObject event(int index) throws JSONException {
        List<String> messages = logs("EgretGame");
        // Strips the prefix that the engine logs before each message. With three events, index -1
        // reads messages.get(2), the newest. The method assumes every EgretGame entry is an
        // sdkEvent.
        return new JSONObject(messages.get(index < 0 ? messages.size() + index : index).substring("game receives sdkEvent ".length()));
    }

    static MainActivity signedIn() throws Exception {
        MainActivity game = launch().get();
        // Signs in through the game's own entry point, so callers find the login at event(-1).
        game.egret.callFromGame("sdkLogin", "");
        return game;
    }

    @Test
    public void appStartInstallsOkDownloadAndKeepsTheApp() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CBApplication);
        // The type shows that the app configured OkDownload at start rather than leaving the
        // library's default strategy.
        assertTrue(OkDownload.with().processFileStrategy() instanceof CustomProcessFileStrategy);
        Field app = RequestInctence.class.getDeclaredField("mApp");
        app.setAccessible(true);
        assertSame(RuntimeEnvironment.getApplication(), app.get(RequestInctence.getInstance()));
    }

    @Test
    public void splashShowsThenOpensTheGameScreen() throws Exception {
        MainActivity game = launch().get();
        ViewGroup content = StartApp.splash.findViewById(android.R.id.content);
        // 0xffffffff is opaque white. The splash's view is the first child of the content frame
        // because setContentView puts it there.
        assertEquals(0xffffffff, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // launch has already idled past the splash delay, so by now the splash must be finishing.
        assertTrue(StartApp.splash.isFinishing());
        assertEquals("com.quickgame.jfdmxxzf", game.getIntent().getAction());
    }

    @Test
    public void gameScreenStartsTheSdkLayer() throws Exception {
        launch();
        // onInitSDK --0 carries the 0 that QYManager.init reports on success. The channel log
        // shows one init followed by the first lifecycle calls.
        assertEquals(List.of("onInitSDK --0"), logs("cn_qy_sdk_test"));
        assertEquals(List.of("init ok", "onStart", "onResume"), logs("QuickSdk"));
    }

    @Test
    public void initIsRetriedOnceOnly() throws Exception {
        // An empty product code makes the channel's init refuse, so onInit gets -1. The status
        // prints after the -- prefix as ---1.
        QuickConstants.productCode = "";
        MainActivity game = launch().get();
        // Expected: the first failure, one retry, then a second failure with no further attempt.
        assertEquals(List.of("onInitSDK ---1", "retry InitSDK --", "onInitSDK ---1"), logs("cn_qy_sdk_test"));
        game.egret.callFromGame("sdkLogin", "");
        // Index 3 is the first line after the three init lines. The login stops there, so no event
        // reaches the game.
        assertEquals("not init sdk", logs("cn_qy_sdk_test").get(3));
        assertTrue(logs("EgretGame").isEmpty());
    }

    @Test
    public void loginAskedBeforeInitRunsOnceInitSucceeds() throws Exception {
        MainActivity game = launch().get();
        // A second PlatformSDK on the same activity, so sdkLogin can be asked before its onCreate
        // has run init.
        PlatformSDK sdk = new PlatformSDK(game, new EgretNativeAndroid(game));
        sdk.setSdkCompletionListener((code, data) -> game.egret.callExternalInterface("sdkEvent", "{\"code\":" + code + "}"));
        sdk.sdkLogin();
        // The asked-for login sends nothing yet, then completes with code 0 once onCreate has
        // initialised.
        assertTrue(logs("EgretGame").isEmpty());
        sdk.onCreate(null);
        assertEquals(0, event(0).getInt("code"));
    }

    @Test
    public void loginSendsTheAccountToTheGame() throws Exception {
        signedIn();
        JSONObject login = event(-1);
        assertEquals(0, login.getInt("code"));
        JSONObject data = login.getJSONObject("data");
        assertTrue(data.getBoolean("isOk"));
        assertEquals("cn_qy", data.getString("channelName"));
        // The channel signs in a guest account, whose id begins guest-.
        assertTrue(data.getString("userName").startsWith("guest-"));
        // ext carries the platformId that QYManager.signedIn put into CallbackInfo.
        assertEquals(QuickConstants.sdk_platform, data.getString("ext"));
        // Seconds, compared with a tolerance of 5 for the time the login takes.
        assertEquals(System.currentTimeMillis() / 1000, data.getLong("timestamp"), 5);
        // sign is the channel's token for this sign-in.
        assertFalse(data.getString("sign").isEmpty());
        assertEquals("cn_qy", data.getString("packageName"));
    }

    @Test
    public void logoutTellsTheGame() throws Exception {
        signedIn().egret.callFromGame("sdkLogout", "");
        // Code 3 is logout, per BasePlatformSDK's event listener.
        assertEquals(3, event(-1).getInt("code"));
    }

    @Test
    public void payGoesToTheChannelAndFailuresAreLogged() throws Exception {
        // The calls in order: pay before login, pay with an empty productId, pay refused by
        // billing, pay with billing on, then an empty object that fails parsing.
        MainActivity game = launch().get();
        game.egret.callFromGame("sdkPay", ORDER);
        game.egret.callFromGame("sdkLogin", "");
        game.egret.callFromGame("sdkPay", ORDER.replace("p1", ""));
        game.egret.callFromGame("sdkPay", ORDER);
        QuickSdk.billingPays = true;
        game.egret.callFromGame("sdkPay", ORDER);
        game.egret.callFromGame("sdkPay", "{}");
        // Only the four failures are expected, in the order the calls were made. The paid call
        // adds no line starting with onPay or sdkPay.
        assertEquals(List.of("onPay--尚未登陆", "onPay--支付参数不足", "onPay--支付失败", "sdkPay json解析出错"),
                logs("cn_qy_sdk_test").stream().filter(m -> m.startsWith("onPay") || m.startsWith("sdkPay")).toList());
        // This relies on the newest game event still being the login, so pay results send nothing
        // to the game. The paid line must name that account's id.
        assertTrue(logs("QuickSdk").contains("pay o1 of 6 by " + event(-1).getJSONObject("data").getString("userName") + ": paid"));
    }

    @Test
    public void payVoDefaultsAndRequiredKeys() throws Exception {
        // ratio is null while gameLevel and amount are absent; the asserts show the defaults trans
        // fills in for them.
        PayVo vo = PayVo.trans("{\"roleId\":\"r\",\"roleName\":\"n\",\"balance\":\"0\",\"zoneId\":\"1\",\"zoneName\":\"z\",\"ratio\":null}");
        assertEquals(1, vo.gameLevel);
        assertEquals(0, vo.ratio);
        assertEquals("", vo.amount);
        // balance and nowTime are required: renaming either key makes trans throw.
        assertThrows(JSONException.class, () -> PayVo.trans(ORDER.replace("\"balance\"", "\"other\"")));
        assertThrows(JSONException.class, () -> SunUserInfoVo.trans(ROLE.replace("\"nowTime\"", "\"other\"") + "0}"));
    }

    @Test
    public void roleReportReachesTheChannelWithTheMappedType() throws Exception {
        MainActivity game = launch().get();
        // Actions 0 to 3 produce only three channel reports, whose types are 1, 2 and 0, oldest
        // first.
        for (int action = 0; action < 4; action++) {
            game.egret.callFromGame("subUserInfo", ROLE + action + "}");
        }
        // An object with no keys is logged as a JSON error and never reaches the channel.
        game.egret.callFromGame("subUserInfo", "{}");
        List<String> roles = logs("QuickSdk").stream().filter(m -> m.startsWith("role ")).toList();
        assertEquals(3, roles.size());
        assertTrue(roles.get(0).startsWith("role 1 RoleInfos{roleName=hero, roleId=r1, roleLevel=3"));
        // The guild name 无 from ROLE arrives as partyName 无公会.
        assertTrue(roles.get(0).contains("partyName=无公会"));
        assertTrue(roles.get(1).startsWith("role 2 "));
        assertTrue(roles.get(2).startsWith("role 0 "));
        assertTrue(logs("cn_qy_sdk_test").contains("subUserInfo json报错:"));
    }

    @Test
    public void switchAccountLogsOutThenInAnotherAccount() throws Exception {
        signedIn().egret.callFromGame("switchAccount", "");
        // The three newest events are the first login, the logout (3) and the new login (0).
        assertEquals(3, event(-2).getInt("code"));
        assertEquals(0, event(-1).getInt("code"));
        // The ids differ because switching drops the guest id stored on the device before signing
        // in again.
        assertNotEquals(event(-3).getJSONObject("data").getString("userName"),
                event(-1).getJSONObject("data").getString("userName"));
    }

    /**
     * Presses back and clicks the given button of the newest dialog. It then runs queued
     * main-looper work, so whatever the click posted has happened before the screen is returned.
     */
    static Activity back(ActivityController<MainActivity> screen, int button) {
        screen.get().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void exitConfirmedReleasesAndFinishes() throws Exception {
        Activity game = back(launch(), DialogInterface.BUTTON_POSITIVE);
        // Confirming both finishes the screen and releases the channel.
        assertTrue(game.isFinishing());
        assertTrue(logs("QuickSdk").contains("released"));
    }

    @Test
    public void exitCancelledKeepsTheGame() throws Exception {
        MainActivity game = (MainActivity) back(launch(), DialogInterface.BUTTON_NEGATIVE);
        // Cancelling leaves the screen and the channel usable, so a later login still succeeds.
        assertFalse(game.isFinishing());
        game.egret.callFromGame("sdkLogin", "");
        assertEquals(0, event(-1).getInt("code"));
    }

    @Test
    public void lifecycleReachesTheChannel() throws Exception {
        ActivityController<MainActivity> screen = launch();
        // restart runs onRestart and then onStart, so onStart appears twice and no onResume
        // follows.
        screen.pause().stop().restart();
        screen.get().onActivityResult(7, Activity.RESULT_OK, null);
        screen.newIntent(new Intent("again"));
        screen.destroy();
        // Activity.RESULT_OK is -1, which is why the result line reads 7 -1. destroy ends the list
        // with the release.
        assertEquals(List.of("init ok", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onActivityResult 7 -1", "onNewIntent again", "released"), logs("QuickSdk"));
    }
}
