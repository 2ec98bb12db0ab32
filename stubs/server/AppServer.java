// Stand-in for the app's own server (a service not rebuilt): a small HTTP server on this machine
// (loopback) that answers the app's calls from the request and its own state. Its address goes to
// the "clearvision.server" setting that the app's URL builder (app.device2.Response2) reads.
// One handler per feature: UserHandler (accounts), ConfigHandler (app/function configs), AdHandler
// (the ad SDK's calls: ad config with the home tabs, events), PayHandler (VIP status), PageHandler
// (H5 pages), IdentifyHandler (recognition access tokens); the object-count cloud stand-in
// (aipstandin.ObjectCount) is routed beside it; WeatherHandler (weather page, hot cities, city
// search), WebHandler (the web tabs' pages with their bridge calls), CheckinHandler (daily check-in days, coins and its VIP), ConvertHandler (signatures for the
// document-conversion stand-in, aipstandin.DocConvert, routed beside it; the card OCR stand-in
// aipstandin.CardOcr is routed with the other Baidu AI ones). Calls it does not know answer 404.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class AppServer {
    public static final String SETTING = "clearvision.server";
    /** Set to true, the app is sent the review tab list (AdHandler). */
    public static final String REVIEW = "clearvision.review";

    private static HttpServer server;

    /** The server's state, shared by its handlers. */
    public static final ServerState STATE = new ServerState();

    private AppServer() {
    }

    /**
     * Starts the server on the loopback port (0 picks a free one) and sets the app's setting; where the
     * setting is already given (by the command line or a server started before), that one stays.
     */
    public static synchronized String start(int port) throws IOException {
        String given = System.getProperty(SETTING, "");
        if (server == null && !given.isEmpty()) {
            return given;
        }
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new Handler.NotFound());
            server.createContext("/user/", new UserHandler());
            server.createContext("/config/", new ConfigHandler());
            server.createContext("/ad/", new AdHandler());
            server.createContext("/pay/", new PayHandler());
            server.createContext("/h5/", new PageHandler());
            server.createContext("/Baidu/", new IdentifyHandler());
            aipstandin.ObjectCount.install();
            aipstandin.GeneralOcr.install();
            aipstandin.CardOcr.install();
            WeatherHandler weather = new WeatherHandler();
            server.createContext("/weather-forecast-contoller/", weather);
            server.createContext("/lucky-draw/", weather);
            server.createContext("/web/", new WebHandler());
            server.createContext("/application/", new CheckinHandler());
            server.createContext("/QFQ_DM_DATA4_API", new ScanHandler());
            server.createContext("/ft-result/", new ScanHandler.Results());
            server.createContext("/ali/", new ConvertHandler());
            server.start();
        }
        String url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        System.setProperty(SETTING, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
