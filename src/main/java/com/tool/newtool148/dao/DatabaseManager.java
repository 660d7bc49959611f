/*
 * Room database over the record table. Callers reach it through one lazily built, process-wide
 * instance, and its RecordDao serves inserts, deletes, date queries and totals.
 */
package com.tool.newtool148.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.newtool148.entitys.RecordEntity;

@Database(entities = {RecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // Volatile, so a thread that sees the field set also sees a fully built database.
    private static volatile DatabaseManager instance;

    public abstract RecordDao getRecordDao();

    /** OneMainFragment deletes on the calling thread, so main-thread queries are allowed. */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again inside the lock, so two threads that both passed the first check
                // build only one database.
                if (instance == null) {
                    // The application context keeps the long-lived singleton from holding on to
                    // whichever activity called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "record.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
