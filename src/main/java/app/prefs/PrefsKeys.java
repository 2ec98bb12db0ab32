/*
 * Holds shared constants and a few static helpers: string keys under which data, first-time flags,
 * use counts, shortcut ids and guide states are stored or passed, and int codes named by value and
 * suffix. Every key and code field is a compile-time constant, so its literal is copied into
 * callers, which must be recompiled when a value changes. Three mutable static booleans act as
 * process-wide flags, and the static initializer sets two of them once on class load. The helper
 * methods ignore their arguments and return fixed values.
 */
package app.prefs;

/**
 * Only static members and no instance state, so every reader in the process shares the same three
 * boolean flags.
 */
public class PrefsKeys {

    /**
     * 是图片url
     */
    public final static String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";

    /**
     * 识图图片数据key
     */
    public final static String IMG_DATA_KEY = "IDENTIFY_IMG_DATA";

    /**
     * 是否是第一次新人大礼包
     */
    public static final String SHOW_NEWCOMER_WELFARE_KEY = "IS_SHOW_NEWCOMER_WELFARE";

    /**
     * 识别类型
     */
    public final static String IDENTIFY_TYPE_KEY = "IDENTIFY_TYPE";

    /**
     * Unlike most keys here the string is lowercase; String lookups are case-sensitive, so a
     * caller using a different case gets no match.
     */
    public final static String SOURCE_KEY = "source";

    /**
     * Changing the string, not the constant name, is what makes lookups miss data saved earlier
     * under the old string.
     */
    public final static String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";

    /**
     * 动物数据key
     */
    public final static String ANIMAL_DATA_KEY = "IDENTIFY_ANIMAL_DATA";

    /**
     * 植物数据key
     */
    public final static String PLANT_DATA_KEY = "IDENTIFY_PLANT_DATA";

    /**
     * 水果数据key
     */
    public final static String FRUIT_DATA_KEY = "IDENTIFY_FRUIT_DATA";

    /**
     * 车数据key
     */
    public final static String CAR_DATA_KEY = "IDENTIFY_CAR_DATA";

    /**
     * 标识词语识别
     */
     public final static String WORD_DATA_KEY = "IDENTIFY_WORD_DATA";

    /**
     * 标识历史记录细节
     */
    public final static String HISTORY_DETAIL_DATA_KEY = "HISTORY_DETAIL_DATA";

    /**
     * 标识计数历史明细
     */
    public final static String OBJECT_HISTORY_DETAIL_DATA_KEY = "COUNT_OBJECT_HISTORY_DETAIL_DATA";

    /**
     * Many CODE_ constants share a value: CODE_1 equals CODE_1_B to CODE_1_H and CODE_1_ALT, so a
     * test against one matches them all, and two of them cannot both label cases in one switch
     * since Java rejects duplicate case constants.
     */
    public final static int CODE_1 = 1;

    public final static int CODE_2 = 2;

    public final static int CODE_3 = 3;

    public final static int CODE_7 = 7;

    /**
     * The only constant with value 99.
     */
    public final static int CODE_99 = 99;

    public final static int CODE_10 = 10;

    public final static int CODE_11 = 11;

    public final static int CODE_14 = 14;

    public final static int CODE_20 = 20;

    public final static int CODE_40 = 40;

    public final static int CODE_60 = 60;

    public final static int CODE_50 = 50;

    /**
     * Starts the run 700, 701, 702.
     */
    public final static int CODE_700 = 700;

    public final static int CODE_701 = 701;

    public final static int CODE_702 = 702;

    /**
     * Same value as CODE_3000_B, so the two cannot be told apart at runtime.
     */
    public final static int CODE_3000 = 3000;

    public final static int CODE_6 = 6;

    public final static int CODE_800 = 800;

    public final static int CODE_9 = 9;

    /**
     * With CODE_1201 and CODE_1202 below, forms the run 1201 to 1204.
     */
    public final static int CODE_1203 = 1203;

    public final static int CODE_1204 = 1204;

    /**
     * Declared before CODE_2000; order of declaration has no effect on the values.
     */
    public final static int CODE_2001 = 2001;

    /**
     * Equal to CODE_2000_B.
     */
    public final static int CODE_2000 = 2000;

    public final static int CODE_1_B = 1;

    public final static int CODE_1_C = 1;

    public final static int CODE_1_D = 1;

    public final static int CODE_1_E = 1;

    public final static int CODE_13 = 13;

    public final static int CODE_15 = 15;

    public final static int CODE_1_F = 1;

    public final static int CODE_1_G = 1;

    public final static int CODE_1_H = 1;

    public final static int CODE_2_G = 2;

    public final static int CODE_2_H = 2;

    /**
     * Part of the group equal to 3, with CODE_3, CODE_3_B to CODE_3_D and CODE_3_B_B.
     */
    public final static int CODE_3_E = 3;

    public final static int CODE_3_D = 3;

    public final static int CODE_3_C = 3;

    public final static int CODE_3_B = 3;

    /**
     * Equal to CODE_4, CODE_4_B and CODE_4_D.
     */
    public final static int CODE_4_C = 4;

    public final static int CODE_4_D = 4;

