/*
 * Sets up the Room database that holds the single minilesson table for MiniLessonVideoEntity rows,
 * and hands out its DAO. createOpenHelper gives RoomOpenHelper a delegate that creates or drops
 * the table, notifies registered callbacks on create and open, and checks the table's schema after
 * a migration. The identity hash string passed with the delegate is compared by RoomOpenHelper
 * with the one stored in room_master_table. The DAO is created lazily, once per database instance.
 */
package com.raltevex.school.teacher.minilesson.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.raltevex.school.teacher.minilesson.Dao.MiniLessonDao;
import com.raltevex.school.teacher.minilesson.Dao.MiniLessonDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class MiniLessonDatabase_Impl extends MiniLessonDatabase {
  private volatile MiniLessonDao _miniLessonDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate, and Room compares it with the file's stored version
    // to decide whether to create, migrate or simply open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types and NOT NULL flags must match the columns built in validateMigration,
        // or the equality check there fails. id is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `minilesson` (`id` TEXT NOT NULL, `create_time` TEXT, `duration` INTEGER NOT NULL, `teaching_material` TEXT, `chapter` TEXT, `remark` TEXT, `localResources` TEXT, `lv1` TEXT, `lv2` TEXT, `lv3` TEXT, `lv4` TEXT, `title` TEXT, `subjectMateriaId` TEXT, `subjectMateria` TEXT, `resUrl` TEXT, `resSize` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row that RoomOpenHelper reads back. It must equal
        // the hash passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"df505b08f127dc54cdf7df08232308ba\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only minilesson is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `minilesson`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle on the database before starting invalidation tracking on it and
        // telling callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 16 matches the sixteen columns. Each Column takes a name, an SQL type, a
        // NOT NULL flag and a primary-key position, so only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsMiniLesson = new HashMap<String, TableInfo.Column>(16);
        _columnsMiniLesson.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMiniLesson.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsMiniLesson.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMiniLesson.put("teaching_material", new TableInfo.Column("teaching_material", "TEXT", false, 0));
        _columnsMiniLesson.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0));
        _columnsMiniLesson.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsMiniLesson.put("localResources", new TableInfo.Column("localResources", "TEXT", false, 0));
        _columnsMiniLesson.put("lv1", new TableInfo.Column("lv1", "TEXT", false, 0));
        _columnsMiniLesson.put("lv2", new TableInfo.Column("lv2", "TEXT", false, 0));
        _columnsMiniLesson.put("lv3", new TableInfo.Column("lv3", "TEXT", false, 0));
        _columnsMiniLesson.put("lv4", new TableInfo.Column("lv4", "TEXT", false, 0));
        _columnsMiniLesson.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMiniLesson.put("subjectMateriaId", new TableInfo.Column("subjectMateriaId", "TEXT", false, 0));
        _columnsMiniLesson.put("subjectMateria", new TableInfo.Column("subjectMateria", "TEXT", false, 0));
        _columnsMiniLesson.put("resUrl", new TableInfo.Column("resUrl", "TEXT", false, 0));
        _columnsMiniLesson.put("resSize", new TableInfo.Column("resSize", "TEXT", false, 0));
        // No foreign keys or indices are expected, so an existing table that has any will not
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiniLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMiniLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMiniLesson = new TableInfo("minilesson", _columnsMiniLesson, _foreignKeysMiniLesson, _indicesMiniLesson);
        final TableInfo _existingMiniLesson = TableInfo.read(_db, "minilesson");
        // Any difference in columns, types, nullability or keys aborts opening, and the message
        // includes both table descriptions.
        if (! _infoMiniLesson.equals(_existingMiniLesson)) {
          throw new IllegalStateException("Migration didn't properly handle minilesson(com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity).\n"
                  + " Expected:\n" + _infoMiniLesson + "\n"
                  + " Found:\n" + _existingMiniLesson);
        }
      }
    }, "df505b08f127dc54cdf7df08232308ba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the real SQLite helper, using the database name from the Room
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are invalidated only by writes to minilesson.
    return new InvalidationTracker(this, "minilesson");
  }

  @Override
  public MiniLessonDao miniLessonDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // null check inside the lock stops two threads from each creating a DAO.
    if (_miniLessonDao != null) {
      return _miniLessonDao;
    } else {
      synchronized(this) {
        if(_miniLessonDao == null) {
          _miniLessonDao = new MiniLessonDao_Impl(this);
        }
        return _miniLessonDao;
      }
    }
  }
}
