/*
 * Reads assets/guides.json whole, parses it with Guide.fromJson and shows the guides through a
 * PostAdapter. showList attaches an adapter to the RecyclerView and sends each change in the
 * search box to the adapter's filter, and FavoritesActivity uses it too. The favourites button
 * opens FavoritesActivity. An asset that can't be read, or JSON in the wrong shape, makes creation
 * throw.
 */
package com.vellalor.newsblogspot.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Filter;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.adapter.PostAdapter;
import com.vellalor.newsblogspot.item.Guide;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** The launcher screen: the posts of assets/guides.json, a search box and the way to favourites. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PostAdapter adapter;
        try (InputStream in = getAssets().open("guides.json")) {
            // With the delimiter \A (start of input), Scanner returns the whole stream as one
            // token, so next() gives the file's full text. An empty file has no token, and next()
            // then throws NoSuchElementException.
            adapter = new PostAdapter(this, Guide.fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (IOException e) {
            // onCreate can't declare IOException, so the failure is rethrown unchecked and the
            // activity doesn't start.
            throw new IllegalStateException("guides.json can't be read", e);
        }
        showList(this, adapter, adapter.getFilter());
        findViewById(R.id.favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FavoritesActivity.class));
            }
        });
    }

    /** Shows the adapter's rows in the screen's list, and sends the search box's text to filter. */
    static void showList(Activity activity, RecyclerView.Adapter<?> adapter, final Filter filter) {
        RecyclerView list = activity.findViewById(R.id.list);
        // A RecyclerView lays out no rows without a layout manager, and this one stacks them
        // vertically.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ((SearchView) activity.findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; the filter has
                // already run on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on each change, the empty query included. Filter does its work off the main
                // thread and publishes the result later on it, so the list updates after this call
                // returns.
                filter.filter(newText);
                return true;
            }
        });
    }
}
