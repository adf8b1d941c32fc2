/*
 * Keeps a catalogue of ringtone rows in a local SQLite table named songs, with string fields for a
 * file name, a category, a favourite flag and a display name. The constructor creates a DbHelper,
 * and every method asks it for a database, runs one insert, query, update or delete, and closes
 * the database before returning. insertSongs seeds the table through repeated insertData calls.
 * The readers filter by category, favourite flag, name or display name and return names, display
 * names, flags or Item lists. The favourite writers flip the flag that the favourite readers
 * filter on.
 */
package jalmebex.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jalmebex.adapter.Item;

public class SongHelper {

    /**
     * Shared by all methods; each call opens its own database from it and closes it again, so no
     * connection is held between calls.
     */
    DbHelper mDbHelper;
    Context context;


    /**
     * Column order matters: the read helpers fetch by index, so id is 0, name 1, category 2,
     * favourite 3 and showName 4; reordering this array breaks cursorToName, cursorToshowName,
     * getItemByCat and the getFav lookups.
     */
    String[] projection = {"id",
            "name",
            "category",
            "favourite",
            "showName"
    };

    public SongHelper(Context context) {
        this.context = context;
        mDbHelper = new DbHelper(context);
    }

    /**
     * Adds one row per call below, with category values "1" to "4" in blocks and "0" as the
     * favourite flag on every row; nothing here checks whether the rows already exist before
     * inserting them.
     */
    public void insertSongs() {
        insertData(new Songs("opening", "1", "0", "Iphone Originales"));
        insertData(new Songs("xylophone", "1", "0","IPhone xS Remix"));
        insertData(new Songs("applering", "1", "0","Iphone Crystal"));
        insertData(new Songs("perfect", "1", "0","iPhone Xs Original"));
        insertData(new Songs("portland", "1", "0","iPhone 2019"));
        insertData(new Songs("noflavor", "1", "0","iPhone Xs Max"));
        insertData(new Songs("mrex", "1", "0","IPhone New Msg"));
        insertData(new Songs("opening2", "1", "0","iPhone Xylophone"));
        insertData(new Songs("ormix", "1", "0","Iphone Marimba"));
        insertData(new Songs("im", "1", "0","Iphone XR"));
        insertData(new Songs("il", "1", "0","Iphone x Plus"));
        insertData(new Songs("opening1", "1", "0","iphone trap mix"));
        insertData(new Songs("openingmix", "1", "0","iPhone X Remix"));
        insertData(new Songs("atone", "1", "0","Iphone Sms Original"));
        insertData(new Songs("despacito", "1", "0","iphone x official"));
        insertData(new Songs("gooff", "1", "0","Iphone 10 Dj"));
        insertData(new Songs("xo", "1", "0","Nice Iphone Ring"));
        insertData(new Songs("humble", "1", "0","iphone 6 original"));
        insertData(new Songs("iletme", "1", "0","iphone 6 plus"));

        insertData(new Songs("djdespacito", "2", "0","Hey Mama"));
        insertData(new Songs("shape", "2", "0","Taki Taki"));
        insertData(new Songs("wouldjump", "2", "0","Sunflower"));
        insertData(new Songs("getflow", "2", "0","Rockstar"));
        insertData(new Songs("fast", "2", "0","deadpool iphone"));
        insertData(new Songs("oldphone", "2", "0","sublime Gracia"));
        insertData(new Songs("amazed", "2", "0","Iphone Cumbia"));
        insertData(new Songs("banana", "2", "0","IPhone Nice"));
        insertData(new Songs("let", "2", "0","Dura Iphone"));
        insertData(new Songs("xy", "2", "0","iphone new"));
        insertData(new Songs("tommorrow", "2", "0","IPhone Minions"));
        insertData(new Songs("behappy", "2", "0","Despacito-Iphone"));
        insertData(new Songs("bestmusical", "2", "0","in my feelings instru"));
        insertData(new Songs("jaiho", "2", "0","Magenta Riddim"));
        insertData(new Songs("bytheseaside", "2", "0","IPhone-X vo vo"));
        insertData(new Songs("circuit", "2", "0","let me love you"));
        insertData(new Songs("darthvader", "2", "0","nokia iphone"));
        insertData(new Songs("galaxy", "2", "0","Mery Christmas"));
        insertData(new Songs("jumppingdance", "2", "0","Solo iphone"));
        insertData(new Songs("mili", "2", "0","Feista"));
        insertData(new Songs("nokia", "2", "0","Tonos Himno Espana"));
        insertData(new Songs("oldsimple", "2", "0","Xperia"));
        insertData(new Songs("police", "2", "0","buen tono"));
        insertData(new Songs("zigzag", "2", "0","Remix son"));
        insertData(new Songs("twinkle", "2", "0","Detectado Amenaza"));

        insertData(new Songs("drump", "3", "0","Tsunami"));
        insertData(new Songs("uplift", "3", "0","Survival"));
        insertData(new Songs("playtime", "3", "0","Old simple"));
        insertData(new Songs("morning", "3", "0","Cool Marimba"));
        insertData(new Songs("tschaikowsky", "3", "0","Christmas People"));
        insertData(new Songs("silk", "3", "0","Tonos De Naviad"));
        insertData(new Songs("sencha", "3", "0","Titanic Flute"));
        insertData(new Songs("redbone", "3", "0","policia"));
        insertData(new Songs("ascending", "3", "0","On On"));
        insertData(new Songs("silentmusic", "3", "0","Mozart"));
        insertData(new Songs("summer", "3", "0","Apple Ring"));
        insertData(new Songs("oweme", "3", "0","Decpacito Violin"));
        insertData(new Songs("brazil", "3", "0","Best iphone x"));
        insertData(new Songs("ambiental", "3", "0","Pájaro Vs Tonos"));
        insertData(new Songs("crystals", "3", "0","correo-outlook"));
        insertData(new Songs("coldpyano", "3", "0","Nice Ringtone"));
        insertData(new Songs("ingto", "3", "0","life Is good"));

        insertData(new Songs("elegent", "3", "0","Clasic Ring"));
        insertData(new Songs("strum", "3", "0","Shape Of You"));
        insertData(new Songs("cool", "3", "0","Mi Gente"));
        insertData(new Songs("kishna", "3", "0","Car lock"));
        insertData(new Songs("stone", "3", "0","annoying"));
        insertData(new Songs("sflute", "3", "0","Copa America"));
        insertData(new Songs("li", "3", "0","Century Fox"));
        insertData(new Songs("ringtone", "3", "0","samsung note 9"));
        insertData(new Songs("opazic", "3", "0","Por un puNado"));
        insertData(new Songs("belltower", "3", "0","Hala madrid"));
        insertData(new Songs("blues", "3", "0","Fcb Ringtones"));
        insertData(new Songs("bulletin", "3", "0","Flute Best Bans"));
        insertData(new Songs("coldlife", "3", "0","blackberry"));
        insertData(new Songs("constellation", "3", "0","pokemon blue theme"));
        insertData(new Songs("cosmic", "3", "0","bella ciao"));

        insertData(new Songs("digitaltone", "3", "0","Champion League"));
        insertData(new Songs("fabtingtong", "3", "0","x nicky jam"));
        insertData(new Songs("frozen", "3", "0","S7 horizon"));
        insertData(new Songs("galliard", "3", "0","Baby remix"));
        insertData(new Songs("harp", "3", "0","Sms nokia rmx"));
        insertData(new Songs("illusion", "3", "0","Ibiza sunrise"));
        insertData(new Songs("infinity", "3", "0","Machine gun"));
        insertData(new Songs("loclz", "3", "0","Sms Guitar"));
        insertData(new Songs("mixup", "3", "0","whatsapp remix"));
        insertData(new Songs("nice", "3", "0","Airports Sound Sms"));
        insertData(new Songs("nightowl", "3", "0","Mega Mix"));
        insertData(new Songs("old", "3", "0","Goodluck iphone x"));
        insertData(new Songs("ring", "3", "0","Car Alarm"));
        insertData(new Songs("pianoriff", "3", "0","Car sound"));
        insertData(new Songs("popstar", "3", "0","New whatsapp Msg"));
        insertData(new Songs("radiate", "3", "0","Navidallegon"));

        insertData(new Songs("robot", "3", "0","Guitare Rock"));
        insertData(new Songs("scifi", "3", "0","Laser Msg"));
        insertData(new Songs("silkremix", "3", "0","Jingle bells Sms"));
        insertData(new Songs("tictoc", "3", "0","La calin"));
        insertData(new Songs("slowrise", "3", "0","MIA Marimba"));
        insertData(new Songs("summit", "3", "0","Mensage bruyant"));
        insertData(new Songs("timba", "3", "0","Timba"));
        insertData(new Songs("timepassing", "3", "0","Time Passing"));
        insertData(new Songs("tiptip", "3", "0","Tiptip"));
        insertData(new Songs("trill", "3", "0","Trill"));
        insertData(new Songs("waves", "3", "0","Waves"));

        insertData(new Songs("apex", "4", "0","Apex"));
        insertData(new Songs("beacon", "4", "0","Beacon"));
        insertData(new Songs("hillside", "4", "0","Hillside"));
        insertData(new Songs("illuminate", "4", "0","Illuminate"));
        insertData(new Songs("presto", "4", "0","Presto"));
        insertData(new Songs("abstracts", "4", "0","Abstracts"));
        insertData(new Songs("radar", "4", "0","Radar"));
        insertData(new Songs("pinball", "4", "0","Pinball"));
        insertData(new Songs("ripples", "4", "0","Ripples"));
        insertData(new Songs("signal", "4", "0","Signal"));
        insertData(new Songs("sonar", "4", "0","Sonar"));
        insertData(new Songs("stargaze", "4", "0","Stargaze"));

        insertData(new Songs("alarm", "4", "0","Alarm"));
        insertData(new Songs("bark", "4", "0","Bark"));
        insertData(new Songs("duck", "4", "0","Duck"));
        insertData(new Songs("motorcycle", "4", "0","Motorcycle"));
        insertData(new Songs("oldcarhorn", "4", "0","Old Car Horn"));
    }




