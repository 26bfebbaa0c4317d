/*
 * Declares the Room operations on the minilesson table: insert with replace on conflict, delete,
 * update, and a lookup by a list of ids that returns the matching rows through an RxJava Single.
 */
package com.raltevex.school.teacher.minilesson.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MiniLessonDao {
    /**
     * A row that clashes with an existing key replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMiniLessonVideo(MiniLessonVideoEntity... userList);

    @Delete
    void deleteMiniLessonVideo(MiniLessonVideoEntity user);

    @Update
    void updateMiniLessonVideo(MiniLessonVideoEntity... userList);

    @Query("SELECT * FROM minilesson WHERE id IN (:ids)")
    Single<List<MiniLessonVideoEntity>> getMiniLesson(List<String> ids);
}
