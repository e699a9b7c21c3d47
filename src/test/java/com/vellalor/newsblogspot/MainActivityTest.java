/*
 * Checks the launcher screen under Robolectric: rows built from guides.json, images after a row is
 * recycled, what search matches, the post a click opens, and which ad method a click asks for. Ad
 * calls are seen through the log lines that the VellalorIntertitial class writes, which ShadowLog
 * collects. One test changes the static SettingsAlien.SELECT_ADS, and restoreAdSetting puts it
 * back after each test.
 */
package com.vellalor.newsblogspot;

import static com.vellalor.newsblogspot.Screens.imageColour;
import static com.vellalor.newsblogspot.Screens.next;
import static com.vellalor.newsblogspot.Screens.rows;
import static com.vellalor.newsblogspot.Screens.search;
import static com.vellalor.newsblogspot.Screens.text;
import static com.vellalor.newsblogspot.Screens.titles;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.vellalor.newsblogspot.config.SettingsAlien;
import com.vellalor.newsblogspot.ui.DetailActivity;
import com.vellalor.newsblogspot.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the list and the search box exist before each
        // test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restoreAdSetting() {
        // Puts back the default that adSettingPicksTheNetwork changes, so later code that reads it
        // sees "ADMOB".
        SettingsAlien.SELECT_ADS = "ADMOB";
    }

    @Test
    public void rowsShowThePostsOfGuidesJson() {
        assertEquals(asList("Android tips for new users", "Reading the news offline",
                "A week of blog posts", "Keeping a phone charged"), titles(main));
        final View row = rows(main).get(0);
        assertEquals("Five settings worth changing on a new phone.", text(row, R.id.txtDes));
        // Row 0's image arrives later, so the test waits for the post image's colour. Row 1 is a
        // post without an image and shows the placeholder.
        Screens.waitFor(() -> imageColour(row) == Screens.POST_IMAGE);
        assertEquals(Screens.PLACEHOLDER, imageColour(rows(main).get(1)));

        // Recycled for a post without an image, the row shows the placeholder, not the old image.
        Screens.rebind(row, 1);
        // Rebinding row 0 to position 1 must replace the loaded image with the placeholder.
        assertEquals(Screens.PLACEHOLDER, imageColour(row));
    }

    @Test
    public void searchMatchesTitleTextAndLabel() {
        search(main, "Android");
        assertEquals(asList("Android tips for new users"), titles(main));
        // "Battery" isn't in the title it matches, so more than titles is searched.
        search(main, "Battery");
        assertEquals(asList("Keeping a phone charged"), titles(main));
        // "Guides" is in neither matched title, so these matches come from text or label.
        search(main, "Guides");
        assertEquals(asList("Android tips for new users", "Keeping a phone charged"), titles(main));
        // Tags and attributes are not the post's text.
        search(main, "img");
        assertEquals(emptyList(), titles(main));
        // An empty query brings back all four posts.
        search(main, "");
        assertEquals(4, titles(main).size());
    }

    @Test
    public void clickOpensTheSearchedPostAndAsksForAnInterstitial() {
        // "blog" leaves one row, "A week of blog posts", which is third in file order.
        search(main, "blog");
        rows(main).get(0).performClick();

        DetailActivity detail = next(main, DetailActivity.class);
        // The position is 0, its index in the filtered list, not 2 in file order. DetailActivity
        // reads PostAdapter.mFilteredList, so both sides count the same way.
        assertEquals(0, detail.getIntent().getIntExtra("position", -1));
        assertEquals("A week of blog posts", text(detail.getWindow().getDecorView(), R.id.detailTitle));
        WebView content = detail.findViewById(R.id.detailContent);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("What was written here"));
        // One click gives one interstitial request: with SELECT_ADS at "ADMOB", that is a single
        // ShowIntertitialAdmob log line.
        assertEquals(1, adRequests().size());
    }

    @Test
    public void adSettingPicksTheNetwork() {
        View row = rows(main).get(0);
        row.performClick();
        // The logged values are SettingsAlien's defaults passed through: the main and backup
        // units, interval 3 and the five keywords, joined with commas.
        assertEquals("ShowIntertitialAdmob main=main-interstitial backup=APPLOVIN-M:backup-interstitial"
                + " interval=3 keywords=news,blog,guide,tips,android", adRequests().get(0));

        // "APPLOVIN-M-NB" selects ShowIntertitialApplovinMax, which takes no keywords.
        SettingsAlien.SELECT_ADS = "APPLOVIN-M-NB";
        row.performClick();
        assertTrue(adRequests().get(1).startsWith("ShowIntertitialApplovinMax main=main-interstitial"));

        // The match is exact: any other value asks for no ad.
        SettingsAlien.SELECT_ADS = "admob";
        row.performClick();
        // The count is still two: the lowercase value matched no network, so the third click
        // logged nothing.
        assertEquals(2, adRequests().size());
    }

    /**
     * Collects the messages logged under the VellalorIntertitial tag, one for each ad request, in
     * the order ShadowLog holds them.
     */
    private static List<String> adRequests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VellalorIntertitial")) {
            requests.add(item.msg);
        }
        return requests;
    }
}
