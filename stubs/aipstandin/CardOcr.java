// Stand-in for Baidu AI's card recognition services (aip.baidubce.com/rest/2.0/ocr/v1/idcard and .../bankcard), which can't be had: it reads the card picture it is sent with the text stand-in's digit reader (GeneralOcr) and takes the fields from the lines it finds: on an ID card the 18-digit number, with the birth date and sex that the number holds; on a bank card the number (checked by the Luhn sum), a four-digit MMYY line as the valid date, and the issuer and card type from a small table of card number prefixes. Fields written in letters it can't read stay empty. Answers in the services' JSON shapes.
package aipstandin;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class CardOcr {

    private static final String ID_CARD = "/rest/2.0/ocr/v1/idcard";
    private static final String BANK_CARD = "/rest/2.0/ocr/v1/bankcard";

    /** Card number prefix, issuer, bank_card_type (1 debit, 2 credit). */
    private static final Object[][] ISSUERS = {
            {"622202", "中国工商银行", 1},
            {"622848", "中国农业银行", 1},
            {"436742", "中国建设银行", 1},
            {"622588", "招商银行", 1},
            {"622575", "招商银行", 2},
    };

    private CardOcr() {
    }

    /** Routes the two services' paths on the Baidu AI host to this stand-in. */
    public static void install() {
        AipRoute.register(ID_CARD, CardOcr::answer);
        AipRoute.register(BANK_CARD, CardOcr::answer);
    }

    /** Answers one POST: the access_token in the query, image=base64 (and id_card_side) form-encoded in the body. */
    public static String answer(String path, String query, String body) {
        try {
            if (!ImageClassify.isValidToken(param(query, "access_token"))) {
                return error(110, "Access token invalid or no longer valid");
            }
            String image = param(body, "image");
            if (image == null || image.isEmpty()) {
                return error(216200, "empty image");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture == null) {
                return error(216201, "image format error");
            }
            CRC32 crc = new CRC32();
            crc.update(bytes);
            List<String> lines = GeneralOcr.read(picture);
            if (path.startsWith(ID_CARD)) {
                if (param(body, "id_card_side") == null) {
                    return error(216100, "invalid param id_card_side");
                }
                return idCard(lines).put("log_id", crc.getValue()).toString();
            }
            return bankCard(lines).put("log_id", crc.getValue()).toString();
        } catch (Exception e) {
            return error(216201, "image format error");
        }
    }

    private static JSONObject idCard(List<String> lines) throws JSONException {
        String number = "";
        for (String line : lines) {
            String digits = line.replace(" ", "");
            if (digits.matches("\\d{18}")) {
                number = digits;
                break;
            }
        }
        String birth = number.isEmpty() ? "" : number.substring(6, 14);
        String sex = number.isEmpty() ? "" : ((number.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        String[][] fields = {{"姓名", ""}, {"民族", ""}, {"住址", ""}, {"公民身份号码", number}, {"出生", birth}, {"性别", sex}};
        JSONObject words = new JSONObject();
        int found = 0;
        for (String[] field : fields) {
            words.put(field[0], new JSONObject().put("words", field[1]));
            if (!field[1].isEmpty()) {
                found++;
            }
        }
        return new JSONObject().put("words_result_num", found).put("image_status", number.isEmpty() ? "non_idcard" : "normal")
                .put("words_result", words);
    }

    private static JSONObject bankCard(List<String> lines) throws JSONException {
        String number = "";
        String validDate = "";
        for (String line : lines) {
            String digits = line.replace(" ", "");
            if (number.isEmpty() && digits.matches("\\d{16,19}") && luhn(digits)) {
                number = line.trim();
            } else if (!number.isEmpty() && validDate.isEmpty() && digits.matches("(0[1-9]|1[0-2])\\d{2}")) {
                validDate = digits.substring(0, 2) + "/" + digits.substring(2);
            }
        }
        String bank = "";
        int type = 0;
        for (Object[] issuer : ISSUERS) {
            if (!number.isEmpty() && number.replace(" ", "").startsWith((String) issuer[0])) {
                bank = (String) issuer[1];
                type = (Integer) issuer[2];
            }
        }
        return new JSONObject().put("result", new JSONObject().put("bank_card_number", number).put("valid_date", validDate)
                .put("bank_card_type", type).put("bank_name", bank).put("holder_name", ""));
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String param(String form, String name) throws Exception {
        if (form != null) {
            for (String pair : form.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("error_code", code).put("error_msg", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
