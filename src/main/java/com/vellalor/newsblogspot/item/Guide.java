package com.vellalor.newsblogspot.item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One post: its title, its HTML content and its label. Lists of guides are kept as a JSON array
 * of objects with the keys title, content and label, as in assets/guides.json; JSON that isn't
 * in that shape is an IllegalArgumentException.
 */
public class Guide {
    private final String title;
    private final String content;
    private final String label;

    public Guide(String title, String content, String label) {
        this.title = title;
        this.content = content;
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public static ArrayList<Guide> fromJson(String json) {
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<Guide> guides = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                guides.add(new Guide(o.getString("title"), o.getString("content"), o.getString("label")));
            }
            return guides;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JSON array of guides", e);
        }
    }

    public static String toJson(List<Guide> guides) {
        try {
            JSONArray array = new JSONArray();
            for (Guide guide : guides) {
                array.put(new JSONObject()
                        .put("title", guide.title)
                        .put("content", guide.content)
                        .put("label", guide.label));
            }
            return array.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
