/*
 * Shows one saved favourite in the same layout as DetailActivity and reuses its show method. It
 * hides the save button, because the guide is already saved.
 */
package com.vellalor.newsblogspot.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.adapter.FavoriteAdapter;

/** A favourite: the guide at the extra "position" of FavoriteAdapter's list. */
public class DetailFavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        findViewById(R.id.addFavorite).setVisibility(View.GONE);
        // The "position" extra indexes FavoriteAdapter.mFilteredList, and 0 is the default.
        DetailActivity.show(this, FavoriteAdapter.mFilteredList.get(getIntent().getIntExtra("position", 0)));
    }
}
