/*
 * Walks each sign-in route the way a user would. openLogin starts the manifest's launcher, lets
 * the splash hand off and takes the login screen it started. Signup and forgot-password are
 * reached by taps from there or built directly, and OTP is built from an intent. Small helpers
 * type into fields, click, read field errors and wait for a given toast, while post() asks the API
 * directly for facts that no screen shows, such as the stored gender. Results are checked through
 * the next started screen, the preference keys the app writes, the OTP the server records for each
 * number, and the toast and error texts.
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.ForgotPasswordActivity;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.activity.otp.OtpActivity;
import com.zenvelio.zenvelio.activity.signup.SignupActivity;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Log in, sign up and forgot password from the app's start, and OTP from its intent, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Besides acting as a rule, the field is called directly for lastOtp and down.
     */
    @ClassRule
    public static ApiServer server = new ApiServer();

    /**
     * The number of the existing account: logging in with it and "secret1" stores UserId "1", and
     * the OTP and forgot-password flows accept it as registered.
     */
    private static final String USER = "9876543210";

    /** The launcher's splash, routed (nobody stored) to the login screen. */
    private static LoginActivity openLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As in LaunchTest, the launcher is read from the manifest rather than named.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(cls, main).setup();
        // Two seconds of looper time let the splash's delayed hand-off to login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the splash has finished, the system pauses, stops and destroys it.
        splash.pause().stop().destroy();
        return Ui.follow(splash.get(), LoginActivity.class);
    }

    private static String pref(String key) {
        return PrefUtils.getFromPrefs(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * Sets the text directly, which also runs any TextWatcher on the field but sends no key
     * events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * getError returns the message set through setError, or null if the field passed its check.
     */
    private static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Clicks and waits until the toast with this text shows. */
    private static void clickForToast(Activity a, int id, String toast) {
        click(a, id);
        // Only the newest toast's text is compared; within each test, consecutive calls expect
        // different texts, so every wait can only be met by the newer toast.
        Ui.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Unlike PlaylistTest.post, this one sends a JSON Content-Type and returns the raw body, so
     * callers search it as text.
     */
    private static String post(String api, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void logInOpensTheDashboardAndStoresTheUser() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.input_mobile, USER);
        type(login, R.id.input_password, "secret1");
        click(login, R.id.button_login);
        // The login screen finishing marks the answer as handled; only after that are the started
        // intent and the preferences read.
        Ui.waitFor(login::isFinishing);
        // The dashboard intent must carry the typed number under "number".
        assertEquals(USER, Ui.started(login, DashboardActivity.class).getStringExtra("number"));
        assertEquals("1", pref("UserId"));
        assertEquals("Test User", pref("User_Name"));
        assertEquals("REF1", pref("refercode"));
        // Preferences hold strings, so the flags are compared with "true" rather than with
        // booleans.
        assertEquals("true", pref("isotpverified"));
        assertEquals("true", pref("isprofileupdated"));
    }

    @Test
    public void logInChecksFieldsNetworkAndAnswer() throws Exception {
        LoginActivity login = openLogin();
        clickForToast(login, R.id.button_login, "Enter Mobile No");
        // Five digits make the field non-empty but too short for the mobile check.
        type(login, R.id.input_mobile, "98765");
        clickForToast(login, R.id.button_login, "Enter Valid Mobile No");
        type(login, R.id.input_mobile, USER);
        clickForToast(login, R.id.button_login, "Enter Password");
        // A wrong password gets past the field checks and is refused, so the screen must stay open
        // and store no user.
        type(login, R.id.input_password, "wrong");
        clickForToast(login, R.id.button_login, "Login Unsuccessfull");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", pref("UserId"));
        // Reporting a disconnected Wi-Fi network as the active one makes the app's connection
        // check fail, so even the right password ends with the connection message.
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        type(login, R.id.input_password, "secret1");
        clickForToast(login, R.id.button_login, "Please Check your internet  Connection");
    }

    @Test
    public void signUpRegistersWithTheChosenGenderAndTheSentOtpOpensTheDashboard() throws Exception {
        LoginActivity login = openLogin();
        // tv_bottom on the login screen opens signup.
        click(login, R.id.tv_bottom);
        SignupActivity signup = Ui.follow(login, SignupActivity.class);
        type(signup, R.id.input_name, "New User");
        type(signup, R.id.input_email, "new.user@example.com");
        type(signup, R.id.input_mobile, "9123456780");
        type(signup, R.id.input_password, "pass12");
        // Choosing the female radio button must make the server store gender F, which get-profile
        // confirms below.
        click(signup, R.id.radioFemale);
        click(signup, R.id.btn_registration);
        // The stored id becomes non-empty once registration succeeds, and the OTP screen is looked
        // up only after that.
        Ui.waitFor(() -> !pref("UserId").isEmpty());
        OtpActivity otp = Ui.follow(signup, OtpActivity.class);
        String id = pref("UserId");
        assertEquals(id, otp.getIntent().getStringExtra("userId"));
        assertEquals("9123456780", otp.getIntent().getStringExtra("number"));
        // The referral code is "REF" followed by the new id, so id 7 would give REF7, just as user
        // 1 has REF1 in the login test.
        assertEquals("REF" + id, pref("refercode"));
        assertEquals("New User", pref("User_Name"));
        assertEquals("false", pref("isotpverified"));
        // The match is on raw text, so it depends on the server writing exactly one space after
        // the colon.
        assertTrue(post("get-profile.php", "{\"user_id\":\"" + id + "\"}").contains("\"gender\": \"F\""));
        // The code is not known in advance; it is read from the server's record for the number
        // once the wait sees one there.
        Ui.waitFor(() -> server.lastOtp("9123456780") != null);
        type(otp, R.id.input_otp, server.lastOtp("9123456780"));
        click(otp, R.id.button_login);
        Ui.waitFor(() -> pref("isotpverified").equals("true"));
        Ui.started(otp, DashboardActivity.class);
        assertEquals(id, pref("UserId"));
        // The signup screen is still open under the OTP flow, so its back arrow can be tapped at
        // the end and must finish it.
        click(signup, R.id.iv_back);
        assertTrue(signup.isFinishing());
    }

    @Test
    public void signUpChecksFieldsInOrderAndReportsARefusal() {
        // Built directly rather than through login, so only the form's own checks are exercised.
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // Each click stops at the first field that fails and sets that field's error, in this
        // order: name, email present, email format, mobile.
        click(signup, R.id.btn_registration);
        assertEquals("Name is Required", error(signup, R.id.input_name));
        type(signup, R.id.input_name, "Someone");
        click(signup, R.id.btn_registration);
        assertEquals("Email is Required", error(signup, R.id.input_email));
        type(signup, R.id.input_email, "someone@");
        click(signup, R.id.btn_registration);
        assertEquals("Please enter a Valid E-Mail Address!", error(signup, R.id.input_email));
        type(signup, R.id.input_email, "someone@example.com");
        // A five-digit mobile gets "Contact is Required" even though the field is not empty.
        type(signup, R.id.input_mobile, "98765");
        click(signup, R.id.btn_registration);
        assertEquals("Contact is Required", error(signup, R.id.input_mobile));
        // USER is already registered, so a complete form is refused by the server and only the
        // generic toast is shown.
        type(signup, R.id.input_mobile, USER);
        type(signup, R.id.input_password, "pass12");
        clickForToast(signup, R.id.btn_registration, "Something went wrong ....!!!!");
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertEquals("", pref("UserId"));
        // tv_bottomLogin finishes the signup screen.
        click(signup, R.id.tv_bottomLogin);
        assertTrue(signup.isFinishing());
    }

    /**
     * Only the number extra is set, with no userId; verifying must still store user 1 for that
     * number, as the test below checks.
     */
    private static OtpActivity openOtp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class).putExtra("number", USER);
        return Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
    }

    @Test
    public void otpResentThenEnteredVerifiesAndOpensTheDashboard() {
        OtpActivity otp = openOtp();
        // The resend tap must show a "Resend" toast and lead the server to record a fresh code for
        // USER, which is then typed in.
        clickForToast(otp, R.id.tv_bottom1, "Resend");
        Ui.waitFor(() -> server.lastOtp(USER) != null);
        type(otp, R.id.input_otp, server.lastOtp(USER));
        click(otp, R.id.button_login);
        Ui.waitFor(() -> pref("isotpverified").equals("true"));
        Ui.started(otp, DashboardActivity.class);
        // Verification stores id 1 for USER even though the intent carried no id.
        assertEquals("1", pref("UserId"));
    }

    @Test
    public void otpEmptyOrWrongIsRefused() {
        OtpActivity otp = openOtp();
        click(otp, R.id.button_login);
        assertEquals("Please enter OTP", error(otp, R.id.input_otp));
        // A wrong code must leave isotpverified false, store no user and start no screen.
        type(otp, R.id.input_otp, "0000");
        clickForToast(otp, R.id.button_login, "Invalid OTP");
        assertEquals("false", pref("isotpverified"));
        assertEquals("", pref("UserId"));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordForARegisteredNumberReturnsToLogin() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.label_fp);
        ForgotPasswordActivity forgot = Ui.follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.edit_num, USER);
        click(forgot, R.id.submit);
        // The number field being cleared marks success; only after that is the started login
        // intent checked.
        Ui.waitFor(() -> ((TextView) forgot.findViewById(R.id.edit_num)).getText().length() == 0);
        Ui.started(forgot, LoginActivity.class);
    }

    @Test
    public void forgotPasswordRefusesShortAndUnknownNumbers() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.edit_num, "98765");
        clickForToast(forgot, R.id.submit, "Enter a valid phone number");
        // A ten-digit number the server does not know passes the length check and is then refused
        // with its own toast.
        type(forgot, R.id.edit_num, "9000000000");
        clickForToast(forgot, R.id.submit, "Number is not registered");
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSaysSoWhenTheServerCannotBeReached() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.edit_num, USER);
        // The check runs inside server.down, and it passes only once a view with the Material
        // library's snackbar_text id is found in the screen's view tree.
        server.down(() -> {
            click(forgot, R.id.submit);
            Ui.waitFor(() -> forgot.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        });
    }
}
