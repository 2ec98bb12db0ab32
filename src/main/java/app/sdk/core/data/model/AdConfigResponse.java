/*
 * Models a nested configuration payload as plain mutable beans. An AdConfigResponse holds one
 * AdConfigModel, which holds lists of PlatformBean, PositionBean and PriorityBean entries, a
 * String-to-String dimension map, two UnitedEnable blocks and an AdConfig template, and each
 * PositionBean can hold its own PriorityBean and Originalities. Data moves only through getters
 * and setters: setters store the value or reference they receive and getters return it unchanged,
 * so the lists, the map and the int array are shared with whoever passed them in. Many setters
 * also call static helpers of their own class that ignore their arguments and return fixed values,
 * so those calls change no field. Every nested type except PlatformBean is an inner class and
 * needs an enclosing AdConfigResponse to be created.
 */
package app.sdk.core.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * No method of this class assigns model, and the class adds no constructor of its own, so on a
 * freshly constructed instance getModel returns null.
 */
public class AdConfigResponse extends BaseResponse {

    /**
     * Root of the tree; getModel returns this reference itself, so edits made on the returned
     * AdConfigModel are seen through every later getModel call.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    // Fixed-value helper; its result is not used anywhere in this class.
    public static float baseRatio(int i, float f) {
        return 0.6377321F;
    }

    /**
     * Like baseRatio, ignores all three arguments, a null String included, and returns the same
     * long on every call, so it cannot fail and reads no state.
     */
    public static long baseStamp(int i, long l, String s) {
        return 3686201587789708237L;
    }

    /**
     * Declared without static, so each AdConfigModel is tied to an enclosing AdConfigResponse and
     * must be built as response.new AdConfigModel(); a plain new AdConfigModel() from a static
     * context will not compile.
     */
    public class AdConfigModel {
        /**
         * Primitive fields such as switchTo, day, turn, adTurn and off read as 0 until their
         * setters run, so a getter cannot tell an unset value from an explicit 0.
         */
        private int switchTo;
        private int day;
        private int turn;
        private int adTurn;
        private int off;
        /**
         * String fields start as null and setters accept null, so getters such as getBarrel or
         * getChannel may return null and callers must check before use.
         */
        private String barrel;
        private String presetAdMd5;
        private String aft;
        private String ft;
        private String ftSign;
        private String channel;
        private String platform_str;
        private String ab_test_groups;
        private String csite;
        private String aid;
        /**
         * Boxed Integer, unlike the int fields: getAdPositionType returns null until set, and
         * assigning that null to an int variable throws NullPointerException during unboxing.
         */
        private Integer adPositionType;
        private String captchaUrl;
        private int ritValue;
        private int isForceWaterfall;
        /**
         * Stored as long, so a value such as 3000000000, which would wrap to a negative number in
         * an int, is kept exactly.
         */
        private long register_time;
        private int appId;
        /**
         * These collection fields stay null until setPlatform, setDimension, setPosition or
         * setPriority runs; code that iterates them has to handle null as well as an empty
         * collection.
         */
        private List<PlatformBean> platform;
        private Map<String ,String> dimension;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        /**
         * Typed UnitedEnable here, while PositionBean has int fields with the same two names; the
         * model-level and position-level values are unrelated fields, and setting one never
         * changes the other.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String activity_platform;

        /**
         * template is declared after its accessors; fields are visible to every method of the
         * class regardless of declaration order, so moving the declaration changes nothing.
         */
        public AdConfig getTemplate() {
            return template;
        }

        /**
         * Stores the given AdConfig reference without copying it or checking for null.
         */
        public void setTemplate(AdConfig template) {
            this.template = template;
        }

        /**
         * Null until setTemplate runs; nothing in this class reads or changes the AdConfig it
         * refers to.
         */
        private AdConfig template;

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // modelWeight only returns a constant, so this call changes no state and the
            // assignment above is the setter's entire effect.
            modelWeight(1754860025785782238L, 674650800, "goh");
        }

