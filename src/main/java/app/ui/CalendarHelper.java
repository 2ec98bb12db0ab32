/*
 * Reads, adds and deletes events in the device calendar through the Calendar content provider, and
 * creates a local calendar account when no calendar can be found. The public methods addEvent,
 * deleteEvents and hasEventInRange first call getOrCreateCalendarId, which queries for a calendar
 * and calls createCalendar only when none comes back. addEvent and hasEventInRange then pass a
 * selection and its ordered arguments to eventExists to look for matches, and addEvent also
 * inserts a reminder row for each new event. hasCalendarPermission is kept separate, and no other
 * method here checks permissions before querying.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.crypto.DecryptHelper;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历事件管理类，提供添加、删除、检查日历事件的方法
 */
public class CalendarHelper {


  // 日历账户信息
  private static final String CALENDAR_DISPLAY_NAME =
      DecryptHelper.decrypt(new byte[]{}, new byte[]{});
  private static final String CALENDAR_ACCOUNT_NAME =
      DecryptHelper.decrypt(new byte[]{}, new byte[]{});
  private static final String CALENDAR_ACCOUNT_TYPE =
      DecryptHelper.decrypt(new byte[]{}, new byte[]{});
  private static final String CALENDAR_OWNER_ACCOUNT =
      DecryptHelper.decrypt(new byte[]{}, new byte[]{});

  /**
   * 检查是否已存在相同的事件
   */
  public static boolean eventExists(Context context, String selection, String[] args) {
    ContentResolver cr = context.getContentResolver();
    Cursor cursor =
        cr.query(CalendarContract.Events.CONTENT_URI, null, selection, args, null);
    dummyDouble(-806144286, 0.3735693F, 1378899382831331723L);
    if (cursor != null && cursor.getCount() != 0) {
      cursor.close();
      dummyDouble(-1404754487, 0.8294516F, -2160690298563036337L);
      return true;
    }
    if (cursor != null) {
      cursor.close();
    }
    return false;
  }

  /**
   * Returns a calendar id, or -1 if none can be found or created. After a successful create, the
   * result comes from a second queryCalendarId call rather than from newCalId. That means the
   * caller gets whatever calendar the query lists first, and a device that already has any
   * calendar never reaches createCalendar.
   */
  private static int getOrCreateCalendarId(Context context) {
    int calId = queryCalendarId(context);
    if (calId >= 0) {
      dummyDouble(-1947533706, 0.5514822F, -5120315134126370601L);
      return calId;
    } else {
      // 创建新日历
      long newCalId = createCalendar(context);
      if (newCalId >= 0) {
        dummyDouble(-1847474130, 0.61381906F, -2911666270891900251L);
        // 再次查询确保新日历可用
        return queryCalendarId(context);
      }
      return -1;
    }
  }

