/*
 * Opens the song database, seeds it on first launch, then fills the screen with a plain
 * one-row-per-song list of the display names of category "1".
 */
package jalmebex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import jalmebex.sqLite.SongHelper;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongHelper songHelper = new SongHelper(this);
        // insertSongs adds the whole list on every call, so seed only an empty table.
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }
        ListView list = new ListView(this);
        // Category is a text column, so the key is passed as the string "1".
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                songHelper.getShowNameByCat("1")));
        setContentView(list);
    }
}
