/*
 * Sends HTTP POST requests with HttpURLConnection and returns the response body as one string.
 * postForm goes through postWithCharset, which picks the charset, and postWithToken, which adds
 * the access token, before reaching httpPost. postTencentApi separately posts a JSON body to an
 * HTTPS host, with header values supplied by the caller. Both read the reply line by line and join
 * the lines with no separator; an error status surfaces as an exception from getInputStream.
 */
package app.core2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class WithdrawLoader {

    private static final String STRING_CONSTANT = "hjlwjolav1";

    public static String postForm(String url, String token, String params) throws Exception {
        // params must already be URL-encoded form text.
        return postWithCharset(url, token, "application/x-www-form-urlencoded", params);
    }

    public static String postWithCharset(String url, String token, String contentType, String params) throws Exception {
        // A plain substring test over the whole URL, host included, so any URL containing "nlp"
        // uses GBK.
        boolean isNlp = url.contains("nlp");
        String charset = isNlp ? "GBK" : "UTF-8";
        return postWithToken(url, token, contentType, params, charset);
    }

    /**
     * The same charset both encodes the request body and decodes the reply; connect and read
     * timeouts are 30 seconds each.
     */
    public static String httpPost(String url, String contentType, String params, String charset) throws Exception {
        URL httpUrl = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpUrl.openConnection();
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Content-Type", contentType);
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        //获取输出流
        OutputStream os = httpURLConnection.getOutputStream();
        DataOutputStream dos = new DataOutputStream(os);
        // The bytes are written unchanged; the charset decides how params becomes bytes.
        dos.write(params.getBytes(charset));
        dos.flush();
        dos.close();
        // getOutputStream has already opened the connection, so this call has no further effect.
        httpURLConnection.connect();
        Map<String, List<String>> headFields = httpURLConnection.getHeaderFields();
        // Headers go to standard error; the status line appears under a null key.
        for (String key : headFields.keySet()) {
            System.err.println(key + "--->" + headFields.get(key));
        }
        //读取输入流
        InputStream in = httpURLConnection.getInputStream();
        InputStreamReader isr = new InputStreamReader(in, charset);
        BufferedReader bufferedReader = new BufferedReader(isr);
        String result = "";
        String line;
        // readLine drops line terminators, so a multi-line body is returned as one joined line.
        while ((line = bufferedReader.readLine()) != null) {
            result += line;
        }
        bufferedReader.close();
        System.err.println("result:" + result);
        return result;
    }

    public static String postWithToken(String url, String token, String contentType, String params, String charset) throws Exception {
        // The token is added after "?" as given, without encoding, so url must not already carry a
        // query string.
        String reqUrl = url + "?access_token=" + token;
        return httpPost(reqUrl, contentType, params, charset);
    }

    public static String postTencentApi(String host, String param, String charset, String action, String region,
                                        String version, String TcTime, String Authorization) throws Exception {
        // Only the host is used, so the request goes to the root path and the target operation is
        // named by the X-TC-Action header.
        URL httpUrl = new URL("https://" + host);
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpUrl.openConnection();
        httpURLConnection.setRequestMethod("POST");
        //设置公共参数
        httpURLConnection.setRequestProperty("Authorization", Authorization);
        httpURLConnection.setRequestProperty("Host", host);
        httpURLConnection.setRequestProperty("X-TC-Action", action);
        httpURLConnection.setRequestProperty("X-TC-Region", region);
        httpURLConnection.setRequestProperty("X-TC-Version", version);
        httpURLConnection.setRequestProperty("X-TC-Timestamp", TcTime);
        httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        //获取输出流
        DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
        // The body is always UTF-8 to match the Content-Type header; the charset argument only
        // decodes the reply.
        dataOutputStream.write(param.getBytes("UTF-8"));
        dataOutputStream.flush();
        dataOutputStream.close();
        httpURLConnection.connect();
        //调用getHeaderFields()方法时，会调用connect()方法
        Map<String, List<String>> headFields = httpURLConnection.getHeaderFields();
        for (String key : headFields.keySet()) {
            // Builds a string for each header but never outputs it.
            String headerInfo = "key--->" + headFields.get(key);
        }
        //读取输入流
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset));
        String result = "";
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            result += line;
        }
        bufferedReader.close();

        return result;
    }

    public static void noOp(double ratio, long seed) {
    }


}
