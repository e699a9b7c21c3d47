package com.vellalor.newsblogspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a person sees and does on the app's screens, for the tests. */
class Screens {
    static final int PLACEHOLDER = 0xff375a9e;
    static final int POST_IMAGE = 0xffe67e22;

    static List<View> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity)) {
            titles.add(text(row, R.id.postTitle));
        }
        return titles;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of what the row's image shows. */
    static int imageColour(View row) {
        BitmapDrawable image = (BitmapDrawable) ((ImageView) row.findViewById(R.id.postImage)).getDrawable();
        return image.getBitmap().getPixel(image.getBitmap().getWidth() / 2, image.getBitmap().getHeight() / 2);
    }

    /** Binds the row again to the item at position, as its list does when it recycles the row. */
    @SuppressWarnings("unchecked")
    static void rebind(View row, int position) {
        RecyclerView list = (RecyclerView) row.getParent();
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter())
                .onBindViewHolder(list.getChildViewHolder(row), position);
    }

    /** Types into the screen's search box and waits until the list has the filter's result. */
    static void search(Activity activity, String text) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        final boolean[] published = {false};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                published[0] = true;
            }
        };
        adapter.registerAdapterDataObserver(observer);
        ((SearchView) activity.findViewById(R.id.search)).setQuery(text, false);
        waitFor(() -> published[0]);
        adapter.unregisterAdapterDataObserver(observer);
    }

    /** Idles the main looper until done holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen that the activity started last, which must be of the given class, set going. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
