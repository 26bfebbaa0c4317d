/*
 * Room database holding the single minilesson table of MiniLessonVideoEntity rows. It is opened
 * once per process through getAppDatabase and exposed through MiniLessonDao.
 */
package com.raltevex.school.teacher.minilesson.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.raltevex.school.teacher.minilesson.Dao.MiniLessonDao;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

/**
 * 本地录制的微课（表 minilesson）。The screens read and write it on the main thread.
 */
@Database(entities = {MiniLessonVideoEntity.class}, version = 1)
public abstract class MiniLessonDatabase extends RoomDatabase {
    private static MiniLessonDatabase INSTANCE;

    public abstract MiniLessonDao miniLessonDao();

    /** Room 1.1 asks every database for this; MiniLessonDatabase_Impl was made before it did. */
    @Override
    public void clearAllTables() {
        // Deletes every row of the one table; the table itself stays.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `minilesson`");
    }

    // synchronized keeps two threads from building two instances, and the application context
    // keeps the singleton from holding on to an activity.
    public static synchronized MiniLessonDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Without allowMainThreadQueries, Room throws on queries made on the main thread.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MiniLessonDatabase.class, "minilesson.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
