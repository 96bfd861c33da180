/*
 * Stores and reads attachment records in the RelatedMaterials table through Room; a record is
 * identified for deletion by the pair itemId and attachmentId. upsertItem and deleteItem each run
 * one statement inside a transaction on the shared RoomDatabase, and endTransaction rolls it back
 * if the statement throws. loadAll and getRelatedMaterialsById map rows the same way: three text
 * columns are read as strings, and the stored attachmentDate number is turned back into a Date.
 * The same EnumConverters instance that turns the date into a number on write does this
 * conversion.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RelatedMaterialsDao_Impl implements RelatedMaterialsDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRelatedMaterialsDB;

  public final EntityInsertionAdapter __insertionAdapterOfRelatedMaterialsDB;

  /**
   * Shared by the insert binding and both readers, so a date is written and read with the same
   * conversion pair.
   */
  public final EnumConverters __converters = new EnumConverters();

  public RelatedMaterialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedMaterialsDB = new EntityInsertionAdapter<RelatedMaterialsDB>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes upsertItem overwrite a row that conflicts with an existing key
        // instead of failing, so one method serves as both insert and update.
        return "INSERT OR REPLACE INTO `RelatedMaterials`(`itemId`,`attachmentId`,`attachmentName`,`attachmentType`,`attachmentLink`,`attachmentDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMaterialsDB value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getAttachmentId());
        // A null string is bound as SQL NULL; bindString is only reached for a non-null value.
        if (value.getAttachmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttachmentName());
        }
        if (value.getAttachmentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachmentType());
        }
        if (value.getAttachmentLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachmentLink());
        }
        // The date is stored as the long returned by toEpochMillis, and both queries read it back
        // through toDate.
        stmt.bindLong(6, __converters.toEpochMillis(value.getAttachmentDate()));
      }
    };
    this.__deletionAdapterOfRelatedMaterialsDB = new EntityDeletionOrUpdateAdapter<RelatedMaterialsDB>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so two attachments under the same itemId are deleted
        // separately. Deleting an item with no matching row changes nothing.
        return "DELETE FROM `RelatedMaterials` WHERE `itemId` = ? AND `attachmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMaterialsDB value) {
        stmt.bindLong(1, value.getItemId());
        stmt.bindLong(2, value.getAttachmentId());
      }
    };
  }

  @Override
  public void deleteItem(final RelatedMaterialsDB item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelatedMaterialsDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertItem(final RelatedMaterialsDB item) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as deleteItem: if setTransactionSuccessful is never reached,
      // endTransaction discards the insert.
      __insertionAdapterOfRelatedMaterialsDB.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RelatedMaterialsDB> loadAll() {
    // Reads the whole table with no filter, so the cost grows with every stored attachment.
    final String _sql = "SELECT * FROM RelatedMaterials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfAttachmentId = _cursor.getColumnIndexOrThrow("attachmentId");
      final int _cursorIndexOfAttachmentName = _cursor.getColumnIndexOrThrow("attachmentName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfAttachmentLink = _cursor.getColumnIndexOrThrow("attachmentLink");
      final int _cursorIndexOfAttachmentDate = _cursor.getColumnIndexOrThrow("attachmentDate");
      final List<RelatedMaterialsDB> _result = new ArrayList<RelatedMaterialsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelatedMaterialsDB _item;
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final long _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getLong(_cursorIndexOfAttachmentId);
        final String _tmpAttachmentName;
        _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        final String _tmpAttachmentLink;
        _tmpAttachmentLink = _cursor.getString(_cursorIndexOfAttachmentLink);
        final Date _tmpAttachmentDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttachmentDate);
        _tmpAttachmentDate = __converters.toDate(_tmp);
        _item = new RelatedMaterialsDB(_tmpItemId,_tmpAttachmentId,_tmpAttachmentName,_tmpAttachmentType,_tmpAttachmentLink,_tmpAttachmentDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RelatedMaterialsDB> getRelatedMaterialsById(final long itemId) {
    // Returns every attachment whose itemId matches. With no ORDER BY, rows come in whatever order
    // SQLite yields them, and no match gives an empty list.
    final String _sql = "SELECT * from RelatedMaterials WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfAttachmentId = _cursor.getColumnIndexOrThrow("attachmentId");
      final int _cursorIndexOfAttachmentName = _cursor.getColumnIndexOrThrow("attachmentName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfAttachmentLink = _cursor.getColumnIndexOrThrow("attachmentLink");
      final int _cursorIndexOfAttachmentDate = _cursor.getColumnIndexOrThrow("attachmentDate");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<RelatedMaterialsDB> _result = new ArrayList<RelatedMaterialsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelatedMaterialsDB _item;
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final long _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getLong(_cursorIndexOfAttachmentId);
        final String _tmpAttachmentName;
        _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        final String _tmpAttachmentLink;
        _tmpAttachmentLink = _cursor.getString(_cursorIndexOfAttachmentLink);
        final Date _tmpAttachmentDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttachmentDate);
        _tmpAttachmentDate = __converters.toDate(_tmp);
        _item = new RelatedMaterialsDB(_tmpItemId,_tmpAttachmentId,_tmpAttachmentName,_tmpAttachmentType,_tmpAttachmentLink,_tmpAttachmentDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally, so the cursor and the pooled query are released even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
