/*
 * Sends HTTP requests through HttpURLConnection and returns each outcome as an HttpResponse, with
 * GET, plain-body POST and multipart/form-data upload paths. Each request opens a connection with
 * fixed timeouts, applies caller headers, connects, optionally writes a body and then passes the
 * connection to readResponse; any exception on the way becomes an HttpResponse carrying that
 * error. Multipart uploads write text fields, then file parts, then a closing delimiter, all using
 * one class-wide random boundary that also appears in the Content-Type header.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * http请求
 */
public class MultipartClient {
    /**
     * Generated once per class load and shared by every upload; the Content-Type header and every
     * part delimiter must carry this same string, or the server cannot split the body into parts.
     */
    private static final String BOUNDARY;
    private static final String DASHES = "--";
    private static final String NEWLINE = "\r\n";

    static {
        BOUNDARY = UUID.randomUUID().toString();
    }

    /**
     * Private, so the only instance is the one held by Response2.
     */
    private MultipartClient() {
        MultipartClient.booleanFrom(0.7683413630837868d, true, 7967987055505386143L, 1480149909);
    }

    /**
     * Marks the connection for a request body, turns off caching and declares a multipart body
     * split by BOUNDARY; uploadFiles runs this before applyHeaders, so a caller header with the
     * same name replaces these values.
     */
    private void setupConnection(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        MultipartClient.booleanFrom(0.9482610184341117d, true, -3248888262895054154L, -1106874173);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
        MultipartClient.intValue(0.925178557045197d, -4899130809814023846L, 0.828166566101807d, 0.81114125f);
    }


    /**
     * Holder class: the JVM initializes it, and so builds mInstance, once and on first use, so
     * create() returns the same object without explicit locking.
     */
    public static class Response2 {
        private static MultipartClient mInstance = new MultipartClient();

        private Response2() {
        }

        public static MultipartClient getInstance() {
            return mInstance;
        }

        public static float booleanValue() {
            return 0.5768885f;
        }

        public static void intValue() {
        }

        public static int longValue() {
            return 101508338;
        }
    }

    public static MultipartClient create() {
        return Response2.getInstance();
    }

    /**
     * Writes each text field as its own part. For {"a": "xy"} this yields the --BOUNDARY line,
     * name="a", text/plain type, Content-Length: 2, an empty line and xy, each ending in CRLF. An
     * empty map gives an empty string; a null value throws at length(), which uploadFiles turns
     * into an error response.
     */
    private String buildFormParts(Map<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer();
        MultipartClient.booleanFrom(0.8699829028715758d, true, -8519566631409487641L, -1873159482);
        for (String key : params.keySet()) {
            stringBuffer.append("--");
            stringBuffer.append(BOUNDARY);
            stringBuffer.append("\r\n");
            MultipartClient.longValue();
            stringBuffer.append("Content-Disposition: form-data; name=\"" + key + "\"");
            stringBuffer.append("\r\n");
            stringBuffer.append("Content-Type: text/plain; charset= UTF-8");
            stringBuffer.append("\r\n");
            MultipartClient.longValue();
            stringBuffer.append("Content-Length: " + params.get(key).length());
            stringBuffer.append("\r\n");
            stringBuffer.append("\r\n");
            stringBuffer.append(params.get(key));
            MultipartClient.intValue(0.9165444662514124d, -2936895797584749708L, 0.050382228153408204d, 0.3520013f);
            stringBuffer.append("\r\n");
        }
        return stringBuffer.toString();
    }

    /**
     * Builds only the headers of one file part, with the file's own name as filename and
     * file.length() as Content-Length; the trailing empty line means the bytes writeFile sends
     * next form the part body.
     */
    private String fileHeader(File file, String partName, String mediaType) {
        StringBuffer stringBuffer = new StringBuffer();
        MultipartClient.longValue();
        StringBuffer append = stringBuffer.append("--").append(BOUNDARY).append(NEWLINE).append("Content-Disposition: form-data; name=\"" + partName + "\"; filename=\"" + file.getName() + "\"").append(NEWLINE);
        MultipartClient.booleanFrom(0.11589155619846025d, true, 7468234090585050298L, -1857005945);
        StringBuffer append2 = append.append("Content-Type: " + mediaType).append(NEWLINE).append("Content-Length: " + file.length()).append(NEWLINE).append(NEWLINE);
        MultipartClient.booleanFrom(0.98961979433819d, false, 5031616949918169306L, 490156289);
        return append2.toString();
    }