        private int adPopConfirm;

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            // noteModel has an empty body, so this call does nothing for any arguments.
            noteModel(false, 117163132, "grikvbut");
        }

        private String backupField;

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        /**
         * Stored as given, with no check of length or characters, so a null or malformed value is
         * kept and later returned unchanged by getPresetAdMd5.
         */
        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            // modelFlag returns the same int for true and false alike, so the flag passed here has
            // no effect.
            modelFlag(true);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        /**
         * As in setPresetAdMd5, no format check is made; the string is kept exactly, null
         * included.
         */
        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            modelWeight(7379733859697024228L, 1924785163, "rmqyiwdyav");
        }

        private String presetAdUrl;
        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            modelFlag(true);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            modelWeight(5694302482632700099L, 198597963, "ppeog");
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            noteModel(false, -704796637, "qcqxqhyg");
        }

        public int getAdTurn() {
            return adTurn;
        }

        /**
         * Assigns only, while setTurn also calls noteModel; since noteModel does nothing, the two
         * setters behave the same.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            modelFlag(false);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            modelFlag(false);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            modelWeight(-4404143186129621931L, 1113255641, "wrxy");
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            noteModel(false, -846969690, "uupfcnkqh");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            modelWeight(-5363967040181930433L, 727157557, "gsoganhk");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            modelWeight(2888148548741095115L, -679128676, "iuiis");
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            noteModel(true, 1511239950, "gcmdoleh");
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which clears the value; an int argument is autoboxed to Integer at the
         * call site.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            modelFlag(true);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        /**
         * Kept as a plain String without any URL parsing, so any text, null included, is accepted
         * and returned as is.
         */
        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            modelWeight(6700489186270118577L, 1478131744, "unyesfu");
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Keeps the caller's UnitedEnable itself; changes made later through that object are
         * visible via getCsj_unEnable.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            modelFlag(false);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Keeps the caller's list rather than a copy, so later adds or removes on that list show
         * through getPlatform; passing null makes getPlatform return null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            modelWeight(8726909080000443264L, -640331356, "fjebsxr");
        }

        public Map<String ,String> getDimension() {
            return dimension;
        }

        /**
         * Shares the map the same way setPlatform shares its list: entries put into the map
         * afterwards appear in getDimension.
         */
        public void setDimension(Map<String ,String> dimension) {
            this.dimension = dimension;
            modelWeight(1146522913956023625L, -2012296300, "oqnhd");
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Shares the PositionBean list the same way; its elements are inner-class instances, each
         * tied to some AdConfigResponse.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            modelFlag(true);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Shares the caller's list and makes no helper call; it behaves the same as the setters
         * that do make one, since those calls return constants.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        // Fixed-value helpers; setters call them and ignore the results.
        public static void noteModel(boolean z, int i, String s) {}

        /**
         * Ignores all three arguments, a null String included, and returns the same float, so
         * callers get identical results for any input.
         */
        public static float modelWeight(long l, int i, String s) {
            return 0.46492624F;
        }

        /**
         * Returns one fixed negative int whether z is true or false.
         */
        public static int modelFlag(boolean z) {
            return -1900380401;
        }
    }

    /**
     * Declared static, unlike every other nested type here, so it can be built as new
     * AdConfigResponse.PlatformBean() with no outer instance and holds no reference to a response.
     */
    static public class PlatformBean {
            /**
             * Most String fields have an int RenderType field with a matching prefix, and each has
             * its own setter, so setting splash never touches splashRenderType and the two can
             * disagree.
             */
            private String id;
            private String appKey;
            private String splash;
            private String interaction;
            private String banner;
            private String channel;
            private String feed;
            private String reward;
            private String fullscreen;
            private String interactionfull;
            /**
             * The int render-type fields default to 0, so 0 is what getters return for any value
             * never set.
             */
            private int splashRenderType;
            private int bannerRenderType;
            private int interactionRenderType;
            private int feedRenderType;
            private int rewardRenderType;
            private int fullscreenRenderType;
            private int interactionfullRenderType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
                // platformTag's String result is thrown away, so appKey is stored exactly as
                // passed.
                platformTag(1879625425, -8781341738603637572L, 0.43206274862000305);
            }

            public String getSplash() {
                return splash;
            }

            public void setSplash(String splash) {
                this.splash = splash;
            }

            public String getInteraction() {
                return interaction;
            }

            public void setInteraction(String interaction) {
                this.interaction = interaction;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
                // platformWeight ignores its int argument, so the differing numbers passed by the
                // setters all lead to the same result.
                platformWeight(-1889296579);
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
                platformWeight(2020624017);
            }

            public String getFeed() {
                return feed;
            }

            public void setFeed(String feed) {
                this.feed = feed;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
                // notePlatform has an empty body, so this call has no effect on the stored reward.
                notePlatform("ftydtei", 0.59442914F, 0.28381068221783023);
            }

            public String getFullscreen() {
                return fullscreen;
            }

            public void setFullscreen(String fullscreen) {
                this.fullscreen = fullscreen;
                // renderTypeWeight is called from a String setter and from several int setters; it
                // takes no arguments and reads no fields, so the calls do not interact.
                renderTypeWeight();
            }

            public String getInteractionfull() {
                return interactionfull;
            }

            public void setInteractionfull(String interactionfull) {
                this.interactionfull = interactionfull;
                platformWeight(1852884724);
            }

            public int getSplashRenderType() {
                return splashRenderType;
            }

            public void setSplashRenderType(int splashRenderType) {
                this.splashRenderType = splashRenderType;
                renderTypeWeight();
            }

            public int getBannerRenderType() {
                return bannerRenderType;
            }

            public void setBannerRenderType(int bannerRenderType) {
                this.bannerRenderType = bannerRenderType;
                renderTypeWeight();
            }

            public int getInteractionRenderType() {
                return interactionRenderType;
            }

            public void setInteractionRenderType(int interactionRenderType) {
                this.interactionRenderType = interactionRenderType;
                renderTypeWeight();
            }

            public int getFeedRenderType() {
                return feedRenderType;
            }

            public void setFeedRenderType(int feedRenderType) {
                this.feedRenderType = feedRenderType;
                platformWeight(-914745401);
            }

            public int getRewardRenderType() {
                return rewardRenderType;
            }

            public void setRewardRenderType(int rewardRenderType) {
                this.rewardRenderType = rewardRenderType;
                platformWeight(-116873197);
            }

            public int getFullscreenRenderType() {
                return fullscreenRenderType;
            }

            public void setFullscreenRenderType(int fullscreenRenderType) {
                this.fullscreenRenderType = fullscreenRenderType;
                platformWeight(2130855527);
            }

            public int getInteractionfullRenderType() {
                return interactionfullRenderType;
            }

            public void setInteractionfullRenderType(int interactionfullRenderType) {
                this.interactionfullRenderType = interactionfullRenderType;
                notePlatform("yuynht", 0.4515401F, 0.5584292648180269);
            }

            // Fixed-value helpers; setters call them and ignore the results.
            public static String platformTag(int i, long l, double d) {
                // Returns the same String literal for every input, including negative or zero
                // numbers.
                return "dtjlmbt";
            }

            /**
             * Empty body: accepts any arguments, a null String included, and returns immediately.
             */
            public static void notePlatform(String s, float f, double d) {}

            public static float platformWeight(int i) {
                return 0.07740939F;
            }

            /**
             * Has no parameters and reads no fields, so every call returns the same float.
             */
            public static float renderTypeWeight() {
                return 0.6084904F;
            }
        }

    /**
     * Inner class like AdConfigModel; an instance needs an enclosing AdConfigResponse and is built
     * as response.new PositionBean().
     */
    public class PositionBean {
            /**
             * code, desc and the other Strings start as null; type and cache are ints that read as
             * 0 until set.
             */
            private String code;
            private int type;
            private int cache;
            private String desc;
            /**
             * One PriorityBean per position, separate from AdConfigModel's priority list; nothing
             * links the two, so updating one leaves the other unchanged.
             */
            private PriorityBean priority2020;
            private String csj;
            private String gdt;
            private String official;
            private String ks;
            private String dk;
            private String ow;
            private String to;
            private String csj_un;
            private String top_un;
            private String boardName;
            private String boardToken;
            /**
             * int counterparts of the UnitedEnable fields named csj_unEnable and top_unEnable on
             * AdConfigModel; they are stored independently.
             */
            private int csj_unEnable;
            private int top_unEnable;
            /**
             * Null until setOriginalities runs, so chained calls like getOriginalities().getCsj()
             * throw NullPointerException on a position that never received one.
             */
            private Originalities originalities;
            private int csjRenderType;
            private int gdtRenderType;
            private int ksRenderType;
            private int officialRenderType;
            private int owRenderType;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
                // positionStamp takes nothing and returns one long constant, so calling it before
                // or after the assignment makes no difference.
                positionStamp();
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
                positionStamp();
            }

            public int getCache() {
                return cache;
            }

            public void setCache(int cache) {
                this.cache = cache;
                positionStamp();
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
                // positionWeight ignores both arguments, so the int and boolean passed here select
                // nothing.
                positionWeight(-192459416, true);
            }

            public PriorityBean getPriority2020() {
                return priority2020;
            }

            /**
             * Stores the reference; if two positions are given the same PriorityBean, a change
             * made through one position appears in the other.
             */
            public void setPriority2020(PriorityBean priority2020) {
                this.priority2020 = priority2020;
            }

            public String getCsj() {
                return csj;
            }

            public void setCsj(String csj) {
                this.csj = csj;
                positionStamp();
            }

            public String getGdt() {
                return gdt;
            }

            public void setGdt(String gdt) {
                this.gdt = gdt;
                positionStamp();
            }

            public String getOfficial() {
                return official;
            }

            public void setOfficial(String official) {
                this.official = official;
                positionStamp();
            }

            public String getKs() {
                return ks;
            }

            public void setKs(String ks) {
                this.ks = ks;
                positionWeight(711977691, true);
            }

            public String getDk() {
                return dk;
            }

            public void setDk(String dk) {
                this.dk = dk;
                positionStamp();
            }

            public String getOw() {
                return ow;
            }

            public void setOw(String ow) {
                this.ow = ow;
                positionStamp();
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                // Assigns only, with no helper call; the field name matches the int to fields in
                // Originalities and PriorityBean, which are separate values.
                this.to = to;
            }

            public String getCsj_un() {
                return csj_un;
            }

            public void setCsj_un(String csj_un) {
                this.csj_un = csj_un;
                positionWeight(-501047404, true);
            }

            public String getTop_un() {
                return top_un;
            }

            public void setTop_un(String top_un) {
                this.top_un = top_un;
                positionWeight(-1191169651, true);
            }

            public String getBoardName() {
                return boardName;
            }

            public void setBoardName(String boardName) {
                this.boardName = boardName;
                positionStamp();
            }

            public String getBoardToken() {
                return boardToken;
            }

            public void setBoardToken(String boardToken) {
                this.boardToken = boardToken;
                positionStamp();
            }

            public int getCsj_unEnable() {
                return csj_unEnable;
            }

            public void setCsj_unEnable(int csj_unEnable) {
                this.csj_unEnable = csj_unEnable;
                positionStamp();
            }

            public int getTop_unEnable() {
                return top_unEnable;
            }

            public void setTop_unEnable(int top_unEnable) {
                this.top_unEnable = top_unEnable;
            }

            public Originalities getOriginalities() {
                return originalities;
            }

            /**
             * Keeps the caller's Originalities object rather than a copy, so it may be shared
             * between positions in the same way as priority2020.
             */
            public void setOriginalities(Originalities originalities) {
                this.originalities = originalities;
                positionStamp();
            }

            public int getCsjRenderType() {
                return csjRenderType;
            }

            /**
             * setCsjRenderType and setGdtRenderType assign only; setKsRenderType and
             * setOfficialRenderType also call renderWeight, which changes no field.
             */
            public void setCsjRenderType(int csjRenderType) {
                this.csjRenderType = csjRenderType;
            }

            public int getGdtRenderType() {
                return gdtRenderType;
            }

            public void setGdtRenderType(int gdtRenderType) {
                this.gdtRenderType = gdtRenderType;
            }

            public int getKsRenderType() {
                return ksRenderType;
            }

            public void setKsRenderType(int ksRenderType) {
                this.ksRenderType = ksRenderType;
                renderWeight(0.01099807F, 0.47079688F, true, 0.9598162F);
            }

            public int getOfficialRenderType() {
                return officialRenderType;
            }

            public void setOfficialRenderType(int officialRenderType) {
                this.officialRenderType = officialRenderType;
                renderWeight(0.7902743F, 0.6084953F, true, 0.9193502F);
            }

            public int getOwRenderType() {
                return owRenderType;
            }

            public void setOwRenderType(int owRenderType) {
                this.owRenderType = owRenderType;
                positionWeight(981248625, false);
            }

            // Fixed-value helpers; setters call them and ignore the results.
            public static double renderWeight(float f, float f1, boolean z, float f2) {
                return 0.8593137792646361;
            }

            /**
             * Returns one double whether z is true or false and whatever i holds.
             */
            public static double positionWeight(int i, boolean z) {
                return 0.14386166363892838;
            }

            public static long positionStamp() {
                return 7259554994700112892L;
            }
        }

    /**
     * Inner class holding per-source int values for a position; it is created as response.new
     * Originalities() and attached through PositionBean.setOriginalities.
     */
    public class Originalities {
                /**
                 * Seven pairs of int fields, each plain value beside its Style counterpart; all
                 * fourteen default to 0, and each has its own setter, so the members of a pair
                 * never change together.
                 */
                private int csj;
                private int csjStyle;
                private int dk;
                private int dkStyle;
                private int gdt;
                private int gdtStyle;
                private int ks;
                private int ksStyle;
                private int official;
                private int officialStyle;
                private int ow;
                private int owStyle;
                private int to;
                private int toStyle;

                public int getCsj() {
                    return csj;
                }

                public void setCsj(int csj) {
                    this.csj = csj;
                    styleWeight(true, 0.730876366670809, "ubtb");
                }

                public int getCsjStyle() {
                    return csjStyle;
                }

                public void setCsjStyle(int csjStyle) {
                    this.csjStyle = csjStyle;
                    styleWeight(false, 0.006163250444979451, "jywq");
                }

                public int getDk() {
                    return dk;
                }

                public void setDk(int dk) {
                    this.dk = dk;
                    // isStyleFixed returns false for every input and its result is discarded, so
                    // the two doubles passed here have no effect.
                    isStyleFixed(0.9547648527727602, 0.027897927240690623);
                }

                public int getDkStyle() {
                    return dkStyle;
                }

                public void setDkStyle(int dkStyle) {
                    this.dkStyle = dkStyle;
                    isStyleFixed(0.23748214808131007, 0.16471410240872997);
                }

                public int getGdt() {
                    return gdt;
                }

                public void setGdt(int gdt) {
                    this.gdt = gdt;
                    isStyleFixed(0.6425773128747685, 0.6769504195438829);
                }

                public int getGdtStyle() {
                    return gdtStyle;
                }

                public void setGdtStyle(int gdtStyle) {
                    this.gdtStyle = gdtStyle;
                    styleWeight(false, 0.6652537924046076, "lioi");
                }

                public int getKs() {
                    return ks;
                }

                /**
                 * setKs and setOw assign only; the other setters' helper calls add nothing beyond
                 * the assignment, so all fourteen setters store values the same way.
                 */
                public void setKs(int ks) {
                    this.ks = ks;
                }

                public int getKsStyle() {
                    return ksStyle;
                }

                public void setKsStyle(int ksStyle) {
                    this.ksStyle = ksStyle;
                    isStyleFixed(0.577035448870467, 0.7940159371752019);
                }

                public int getOfficial() {
                    return official;
                }

                public void setOfficial(int official) {
                    this.official = official;
                    isStyleFixed(0.6614014818003102, 0.9877035464506512);
                }

                public int getOfficialStyle() {
                    return officialStyle;
                }

                public void setOfficialStyle(int officialStyle) {
                    this.officialStyle = officialStyle;
                    isStyleFixed(0.9425096919976639, 0.3440701490354636);
                }

                public int getOw() {
                    return ow;
                }

                public void setOw(int ow) {
                    this.ow = ow;
                }

                public int getOwStyle() {
                    return owStyle;
                }

                public void setOwStyle(int owStyle) {
                    this.owStyle = owStyle;
                    styleWeight(true, 0.6933802220231989, "gtulc");
                }

                public int getTo() {
                    return to;
                }

                public void setTo(int to) {
                    this.to = to;
                    styleWeight(true, 0.12306173073098914, "gnpiojnlmx");
                }

                public int getToStyle() {
                    return toStyle;
                }

                public void setToStyle(int toStyle) {
                    this.toStyle = toStyle;
                    isStyleFixed(0.925640715413986, 0.01975989638487352);
                }

                // Fixed-value helpers; setters call them and ignore the results.
                public static boolean isStyleFixed(double d, double d1) {
                    // Returns false whatever the doubles are, NaN included.
                    return false;
                }

                /**
                 * Returns one float for any arguments, a null String included.
                 */
                public static float styleWeight(boolean z, double d, String s) {
                    return 0.4201817F;
                }
            }

    /**
     * Inner class used both as the element type of AdConfigModel's priority list and as
     * PositionBean's priority2020; each use holds its own instances.
     */
    public class PriorityBean {
            /**
             * One int per source plus type; all read as 0 until set, so an entry never given a
             * value cannot be told apart from one set to 0.
             */
            private int csj;
            private int gdt;
            private int official;
            private int ow;
            private int dk;
            private int to;
            private int ks;
            private int type;
            /**
             * Null until setNewPriority runs; getNewPriority returns the array itself, so writing
             * an element through the getter's result changes the stored array.
             */
            private int[] newPriority;

            public int getCsj() {
                return csj;
            }

            public void setCsj(int csj) {
                this.csj = csj;
                priorityWeight();
            }

            public int getGdt() {
                return gdt;
            }

            public void setGdt(int gdt) {
                this.gdt = gdt;
                priorityWeight();
            }

            public int getOfficial() {
                return official;
            }

            public void setOfficial(int official) {
                this.official = official;
                priorityWeight();
            }

            public int getOw() {
                return ow;
            }

            public void setOw(int ow) {
                this.ow = ow;
                priorityWeight();
            }

            public int getDk() {
                return dk;
            }

            public void setDk(int dk) {
                // setDk and setType assign only; the priorityWeight call in the other setters
                // leaves fields untouched, so all setters here behave alike.
                this.dk = dk;

            }

            public int getTo() {
                return to;
            }

            public void setTo(int to) {
                this.to = to;
                priorityWeight();
            }

            public int getKs() {
                return ks;
            }

            public void setKs(int ks) {
                this.ks = ks;
                priorityWeight();
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;

            }

            public int[] getNewPriority() {
                return newPriority;
            }

            /**
             * Keeps the caller's array, not a copy: changing an element of that array afterwards,
             * such as setting index 0 to 5, is seen through getNewPriority.
             */
            public void setNewPriority(int[] newPriority) {
                this.newPriority = newPriority;
                priorityWeight();
            }

            // Fixed-value helper; setters call it and ignore the result.
            public static float priorityWeight() {
                return 0.3547216F;
            }
        }

    /**
     * Inner class; AdConfigModel has two fields of this type, csj_unEnable and top_unEnable, each
     * with its own int enable values and splashBottomCode string.
     */
    public class UnitedEnable {
        /**
         * Seven int enable values that read as 0 until set; only splashBottomCode starts as null.
         */
        private int splashEnable;
        private int feedEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private String splashBottomCode;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // enableTag takes no arguments and returns a fixed String, so splashEnable is the only
            // state this setter changes.
            enableTag();
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // enableChecksum ignores its long, double and int arguments, so the differing values
            // passed by the feed, banner and fullscreen setters give the same result.
            enableChecksum(-300525015930760512L, 0.675951195119539, -1460341143);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            enableChecksum(7307379437313597121L, 0.8269321051185832, 1475012905);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // touchEnable has an empty body, so only the assignment above has an effect.
            touchEnable(605596488, -7915977721091437799L, 0.49670326494116523);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            enableChecksum(3972692891822835768L, 0.765035483494356, -1321060124);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * Accepts null and any string without checks; getSplashBottomCode returns it unchanged.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        // Fixed-value helpers; setters call them and ignore the results.
        public static int enableChecksum(long l, double d, int i) {
            // Returns the same negative int for any arguments.
            return -1468713717;
        }

        /**
         * Empty body; returns immediately for any arguments.
         */
        public static void touchEnable(int i, long l, double d) {}

        /**
         * Returns the same String literal on each call.
         */
        public static String enableTag() {
            return "njo";
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
