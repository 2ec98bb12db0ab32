/*
 * Room entity for the "cache" table, mapping _id as primary key plus package, cn_name, en_name and
 * filepath columns. Room builds rows through the five-argument constructor; the one-argument
 * constructor is marked @Ignore so Room never uses it, and it derives filepath from the package
 * name. loadTime is not persisted, so entries read back hold 0 there until setLoadTime is called.
 * Setters assign the field and then call static helpers that return fixed values.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core3.StringDecoder;

@Entity(tableName = "cache")
public class CacheEntry {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;
    /** 应用包名 */
    @ColumnInfo(name = "package")
    private String packageName;
    /** 应用中文名 */
    @ColumnInfo(name = "cn_name")
    private String cnName;
    /** 应用英文名 */
    @ColumnInfo(name = "en_name")
    private String enName;
    /** 文件存储路径 */
    @ColumnInfo(name = "filepath")
    private String filepath;

    /**
     * Excluded from the table, so it lives only in memory and is lost when the entry is stored and
     * reloaded.
     */
    @Ignore
    private long loadTime;

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
        touch(false, 0.05766368F, -1461262954, 0.07585442F);
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        blankLabel(1472041646178786637L, 0.32266122669658226, true, 0.14098191F);
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
        blankText();
    }

    public void setEnName(String enName) {
        this.enName = enName;
        nameWeight("");
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        scaleFactor(983331452, 0.43672788F);
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The constructor Room calls when reading rows; parameter names match the field names so Room
     * can pair them with columns.
     */
    public CacheEntry(@NonNull int rowId,
                      String packageName,
                      String cnName,
                      String enName,
                      String filepath) {
        scaleFactor(1286221418, 0.4511745F);
        this.rowId = rowId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        touch(false, 0.017540514F, -892542678, 0.14467299F);
        this.filepath = filepath;
    }

    /**
     * Leaves rowId at 0 and both names null; filepath is the package name placed between two
     * strings from StringDecoder.decrypt.
     */
    @Ignore
    public CacheEntry(String packageName) {
        scaleFactor(124453648, 0.84355533F);
        this.packageName = packageName;
        this.filepath = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + this.packageName + StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a constant float regardless of the string passed.
     */
    public static float nameWeight(String s) {
        return 0.72318023F;
    }

    public static String blankText() {
        return "";
    }

    public static void touch(boolean z, float f, int i, float f1) {}

    public static String blankLabel(long l, double d, boolean z, float f) {
        return "";
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float scaleFactor(int i, float f) {
        return 0.89444506F;
    }
}
