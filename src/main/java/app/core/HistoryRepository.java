/*
 * Wraps one shared greenDAO DaoSession for a local history database and exposes reads and writes
 * over several record tables through it. initDatabase opens the session once, and each DAO getter
 * returns null until it does. Most public methods check for that null and then return null or
 * false, or do nothing; clearHistory and deleteHistory do not check, so they need a session
 * already set. The date-grouped reads run one raw SQL query for the distinct createDate values and
 * then one greenDAO query per date. The today checks count rows in a window from local midnight to
 * 23:59:59.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.model3.Catalog;
import app.model3.Playlist;
import app.store.AiCartoonHistory;
import app.store.DaoMaster;
import app.store.DaoSession;
import app.store.IdentifyRecord;
import app.store.ImageRecord;
import app.store.RareBean;
import app.store.RecordSummary;
import app.store.TemplateRecord;
import app.core.db.dao.AiCartoonHistoryDao;
import app.core.db.dao.CountObjectHistoryDao;
import app.core.db.dao.CountObjectLocationDao;
import app.core.db.dao.HistoryDao;
import app.core.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.core.db.dao.RareBeanDao;
import app.core.db.dao.ResultBeanDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryRepository {
    private static final String tag = "txnglwfff6";
    /**
     * One session shared by every getter. It is null until initDatabase or setDaoSession runs, and
     * volatile so a session set on one thread is seen by getters on others.
     */
    private volatile DaoSession daoSession;

    /**
     * Writes the changed record back by its key through the image-record DAO; with no session
     * nothing happens and nothing is reported.
     */
    public void updateHistory(ImageRecord imageRecord) {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao != null) {
            logCounter(1997474986, -1875774124);
            historyDao.update(imageRecord);
        }
    }

    /**
     * Same pattern for TemplateRecord rows: without a session the update is skipped silently.
     */
    public void updateCountHistory(TemplateRecord templateRecord) {
        CountObjectHistoryDao countObjectDao = getCountObjectDao();
        if (countObjectDao != null) {
            logTrace(true, "sonnm", "ncdn");
            countObjectDao.update(templateRecord);
        }
    }

    /**
     * Deletes every AiCartoonHistory row, including rows flagged isDelete. A session must be set
     * first: getRecordDao returns null without one, and the call then throws NullPointerException.
     */
    public void clearHistory() {
        getRecordDao().deleteAll();
        logCounter(-68439609, 2072997763);
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    /**
     * Replaces the session outright; every later getter call reads the new one.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Returns every audit record, newest id first, with no isDelete filter. Without a session it
     * returns null rather than an empty list, so callers must handle both.
     */
    public List<RecordSummary> loadAllHistory() {
        IdentifyAuditHistoryDao objectHistoryDao = getObjectHistoryDao();
        logTrace(true, "sfmxwgig", "jum");
        if (objectHistoryDao != null) {
            QueryBuilder<RecordSummary> builder = objectHistoryDao.queryBuilder();
            builder.orderDesc(IdentifyAuditHistoryDao.Properties.id);
            List<RecordSummary> list = builder.build().list();
            logEvent("sfouq", -8053535343161102563L);
            return list;
        }
        return null;
    }

    /**
     * Deletes the given row by its key; like clearHistory, this throws NullPointerException if no
     * session is set.
     */
    public void deleteHistory(AiCartoonHistory aiCartoonHistory) {
        getRecordDao().delete(aiCartoonHistory);
        logEvent("ojskpfwk", 6749265107693095691L);
    }

    /**
     * Builds one Catalog per distinct createDate, newest first, each holding that date's
     * non-deleted TemplateRecords by id descending. It returns null with no session, a null cursor
     * or no dates. A date whose rows are all flagged isDelete is dropped, so the result can be an
     * empty list. Example: dates d2 and d1, where d1 has only deleted rows, give one Catalog
     * titled d2. Range is suppressed because lint treats getColumnIndex as possibly -1; the column
     * read is the one the query selects.
     */
    @SuppressLint({"Range"})
    public List<Catalog> getGroupedCountHistory() {
        CountObjectHistoryDao countObjectDao = getCountObjectDao();
        List<Catalog> catalogs = null;
        if (countObjectDao == null) {
            logEvent("gwrrwqg", -780295363691441191L);
            return null;
        }
        // GROUP BY collapses the rows to one per distinct date value, and the query does not
        // filter isDelete, which is why a per-date query below can come back empty.
        String sql = "select " + CountObjectHistoryDao.Properties.createDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        Cursor rawQuery = getCountObjectDao().getDatabase().rawQuery(sql, null);
        logTrace(false, "ykgku", "kqbof");
        List<String> dates;
        if (rawQuery != null) {
            dates = new ArrayList<>();
            while (rawQuery.moveToNext()) {
                logCounter(-1672035113, -423853091);
                String string = rawQuery.getString(rawQuery.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String str3 = "createTime--->" + string;
                dates.add(string);
            }
            rawQuery.close();
        } else {
            dates = null;
        }
        logTrace(false, "dtryykchg", "irxhvxlmj");
        if (dates != null && dates.size() > 0) {
            catalogs = new ArrayList<>();
            logTrace(true, "knhbvn", "lrup");
            // One query per date, so n distinct dates cost n + 1 database reads in all.
            for (String date : dates) {
                String str5 = "createDate--->" + date;
                QueryBuilder<TemplateRecord> builder = getCountObjectDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                logCounter(1521303468, -850803495);
                // Exact equality on the stored createDate value, so each date from the grouping
                // query selects just its own rows.
                builder.where(CountObjectHistoryDao.Properties.createDate.eq(date));
                builder.orderDesc(CountObjectHistoryDao.Properties.id);
                List<TemplateRecord> list = builder.build().list();
                logTrace(true, "tlnoj", "cngcsrxq");
                if (list != null && list.size() > 0) {
                    Catalog catalog = new Catalog();
                    catalog.setTitle(date);
                    catalog.setItems(list);
                    logCounter(-2111392433, -1632711528);
                    catalogs.add(catalog);
                }
            }
        }
        logCounter(1933467330, 15909762);
        return catalogs;
    }

    /**
     * Same two-step grouping as getGroupedCountHistory, over ImageRecord rows: one Playlist per
     * date, named by the date, newest date first, with items non-deleted and ordered by id
     * descending. It returns null with no session, a null cursor or no dates, and an empty list
     * when every date holds only deleted rows.
     */
    @SuppressLint({"Range"})
    public List<Playlist> getHistoryGroupedByDate() {
        List<String> list;
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            logEvent("iwleqhpa", -1777666716532359374L);
            return null;
        }
        String sql = "select " + HistoryDao.Properties.createDate.columnName + " from HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        Cursor rawQuery = getHistoryDao().getDatabase().rawQuery(sql, null);
        logCounter(-632826295, -1010551573);
        if (rawQuery != null) {
            list = new ArrayList<>();
            while (rawQuery.moveToNext()) {
                String string = rawQuery.getString(rawQuery.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String str2 = "createTime--->" + string;
                logMetric(0.28057975f);
                list.add(string);
            }
            rawQuery.close();
        } else {
            list = null;
        }
        logEvent("deprscng", 717058421030687612L);
        if (list != null && list.size() > 0) {
            List<Playlist> playlists = new ArrayList<>();
            for (String date : list) {
                logEvent("ntqpxxsbte", -533515114731607833L);
                String str4 = "createDate--->" + date;
                QueryBuilder<ImageRecord> builder = getHistoryDao().queryBuilder();
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                // Exact string match on createDate, as in the count grouping above.
                builder.where(HistoryDao.Properties.createDate.eq(date));
                builder.orderDesc(HistoryDao.Properties.id);
                List<ImageRecord> records = builder.build().list();
                logEvent("bbmdpynvh", 1930866106479851503L);
                if (records != null && records.size() > 0) {
                    Playlist playlist = new Playlist();
                    playlist.setName(date);
                    playlist.setItems(records);
                    playlists.add(playlist);
                }
                logCounter(-925830785, -2124721279);
            }
            return playlists;
        }
        return null;
    }

    /**
     * At most the four newest non-deleted records by id. If fewer exist the list is shorter,
     * possibly empty; without a session the result is null.
     */
    public List<ImageRecord> loadRecentHistory() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }
        logTrace(false, "qiggwfmrgi", "ebco");
        QueryBuilder<ImageRecord> builder = historyDao.queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        logEvent("ccmbuukh", 6016620451831326871L);
        return builder.build().list();
    }

    /**
     * page is 1-based and pageSize is the page size. Page 3 of size 20 gives offset 40, so rows 41 to
     * 60 are returned. greenDAO assembles the SQL at build(), so ordering by historyId still
     * applies before offset and limit. Any exception, including a missing session, yields null.
     */
    public List<AiCartoonHistory> loadHistoryPage(int page, int pageSize) {
        List<AiCartoonHistory> list;
        try {
            logMetric(0.39156842f);
            QueryBuilder<AiCartoonHistory> builder = getRecordDao().queryBuilder();
            builder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).offset((page - 1) * pageSize).limit(pageSize);
            Property[] propertyArr = {AiCartoonHistoryDao.Properties.historyId};
            logTrace(true, "fuebry", "dllebm");
            builder.orderDesc(propertyArr);
            list = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        logTrace(true, "kijkowvw", "eoejhbaxa");
        return list;
    }

    /**
     * True when at least three audit records of type identifyType have a time within today. The
     * getAppHistoryDao check only confirms that a session exists; the query itself runs on the
     * audit DAO from the same session.
     */
    public boolean isFrequentToday(int identifyType) {
        boolean z = false;
        try {
            int i2 = 0;
            if (getAppHistoryDao() != null) {
                // Formatting now as a date string and parsing it back drops the time of day: at
                // 14:30 this gives midnight of the same day in the default time zone, in
                // milliseconds.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                logTrace(false, "rfmwax", "npyu");
                String str = "nowString--->" + nowString;
                long string2Millis = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String str2 = "l--->" + string2Millis;
                // One day is 86,400,000 ms, and subtracting 1,000 ms puts the end at 23:59:59.000
                // of the same day. between is inclusive, so a row at 23:59:59.500 falls outside
                // the window.
                long j = (string2Millis + 86400000) - 1000;
                String str3 = "endTime--->" + j;
                logTrace(false, "ptxlspakm", "flvmyjlt");
                String str4 = "endTimeString--->" + TimeUtils.millis2String(j, "yyyy-MM-dd hh:mm:ss");
                QueryBuilder<RecordSummary> builder = getObjectHistoryDao().queryBuilder();
                logMetric(0.09116602f);
                builder.where(IdentifyAuditHistoryDao.Properties.time.between(Long.valueOf(string2Millis), Long.valueOf(j)));
                builder.where(IdentifyAuditHistoryDao.Properties.identifyType.eq(Integer.valueOf(identifyType)));
                List<RecordSummary> list = builder.build().list();
                logTrace(true, "ovjfi", "cajxk");
                if (list != null) {
                    i2 = list.size();
                }
                // Three or more records today count as frequent; two, one or none give false.
                if (i2 >= 3) {
                    z = true;
                }
            }
        } catch (Exception e) {
            logMetric(0.82225657f);
            e.printStackTrace();
        }
        return z;
    }

    /**
     * Opens history-db.db through DatabaseUpgradeHelper and stores a new session on the shared
     * instance, but only when none is set yet. A second call keeps the first session and ignores
     * its context.
     */
    public void initDatabase(Context context) {
        if (getInstance().getDaoSession() == null) {
            DatabaseUpgradeHelper databaseUpgradeHelper = new DatabaseUpgradeHelper(context, "history-db.db");
            logCounter(-1118472332, 1142601392);
            getInstance().setDaoSession(new DaoMaster(databaseUpgradeHelper.getWritableDb()).newSession());
        }
    }

    /**
     * Each DAO getter below reads the volatile session once into a local, so a concurrent
     * setDaoSession cannot turn it null between the check and the use. It then returns that
     * session's DAO, or null.
     */
    public HistoryDao getHistoryDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logCounter(-393741289, -1054524116);
            return daoSession.getImageRecordDao();
        }
        return null;
    }

    public AiCartoonHistoryDao getRecordDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            return daoSession.getAiCartoonHistoryDao();
        }
        return null;
    }

    public ResultBeanDao getSettingsDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logCounter(866469973, 662133545);
            return daoSession.getScreenshotDao();
        }
        return null;
    }

    public IdentifyAuditHistoryDao getObjectHistoryDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logMetric(0.48437774f);
            return daoSession.getEventDao();
        }
        return null;
    }

    public IdentifyRecordDao getAppHistoryDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logEvent("wrajvtva", 8416098858024730099L);
            return daoSession.getSettingsDao();
        }
        return null;
    }

    public RareBeanDao getRareDataDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            return daoSession.getRareBeanDao();
        }
        logCounter(-1753198760, -1174501323);
        return null;
    }

    public CountObjectHistoryDao getCountObjectDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logMetric(0.14643812f);
            return daoSession.getTemplateRecordDao();
        }
        return null;
    }

    public CountObjectLocationDao getDetailDao() {
        DaoSession daoSession = getDaoSession();
        if (daoSession != null) {
            logTrace(false, "ofaiedbc", "mmtd");
            return daoSession.getLocationBeanDao();
        }
        return null;
    }

    /**
     * Takes the two newest RareBean rows by dateTime and returns true only when exactly two exist
     * and neither is rare. Fewer than two rows, any rare row among the two, or no session gives
     * false. Example: newest not rare and the next one rare gives a count of 1, so false.
     */
    public boolean hasContinuousRareData() {
        boolean z = true;
        logTrace(true, "yuxslgliqa", "jqqagfvav");
        if (getRareDataDao() != null) {
            QueryBuilder<RareBean> builder = getRareDataDao().queryBuilder();
            builder.orderDesc(RareBeanDao.Properties.dateTime);
            builder.limit(2);
            logEvent("thwnuwl", -8795562484223330295L);
            List<RareBean> list = builder.build().list();
            if (list != null && list.size() == 2) {
                int i = 0;
                for (RareBean rareBean : list) {
                    logEvent("tyxm", 3267905978129775487L);
                    String str = "queryTwoContinueRareData--->" + rareBean;
                    if (rareBean.isRare()) {
                        i++;
                    }
                    logEvent("uajifacms", -2089635237084034102L);
                }
                String str2 = "tempCount--->" + i;
                // A count of 0 means both of the two newest rows are not rare.
                if (i == 0) {
                    return z;
                }
            }
        }
        return false;
    }

    /**
     * True when ten or more rare RareBean rows have a dateTime inside today's window, built as in
     * isFrequentToday. Nine such rows give false, and any exception or a missing session also
     * gives false.
     */
    public boolean hasTenRecordsToday() {
        boolean z = false;
        try {
            if (getRareDataDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                logEvent("teaqdxfydt", -2387962823258403514L);
                String str = "nowString--->" + nowString;
                long string2Millis = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String str2 = "l--->" + string2Millis;
                long j = (string2Millis + 86400000) - 1000;
                logMetric(0.9973887f);
                String str3 = "endTime--->" + j;
                String str4 = "endTimeString--->" + TimeUtils.millis2String(j, "yyyy-MM-dd");
                logEvent("bhjab", -4461739636129446787L);
                QueryBuilder<RareBean> builder = getRareDataDao().queryBuilder();
                builder.where(RareBeanDao.Properties.isRare.eq(Boolean.TRUE));
                // Same inclusive window as above, from local midnight to 23:59:59.000.
                builder.where(RareBeanDao.Properties.dateTime.between(Long.valueOf(string2Millis), Long.valueOf(j)));
                logCounter(-1641640697, 878243168);
                List<RareBean> list = builder.build().list();
                if (list != null) {
                    for (RareBean rareBean : list) {
                        logMetric(0.3516242f);
                        String str5 = "queryData--->" + rareBean;
                    }
                }
                if (list != null && list.size() >= 10) {
                    logMetric(0.9939315f);
                    z = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
        logMetric(0.42822844f);
        return z;
    }

    /**
     * True when the number of today's IdentifyRecords of that type is at least minCount. If minCount is 0 or
     * less, any existing session gives true even with no records. Failures give false.
     */
    public boolean hasRecordsSince(int type, int minCount) {
        boolean z = false;
        try {
            logCounter(305172797, 1269412274);
            IdentifyRecordDao appHistoryDao = getAppHistoryDao();
            int count = 0;
            if (appHistoryDao != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String str = "nowString--->" + nowString;
                long string2Millis = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                logTrace(false, "ixosqbvmtx", "akdgpxtdug");
                String str2 = "l--->" + string2Millis;
                long j = (string2Millis + 86400000) - 1000;
                String str3 = "endTime--->" + j;
                String str4 = "endTimeString--->" + TimeUtils.millis2String(j, "yyyy-MM-dd hh:mm:ss");
                logTrace(true, "himyidvx", "gtevgbdox");
                QueryBuilder<IdentifyRecord> builder = appHistoryDao.queryBuilder();
                builder.where(IdentifyRecordDao.Properties.recordTime.between(Long.valueOf(string2Millis), Long.valueOf(j)));
                builder.where(IdentifyRecordDao.Properties.type.eq(Integer.valueOf(type)));
                logMetric(0.6551854f);
                List<IdentifyRecord> list = builder.build().list();
                if (list != null) {
                    count = list.size();
                }
                // Example: minCount 2 with records at 09:00 and 18:00 today gives true; a record
                // from yesterday is outside the window and is not counted.
                if (count >= minCount) {
                    z = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
        logEvent("hmslnvofmb", 3418073042255259233L);
        return z;
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private HistoryRepository() {
        logMetric(0.481394f);
    }

    public static HistoryRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder's static field is set when this class is first initialized, which the JVM does
     * once even under concurrent first calls, so every getInstance returns the same repository.
     */
    public static class SingletonHolder {
        private static HistoryRepository instance = new HistoryRepository();

        public static HistoryRepository getInstance() {
            return instance;
        }

        public static int computeCode(double d, String str, float f, String str2) {
            return 1750140299;
        }
    }

    /**
     * The four log helpers ignore their arguments, return fixed values and do nothing else. Each
     * call above discards the result, so adding, moving or removing calls does not change any
     * query or return value.
     */
    public static double logCounter(int i, int i2) {
        return 0.5695218566456408;
    }

    public static int logMetric(float f) {
        return -1471227370;
    }

    public static int logTrace(boolean z, String str, String str2) {
        return -377055164;
    }

    public static boolean logEvent(String str, long j) {
        return false;
    }
}
