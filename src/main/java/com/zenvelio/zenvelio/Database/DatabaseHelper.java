/*
 * Keeps records of downloaded videos in a local SQLite database through SQLiteOpenHelper. The
 * helper creates the single downloaded table on first open, and drops and recreates it when
 * DATABASE_VERSION rises, which discards the stored rows. addDownloads inserts one DownloadModel
 * as a row, and getDownloadedData reads every row back into a new list. Each of the two opens the
 * database and closes it before returning.
 */
package com.zenvelio.zenvelio.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvelio.zenvelio.modelbinder.DownloadModel;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "mks";

    // Table Names
    private static final String DOWNLOADS = "downloaded";
    // downloaded Table - column names
    private static final String KEY_ID = "id";
    /**
     * Each column name is used in the CREATE statement, the insert and the read alike. A renamed
     * constant won't match an existing table until an upgrade rebuilds it.
     */
    private static final String AUTHOR_NAME = "author_name";
    private static final String VIDEO_DESCRIPTION = "description";
    private static final String VIDEO_TITLE = "title";
    private static final String VIDEO_URL = "onurl";
    private static final String DOWNLOAD_STATUS = "status";
    private static final String VIDEO_OffURL = "offurl";
    private static final String VIDEO_THUMBNAIL = "thumbnail";

    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created, and again from onUpgrade. An exception is
     * caught and printed, so a failed create leaves no table, and later inserts return -1.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOADS
                    + "(" + KEY_ID + " INTEGER PRIMARY KEY,"+ AUTHOR_NAME + " TEXT,"
                    + VIDEO_DESCRIPTION + " TEXT,"+VIDEO_TITLE+" TEXT,"+VIDEO_URL+" TEXT,"
                    +DOWNLOAD_STATUS+" TEXT," +VIDEO_OffURL+ " TEXT "
                    +","+VIDEO_THUMBNAIL+ " TEXT" +")");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs for any version increase, for example 3 to 4. It drops the table with all saved rows
     * before recreating it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DOWNLOADS);
        onCreate(db);
    }

    /**
     * No value goes into the INTEGER PRIMARY KEY id, so SQLite assigns it from the rowid. insert
     * returns that id, or -1 when the insert fails.
     */
    public long addDownloads(DownloadModel model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AUTHOR_NAME,model.getAuthor_Name());
        values.put(VIDEO_DESCRIPTION,model.getVideo_Description());
        values.put(VIDEO_TITLE,model.getVideo_Title());
        values.put(VIDEO_URL,model.getVideo_URL());
        values.put(DOWNLOAD_STATUS,model.getDownload_Status());
        values.put(VIDEO_OffURL,model.getVideo_OffURL());
        values.put(VIDEO_THUMBNAIL,model.getThumbnail());
        long id = db.insert(DOWNLOADS, null, values);
        db.close();
        return id;
    }

    public ArrayList<DownloadModel> getDownloadedData() {
        ArrayList<DownloadModel> downloaded_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + DOWNLOADS;
        Cursor c = db.rawQuery(selectQuery, null,null);
        // On an empty table moveToFirst is false, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                DownloadModel model = new DownloadModel();
                // getColumnIndex returns -1 for a column the table lacks, and getString(-1)
                // throws. The id column is never read into the model.
                model.setAuthor_Name(c.getString(c.getColumnIndex(AUTHOR_NAME)));
                model.setVideo_Description(c.getString(c.getColumnIndex(VIDEO_DESCRIPTION)));
                model.setVideo_Title(c.getString(c.getColumnIndex(VIDEO_TITLE)));
                model.setVideo_URL(c.getString(c.getColumnIndex(VIDEO_URL)));
                model.setDownload_Status(c.getString(c.getColumnIndex(DOWNLOAD_STATUS)));
                model.setVideo_OffURL(c.getString(c.getColumnIndex(VIDEO_OffURL)));
                model.setThumbnail(c.getString(c.getColumnIndex(VIDEO_THUMBNAIL)));
                downloaded_list.add(model);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return downloaded_list;
    }

}
