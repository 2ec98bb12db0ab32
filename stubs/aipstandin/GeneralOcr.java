// Stand-in for Baidu AI's general text recognition service (aip.baidubce.com/rest/2.0/ocr/v1/general_basic), which can't be had: it reads the picture it is sent, splits its dark ink into lines and characters and reads each character against a small 3x5 digit font, answering in the service's JSON shape (one words_result entry per line).
package aipstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class GeneralOcr {

    private static final String PATH = "/rest/2.0/ocr/v1/general_basic";

    /** Digits 0-9 as 3x5 cells, rows top to bottom. */
    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private GeneralOcr() {
    }

    /** Routes the service's path on the Baidu AI host to this stand-in. */
    public static void install() {
        AipRoute.register(PATH, GeneralOcr::answer);
    }

    /** Answers one POST: the access_token in the query, image=base64 form-encoded in the body. */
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
            JSONArray words = new JSONArray();
            for (String line : read(picture)) {
                words.put(new JSONObject().put("words", line));
            }
            CRC32 crc = new CRC32();
            crc.update(bytes);
            return new JSONObject().put("log_id", crc.getValue()).put("words_result_num", words.length())
                    .put("words_result", words).toString();
        } catch (Exception e) {
            return error(216201, "image format error");
        }
    }

    /** The text lines: bands of rows holding ink, each read left to right. */
    static List<String> read(BufferedImage picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        boolean[][] ink = new boolean[h][w];
        boolean[] rowInk = new boolean[h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = picture.getRGB(x, y);
                int lum = (((c >> 16) & 255) * 3 + ((c >> 8) & 255) * 6 + (c & 255)) / 10;
                ink[y][x] = lum < 128;
                rowInk[y] |= ink[y][x];
            }
        }
        List<String> lines = new ArrayList<>();
        for (int y = 0; y < h; y++) {
            if (!rowInk[y]) {
                continue;
            }
            int top = y;
            while (y < h && rowInk[y]) {
                y++;
            }
            String text = readLine(ink, top, y, w);
            if (!text.isEmpty()) {
                lines.add(text);
            }
        }
        return lines;
    }

    /** One line: characters are runs of inked columns; a gap wider than half the line height is a space. */
    private static String readLine(boolean[][] ink, int top, int bottom, int w) {
        StringBuilder text = new StringBuilder();
        int height = bottom - top;
        int lastEnd = -1;
        for (int x = 0; x < w; x++) {
            if (!columnInk(ink, top, bottom, x)) {
                continue;
            }
            int left = x;
            while (x < w && columnInk(ink, top, bottom, x)) {
                x++;
            }
            if (lastEnd >= 0 && left - lastEnd > height / 2) {
                text.append(' ');
            }
            text.append(glyph(ink, top, bottom, left, x));
            lastEnd = x;
        }
        return text.toString();
    }

    private static boolean columnInk(boolean[][] ink, int top, int bottom, int x) {
        for (int y = top; y < bottom; y++) {
            if (ink[y][x]) {
                return true;
            }
        }
        return false;
    }

    /** The font digit whose 3x5 cells best match the box sampled at each cell's centre; '?' when none is close. */
    private static char glyph(boolean[][] ink, int top, int bottom, int left, int right) {
        StringBuilder cells = new StringBuilder();
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 3; col++) {
                int y = top + (2 * row + 1) * (bottom - top) / 10;
                int x = left + (2 * col + 1) * (right - left) / 6;
                cells.append(ink[y][x] ? '1' : '0');
            }
        }
        int best = -1, bestMiss = 3;
        for (int d = 0; d < FONT.length; d++) {
            int miss = 0;
            for (int i = 0; i < 15; i++) {
                if (FONT[d].charAt(i) != cells.charAt(i)) {
                    miss++;
                }
            }
            if (miss < bestMiss) {
                best = d;
                bestMiss = miss;
            }
        }
        return best < 0 ? '?' : (char) ('0' + best);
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
