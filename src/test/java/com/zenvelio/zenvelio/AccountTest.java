/*
 * Robolectric tests that drive the account screens through real taps and typed text against a
 * local ApiServer. They check what the screens show and, through raw HTTP posts, what the server
 * stored. Each test starts signed in as user 1 with the dashboard built. Small helpers read text,
 * set text, click, and tell whether a gender box is chosen. Network replies arrive asynchronously,
 * so every check that depends on a reply polls with Ui.waitFor instead of asserting at once.
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvelio.zenvelio.activity.ChangePasswordActivity;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.ProfileActivity;
import com.zenvelio.zenvelio.activity.UpdateProfileActivity;
import com.zenvelio.zenvelio.activity.fragment.SettingFragment;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account screens of the More page: profile, update profile, change password, logout, share. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public ApiServer server = new ApiServer(); // fresh seed for each test: the tests change the account

    /**
     * Application context used with PrefUtils in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private DashboardActivity dashboard;

    @Before
    public void signIn() {
        // Stored before the dashboard is built, because the screens take the user id from
        // preferences as they load.
        PrefUtils.saveToPrefs(app, "UserId", "1");
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static boolean chosen(Activity a, int id) {
        // A box counts as chosen only if its background was inflated from the green-border
        // drawable; any other background reads as not chosen.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.rectangle_green_border;
    }

    private ActivityController<ProfileActivity> openProfile() {
        click(dashboard, R.id.ll_profile);
        // Builds the profile screen from the very intent the click started, so any extras the
        // dashboard put in it arrive as well.
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class,
                Ui.started(dashboard, ProfileActivity.class)).setup();
        // The mobile field fills only once the profile reply has arrived, so this waits for the
        // data, not just the layout.
        Ui.waitFor(() -> !text(c.get(), R.id.txt_mobile).isEmpty());
        return c;
    }

    private static String post(String path, String json) throws Exception {
        // Talks to the server directly, bypassing the app, to check what it has stored.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The start-of-input delimiter never matches again after position zero, so next()
            // returns the whole body as one string.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void profileShowsTheStoredUserAndOpensItsScreens() {
        ProfileActivity profile = openProfile().get();
        assertEquals("9876543210", text(profile, R.id.txt_mobile));
        assertEquals("Test User", text(profile, R.id.text_name));
        assertEquals("test.user@example.com", text(profile, R.id.txt_email));
        assertEquals("560001", text(profile, R.id.txt_pincode));
        assertEquals("Bengaluru", text(profile, R.id.txt_city));
        assertEquals("12 Lake View Road", text(profile, R.id.txt_address));
        // Checks that the value fields use the font loaded from the app's assets.
        assertEquals(Typeface.createFromAsset(profile.getAssets(), "sanfranciscodisplay_medium.otf"),
                ((TextView) profile.findViewById(R.id.txt_mobile)).getTypeface());
        assertTrue(chosen(profile, R.id.text_male));
        assertFalse(chosen(profile, R.id.text_female));

        click(profile, R.id.ll_password_change);
        Ui.started(profile, ChangePasswordActivity.class);
        click(profile, R.id.btnUupdatePprofile);
        Ui.started(profile, UpdateProfileActivity.class);
    }

    @Test
    public void updatedProfileIsSavedAndShownOnReturn() throws Exception {
        ActivityController<ProfileActivity> profile = openProfile();
        click(profile.get(), R.id.btnUupdatePprofile);
        UpdateProfileActivity form = Ui.follow(profile.get(), UpdateProfileActivity.class);
        // Pausing puts the profile screen behind the form, so resuming it later shows whether it
        // reloads its data.
        profile.pause();
        // The form fetches the profile itself, and its name field filling in shows that the reply
        // has arrived.
        Ui.waitFor(() -> text(form, R.id.txt_name).equals("Test User"));
        assertEquals("9876543210", text(form, R.id.txt_mobile_no));
        assertEquals("Karnataka", text(form, R.id.txt_state));
        assertTrue(chosen(form, R.id.txt_male));

        type(form, R.id.txt_name, "Asha Rao");
        type(form, R.id.txt_city, "Mysuru");
        type(form, R.id.txt_pincode, "625001");
        click(form, R.id.txt_female);
        assertTrue(chosen(form, R.id.txt_female));
        assertFalse(chosen(form, R.id.txt_male));
        click(form, R.id.txt_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field shows 05-03-2001 in
        // day-month-year order.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted main-thread work so the date listener's update is visible before the
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-2001", text(form, R.id.txt_dob));

        click(form, R.id.btnUupdatePprofile);
        // The form finishing marks a successful save, after which the server holds the new pin
        // code.
        Ui.waitFor(form::isFinishing);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(post("get-profile.php", "{\"user_id\":\"1\"}").contains("\"pin_code\": \"625001\""));

        // Coming back has to reload, because the new values exist only on the server.
        profile.resume();
        Ui.waitFor(() -> text(profile.get(), R.id.text_name).equals("Asha Rao"));
        assertEquals("Mysuru", text(profile.get(), R.id.txt_city));
        assertEquals("625001", text(profile.get(), R.id.txt_pincode));
        assertTrue(chosen(profile.get(), R.id.text_female));
    }

    @Test
    public void updateFormChecksEachFieldInOrderAndStaysOpenWhenRefused() {
        // Overrides the id that signIn stored, before the form is built.
        PrefUtils.saveToPrefs(app, "UserId", "99"); // unknown to the server: the form stays empty
        UpdateProfileActivity form = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        // Each row gives the field to fill next, the TextInputLayout that shows its error (or 0
        // when the message comes as a toast), and the expected message, in the order the form
        // checks them.
        Object[][] steps = {
                {R.id.txt_name, R.id.til_name, "Please enter Name"},
                {R.id.txt_dob, 0, "Please enter Date of Birth"},
                {R.id.txt_male, 0, "Please select gender"},
                {R.id.txt_address, R.id.til_address, "Please enter Address"},
                {R.id.txt_city, R.id.til_city, "Please enter City"},
                {R.id.txt_state, R.id.til_state, "Please enter state"},
                {R.id.txt_pincode, R.id.til_pincode, "Please enter Pin Code"},
                {R.id.txt_country, R.id.til_country, "Please enter Country"},
        };
        // Each pass taps save with only the earlier fields filled, so exactly the next missing one
        // is reported. For example, the first tap, with every field empty, puts the name error on
        // til_name.
        for (Object[] step : steps) {
            click(form, R.id.btnUupdatePprofile);
            int til = (Integer) step[1];
            String shown = til == 0 ? ShadowToast.getTextOfLatestToast()
                    : String.valueOf(((TextInputLayout) form.findViewById(til)).getError());
            assertEquals(step[2], shown);
            // Gender is chosen by tapping a box, not by typing.
            if ((Integer) step[0] == R.id.txt_male) {
                click(form, R.id.txt_male);
            } else {
                // Any nonempty text passes the presence checks, even for the date and the pin
                // code.
                type(form, (Integer) step[0], "x");
            }
        }
        click(form, R.id.btnUupdatePprofile);
        click(form, R.id.btnUupdatePprofile); // a second tap before the answer: both answers leave no overlay
        Ui.waitFor(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal from the server leaves the form open with the name error cleared.
        assertFalse(form.isFinishing());
        assertFalse(((TextInputLayout) form.findViewById(R.id.til_name)).isErrorEnabled());
        // One child means only the layout's own root is left in the content frame.
        Ui.waitFor(() -> ((ViewGroup) form.findViewById(android.R.id.content)).getChildCount() == 1);
    }

    @Test
    public void passwordChangeTakesEffect() throws Exception {
        // Built directly rather than through the dashboard, since signIn has already stored the
        // user id it needs.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.old_pwd, "secret1");
        type(screen, R.id.new_pwd, "secret2");
        type(screen, R.id.confirm_pwd, "secret2");
        click(screen, R.id.change);
        Ui.waitFor(() -> "Password changed sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        // All three fields are emptied after a successful change.
        assertEquals("", text(screen, R.id.old_pwd) + text(screen, R.id.new_pwd) + text(screen, R.id.confirm_pwd));
        // Logging in with the new password directly proves that the server stored it.
        assertTrue(post("login.php", "{\"mobile_no\":\"9876543210\",\"password\":\"secret2\"}").contains("\"status\": 1"));
    }

    @Test
    public void passwordChangeRefusesEmptyFieldsAndAWrongOldPassword() {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.old_pwd, "secret1");
        type(screen, R.id.new_pwd, "secret2");
        click(screen, R.id.change);
        // Checked at once without waiting, because an empty confirm field is rejected on the
        // device before any request is sent.
        assertEquals("Complete all fields", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.old_pwd, "wrong");
        type(screen, R.id.confirm_pwd, "secret2");
        click(screen, R.id.change);
        // Waited for, because this refusal comes from the server's reply.
        Ui.waitFor(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        click(dashboard, R.id.ll_logout);
        Ui.waitFor(dashboard::isFinishing);
        // Logout clears the stored user id, which then reads as an empty string.
        assertEquals("", PrefUtils.getFromPrefs(app, "UserId"));
        Ui.started(dashboard, LoginActivity.class);

        // An answer that comes after the page has left its activity still forgets the user.
        PrefUtils.saveToPrefs(app, "UserId", "1");
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(again, R.id.ll_logout);
        FragmentManager pages = again.getSupportFragmentManager();
        // Removing the settings page right after the tap detaches it before the reply arrives.
        pages.beginTransaction().remove(pages.getFragments().stream()
                .filter(f -> f instanceof SettingFragment).findFirst().get()).commitNow();
        Ui.waitFor(() -> PrefUtils.getFromPrefs(app, "UserId").isEmpty());
        // Once the page has left, the reply still clears the id, but the dashboard is not
        // finished.
        assertFalse(again.isFinishing());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        click(dashboard, R.id.ll_share_app);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.zenvelio.zenvelio"));
    }
}
