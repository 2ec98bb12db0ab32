/*
 * Models an upload reply: a numeric code, a message and a TokenBean result that carries one token
 * string. Setters store values as given and getters return them unchanged. Interpreting the code
 * is left to callers.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3;

import java.io.Serializable;

public class UploadResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setResult is called, so check it before calling getResult().getToken().
     */
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        isTokenExpired(5955664698258695663L, 0.04354065849354938, 0.787207F, "ytgpkejw");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        computeUploadRatio(7893801137141829738L, -5157951554106101896L);
    }

    public void setResult(TokenBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The output is labelled ConvertTokenResult, not the class name.
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static boolean isTokenExpired(long a, double b, float c, String d) {
        return true;
    }

    public static long computeTokenTtl(double a, long b) {
        return 669942898258274245L;
    }

    public static float computeUploadRatio(long a, long b) {
        return 0.89800537F;
    }

    public static long defaultTokenLifetime() {
        return -8592109014964963965L;
    }

    /**
     * An inner, non-static class, so each TokenBean is created through an enclosing UploadResponse
     * instance.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }
        public void setToken(String token) {
            this.token = token;
        }
        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static void resetTokenState() {
        }

        public static float signTokenRequest(String a, String b, boolean c) {
            return 0.049699843F;
        }
    }
}