    /**
     * Equal to CODE_5_B, CODE_5_C and CODE_5_D.
     */
    public final static int CODE_5 = 5;

    public final static int CODE_5_B = 5;

    /**
     * Equal to CODE_8_B.
     */
    public final static int CODE_8 = 8;

    public final static int CODE_5_C = 5;

    public final static int CODE_5_D = 5;

    /**
     * Equal to CODE_6 and CODE_6_ALT.
     */
    public final static int CODE_6_B = 6;

    public final static int CODE_8_B = 8;

    /**
     * Equal to CODE_2 and every other CODE_2_ suffix, including CODE_2_ALT.
     */
    public final static int CODE_2_C = 2;

    public final static int CODE_2_D = 2;

    public final static int CODE_2_E = 2;

    public final static int CODE_2_F = 2;

    public final static int CODE_2_I = 2;

    public final static int CODE_4 = 4;

    public final static int CODE_4_B = 4;

    /**
     * Equal to CODE_10.
     */
    public final static int CODE_10_B = 10;

    public final static int CODE_12 = 12;

    /**
     * Equal to CODE_100, declared further down.
     */
    public final static int CODE_100_ALT = 100;

    /**
     * Equal to CODE_101_ALT.
     */
    public final static int CODE_101 = 101;

    public final static int CODE_102 = 102;

    public final static int CODE_106 = 106;

    public final static int CODE_7_B = 7;

    public final static int CODE_3000_B = 3000;

    public final static int CODE_1202 = 1202;

    public final static int CODE_1201 = 1201;

    public final static int CODE_2000_B = 2000;

    /**
     * Equal to CODE_3001 on the next line.
     */
    public final static int CODE_3001_B = 3001;

    public final static int CODE_3001 = 3001;

    public final static int CODE_3_B_B = 3;

    /**
     * Pairs with CODE_7002 as consecutive values.
     */
    public final static int CODE_7001 = 7001;

    public final static int CODE_7002 = 7002;

    public final static int CODE_101_ALT = 101;

    public final static int CODE_6_ALT = 6;

    public final static int CODE_1_ALT = 1;

    public final static int CODE_2_ALT = 2;

    public final static int CODE_30 = 30;

    /**
     * Distinct from CODE_3001; the values differ by a zero digit, 30001 against 3001.
     */
    public final static int CODE_30001 = 30001;

    /**
     * The 9000, 9010 and 9020 codes each have a partner one higher: 9001, 9011 and 9021.
     */
    public final static int CODE_9000 = 9000;

    public final static int CODE_9010 = 9010;

    public final static int CODE_9020 = 9020;

    public final static int CODE_9001 = 9001;

    public final static int CODE_9011 = 9011;

    public final static int CODE_9021 = 9021;

    /**
     * Steps of 1000 from 4000 to 6000; CODE_4001_A sits one above this value.
     */
    public final static int CODE_4000 = 4000;

    public final static int CODE_5000 = 5000;

    public final static int CODE_6000 = 6000;

    /**
     * The string carries an IDENTIFY_ prefix that the constant name lacks, like the other data
     * keys.
     */
    public final static String BANK_CARD_DATA_KEY = "IDENTIFY_BANK_CARD_DATA";

    /**
     * 身份证数据key
     */
    public final static String ID_CARD_DATA_KEY = "IDENTIFY_ID_CARD_DATA";

    /**
     * 是否是第一次使用
     */
    public static final String SCAN_ID_CARD_USE_KEY = "SCAN_ID_CARD_USE";

    /**
     * 是否是第一次使用
     */
    public static final String SCAN_BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";

    /**
     * 是否是第一次扫描
     */
    public static final String SCAN_ID_CARD_FIRST_TIME_KEY = "SCAN_ID_CARD_FIRST_TIME";

    /**
     * 是否是第一次扫描
     */
    public static final String SCAN_BANK_CARD_FIRST_TIME_KEY = "SCAN_BANK_CARD_FIRST_TIME";

    /**
     * 是否已添加小组件
     */
    public static final String IS_ADDED_WIDGET_KEY = "IS_ADDED_WIDGET";

    /**
     * OCR识别使用次数
     */
    public final static String OCR_USE_COUNT_KEY = "ocr_number_of_use";

    /**
     * OCR识别是否是第一次永久解锁
     */
    public static final String OCR_FIRST_UNLOCK_KEY = "OCR_IS_FIRST_PERMANENT_UNLOCK";

    /**
     * 动态快捷方式Id
     */
    public final static String DYNAMIC_SHORTCUT_ID_KEY = "COUNT_DYNAMIC_SHORTCUT_ID";

    /**
     * 固定快捷方式Id
     */
    public final static String PINNED_SHORTCUT_ID_KEY = "COUNT_PINNED_SHORTCUT_ID";

    /**
     * 快捷方式
     */
    public final static String SHORTCUT_KEY = "shortcut";

    /**
     * 快捷方式Id
     */
    public final static String SHORTCUT_ID_KEY = "shortcutId";

    /**
     * 设置小部件的key
     */
    public final static String APP_WIDGET_KEY = "appWidget";

