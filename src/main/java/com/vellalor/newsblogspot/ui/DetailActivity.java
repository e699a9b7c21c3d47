/*
 * Opens one post from the launcher list. It reads the "position" extra, takes that index in
 * PostAdapter.mFilteredList, shows the guide through the shared show method and saves it through
 * Favorites when the add button is tapped. The index counts rows of the filtered list, not of the
 * file, so it must be read against the same filtered list the row was clicked in.
 */
package com.vellalor.newsblogspot.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.adapter.PostAdapter;
import com.vellalor.newsblogspot.item.Favorites;
import com.vellalor.newsblogspot.item.Guide;

/** A post: the guide at the extra "position" of PostAdapter's list, which it can save as a favourite. */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The default of 0 means that a start without the extra shows the first row of the current
        // filtered list.
        final Guide guide = PostAdapter.mFilteredList.get(getIntent().getIntExtra("position", 0));
        show(this, guide);
        findViewById(R.id.addFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites.add stores nothing when a guide with the same title and content is
                // saved already, so repeated taps keep one copy.
                Favorites.add(DetailActivity.this, guide);
            }
        });
    }

    /** Shows the guide's title and its HTML content. */
    static void show(Activity activity, Guide guide) {
        ((TextView) activity.findViewById(R.id.detailTitle)).setText(guide.getTitle());
        ((WebView) activity.findViewById(R.id.detailContent)).loadDataWithBaseURL(
                "file:///android_asset/", guide.getContent(), "text/html", "UTF-8", null);
    }
}
