/*
 * Lists the saved favourites: Favorites.load reads them from SharedPreferences, a FavoriteAdapter
 * wraps them, and MainActivity.showList connects the list and the search box.
 */
package com.vellalor.newsblogspot.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.adapter.FavoriteAdapter;
import com.vellalor.newsblogspot.item.Favorites;

/** The saved favourites, with a search box as on the launcher screen. */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // Favourites are loaded only here, so anything saved later appears only when this screen
        // is created again.
        FavoriteAdapter adapter = new FavoriteAdapter(this, Favorites.load(this));
        MainActivity.showList(this, adapter, adapter.getFilter());
    }
}
