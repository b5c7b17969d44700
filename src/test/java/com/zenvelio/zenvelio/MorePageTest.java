/*
 * Drives the dashboard's More tab. Each test first stores a user id, opens the dashboard and taps
 * the More navigation item. One test opens the notifications list and checks its row count and the
 * first row's title, detail and image address. The other taps each web-page entry in turn and
 * checks the loaded URL and the title bar text. It also checks that the progress overlay is gone
 * once the page reports it has finished. Server data comes from the ApiServer class rule shared by
 * both tests.
 */
package com.zenvelio.zenvelio;

import static com.zenvelio.zenvelio.CommentsTest.picture;
import static com.zenvelio.zenvelio.PlaylistTest.row;
import static com.zenvelio.zenvelio.PlaylistTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.NotificationActivity;
import com.zenvelio.zenvelio.activity.WebViewActivity;
import com.zenvelio.zenvelio.utils.PrefUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    /**
     * As a ClassRule it is created once for the class and wraps both tests, so they read the same
     * server data.
     */
    @ClassRule
    public static ApiServer server = new ApiServer();

    DashboardActivity more;

    @Before
    public void openMorePage() {
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
        more = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        more.findViewById(R.id.navigation_more).performClick();
    }

    @Test
    public void notificationsListTitleDescriptionAndThumbnail() throws Exception {
        more.findViewById(R.id.ll_notification).performClick();
        NotificationActivity screen = Ui.follow(more, NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.notify_list);
        View first = row(screen, list, 0);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Three Chutneys, One Afternoon", text(first, R.id.notification_title));
        assertEquals("Mint, coconut and tomato chutney side by side.", text(first, R.id.notificatio_detail));
        assertEquals("https://img.youtube.com/vi/f1GxH9uJi5O/hqdefault.jpg", picture(first.findViewById(R.id.logo_mushaira)));
    }

    @Test
    public void webPagesOpenWithTheirUrlAndTitle() {
        // Each entry holds the clicked item's id, the URL the web view must load and the title bar
        // text it must show; covering another page only needs another row here.
        Object[][] pages = {
                {R.id.ll_faq, "https://www.poetry-videos.example/#tm-area-faq", "FAQ"},
                {R.id.ll_privacy_policy, "https://www.poetry-videos.example/privacy-policy.html", "Privacy Policy"},
                {R.id.ll_term_condition, "https://www.poetry-videos.example/terms-and-conditions.html", "Terms and Conditions"},
                {R.id.ll_aboutus, "https://www.poetry-videos.example/about-us.html", "About Us"},
        };
        for (Object[] page : pages) {
            // All four clicks are made on the same dashboard, so each pass starts a further
            // WebViewActivity from it.
            more.findViewById((Integer) page[0]).performClick();
            WebViewActivity web = Ui.follow(more, WebViewActivity.class);
            WebView view = web.findViewById(R.id.webView);
            assertEquals(page[1], shadowOf(view).getLastLoadedUrl());
            assertEquals(page[2], text(web.getWindow().getDecorView(), R.id.txt_left_title));
            // The page finishing (whatever progress its resources reported) takes the progress overlay away.
            shadowOf(view).getWebViewClient().onPageFinished(view, (String) page[1]);
            // Once the overlay is removed, the content frame holds only the activity's own layout,
            // hence a count of one.
            assertEquals(1, ((ViewGroup) web.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
