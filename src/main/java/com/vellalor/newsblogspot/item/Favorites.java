package com.vellalor.newsblogspot.item;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The saved favourites, kept in the app's SharedPreferences as one JSON array in the shape of
 * assets/guides.json.
 */
public class Favorites {
    private static final String KEY = "favorites";

    public static ArrayList<Guide> load(Context context) {
        return Guide.fromJson(prefs(context).getString(KEY, "[]"));
    }

    /** Saves the guide, unless a guide with the same title and content is saved already. */
    public static void add(Context context, Guide guide) {
        ArrayList<Guide> saved = load(context);
        for (Guide g : saved) {
            if (g.getTitle().equals(guide.getTitle()) && g.getContent().equals(guide.getContent())) {
                return;
            }
        }
        saved.add(guide);
        prefs(context).edit().putString(KEY, Guide.toJson(saved)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }
}
