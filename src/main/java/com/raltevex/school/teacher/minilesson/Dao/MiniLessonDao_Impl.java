/*
 * Implements the minilesson DAO on a RoomDatabase with three statement adapters, built once in the
 * constructor, one each for insert, delete and update. Each adapter pairs an SQL string with a
 * bind method that copies entity getters into numbered placeholders and binds NULL for null
 * strings. The write methods run their adapter call inside a database transaction, so a
 * multi-entity call commits together or not at all. The query method builds its IN list with one
 * placeholder per id and binds the ids at once, but it runs the query only when the returned
 * Single is subscribed.
 */
package com.raltevex.school.teacher.minilesson.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MiniLessonDao_Impl implements MiniLessonDao {
  /**
   * Database shared by all adapters and queries; it supplies the transactions and runs the cursor
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; its statement uses INSERT OR REPLACE, so a row that clashes with an existing
   * key or unique constraint is overwritten rather than failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMiniLessonVideoEntity;

  /**
   * Delete and update share one adapter type and differ only in their SQL and bind methods.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMiniLessonVideoEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMiniLessonVideoEntity;

  public MiniLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind indices must stay in the same order: placeholder 1 is id, 3 is
    // duration and 16 is resSize. A new entity field needs both a column name in the SQL and a
    // bind call at the matching index.
    this.__insertionAdapterOfMiniLessonVideoEntity = new EntityInsertionAdapter<MiniLessonVideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `minilesson`(`id`,`create_time`,`duration`,`teaching_material`,`chapter`,`remark`,`localResources`,`lv1`,`lv2`,`lv3`,`lv4`,`title`,`subjectMateriaId`,`subjectMateria`,`resUrl`,`resSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniLessonVideoEntity value) {
        // Each nullable string is checked so that a null field is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // Duration is bound as a number with no null check, which matches the int that the cursor
        // reads back.
        stmt.bindLong(3, value.getDuration());
        if (value.getTeachingMaterial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeachingMaterial());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapter());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getLocalResources() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalResources());
        }
        if (value.getLv1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLv1());
        }
        if (value.getLv2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLv2());
        }
        if (value.getLv3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLv3());
        }
        if (value.getLv4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLv4());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getSubjectMateriaId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubjectMateriaId());
        }
        if (value.getSubjectMateria() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubjectMateria());
        }
        if (value.getResUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResUrl());
        }
        if (value.getResSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResSize());
        }
      }
    };
    // Delete adapter matches on id only, so the other fields of the passed entity are ignored, and
    // an entity whose id matches no row deletes nothing.
    this.__deletionAdapterOfMiniLessonVideoEntity = new EntityDeletionOrUpdateAdapter<MiniLessonVideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `minilesson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniLessonVideoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter rewrites every column of the row whose id equals the entity's id; OR ABORT
    // makes a constraint clash fail the statement instead of replacing a row.
    this.__updateAdapterOfMiniLessonVideoEntity = new EntityDeletionOrUpdateAdapter<MiniLessonVideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `minilesson` SET `id` = ?,`create_time` = ?,`duration` = ?,`teaching_material` = ?,`chapter` = ?,`remark` = ?,`localResources` = ?,`lv1` = ?,`lv2` = ?,`lv3` = ?,`lv4` = ?,`title` = ?,`subjectMateriaId` = ?,`subjectMateria` = ?,`resUrl` = ?,`resSize` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniLessonVideoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        stmt.bindLong(3, value.getDuration());
        if (value.getTeachingMaterial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeachingMaterial());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapter());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getLocalResources() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalResources());
        }
        if (value.getLv1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLv1());
        }
        if (value.getLv2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLv2());
        }
        if (value.getLv3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLv3());
        }
        if (value.getLv4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLv4());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getSubjectMateriaId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubjectMateriaId());
        }
        if (value.getSubjectMateria() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubjectMateria());
        }
        if (value.getResUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResUrl());
        }
        if (value.getResSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResSize());
        }
        // Placeholder 17 is the WHERE id and takes the same id as placeholder 1, so the id column
        // is rewritten with its own value and the row is found by it. A null id binds NULL here,
        // and because id = NULL is never true, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
  }

  @Override
  public void insertMiniLessonVideo(MiniLessonVideoEntity... userList) {
    // The transaction covers every entity in the varargs call; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMiniLessonVideoEntity.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMiniLessonVideo(MiniLessonVideoEntity user) {
    __db.beginTransaction();
    try {
      // Runs the delete statement for this one entity.
      __deletionAdapterOfMiniLessonVideoEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMiniLessonVideo(MiniLessonVideoEntity... userList) {
    __db.beginTransaction();
    try {
      // Updates each entity in the array inside this one transaction.
      __updateAdapterOfMiniLessonVideoEntity.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MiniLessonVideoEntity>> getMiniLesson(List<String> ids) {
    // The SQL is built on every call because the IN list needs one placeholder per id; for three
    // ids it becomes SELECT * FROM minilesson WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM minilesson WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query object sized for the argument count, and it has to be returned
    // with release, which the finally block does once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, so the first id goes to placeholder 1.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, and since id IN (NULL) matches nothing, it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs only when the Single is subscribed, on whatever thread subscribes to it; the
    // ids are already bound above, so later changes to the list do not alter the query.
    return Single.fromCallable(new Callable<List<MiniLessonVideoEntity>>() {
      @Override
      public List<MiniLessonVideoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing, and the Single then ends with that error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfTeachingMaterial = _cursor.getColumnIndexOrThrow("teaching_material");
          final int _cursorIndexOfChapter = _cursor.getColumnIndexOrThrow("chapter");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfLocalResources = _cursor.getColumnIndexOrThrow("localResources");
          final int _cursorIndexOfLv1 = _cursor.getColumnIndexOrThrow("lv1");
          final int _cursorIndexOfLv2 = _cursor.getColumnIndexOrThrow("lv2");
          final int _cursorIndexOfLv3 = _cursor.getColumnIndexOrThrow("lv3");
          final int _cursorIndexOfLv4 = _cursor.getColumnIndexOrThrow("lv4");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubjectMateriaId = _cursor.getColumnIndexOrThrow("subjectMateriaId");
          final int _cursorIndexOfSubjectMateria = _cursor.getColumnIndexOrThrow("subjectMateria");
          final int _cursorIndexOfResUrl = _cursor.getColumnIndexOrThrow("resUrl");
          final int _cursorIndexOfResSize = _cursor.getColumnIndexOrThrow("resSize");
          // The list is sized to the row count up front, and a query that matches no ids gives an
          // empty list rather than an error.
          final List<MiniLessonVideoEntity> _result = new ArrayList<MiniLessonVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MiniLessonVideoEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpTeachingMaterial;
            _tmpTeachingMaterial = _cursor.getString(_cursorIndexOfTeachingMaterial);
            final String _tmpChapter;
            _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpLocalResources;
            _tmpLocalResources = _cursor.getString(_cursorIndexOfLocalResources);
            final String _tmpLv1;
            _tmpLv1 = _cursor.getString(_cursorIndexOfLv1);
            final String _tmpLv2;
            _tmpLv2 = _cursor.getString(_cursorIndexOfLv2);
            final String _tmpLv3;
            _tmpLv3 = _cursor.getString(_cursorIndexOfLv3);
            final String _tmpLv4;
            _tmpLv4 = _cursor.getString(_cursorIndexOfLv4);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubjectMateriaId;
            _tmpSubjectMateriaId = _cursor.getString(_cursorIndexOfSubjectMateriaId);
            final String _tmpSubjectMateria;
            _tmpSubjectMateria = _cursor.getString(_cursorIndexOfSubjectMateria);
            // The constructor takes the first fourteen columns, and resUrl and resSize are filled
            // in afterwards through setters.
            _item = new MiniLessonVideoEntity(_tmpId,_tmpCreateTime,_tmpDuration,_tmpTeachingMaterial,_tmpChapter,_tmpRemark,_tmpLocalResources,_tmpLv1,_tmpLv2,_tmpLv3,_tmpLv4,_tmpTitle,_tmpSubjectMateriaId,_tmpSubjectMateria);
            final String _tmpResUrl;
            _tmpResUrl = _cursor.getString(_cursorIndexOfResUrl);
            _item.setResUrl(_tmpResUrl);
            final String _tmpResSize;
            _tmpResSize = _cursor.getString(_cursorIndexOfResSize);
            _item.setResSize(_tmpResSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if reading a row throws, so the
          // pooled query object goes back either way.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