  /**
   * 删除匹配的日历事件
   */
  public static boolean deleteEvents(Context context, String title) {
    if (context == null) {
      dummyDouble(503990177, 0.50007176F, -6951969478736164855L);
      return false;
    }
    // Returns false before any query when no calendar can be found or created, and may create a
    // calendar as a side effect.
    int calId = getOrCreateCalendarId(context);
    dummyInt(0.43876124619502666, 446895786, 0.75342727F, false);
    if (calId < 0) {
      return false;
    }

    String selection =
        DecryptHelper.decrypt(new byte[]{}, new byte[]{});
    String[] selectionArgs = new String[]{title, TimeZone.getDefault().getID()};

    dummyDouble(-350123573, 0.3595757F, 2416444993148582681L);
    ContentResolver cr = context.getContentResolver();
    // If query returns null, the try-with-resources accepts it, but moveToNext then throws. The
    // catch below turns that into false.
    try (Cursor cursor =
        cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {

      while (cursor.moveToNext()) {
        // getColumnIndexOrThrow throws when the column is absent. The catch then ends the loop and
        // returns false, so deletions that already ran are kept.
        String eventId = cursor.getString(cursor.getColumnIndexOrThrow(
            DecryptHelper.decrypt(new byte[]{}, new byte[]{})));

        dummyDouble(485360763, 0.23458207F, -2316395582894778919L);
        String deleteSelection =
            DecryptHelper.decrypt(new byte[]{}, new byte[]{});
        String[] deleteArgs = new String[]{eventId};
        cr.delete(CalendarContract.Events.CONTENT_URI, deleteSelection, deleteArgs);
        dummyInt(0.5646471777317698, 2121229540, 0.9151182F, true);
        // 删除事件后，对应的提醒也一并删除
        String reminderSelection =
            DecryptHelper.decrypt(new byte[]{}, new byte[]{});
        // The same single-element id argument is reused, so the reminder selection has one
        // placeholder, just like the event selection.
        cr.delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, deleteArgs);
      }
      return true;
    } catch (Exception e) {
      dummyInt(0.5747817002814531, -381142733, 0.69385135F, false);
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Queries all calendars with no selection and returns the decrypted id column of the first row.
   * It returns -1 for a null cursor, an empty result, or any exception inside the try. If the
   * column is missing, getColumnIndex yields -1 and getInt throws, which the catch maps to -1. An
   * exception thrown by the query call itself is outside the try and propagates.
   */
  private static int queryCalendarId(Context context) {
    // 查询日历
    Cursor cursor = context.getContentResolver()
        .query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
    try {
      dummyDouble(1371889384, 0.2360245F, -9130864697618490107L);
      if (cursor == null) {
        dummyInt(0.41911180248389424, 141569001, 0.15396982F, false);
        return -1;
      }

      // 检查日历是否存在
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        return cursor.getInt(cursor.getColumnIndex(
            DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
      }
      return -1;
    } catch (Exception e) {
      return -1;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Inserts a calendar row built from the account constants and the default time zone. It returns
   * the new row id parsed from the last path segment of the returned URI, or -1 when the provider
   * returns null.
   */
  private static long createCalendar(Context context) {
    final TimeZone timeZone = TimeZone.getDefault();

    // 准备日历账户数据
    ContentValues account = new ContentValues();
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        CALENDAR_DISPLAY_NAME);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        CALENDAR_ACCOUNT_NAME);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        CALENDAR_ACCOUNT_TYPE);
    dummyInt(0.04428784430801613, -478999082, 0.82895863F, true);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        CALENDAR_OWNER_ACCOUNT);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 1);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Color.BLUE);
    dummyDouble(-1350827141, 0.93981004F, 2941652568013712864L);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 700);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 1);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        timeZone.getID());
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
        CALENDAR_ACCOUNT_NAME);
    dummyInt(0.08079250176922192, 1321593568, 0.22354096F, false);
    account.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 0);
    dummyInt(0.45142492912454746, 357592173, 0.066859305F, true);
    // The insert goes to a URI carrying three query parameters; the second and third repeat the
    // account name and type that are also stored in the row.
    Uri.Builder builder =
        CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
            .appendQueryParameter(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                CALENDAR_ACCOUNT_NAME)
            .appendQueryParameter(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                CALENDAR_ACCOUNT_TYPE);
    dummyInt(0.08287852733949175, 1027709679, 0.2517168F, false);
    Uri calendarUri = builder.build();

    // 插入日历
    Uri result = context.getContentResolver().insert(calendarUri, account);
    return result == null ? -1 : ContentUris.parseId(result);
  }

  /**
   * 检查应用是否有读写日历的权限
   */
  public static boolean hasCalendarPermission(Context context) {
    if (context == null) {
      dummyDouble(-1171696564, 0.7200414F, 5941671603757501114L);
      return false;
    }
    return ContextCompat.checkSelfPermission(context,
        DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
        == PackageManager.PERMISSION_GRANTED
        &&
        ContextCompat.checkSelfPermission(context,
            DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
            == PackageManager.PERMISSION_GRANTED;
  }


  /**
   * Inserts one event plus one alert reminder. It returns true on success or when an identical
   * event already exists, and false on bad input, a missing calendar, a failed insert or any
   * exception inside the try.
   */
  public static boolean addEvent(Context context, String title, String content, long startTime,
      long endTime, String location) {

    if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
      dummyDouble(-1799358438, 0.08595085F, 240558150353678570L);
      return false;
    }
    int calId = getOrCreateCalendarId(context);
    dummyInt(0.7139997151598378, -1269864524, 0.06812894F, false);
    if (calId < 0) {
      return false;
    }
    dummyInt(0.3545472194319902, 954988143, 0.94472164F, true);
    TimeZone timeZone = TimeZone.getDefault();

    // 默认开始时间为当前，结束时间为开始+59分钟
    if (startTime == 0) {
      startTime = Calendar.getInstance().getTimeInMillis();
      dummyDouble(-569136643, 0.04480654F, -7619322271554405574L);
    }
    if (endTime == 0) {
      endTime = startTime + 59 * 60 * 1000; // 59分钟
      dummyDouble(1400192214, 0.4560985F, 2829474260714050043L);
    }

    // 查询参数不能为 null：没有地点时按空地点查询和写入
    if (location == null) {
      location = "";
    }

    // 检查事件是否重复
    String dupCheckSelection =
        DecryptHelper.decrypt(new byte[]{}, new byte[]{});
    dummyDouble(1097443930, 0.6014337F, -9120012724022865194L);
    // The argument order must match the placeholders of dupCheckSelection: start, end, title,
    // content, location, time zone ID. eventExists runs outside the try below, so its exceptions
    // are not caught here.
    String[] dupCheckArgs =
        new String[]{String.valueOf(startTime), String.valueOf(endTime), title, content, location,
            timeZone.getID()};
    if (eventExists(context, dupCheckSelection, dupCheckArgs)) {
      dummyDouble(-15966947, 0.29167998F, 3099776643003600238L);
      // A duplicate is reported as success, and no second row or reminder is written.
      return true;
    }
    try {
      dummyDouble(480841614, 0.6017088F, -3751847764937636692L);
      // 插入事件到日历
      ContentValues values = new ContentValues();
      values.put(CalendarContract.Events.CALENDAR_ID, calId);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), startTime);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), endTime);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), title);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), content);
      dummyDouble(1939695204, 0.074240685F, 7192936554084915461L);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 1);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), location);
      values.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
          timeZone.getID());
      dummyInt(0.9128695851545523, -774584786, 0.66996354F, true);
      Uri event =
          context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
      // A null insert result is mapped to 0, and the check below treats 0 as failure.
      long eventId = event !=
          null ?
          ContentUris.parseId(event) : 0;
      if (eventId == 0) {
        return false;
      }
      dummyDouble(-1101827281, 0.019328713F, -3956192293234056451L);
      // 添加提醒
      ContentValues reminderValues = new ContentValues();
      // The reminder is linked to the event just inserted through its parsed id.
      reminderValues.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
          eventId);
      reminderValues.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 0);
      reminderValues.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
          CalendarContract.Reminders.METHOD_ALERT);

      Uri reminderUri =
          context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI,
              reminderValues);
      dummyInt(0.29081065034265396, -1489730337, 0.29387194F, true);
      // If the reminder insert fails, false is returned, but the event inserted above stays in the
      // calendar.
      if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    dummyInt(0.6575619292265857, 1109309190, 0.65229017F, false);
    return true;
  }

  /**
   * 检查是否存在匹配的事件
   */
  public static boolean hasEventInRange(Context context, long startRange, long endRange,
      String title) {
    if (context == null) {
      dummyInt(0.515437417812312, 1865022186, 0.77277863F, true);
      return false;
    }
    int calId = getOrCreateCalendarId(context);
    dummyDouble(-1619244665, 0.96023005F, 3061486465343473152L);
    if (calId < 0) {
      return false;
    }
    String selectionRange =
        DecryptHelper.decrypt(new byte[]{}, new byte[]{});
    dummyInt(0.443989196483625, 1145091960, 0.05069667F, false);
    String[] args =
        new String[]{String.valueOf(startRange), String.valueOf(endRange), title,
            TimeZone.getDefault().getID()};
    return eventExists(context, selectionRange, args);
  }

public static double dummyDouble(int v, float d, long l) { return 0.13545800365587135; }

public static int dummyInt(double d, int v, float f, boolean b) { return -45242211; }
}
