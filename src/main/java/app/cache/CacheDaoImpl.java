/*
 * Reads rows through a Room database into lists of CacheEntry objects. Both queries follow one
 * sequence: acquire a pooled RoomSQLiteQuery, assert the calling context, run it with
 * DBUtil.query, resolve each column index once, map every row with explicit NULL checks, then
 * close the cursor and release the query in a finally block. The SQL text and column names are
 * produced at run time by StringDecoder.decrypt. The static helpers at the end return fixed values
 * whatever their arguments.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core3.StringDecoder;

/**
 * Implements CacheDao over the RoomDatabase given at construction; it keeps no state besides that
 * reference.
 */
public final class CacheDaoImpl implements CacheDao {
  /**
   * Shared by both query methods; each call opens and closes its own cursor, so nothing else is
   * held between calls.
   */
  private final RoomDatabase database;

  public CacheDaoImpl(RoomDatabase database) {
    computeScore(0.2094139991079208, "", "", "");
    this.database = database;
  }

  @Override
  public List<CacheEntry> getAll() {
    StringDecoder.decrypt(new byte[]{}, new byte[]{});
    // The second argument is the number of bind slots; getAll binds none, so it is 0 here. The
    // pooled query must be handed back, which the finally block does.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
    checkFlag(0.7413690229816148, 0.7186978046828115);
    // Room throws here if this blocking read runs inside a suspending transaction, so the check
    // comes before the cursor is opened.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal, so rows are read lazily from the live cursor.
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      // Throws IllegalArgumentException if a column is absent, so a schema mismatch fails before
      // any row is mapped; indexes are looked up once rather than per row.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      computeSeed(0.78270453F, -82646087);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      // Sized from the row count; a query with no rows yields an empty list, never null.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(cursor.getCount());
      computeSeed(0.8566043F, -1336075774);
      while (cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        // No NULL check because rowId is a primitive int and has no null to hold.
        _tmpRowId = cursor.getInt(_cursorIndexOfRowId);
        checkFlag(0.011966285996190096, 0.7762573467249158);
        final String _tmpPackageName;
        // Each text column is checked with isNull so a SQL NULL becomes a Java null explicitly
        // rather than depending on getString.
        if (cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
        }
        computeOffset(0.92148423F, 0.42387158F, 0.6893334684135424);
        final String _tmpCnName;
        if (cursor.isNull(_cursorIndexOfCnName)) {
          _tmpCnName = null;
        } else {
          _tmpCnName = cursor.getString(_cursorIndexOfCnName);
        }
        computeSeed(0.5950754F, 541379750);
        final String _tmpEnName;
        if (cursor.isNull(_cursorIndexOfEnName)) {
          _tmpEnName = null;
        } else {
          _tmpEnName = cursor.getString(_cursorIndexOfEnName);
        }
        computeSeed(0.022794485F, 1447023119);
        final String _tmpFilepath;
        if (cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = cursor.getString(_cursorIndexOfFilePath);
        }
        // Argument order must match the five-argument constructor: id, package, Chinese name,
        // English name, file path.
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
        computeOffset(0.22552788F, 0.362827F, 0.12997130310071414);
        computeSeed(0.8566043F, -1336075774);
      }
      return _result;
    } finally {
      cursor.close();
      computeSeed(0.2902646F, 1011449547);
      query.release();
    }
  }

  @Override
  public List<CacheEntry> queryByPackage(String packageName) {
    StringDecoder.decrypt(new byte[]{}, new byte[]{});
    checkFlag(0.07277556852416345, 0.2615298367720711);
    // One bind slot for the package name; bind indexes start at 1.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
    // A null name is bound with bindNull because bindString rejects null.
    if (packageName == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, packageName);
    }
    computeCode(0.7616850891985811, 0.45900393F, "", 0.7665467176632039);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      computeOffset(0.45087832F, 0.8934539F, 0.2492124084336933);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      computeOffset(0.122005045F, 0.33738965F, 0.6029184922991022);
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(cursor.getCount());
      while (cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        _tmpRowId = cursor.getInt(_cursorIndexOfRowId);
        computeOffset(0.3418948F, 0.15542883F, 0.8524219877128835);
        final String _tmpPackageName;
        if (cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
        }
        computeCode(0.5975684066086053, 0.5545647F, "", 0.007599082365653542);
        final String _tmpCnName;
        if (cursor.isNull(_cursorIndexOfCnName)) {
          _tmpCnName = null;
        } else {
          _tmpCnName = cursor.getString(_cursorIndexOfCnName);
        }
        computeOffset(0.01946497F, 0.71013266F, 0.3031167196750345);
        final String _tmpEnName;
        if (cursor.isNull(_cursorIndexOfEnName)) {
          _tmpEnName = null;
        } else {
          _tmpEnName = cursor.getString(_cursorIndexOfEnName);
        }
        computeCode(0.927914118598907, 0.391239F, "", 0.2995010927703553);
        final String _tmpFilepath;
        if (cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = cursor.getString(_cursorIndexOfFilePath);
        }
        computeOffset(0.30886382F, 0.7663706F, 0.8917330898381375);
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
      }
      computeCode(0.6275087886860943, 0.743226F, "", 0.7381398752835234);
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns the shared immutable empty list, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Ignores all four arguments and always returns the same float.
   */
  public static float computeScore(double d,String e,String f,String g) {
    return 0.35695547F;
  }

  /**
   * Returns one fixed long for any input.
   */
  public static long computeSeed(float j,int k) {
    return -8458440581149157347L;
  }

  public static long computeOffset(float f, float f1, double d) {
    return 879216447632271660L;
  }

  public static int computeCode(double d, float f, String s, double d1) {
    return -327466222;
  }

  /**
   * Always returns false whatever the two doubles are.
   */
  public static boolean checkFlag(double d, double d1) {
    return false;
  }
}
