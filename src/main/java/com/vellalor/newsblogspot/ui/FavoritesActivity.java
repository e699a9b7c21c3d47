package com.vellalor.newsblogspot.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.adapter.FavoriteAdapter;
import com.vellalor.newsblogspot.item.Favorites;

import org.json.JSONException;

/** The saved favourites, with a search box as on the launcher screen. */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        FavoriteAdapter adapter;
        try {
            adapter = new FavoriteAdapter(this, Favorites.load(this));
        } catch (JSONException e) {
            throw new IllegalStateException("the favourites can't be read", e);
        }
        MainActivity.showList(this, adapter, adapter.getFilter());
    }
}