    //CRUD Operations
    public long insertData(Songs songs) {

        // Opened and closed once per row, so the seeding above opens the database once for each
        // song.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // No id is put, so the stored id comes from the table definition rather than from this
        // code.
        ContentValues values = new ContentValues();
        values.put("name", songs.getName());
        values.put("category", songs.getCategory());
        values.put("favourite", songs.getFavourite());
        values.put("showName", songs.getshowName());


        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails; that value is
        // passed back unchanged.
        long id = db.insert(
                "songs",
                null,
                values);

        db.close();
        return id;

    }


    /**
     * Returns the file names of every row whose category equals the argument, in the order the
     * query yields them; an unknown category gives an empty list, never null.
     */
    public ArrayList<String> getNameByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltCat[] = {category};

        // The category goes in as a bound ? argument, so it is compared as text, for example "2"
        // and not 2.
        Cursor cursor = db.query("songs", projection,
                "category= ?",
                sltCat, null, null, null);

        ArrayList<String> names = new ArrayList<String>();
        // moveToFirst is false for an empty result, which skips the loop; the do-while then reads
        // the first row before advancing.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                names.add(cursorToName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return names;
    }
//get names by favourite lists
    public ArrayList<String> getNameByFavourites(String favourite) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltFav[] = {favourite};

        Cursor cursor = db.query("songs", projection,
                "favourite= ?",
                sltFav, null, null, null);

        ArrayList<String> names = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                names.add(cursorToName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return names;
    }

