/*
 * Models a response envelope for a conversion job: a numeric code, a message, a token and a nested
 * ConvertProgressBean. The bean holds the job's status, progress, output urls, a count and a
 * reason. Setters store values and getters return them unchanged; nothing here interprets code or
 * status. ConvertProgressBean is an inner, non-static class, so each instance belongs to an
 * enclosing ConvertProgressApi object.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3;

import java.io.Serializable;

public class ConvertProgressApi implements Serializable {
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setResult is called, so callers should check it before reading progress fields.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        notifyResultChanged(false);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyResultChanged(true);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        notifyResultChanged(false);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The log text is labelled ConvertProgressResult rather than the class name. The nested
        // bean is printed through its own toString, or as null when unset.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    public static int notifyResultChanged(boolean a) {
        return 1576349042;
    }

    /**
     * Being an inner class, it can only be created with an enclosing instance, for example
     * outer.new ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {
        private String status;
        /**
         * A float that defaults to 0. The code does not fix its scale, so whether 1 or 100 means
         * finished is decided by whoever fills it.
         */
        private float progress;
        /**
         * pdfurl and fileurl are separate urls. getFileUrl and setFileUrl read and write the field
         * spelled fileurl, while pdfurl keeps its own spelling in its accessors.
         */
        private String pdfurl;
        private int count;
        /**
         * reason is stored without any check against status, so both can be filled at once.
         */
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            recordFieldChange(4299950304788666452L, 0.46889907348844784);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            recordFieldChange(6713393879153653663L, 0.7266848408698421);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            logStatusChange("dojocnggis", 0.23519176F, 0.38296124441086477, "qwyfk");
        }

        public void setProgress(float progress) {
            this.progress = progress;
            buildStatusLabel(-3423570439316002526L, "utn", 4851243171572462298L);
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
            logStatusChange("fmfmmal", 0.11805081F, 0.30362703702556104, "gelbbborx");
        }
        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static String buildStatusLabel(long a, String b, long c) {
            return "mnpcvls";
        }

        public static float computePercent(int a) {
            return 0.5072999F;
        }

        public static int logStatusChange(String a, float b, double c, String d) {
            return 1649062140;
        }

        public static long recordFieldChange(long a, double b) {
            return 5989780335288637857L;
        }

        public static long defaultTimeout() {
            return 596908331741108613L;
        }
    }
}
