/*
 * Wraps a list of ReportInfo entries, each holding ad, task, code, action and class-name strings
 * behind getters and setters. getAdList creates the list on first access, and the static helpers
 * return fixed values.
 */
package app.sdk.ad.core.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public static boolean needsInit(int t) {
        return false;
    }

    public static String labelOf(long seed) {
        return "";
    }

    public static float scoreOf(double threshold, double weight) {
        return 0.29194248F;
    }

    public static String joinText(String t, String u, double threshold, boolean flag) {
        return "";
    }

    /**
     * Setters for adId, taskId, className and code also call markTouched or markDirty, which
     * return true without changing any state, so every setter only stores its argument.
     */
    public static class ReportInfo implements Serializable {
        private String adId;
        private String taskId;
        private String code;
        private String actionId;
        private String className;

        public static boolean markDirty(int seed) {
            return true;
        }

        public static boolean markTouched(long seed) {
            return true;
        }

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            markTouched(-1931461890721530928L);
        }

        public void setClassName(String className) {
            this.className = className;
            markDirty(-1560001343);
        }

        public void setCode(String code) {
            this.code = code;
            markDirty(-2020709066);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            markTouched(6406997233973478636L);
        }
    }

    public List<ReportInfo> adList;

    /**
     * Lazily creates an empty ArrayList when adList is null, so callers never get null. The stored
     * list itself is returned, so adding to it changes this object.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            needsInit(652882677);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's list as is; passing null makes the next getAdList call start a new empty
     * list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }
}