//get show names by favourites
    public ArrayList<String> getShowNameByFavourites(String favourite) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltFav[] = {favourite};

        Cursor cursor = db.query("songs", projection,
                "favourite= ?",
                sltFav, null, null, null);

        ArrayList<String> names = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                names.add(cursorToshowName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return names;
    }

//get favourite of name by name
    public String getFavByName(String name){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltName[] = {name};
        String favouriteBuffer= null;
        Cursor cursor = db.query("songs", projection,
                "name= ?",sltName,null,null,null);

        // getCount guards the read: with zero rows the buffer stays null instead of reading past
        // the end.
        if(cursor.getCount()>0){
            cursor.moveToFirst();
                // Index 3 is favourite in the projection order.
                favouriteBuffer= cursor.getString(3);
            }
        cursor.close();
        db.close();
        return favouriteBuffer;
    }

//get name by show name
    public String getNameByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltName[] = {showName};
        String nameBuffer= null;
        Cursor cursor = db.query("songs", projection,
                "showName= ?",sltName,null,null,null);

        if(cursor.getCount()>0){
            cursor.moveToFirst();
            nameBuffer= cursor.getString(1);
        }
        cursor.close();
        db.close();
        return nameBuffer;
    }
//get show names by categories
    public ArrayList<String> getShowNameByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltCat[] = {category};

        Cursor cursor = db.query("songs", projection,
                "category= ?",
                sltCat, null, null, null);

        ArrayList<String> names = new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                names.add(cursorToshowName(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return names;
    }

//build items of a category, each with one hidden child item
    public ArrayList<Item> getItemByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltCat[] = {category};

        Cursor cursor = db.query("songs", projection,
                "category= ?",
                sltCat, null, null, null);

        Item item;
        ArrayList<Item> items = new ArrayList<Item>();

        if (cursor != null && cursor.moveToFirst()) {
            do {

                // Index 4 is showName, used as the visible label.
                String showName = cursor.getString(4);

                // The stored name has no extension, so ".mp3" is appended: "apex" becomes
                // "apex.mp3".
                String name = cursor.getString(1) + ".mp3";

                // The parent is built with 0 as its first argument and the child below with 1;
                // both get the same label and file name.
                item = new Item(0, showName, name);

                // A fresh list per parent, so no two items share the same children list.
                item.invisibleChildren = new ArrayList<>();
                item.invisibleChildren.add(new Item(1, showName, name));
                items.add(item);

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return items;
    }
//add to favourites
    public void addFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Stored as the string "1", matching the string arguments the favourite readers bind, so
        // getNameByFavourites("1") finds these rows.
        cv.put("favourite","1");
        db.update("songs",cv,"showName = ?",new String[]{showName});
        db.close();
    }


//get fav of showname by showname
        public String getFavByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String sltName[] = {showName};
        String favouriteBuffer= null;
        Cursor cursor = db.query("songs", projection,
                "showName= ?",sltName,null,null,null);

        if(cursor.getCount()>0){
            cursor.moveToFirst();
            favouriteBuffer= cursor.getString(3);
        }
        cursor.close();
        db.close();
        return favouriteBuffer;
    }


