/*
 * Starts MainActivity under Robolectric, checks the list it shows, and checks that a second launch
 * does not seed again.
 */
package jalmebex;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalmebex.sqLite.SongHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsCategoryOneAndSeedsOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        // Category "1" holds 19 seeded songs, and each row shows a display name.
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("Iphone Originales", list.getAdapter().getItem(0));
        // The second activity uses the same database, so a total still at 120 shows that it
        // skipped seeding.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(120, new SongHelper(activity).getAllSongs().size());
    }
}
