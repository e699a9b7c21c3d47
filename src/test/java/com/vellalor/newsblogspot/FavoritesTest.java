/*
 * Follows the favourites path end to end under Robolectric: it saves posts from the launcher, then
 * checks the favourites list's order, image recycling, search and detail view. Screens.next builds
 * the activity that the last click started, so each next call must directly follow the click that
 * starts that screen.
 */
package com.vellalor.newsblogspot;

import static com.vellalor.newsblogspot.Screens.imageColour;
import static com.vellalor.newsblogspot.Screens.next;
import static com.vellalor.newsblogspot.Screens.rows;
import static com.vellalor.newsblogspot.Screens.search;
import static com.vellalor.newsblogspot.Screens.text;
import static com.vellalor.newsblogspot.Screens.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.vellalor.newsblogspot.ui.DetailActivity;
import com.vellalor.newsblogspot.ui.DetailFavoritesActivity;
import com.vellalor.newsblogspot.ui.FavoritesActivity;
import com.vellalor.newsblogspot.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void savedPostsAreListedOnceSearchedAndOpened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 3 is "Keeping a phone charged" in guides.json order, so it is saved first.
        rows(main).get(3).performClick();
        View save = next(main, DetailActivity.class).findViewById(R.id.addFavorite);
        save.performClick();
        // The second tap checks duplicates: Favorites.add finds the same title and content, so two
        // entries result from the three taps, not three.
        save.performClick();
        // Row 0 is "Android tips for new users", the second save.
        rows(main).get(0).performClick();
        next(main, DetailActivity.class).findViewById(R.id.addFavorite).performClick();

        main.findViewById(R.id.favorites).performClick();
        FavoritesActivity favorites = next(main, FavoritesActivity.class);
        // The order is the order of saving, because Favorites.add appends to the stored array.
        assertEquals(asList("Keeping a phone charged", "Android tips for new users"), titles(favorites));
        // Recycled for a favourite without an image, the row shows the placeholder, not the old image.
        final View row = rows(favorites).get(1);
        // Index 1 is the Android post, the one with an image. Its image arrives later, so the test
        // waits for it before rebinding the row to position 0, the charging post, which has no
        // image.
        Screens.waitFor(() -> imageColour(row) == Screens.POST_IMAGE);
        Screens.rebind(row, 0);
        assertEquals(Screens.PLACEHOLDER, imageColour(row));
        // search waits for the adapter's change notice, because the filter publishes its result
        // asynchronously.
        search(favorites, "Android");
        assertEquals(asList("Android tips for new users"), titles(favorites));

        // After filtering, position 0 is the Android post in FavoriteAdapter's filtered list,
        // which DetailFavoritesActivity reads.
        rows(favorites).get(0).performClick();
        DetailFavoritesActivity detail = next(favorites, DetailFavoritesActivity.class);
        assertEquals("Android tips for new users", text(detail.getWindow().getDecorView(), R.id.detailTitle));
        WebView content = detail.findViewById(R.id.detailContent);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the HTML can
        // be checked without rendering.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("Five settings"));
        assertEquals(View.GONE, detail.findViewById(R.id.addFavorite).getVisibility());
    }
}