//remove from favourites
    public void removeFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("favourite","0");
        db.update("songs",cv,"showName = ?",new String[]{showName});
        db.close();
    }

    /**
     * Reads every row into Songs objects; an empty table gives an empty list.
     */
    public List<Songs> getAllSongs() {
        List<Songs> songsList = new ArrayList<Songs>();

        // SELECT * returns columns in table order, not projection order, so cursorToSong's indexes
        // assume the table itself lists id, name, category and favourite first.
        String selectQuery = "SELECT  * FROM songs";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // No null check here, unlike the projection queries; the loop is skipped when the table is
        // empty.
        if (cursor.moveToFirst()) {
            do {
                songsList.add(cursorToSong(cursor));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return songsList;
    }

    /**
     * Copies only the first four columns by index; the display name is never set on the returned
     * object.
     */
    Songs cursorToSong(Cursor cursor) {
        Songs obj = new Songs();
        obj.setID(cursor.getString(0));
        obj.setName(cursor.getString(1));
        obj.setCategory(cursor.getString(2));
        obj.setFavourite(cursor.getString(3));
        return obj;

    }


    /**
     * Index 1 is name under the projection order, so this only works for cursors built with
     * projection.
     */
    String cursorToName(Cursor cursor){

        return cursor.getString(1);
    }
    /**
     * Index 4 is showName; a cursor with fewer columns would fail here.
     */
    String cursorToshowName(Cursor cursor){

        return cursor.getString(4);
    }

    /**
     * Passing a null where clause removes every row, and SQLiteDatabase.delete then returns the
     * number of rows deleted, 0 for an empty table.
     */
    public Integer deleteAllSongs() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Integer count = db.delete("songs",
                null,
                null);
        db.close();
        return count;
    }


}
