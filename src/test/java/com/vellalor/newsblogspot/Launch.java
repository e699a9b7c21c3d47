package com.vellalor.newsblogspot;

import android.view.View;

import com.vellalor.newsblogspot.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the README's start command: starts the launcher screen under Robolectric and
 * prints each row it shows. Not a test: the normal test run skips it by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (View row : Screens.rows(main)) {
            System.out.println(Screens.text(row, R.id.postTitle) + " - " + Screens.text(row, R.id.txtDes));
        }
    }
}
