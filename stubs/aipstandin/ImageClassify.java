// Stand-in for Baidu AI's image-classify cloud service (aip.baidubce.com/rest/2.0/image-classify/...), which can't be had: it reads the picture it is sent and ranks a small catalogue by how close each entry's colour is to the picture's, answering in the service's JSON shape.
package aipstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class ImageClassify {

    private static final String PATH = "/rest/2.0/image-classify/";
    private static final String SECRET = "image-classify-stand-in";

    private static final String[][] PLANTS = {
            {"Sunflower", "240,200,40", "A tall annual with a large yellow flower head that turns to the sun."},
            {"Rose", "200,30,50", "A woody perennial with thorny stems and fragrant red, pink or white flowers."},
            {"Lavender", "150,120,200", "A fragrant shrub of the mint family with spikes of purple flowers."},
            {"Monstera", "40,120,50", "A climbing tropical plant with large split and perforated green leaves."},
            {"Cherry blossom", "245,190,205", "The pale pink spring flower of ornamental cherry trees."},
            {"Cactus", "110,140,90", "A succulent with thick green stems and spines instead of leaves."},
            {"Lotus", "235,120,160", "An aquatic plant with round leaves floating on water and pink flowers."}};
    private static final String[][] ANIMALS = {
            {"Giant panda", "200,200,200", "A bear native to China with black and white fur that feeds on bamboo."},
            {"Tiger", "220,120,30", "The largest cat, with orange fur and black stripes."},
            {"Golden retriever", "215,170,90", "A friendly dog breed with a dense golden coat."},
            {"Tree frog", "60,170,60", "A small green frog with sticky toe pads that lives in trees."},
            {"Flamingo", "240,130,150", "A wading bird with pink feathers and long legs."},
            {"Crow", "30,30,35", "A clever black bird of the genus Corvus."},
            {"Blue whale", "60,90,150", "The largest animal on earth, a blue-grey baleen whale."}};
    private static final String[][] INGREDIENTS = {
            {"Banana", "235,210,60", "A long curved fruit with a soft sweet flesh under a yellow peel."},
            {"Apple", "190,30,40", "A round fruit of the apple tree, often red or green."},
            {"Grape", "110,40,110", "Small round berries growing in clusters on the vine."},
            {"Orange", "245,140,20", "A citrus fruit with a bright orange peel and juicy segments."},
            {"Cucumber", "70,130,50", "A long green vegetable eaten fresh or pickled."},
            {"Blueberry", "60,70,140", "A small blue berry with a sweet taste."},
            {"Potato", "190,160,110", "A starchy tuber with a thin brown skin."}};
    private static final String[][] CARS = {
            {"Volkswagen Beetle", "220,200,40", "A small two-door car with a rounded shape.", "2012-2019"},
            {"Ferrari 488", "200,20,20", "A mid-engined two-seat sports car.", "2015-2019"},
            {"Tesla Model 3", "235,235,235", "A compact electric saloon car.", "2017-2023"},
            {"BMW 3 Series", "40,60,140", "A compact executive car.", "2019-2023"},
            {"Land Rover Defender", "60,80,50", "A four-wheel-drive off-road vehicle.", "2020-2023"},
            {"Mercedes-Benz S-Class", "25,25,30", "A full-size luxury saloon car.", "2021-2023"}};
    private static final String[][] GENERAL = {
            {"Fried rice", "200,150,70", "Food-Dish", "Cooked rice stir-fried in a wok with egg and vegetables."},
            {"Green salad", "90,160,60", "Food-Dish", "A dish of raw leaves and vegetables."},
            {"Tomato soup", "200,60,40", "Food-Dish", "A soup made with tomatoes as the main ingredient."},
            {"Sky", "120,170,230", "Nature-Sky", "The expanse of air seen from the earth."},
            {"Tree", "50,110,45", "Plant-Tree", "A perennial plant with a trunk and branches."},
            {"Snow", "245,245,250", "Nature-Snow", "Frozen water falling as white flakes."},
            {"Night", "15,15,25", "Nature-Night", "The dark time between sunset and sunrise."}};
    private static final String[][] COLORS = {
            {"White", "240,240,240"}, {"Black", "20,20,20"}, {"Silver grey", "150,150,150"},
            {"Red", "200,30,30"}, {"Yellow", "230,200,40"}, {"Blue", "40,70,170"},
            {"Green", "50,140,60"}, {"Orange", "240,140,30"}, {"Brown", "120,80,40"}};

    private ImageClassify() {
    }

    /** Routes the service's paths on the Baidu AI host to this stand-in. */
    public static void install() {
        AipRoute.register(PATH, ImageClassify::answer);
    }

    /**
     * An access token as the app's server hands it out: "24.", the expiry time in ms, and a check
     * over both, so the service can tell its own unexpired tokens from any other text.
     */
    public static String issueToken(int expiresInSeconds) {
        long expiry = System.currentTimeMillis() + expiresInSeconds * 1000L;
        return "24." + expiry + "." + check(expiry);
    }

    static boolean isValidToken(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !"24".equals(parts[0])) {
            return false;
        }
        try {
            long expiry = Long.parseLong(parts[1]);
            return parts[2].equals(check(expiry)) && expiry > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String check(long expiry) {
        CRC32 crc = new CRC32();
        crc.update((SECRET + expiry).getBytes());
        return Long.toHexString(crc.getValue());
    }

    /**
     * Answers one POST to an image-classify path, with the access_token from the query and the
     * form-encoded body as sent.
     */
    public static String answer(String path, String query, String body) {
        try {
            Map<String, String> params = form(body);
            String token = form(query).get("access_token");
            if (!isValidToken(token)) {
                return error(110, "Access token invalid or no longer valid");
            }
            String image = params.get("image");
            if (image == null || image.isEmpty()) {
                return error(216100, "invalid param");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture == null) {
                return error(216201, "image format error");
            }
            int topNum = parseInt(params.get("top_num"), 5);
            boolean baike = parseInt(params.get("baike_num"), 0) > 0;
            int[] mean = meanColor(picture);
            JSONObject json = new JSONObject();
            CRC32 crc = new CRC32();
            crc.update(bytes);
            json.put("log_id", crc.getValue());
            if (path.endsWith("/plant")) {
                json.put("result", rank(PLANTS, mean, topNum, baike, -1, -1));
            } else if (path.endsWith("/animal")) {
                json.put("result", rank(ANIMALS, mean, topNum, baike, -1, -1));
            } else if (path.endsWith("/ingredient")) {
                json.put("result", rank(INGREDIENTS, mean, topNum, baike, -1, -1));
            } else if (path.endsWith("/car")) {
                json.put("color_result", nearest(COLORS, mean));
                json.put("location_result", location(picture));
                json.put("result", rank(CARS, mean, topNum, baike, 3, -1));
            } else if (path.endsWith("/advanced_general")) {
                json.put("result", rank(GENERAL, mean, topNum, baike, -1, 2));
            } else {
                return error(3, "Unsupported openapi method");
            }
            json.put("result_num", json.getJSONArray("result").length());
            return json.toString();
        } catch (Exception e) {
            return error(216201, "image format error");
        }
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("error_code", code).put("error_msg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Entries sorted by closeness of their colour to the picture's mean colour; the scores are
     * shares of the summed closeness, so they add up to at most 1.
     */
    private static JSONArray rank(String[][] catalogue, int[] mean, int topNum, boolean baike,
                                  int yearIndex, int rootIndex) throws JSONException {
        int n = catalogue.length;
        double[] closeness = new double[n];
        double sum = 0;
        for (int i = 0; i < n; i++) {
            closeness[i] = Math.exp(-distance(rgb(catalogue[i][1]), mean) / 60.0);
            sum += closeness[i];
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            order.add(i);
        }
        order.sort((a, b) -> Double.compare(closeness[b], closeness[a]));
        JSONArray result = new JSONArray();
        boolean general = rootIndex >= 0;
        for (int k = 0; k < Math.min(topNum, n); k++) {
            String[] entry = catalogue[order.get(k)];
            JSONObject item = new JSONObject();
            item.put(general ? "keyword" : "name", entry[0]);
            item.put("score", Math.round(closeness[order.get(k)] / sum * 10000) / 10000.0);
            if (general) {
                item.put("root", entry[rootIndex]);
            }
            if (yearIndex >= 0) {
                item.put("year", entry[yearIndex]);
            }
            if (baike) {
                String desc = entry[general ? 3 : 2];
                item.put("baike_info", new JSONObject()
                        .put("baike_url", "https://baike.baidu.com/item/" + entry[0].replace(' ', '_'))
                        .put("image_url", "")
                        .put("description", desc));
            }
            result.put(item);
        }
        return result;
    }

    private static String nearest(String[][] colours, int[] mean) {
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] colour : colours) {
            double d = distance(rgb(colour[1]), mean);
            if (d < bestDistance) {
                bestDistance = d;
                best = colour[0];
            }
        }
        return best;
    }

    /** Mean colour of the middle of the picture, where the subject usually is. */
    private static int[] meanColor(BufferedImage picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        long r = 0;
        long g = 0;
        long b = 0;
        long count = 0;
        for (int y = h / 5; y < h - h / 5; y++) {
            for (int x = w / 5; x < w - w / 5; x++) {
                int p = picture.getRGB(x, y);
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                count++;
            }
        }
        if (count == 0) {
            int p = picture.getRGB(0, 0);
            return new int[]{(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
        }
        return new int[]{(int) (r / count), (int) (g / count), (int) (b / count)};
    }

    /** Box around the pixels that differ from the top-left corner's colour, the background. */
    private static JSONObject location(BufferedImage picture) throws JSONException {
        int background = picture.getRGB(0, 0);
        int w = picture.getWidth();
        int h = picture.getHeight();
        int left = w;
        int top = h;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (distance(split(picture.getRGB(x, y)), split(background)) > 40) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = w - 1;
            bottom = h - 1;
        }
        return new JSONObject().put("left", left).put("top", top)
                .put("width", right - left + 1).put("height", bottom - top + 1);
    }

    private static int[] split(int p) {
        return new int[]{(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
    }

    private static int[] rgb(String text) {
        String[] parts = text.split(",");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static double distance(int[] a, int[] b) {
        double dr = a[0] - b[0];
        double dg = a[1] - b[1];
        double db = a[2] - b[2];
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> form(String text) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }
}
