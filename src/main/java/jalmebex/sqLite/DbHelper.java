/*
 * Creates and opens the one-table database songs.db at schema version 1; every songs column is
 * text except the auto-assigned integer id.
 */
package jalmebex.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "songs.db", null, 1);
    }

    /**
     * Column order matters: getAllSongs reads SELECT * by position (0 id, 1 name, 2 category,
     * 3 favourite).
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, so they are never reused after deletes; showName holds
        // the human-readable label.
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "category TEXT, favourite TEXT, showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