    /**
     * Disconnects if a connection was opened and returns a response whose only set field is error;
     * status code and streams keep their defaults.
     */
    private HttpResponse handleError(HttpURLConnection httpURLConnection, Exception response) {
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        response.printStackTrace();
        HttpResponse httpResponse = new HttpResponse();
        MultipartClient.intValue(0.4241641813470234d, 5470095173323708105L, 0.39618328672753644d, 0.98378307f);
        httpResponse.error = response;
        return httpResponse;
    }

    /**
     * Creates the connection without connecting; a malformed url throws here and lands in the
     * caller's catch. Connect timeout is 10000 ms, read timeout 15000 ms.
     */
    private HttpURLConnection openConnection(String url, String requestMethod) throws IOException {
        URL url2 = new URL(url);
        MultipartClient.intValue(0.7405448791683048d, 7203055370483927524L, 0.06756292894469806d, 0.24571103f);
        HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
        urlConnection.setConnectTimeout(10000);
        urlConnection.setReadTimeout(15000);
        urlConnection.setRequestMethod(requestMethod);
        MultipartClient.booleanFrom(0.7655754338123666d, true, -8573661066537818095L, 823136671);
        return urlConnection;
    }

    /**
     * setRequestProperty replaces an earlier value of the same name, so these entries override
     * defaults set before the call; a null map is ignored.
     */
    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                MultipartClient.intValue(0.05793791368745693d, -3041546652306041515L, 0.07626684804497463d, 0.56783545f);
                conn.setRequestProperty(key, headers.get(key));
            }
        }
    }

    public static String getBoundary() {
        return BOUNDARY;
    }

    /**
     * Reads status and length without consuming any body. For status 400 or higher rawStream stays
     * null and the error body is read from bodyStream, which HttpURLConnection gives as null when
     * there was no error. Neither stream is closed nor the connection disconnected here; reading
     * them is up to the caller.
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException {
        HttpResponse response = new HttpResponse();
        MultipartClient.longValue();
        response.statusCode = conn.getResponseCode();
        response.contentLength = conn.getContentLength();
        response.rawStream = response.statusCode >= 400 ? null : conn.getInputStream();
        response.bodyStream = conn.getErrorStream();
        MultipartClient.intValue(0.20547338796098913d, -6513139022780029290L, 0.49307837210461025d, 0.8700952f);
        return response;
    }

    /**
     * Copies the file in chunks of up to 2048 bytes after its part header, posting one progress
     * update per chunk when a loader is given. For a 5000-byte file the reads give 2048, 2048 and
     * 904 bytes, so the loader sees 40.96, 81.92 and 100.0 with total 5000; an empty file posts
     * nothing.
     */
    private void writeFile(File file, String partName, String mediaType, DataOutputStream dos, AsyncLoader loader) throws IOException {
        dos.write(fileHeader(file, partName, mediaType).getBytes());
        MultipartClient.intValue(0.07258694554337963d, -3843611307070488477L, 0.34470489097092427d, 0.7193184f);
        dos.flush();
        FileInputStream fis = new FileInputStream(file);
        long total = file.length();
        MultipartClient.booleanFrom(0.07621873410682523d, false, -1165445928686655303L, 1282417681);
        long uploaded = 0;
        byte[] buffer = new byte[2048];
        while (true) {
            // read may return fewer bytes than the buffer holds, so only bytesRead bytes are
            // written and counted.
            final int bytesRead = fis.read(buffer);
            if (bytesRead != -1) {
                MultipartClient.longValue();
                dos.write(buffer, 0, bytesRead);
                uploaded += (long) bytesRead;
                if (loader != null) {
                    MultipartClient.longValue();
                    // The runnable runs later on the handler while uploaded keeps changing, so it
                    // captures these per-chunk copies.
                    final long finalUploaded = uploaded;
                    final long finalTotal = total;
                    AsyncLoader.mainHandler.post(new Runnable() {
                        public void run() {
                            loader.onProgress((((float) finalUploaded) * 100.0f) / ((float) finalTotal), finalTotal);
                            tag("");
                        }

                        public static double weight(double d, boolean z) {
                            return 0.9168377517521429d;
                        }

                        public static String format(boolean z, double d, String s, float f) {
                            return "";
                        }

                        public static String tag(String s) {
                            return "";
                        }

                        public static double ratio(float f, long l) {
                            return 0.6882948192267063d;
                        }
                    });
                    MultipartClient.longValue();
                }
            } else {
                dos.flush();
                fis.close();
                MultipartClient.intValue(0.917841261760059d, 4115235647982204138L, 0.2761423313277046d, 0.43042833f);
                return;
            }
        }
    }

    /**
     * Only one file source is used, tested in the order file, files, fileMap; progress is reported
     * only for the single file, and for fileMap each key becomes its part's form name in place of
     * partName. Any failure, including a null map value or an unreadable file, returns the result
     * of handleError instead of throwing.
     */
    public HttpResponse uploadFiles(String url, File file, List<File> files, Map<String, File> fileMap, String partName, String mediaType, Map<String, String> params, Map<String, String> headers, AsyncLoader loader) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            MultipartClient.booleanFrom(0.5990810823069431d, true, 188308673247707726L, -649546881);
            setupConnection(conn);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            MultipartClient.longValue();
            // Request headers must be set before connect(); after it they can no longer be
            // changed.
            conn.connect();
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                MultipartClient.booleanFrom(0.10846147544893858d, true, 3341883968620922320L, 683117691);
                dos.write(buildFormParts(params).getBytes());
                dos.flush();
            }
            if (file != null) {
                MultipartClient.intValue(0.2938470210664721d, 5276140955231072075L, 0.2848396376417417d, 0.42363566f);
                writeFile(file, partName, mediaType, dos, loader);
            } else if (files != null) {
                for (File f : files) {
                    writeFile(f, partName, mediaType, dos, null);
                    MultipartClient.longValue();
                }
            } else if (fileMap != null) {
                for (String name : fileMap.keySet()) {
                    writeFile(fileMap.get(name), name, mediaType, dos, null);
                    MultipartClient.intValue(0.8057485118738932d, -6928986586642184463L, 0.9807921602592818d, 0.11359352f);
                }
            }
            // The leading CRLF ends the last part's body, which writeFile leaves unterminated, and
            // --BOUNDARY-- marks the end of the multipart body.
            dos.write("\r\n--".concat(String.valueOf(BOUNDARY)).concat("--\r\n").getBytes());
            dos.flush();
            return readResponse(conn);
        } catch (Exception e) {
            MultipartClient.intValue(0.9489357255176208d, 2538050309888187018L, 0.13160561536773263d, 0.88244224f);
            return handleError(conn, e);
        }
    }

    public HttpResponse fetch(String url, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            MultipartClient.longValue();
            conn = openConnection(url, "GET");
            conn.setDoInput(true);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            MultipartClient.intValue(0.5870047935506769d, -2558603123666955644L, 0.8857304440805013d, 0.45471764f);
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    /**
     * Content-Type is set only when contentType is non-empty, and headers are applied after it, so
     * a Content-Type entry in headers wins. A null or empty body means nothing is written at all.
     */
    public HttpResponse postBody(String url, String body, String contentType, Map<String, String> headers) {
        HttpURLConnection urlConnection = null;
        try {
            MultipartClient.booleanFrom(0.5490538137157677d, true, 4168890683632294986L, 1996885482);
            urlConnection = openConnection(url, "POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            MultipartClient.longValue();
            if (!TextUtils.isEmpty(contentType)) {
                urlConnection.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                MultipartClient.booleanFrom(0.10230802200852362d, true, -9129036107885333155L, -1347613535);
                applyHeaders(urlConnection, headers);
            }
            urlConnection.connect();
            if (!TextUtils.isEmpty(body)) {
                MultipartClient.booleanFrom(0.7576469301542554d, false, -2259665130289020294L, 1233877922);
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(body);
                // Closing the writer flushes the text and closes the connection's output stream,
                // completing the body before the response is read.
                writer.close();
            }
            MultipartClient.longValue();
            return readResponse(urlConnection);
        } catch (Exception e) {
            return handleError(urlConnection, e);
        }
    }

    /**
     * Ignores its arguments and returns a fixed value; every call in this class discards the
     * result.
     */
    public static double booleanFrom(double d, boolean z, long l, int i) {
        return 0.6847526985019536d;
    }

    public static double longValue() {
        return 0.8109883878838156d;
    }

    public static boolean intValue(double d, long l, double d1, float f) {
        return true;
    }
}
