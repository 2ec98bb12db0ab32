// Stand-in for Baidu AI's custom object-count service (aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar and count-legumes), which can't be had: it reads the picture it is sent, finds the objects that stand out from the background (connected regions away from the edge colour) and answers with their frames in the service's JSON shape.
package aipstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class ObjectCount {

    private static final String PATH = "/rpc/2.0/ai_custom/v1/detection/";

    private ObjectCount() {
    }

    /** Routes the service's paths on the Baidu AI host to this stand-in. */
    public static void install() {
        AipRoute.register(PATH, ObjectCount::answer);
    }

    /** Answers one POST: the access_token in the query, {"image": base64} as the body. */
    public static String answer(String path, String query, String body) {
        try {
            if (!ImageClassify.isValidToken(token(query))) {
                return error(110, "Access token invalid or no longer valid");
            }
            String model = path.substring(PATH.length());
            if (!model.equals("count-rebar") && !model.equals("count-legumes")) {
                return error(6, "No permission to access data");
            }
            String image = new JSONObject(body).optString("image");
            if (image.isEmpty()) {
                return error(216200, "empty image");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture == null) {
                return error(216201, "image format error");
            }
            JSONArray results = new JSONArray();
            for (int[] box : objects(picture)) {
                results.put(new JSONObject()
                        .put("name", model.substring("count-".length()))
                        .put("score", Math.round(1000.0 * box[4] / (box[2] * box[3])) / 1000.0)
                        .put("location", new JSONObject().put("left", box[0]).put("top", box[1])
                                .put("width", box[2]).put("height", box[3])));
            }
            // The log_id is the CRC32 of the decoded image bytes, so the same picture always gets
            // the same id, where the service gives each request its own.
            CRC32 crc = new CRC32();
            crc.update(bytes);
            return new JSONObject().put("log_id", crc.getValue()).put("results", results).toString();
        } catch (Exception e) {
            return error(216201, "image format error");
        }
    }

    /**
     * The objects: 4-connected regions whose colour is far from the picture's edge colour, at least
     * 1/2000 of the picture in area, each as {left, top, width, height, area}, in reading order of
     * their first pixel.
     */
    static java.util.List<int[]> objects(BufferedImage picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] rgb = picture.getRGB(0, 0, w, h, null, 0, w);
        int background = edgeColour(rgb, w, h);
        int minArea = Math.max(4, w * h / 2000);
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        java.util.List<int[]> boxes = new java.util.ArrayList<>();
        for (int start = 0; start < rgb.length; start++) {
            if (seen[start] || !differs(rgb[start], background)) {
                continue;
            }
            int size = 0, area = 0, left = w, top = h, right = -1, bottom = -1;
            stack[size++] = start;
            seen[start] = true;
            while (size > 0) {
                int p = stack[--size];
                int x = p % w, y = p / w;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && differs(rgb[q], background)) {
                        seen[q] = true;
                        stack[size++] = q;
                    }
                }
            }
            if (area >= minArea) {
                boxes.add(new int[]{left, top, right - left + 1, bottom - top + 1, area});
            }
        }
        return boxes;
    }

    /** The commonest colour along the picture's edge (channels in steps of 8). */
    private static int edgeColour(int[] rgb, int w, int h) {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = 0, bestCount = 0;
        for (int i = 0; i < rgb.length; i++) {
            int x = i % w, y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) {
                continue;
            }
            int n = counts.merge((rgb[i] >> 3) & 0x1f1f1f, 1, Integer::sum);
            if (n > bestCount) {
                bestCount = n;
                best = rgb[i];
            }
        }
        return best;
    }

    private static boolean differs(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff)) + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff)) > 60;
    }

    private static String token(String query) throws Exception {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("access_token=")) {
                    return java.net.URLDecoder.decode(pair.substring("access_token=".length()), "UTF-8");
                }
            }
        }
        return null;
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("error_code", code).put("error_msg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
