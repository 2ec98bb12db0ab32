// Stand-in for Tencent Cloud's face transform API (ft.tencentcloudapi.com: FaceCartoonPic and ChangeAgePic, version 2020-03-04), which can't be had: it reads the picture it is sent and answers in the API's Response shape with the address of a picture it makes from it (a cartoon look: flat colours with dark outlines; an age change: colours faded and darkened for an older age, brightened for a younger one). The pictures are served by the app's server stand-in (ft-result/).
package tcstandin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import aipstandin.AipRoute;

public final class FaceTransform {
    public static final String HOST = "ft.tencentcloudapi.com";

    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();

    private FaceTransform() {
    }

    /** Routes the API's host to this stand-in. */
    public static void install() {
        AipRoute.register(HOST, "", FaceTransform::answer);
    }

    /** A picture this stand-in made, by the name in its address; null when there is none. */
    public static byte[] result(String name) {
        return RESULTS.get(name);
    }

    /**
     * Answers one POST: {"Image": base64, "RspImgType": "url"} for the cartoon, plus "AgeInfos":
     * [{"Age": n}] for the age change.
     */
    public static String answer(String path, String query, String body) {
        String requestId = UUID.randomUUID().toString();
        try {
            JSONObject request = new JSONObject(body);
            String image = request.optString("Image");
            if (image.isEmpty()) {
                return error(requestId, "InvalidParameterValue.ImageEmpty", "The image is empty.");
            }
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
            if (picture == null) {
                return error(requestId, "FailedOperation.ImageDecodeFailed", "The image could not be decoded.");
            }
            JSONArray ages = request.optJSONArray("AgeInfos");
            // Only the first AgeInfos entry's Age is read, and the whole picture is changed pixel
            // by pixel. The Tencent Cloud service finds the faces in the picture, applies each
            // AgeInfos entry to its own face by FaceRect, and fails when it finds no face; this
            // stub does none of that.
            BufferedImage result = ages == null ? cartoon(picture) : age(picture, ages.getJSONObject(0).getInt("Age"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(result, "png", out);
            String name = requestId + ".png";
            RESULTS.put(name, out.toByteArray());
            String url = System.getProperty("clearvision.server", "") + "ft-result/" + name;
            // The answer always carries the picture as ResultUrl with an empty ResultImage,
            // whatever RspImgType says, whereas the real service returns the picture
            // base64-encoded in ResultImage when RspImgType asks for base64.
            return new JSONObject().put("Response", new JSONObject().put("ResultImage", "")
                    .put("ResultUrl", url).put("RequestId", requestId)).toString();
        } catch (Exception e) {
            return error(requestId, "InvalidParameter", String.valueOf(e.getMessage()));
        }
    }

    /** Four levels a channel, and black where the brightness changes sharply to the next pixel. */
    static BufferedImage cartoon(BufferedImage picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = picture.getRGB(x, y);
                int right = picture.getRGB(Math.min(x + 1, w - 1), y);
                int below = picture.getRGB(x, Math.min(y + 1, h - 1));
                if (Math.abs(luma(rgb) - luma(right)) + Math.abs(luma(rgb) - luma(below)) > 60) {
                    result.setRGB(x, y, 0);
                } else {
                    result.setRGB(x, y, (level(rgb >> 16) << 16) | (level(rgb >> 8) << 8) | level(rgb));
                }
            }
        }
        return result;
    }

    /**
     * Each year past 25 fades the colours toward grey and darkens them a little; each year
     * before it brightens them.
     */
    static BufferedImage age(BufferedImage picture, int age) {
        int w = picture.getWidth(), h = picture.getHeight();
        double fade = Math.max(0, Math.min(1, (age - 25) / 50.0));
        double light = age < 25 ? (25 - age) * 3 : -(age - 25) * 0.8;
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = picture.getRGB(x, y);
                int grey = luma(rgb);
                int r = shade((rgb >> 16) & 255, grey, fade, light);
                int g = shade((rgb >> 8) & 255, grey, fade, light);
                int b = shade(rgb & 255, grey, fade, light);
                result.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return result;
    }

    private static int shade(int channel, int grey, double fade, double light) {
        return (int) Math.max(0, Math.min(255, Math.round(channel + (grey - channel) * fade + light)));
    }

    private static int level(int channel) {
        return ((channel & 255) / 64) * 85;
    }

    private static int luma(int rgb) {
        return (299 * ((rgb >> 16) & 255) + 587 * ((rgb >> 8) & 255) + 114 * (rgb & 255)) / 1000;
    }

    private static String error(String requestId, String code, String message) {
        try {
            return new JSONObject().put("Response", new JSONObject().put("RequestId", requestId)
                    .put("Error", new JSONObject().put("Code", code).put("Message", message))).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