    /**
     * 选中的index
     */
    public static final String QFQ_INDEX_KEY = "QFQ_INDEX";

    /**
     * 是否是第一次永久解锁
     */
    public static final String FIRST_UNLOCK_KEY = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
    /**
     * 是否是第一次永久解锁
     */
    public static final String QR_CODE_FIRST_UNLOCK_KEY = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";

    /**
     * 二维码识别结果数据key
     */
    public final static String QR_CODE_RESULT_DATA_KEY = "IDENTIFY_QR_CODE_RESULT_DATA";

    /**
     * 使用（图像识别）的次数
     */
    public static final String PIC_IDENTIFY_USE_COUNT_KEY = "pic_identify_number_of_use";

    /**
     * 图像识别是否是第一次永久解锁
     */
    public static final String PIC_IDENTIFY_FIRST_UNLOCK_KEY = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";

    /**
     * 使用（图像识别（图像识别二维码））的次数
     */
    public static final String QR_CODE_USE_COUNT_KEY = "qr_code_number_of_use";

    /**
     * 使用（测量）的次数
     */
    public static final String MEASURE_USE_COUNT_KEY = "measure_number_of_use";

    /**
     * 测量是否是第一次永久解锁
     */
    public static final String MEASURE_FIRST_UNLOCK_KEY = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";

    /**
     * 测量固定快捷方式Id
     */
    public final static String MEASURE_PINNED_SHORTCUT_ID_KEY = "MEASURE_PINNED_SHORTCUT_ID";

    /**
     * 测量动态快捷方式Id
     */
    public final static String MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "MEASURE_DYNAMIC_SHORTCUT_ID";

    /**
     * 是否是第一次扫描稀有物品
     */
    public static final String FIRST_SCAN_RARE_THING_KEY = "FIRST_SCAN_RARE_THING";

    /**
     * 特效是否是第一次永久解锁
     */
    public static final String SPECIAL_EFFECTS_FIRST_UNLOCK_KEY = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";

    /**
     * 使用（特效）的次数
     */
    public static final String SPECIAL_EFFECTS_USE_COUNT_KEY = "special_effects_number_of_use";

    /**
     * Not touched by the static initializer, so it starts as false by Java's default for static
     * booleans.
     */
    public static boolean guideShown;

    /**
     * Shared by every caller in the process, so a write here is seen by later readers in other
     * classes.
     */
    public static boolean primaryFlag;

    public static boolean secondaryFlag;

    /**
     * Equal to CODE_100_ALT.
     */
    public final static int CODE_100 = 100;

    /**
     * One above CODE_4000.
     */
    public final static int CODE_4001_A = 4001;

    /**
     * 计数使用次数
     */
    public final static String COUNT_USE_COUNT_KEY = "count_number_of_use";

    /**
     * 计数结果位置列表
     */
    public final static String OBJECT_RESULT_LOCATION_LIST_KEY = "COUNT_OBJECT_RESULT_LOCATION_LIST";

    /**
     * 标识计数对象token
     */
    public final static String OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    /**
     * 钢筋计数引导
     */
    public final static String REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";

    /**
     * 识别引导
     */
    public final static String ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    /**
     * The recognition guide keys all follow IDENTIFY_ plus the type plus _GUIDE_KEY, while the
     * counting guide keys use a COUNT_ prefix.
     */
    public final static String FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public final static String PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public final static String CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public final static String WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";

    /**
     * 竹竿识别
     */
    public final static String BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    /**
     * 钢管识别
     */
    public final static String STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";

    /**
     * 创建二维码的内容
     */
    public final static String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";

    /**
     * 审核保存的图片数据key
     */
    public final static String AUDIT_IMG_DATA_KEY = "AUDIT_IDENTIFY_IMG_DATA";

    /**
     * 保存或复制
     */
    public final static String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";

    /**
     * 标识体温检测动态快捷方式id
     */
    public final static String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";

    /**
     * 标识体温检测固定快捷方式id
     */
    public final static String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID_KEY = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";

    /**
     * 身高key
     */
    public final static String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";

    static {
        // checkValue always returns false and the result is discarded, so this line changes no
        // state; it runs once when the class is initialized.
        checkValue(0.4678086437994292);
        // Repeats Java's default false; the block runs only once on class initialization, so later
        // writes to these flags are not reset.
        primaryFlag = false;
        secondaryFlag = false;
    }

    /**
     * Returns the same float whatever index, coordinates or label are given.
     */
    public static float computeScale(int index, float x, float y, String label) {
        return 0.71736807F;
    }

    /**
     * Returns a fixed label and ignores text, value and index.
     */
    public static String formatLabel(String text, float value, int index) {
        return "iuhj";
    }

    /**
     * Returns a fixed negative int regardless of the range bounds or key.
     */
    public static int codeFor(long start, String key, long end) {
        return -146133647;
    }

    /**
     * Always false, so a caller branching on it always takes the false path.
     */
    public static boolean checkValue(double value) {
        return false;
    }

    /**
     * Returns one fixed long for every flag and value.
     */
    public static long valueFor(boolean flag, float value) {
        return 5411654260329515942L;
    }

}
