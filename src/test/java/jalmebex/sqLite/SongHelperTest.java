/*
 * Exercises SongHelper against a Robolectric database: seeding, lookups by category, favourite
 * flag and display name, building list items, reading and deleting rows, and closing every cursor
 * and database. Each test starts from an empty table and calls insertSongs where it needs the full
 * set.
 */
package jalmebex.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalmebex.adapter.Item;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own helper.
     */
    SongHelper helper = new SongHelper(RuntimeEnvironment.getApplication());

    @Test
    public void seeding() {
        helper.insertSongs();
        assertEquals(120, helper.getAllSongs().size());
        // The four category counts, 19+25+59+17, add up to the 120 seeded songs.
        assertEquals(19, helper.getNameByCat("1").size());
        assertEquals(25, helper.getNameByCat("2").size());
        assertEquals(59, helper.getNameByCat("3").size());
        assertEquals(17, helper.getNameByCat("4").size());
        // Every seeded song starts with favourite "0", so all 120 match.
        assertEquals(120, helper.getNameByFavourites("0").size());
        // insertData returns the new id, which continues after the 120 seeded rows: 121, then 122.
        assertEquals(121, helper.insertData(new Songs("a", "5", "0", "A")));
        assertEquals(122, helper.insertData(new Songs("b", "5", "0", "B")));
    }

    @Test
    public void browsingACategory() {
        helper.insertSongs();
        List<String> names = helper.getNameByCat("4");
        // The test expects seeded order, so index 16 is the last of category "4"'s 17 songs.
        assertEquals(Arrays.asList("apex", "beacon"), names.subList(0, 2));
        assertEquals("oldcarhorn", names.get(16));
        List<String> showNames = helper.getShowNameByCat("4");
        assertEquals(Arrays.asList("Apex", "Beacon"), showNames.subList(0, 2));
        assertEquals("Old Car Horn", showNames.get(16));
        // An unknown category yields empty lists, not null.
        assertTrue(helper.getNameByCat("9").isEmpty());
        assertTrue(helper.getShowNameByCat("9").isEmpty());
    }

    @Test
    public void listItems() {
        helper.insertSongs();
        List<Item> items = helper.getItemByCat("1");
        assertEquals(19, items.size());
        Item item = items.get(0);
        // A top-level row has kind 0 and one hidden child of kind 1 repeating its label and name;
        // name here carries a .mp3 suffix.
        assertEquals(0, item.type);
        assertEquals("Iphone Originales", item.showName);
        assertEquals("opening.mp3", item.name);
        assertEquals(1, item.invisibleChildren.size());
        Item child = item.invisibleChildren.get(0);
        assertEquals(1, child.type);
        assertEquals("Iphone Originales", child.showName);
        assertEquals("opening.mp3", child.name);
    }

    @Test
    public void favourites() {
        helper.insertSongs();
        // Flagging by display name sets the row's text flag to "1", which getFavByName then sees
        // under the file name drump.
        helper.addFavourites("Tsunami");
        assertEquals("1", helper.getFavByShowName("Tsunami"));
        assertEquals("1", helper.getFavByName("drump"));
        assertEquals("0", helper.getFavByName("uplift"));
        helper.removeFavourites("Tsunami");
        assertEquals("0", helper.getFavByShowName("Tsunami"));
        assertEquals("0", helper.getFavByName("drump"));
        // Lookups of a missing song return null rather than a "0" flag.
        assertNull(helper.getFavByName("nosuchsong"));
        assertNull(helper.getFavByShowName("No Such Song"));
    }

    @Test
    public void favouriteLists() {
        helper.insertSongs();
        helper.addFavourites("Sunflower");
        helper.addFavourites("Radar");
        // File names and display names come back in matching order, so wouldjump pairs with
        // Sunflower.
        assertEquals(Arrays.asList("wouldjump", "radar"), helper.getNameByFavourites("1"));
        assertEquals(Arrays.asList("Sunflower", "Radar"), helper.getShowNameByFavourites("1"));
    }

    @Test
    public void fileNameByShowName() {
        helper.insertSongs();
        assertEquals("pinball", helper.getNameByShowName("Pinball"));
        assertNull(helper.getNameByShowName("No Such Song"));
    }

    @Test
    public void allSongs() {
        // No seeding here, so ids start at 1 and the second row reads back as "2".
        helper.insertData(new Songs("opening", "1", "0", "Iphone Originales"));
        helper.insertData(new Songs("apex", "4", "1", "Apex"));
        List<Songs> songs = helper.getAllSongs();
        assertEquals(2, songs.size());
        Songs song = songs.get(1);
        assertEquals("2", song.id);
        assertEquals("apex", song.name);
        assertEquals("4", song.category);
        assertEquals("1", song.favourite);
    }

    @Test
    public void clearing() {
        helper.insertSongs();
        // deleteAllSongs reports the number of rows removed, boxed as an Integer.
        assertEquals(Integer.valueOf(120), helper.deleteAllSongs());
        assertTrue(helper.getAllSongs().isEmpty());
    }

    @Test
    public void everyJobClosesItsCursorAndDatabase() {
        List<Cursor> cursors = new ArrayList<>();
        // A cursor factory set through setOpenParams records every cursor the helper opens, so
        // each can be checked as closed at the end.
        helper.mDbHelper.setOpenParams(new SQLiteDatabase.OpenParams.Builder()
                .setCursorFactory((db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }).build());
        helper.insertSongs();
        helper.getNameByCat("1");
        helper.getShowNameByCat("1");
        helper.getItemByCat("1");
        helper.getNameByFavourites("0");
        helper.getShowNameByFavourites("0");
        helper.getFavByName("opening");
        helper.getFavByShowName("Apex");
        helper.getNameByShowName("Apex");
        // Takes the helper's cached database first; finding it closed afterwards shows that
        // getAllSongs closes that shared instance.
        SQLiteDatabase db = helper.mDbHelper.getReadableDatabase();
        helper.getAllSongs();
        assertFalse(db.isOpen());
        db = helper.mDbHelper.getReadableDatabase();
        helper.deleteAllSongs();
        assertFalse(db.isOpen());
        // One cursor each for the eight lookups plus getAllSongs; insertSongs and deleteAllSongs
        // open none.
        assertEquals(9, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
