// Stand-in route for the cloud hosts the app calls (Baidu AI's aip.baidubce.com, and those other stand-ins register), which can't be reached: requests to them are answered in-process by the stand-in registered for their host and path, or whole by the stand-in registered for their host (the document-conversion service); every other https host keeps the JDK's own handler.
package aipstandin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AipRoute {
    public static final String HOST = "aip.baidubce.com";

    /** Answers one POST: the path, the query string and the body as sent. */
    public interface Responder {
        String answer(String path, String query, String body);
    }

    /** Answers one call to a whole host: the method, the URL, the request headers and the body bytes as sent. */
    public interface HostResponder {
        byte[] answer(String method, URL url, Map<String, String> headers, byte[] body);
    }

    private static final Map<String, Responder> RESPONDERS = new LinkedHashMap<>();
    private static final Map<String, HostResponder> WHOLE_HOSTS = new LinkedHashMap<>();
    private static final Set<String> HOSTS = new HashSet<>();
    private static boolean installed;

    private AipRoute() {
    }

    /** Registers the stand-in for paths starting with prefix and routes the host to it. */
    public static synchronized void register(String prefix, Responder responder) {
        register(HOST, prefix, responder);
    }

    /** Registers the stand-in for paths starting with prefix on host and routes the host to it. */
    public static synchronized void register(String host, String prefix, Responder responder) {
        HOSTS.add(host);
        RESPONDERS.put(host + prefix, responder);
        install();
    }

    /** Registers the stand-in answering every call to host and routes the host to it. */
    public static synchronized void registerHost(String host, HostResponder responder) {
        WHOLE_HOSTS.put(host, responder);
        install();
    }

    private static void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            URL jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (routed(url.getHost())) {
                        return new Connection(url, null);
                    }
                    HostResponder host = findHost(url.getHost());
                    if (host != null) {
                        return new Connection(url, host);
                    }
                    return new URL(jdkHttps, url.toExternalForm()).openConnection();
                }
            });
        } catch (IOException | Error e) {
            // Another copy of this class (another Robolectric sandbox) installed the route first.
        }
    }

    private static synchronized boolean routed(String host) {
        return HOSTS.contains(host);
    }

    private static synchronized HostResponder findHost(String host) {
        return WHOLE_HOSTS.get(host);
    }

    private static synchronized Responder find(String path) {
        for (Map.Entry<String, Responder> entry : RESPONDERS.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * A call to a stand-in: headers are kept as set before connecting; the reply is the whole-host stand-in's answer,
     * or (host null) the answer of the stand-in registered for the path.
     */
    private static final class Connection extends HttpURLConnection {
        private final HostResponder responder;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private byte[] reply;

        Connection(URL url, HostResponder responder) {
            super(url);
            this.responder = responder;
        }

        @Override
        public void setRequestProperty(String key, String value) {
            super.setRequestProperty(key, value);
            headers.put(key, value);
        }

        /**
         * Connect only marks the connection as connected; unlike the JDK's connection, no request
         * leaves the process.
         */
        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        @Override
        public int getResponseCode() throws IOException {
            getInputStream();
            return responseCode;
        }

        @Override
        public int getContentLength() {
            try {
                return getInputStream().available();
            } catch (IOException e) {
                return -1;
            }
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (reply == null) {
                if (responder != null) {
                    reply = responder.answer(method, url, headers, body.toByteArray());
                } else {
                    Responder path = find(url.getHost() + url.getPath());
                    reply = path == null ? null
                            : path.answer(url.getPath(), url.getQuery(), body.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
                }
                if (reply == null) {
                    responseCode = HTTP_NOT_FOUND;
                    throw new IOException("No such call " + url);
                }
                responseCode = HTTP_OK;
            }
            return new ByteArrayInputStream(reply);
        }
    }
}
