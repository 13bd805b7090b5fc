/*
 * Keeps favorite poster paths in the favorites table of favorite.db, schema version 1, with one
 * autoincrement _id per row. getFavorites reads every row in ascending _id order into Movie
 * objects that carry only the path and id. addFavorite inserts a path and removeFavorite deletes
 * by id. An upgrade drops the table and recreates it, so stored favorites are lost.
 */
package com.example.slideview.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.slideview.model.Movie;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDbHelper extends SQLiteOpenHelper {

   public FavoriteDbHelper(Context context) {
      super(context, "favorite.db", null, 1);
   }

   public List<Movie> getFavorites() {
      String[] columns = new String[]{"_id", "posterpath"};
      ArrayList<Movie> favorites = new ArrayList<>();
      SQLiteDatabase database = this.getReadableDatabase();
      Cursor cursor = database.query("favorites", columns, null, null, null, null, "_id ASC");
      if (cursor.moveToFirst()) {
         do {
            Movie movie = new Movie();
            movie.setPosterPath(cursor.getString(cursor.getColumnIndex("posterpath")));
            // _id is read as a string and parsed back, so a stored 7 comes back as "7" and then 7.
            movie.setMovieId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
            favorites.add(movie);
         } while(cursor.moveToNext());
      }

      cursor.close();
      database.close();
      return favorites;
   }

   public void removeFavorite(int id) {
      // The id is concatenated into the where clause; an id with no matching row deletes nothing.
      this.getWritableDatabase().delete("favorites", "_id=" + id, null);
   }

   public void addFavorite(Movie movie) {
      SQLiteDatabase database = this.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("posterpath", movie.getPosterPath());
      // insert returns -1 rather than throwing on failure, and posterpath is NOT NULL, so a movie
      // with a null path adds no row.
      database.insert("favorites", null, values);
      database.close();
   }

   public void close() {
      Log.i("FAVORITE", "Database Closed");
      super.close();
   }

   public void onCreate(SQLiteDatabase database) {
      database.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT,posterpath TEXT NOT NULL ); ");
   }

   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      database.execSQL("DROP TABLE IF EXISTS favorites");
      this.onCreate(database);
   }
}
