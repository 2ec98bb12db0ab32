package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 支持请求方法为GET、POST两种方法的异步请求，使用静态入口。
 *
 * 回调对象为AsyncLoader，onSuccess()与onFailure(code, error)在主线程中执行，
 * onProgress默认为空实现，可选择重写。
 */
public class HttpRequest2 {

    /**
     * POST请求方法。
     */
    private final static String METHOD_POST = "POST";
    /**
     * GET请求方法。
     */
    private final static String METHOD_GET = "GET";
    /**
     * PARAM MIME类型：image
     */
    public final static String MIME_IMAGE = "image/*";
    /**
     * PARAM MIME类型：audio
     */
    public final static String MIME_AUDIO = "audio/*";
    /**
     * PARAM MIME类型：video
     */
    public final static String MIME_VIDEO = "video/*";
    /**
     * PARAM MIME类型：file
     */
    public final static String MIME_FILE = "file/*";

    /**
     * 发送GET请求。
     *
     * @param url       请求的URL
     * @param callback  异步回调
     */
    public static void get(String url, AsyncLoader callback) {
        // A plain GET with no params and no headers.
        getRequest(url, null, null, callback);
    }

 
    /**
     * 发送GET请求下载图片，请求的键值对作为参数。
     *
     * @param url       请求的url
     * @param params    请求的键值对，{@code Map<String, String>}
     * @param callback  异步回调，{@code AsyncLoader.BitmapCallback}
     */
    public static void getWithParams(String url, Map<String, String> params, AsyncLoader.BitmapCallback callback) {
        // This sends the same request as getWithQuery. The BitmapCallback type only narrows what
        // callers can pass.
        getRequest(url, params, null, callback);
    }

    /**
     * 发送GET请求，请求的键值对作为参数。
     *
     * @param url       请求的url
     * @param params    请求的键值对，{@code Map<String, String>}
     * @param callback  异步回调
     */
    public static void getWithQuery(String url, Map<String, String> params, AsyncLoader callback) {
        getRequest(url, params, null, callback);
    }

    /**
     * 发送GET请求，下载文件。
     *
     * @param url       文件下载的路径
     * @param callback  异步回调，{@code AsyncLoader.FileDownloadCallback}
     */
    public static void download(String url, AsyncLoader.FileDownloadCallback callback) {
        // Downloading is a plain GET. Saving happens in FileDownloadCallback.parse once the
        // response arrives.
        downloadWithParams(url, null, callback);
    }

    /**
     * 发送携带Body的POST请求。
     *
     * @param url       请求的URL
     * @param body      将要携带的Body（数据）
     * @param callback  异步回调，{@code AsyncLoader}
     */
    public static void postBody(String url, String body, AsyncLoader callback) {
        // The body goes through postJson with no extra headers.
        postJson(url, body, null, callback);
    }

    /**
     * 发送携带form表单的POST请求。
     *
     * @param url       POST请求的地址
     * @param params    以{@code Map<String, String>}形式提交表单数据
     * @param callback  异步回调，{@code AsyncLoader}
     */
    public static void post(String url, Map<String, String> params, AsyncLoader callback) {
        // Form fields go in as params with no headers. postSimple reaches here with null params.
        postRequest(url, params, null, callback);
    }

    /**
     * 发送简单的POST请求。
     *
     * @param url       POST请求的地址
     * @param callback  异步回调
     */
    public static void postSimple(String url, AsyncLoader callback) {
        post(url, null, callback);
    }

    /**
     * 上传多个文件。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件，{@code Map<String, File>}
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param headers   设置消息头的键值对参数
     * @param params    请求携带的键值对
     * @param callback  异步回调，{@code AsyncLoader}
     */
    public static void postFiles(String url, Map<String, File> files,
                                 String MIME,
                                 Map<String, String> headers,
                                 Map<String, String> params,
                                 AsyncLoader callback) {
        // Only the file-map slot is filled. The single-file and file-list slots stay null, and the
        // later values are passed in the positions commented beside them.
        new HttpRequest(
                url,        // 请求路径
                null,       // 上传单个文件
                null,       // 上传的文件列表
                files,      // 要上传的文件(键值对)
                null,
                MIME,       // MIME
                params,     // 请求携带的数据参数(键值对)
                headers,    // 消息头
                callback    // 回调
        ).execute();
    }

    /**
     * 上传多个文件，并设置消息头。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件，{@code Map<String, File>}
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param headers   设置消息头的键值对参数
     * @param callback  异步回调
     */
    public static void postFilesWithHeaders(String url, Map<String, File> files,
                                            String MIME,
                                            Map<String, String> headers,
                                            AsyncLoader callback) {
        // Headers are forwarded and params are null.
        postFiles(url, files, MIME, headers, null, callback);
    }

    /**
     * 上传多个文件。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件，{@code Map<String, File>}
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param callback  异步回调
     */
    public static void postFilesSimple(String url, Map<String, File> files, String MIME, AsyncLoader callback) {
        // This upload carries no headers and no params.
        postFilesWithHeaders(url, files, MIME, null, callback);
    }

    /**
     * 上传单个文件，并设置键值对和消息头。
     *
     * @param url       POST请求的地址
     * @param file      上传的文件
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param paramName 文件参数名
     * @param params    请求携带的键值对
     * @param headers   设置消息头的键值对参数
     * @param callback  异步回调
     */
    public static void uploadFileWithHeaders(String url, File file,
                                             String MIME,
                                             String paramName,
                                             Map<String, String> params,
                                             Map<String, String> headers,
                                             AsyncLoader callback) {
        // Only the single-file slot is filled. The list and map slots are null.
        new HttpRequest(
                url,            // 请求路径
                file,           // 上传的文件
                null,
                null,
                MIME,           // 文件的MIME类型
                paramName,       // 文件参数名
                params,         // 请求携带的数据参数(键值对)
                headers,        // 请求消息头
                callback        // 回调
        ).execute();
    }

    /**
     * 上传单个文件，并携带键值对。
     *
     * @param url       POST请求的地址
     * @param file      上传的文件
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param paramName 文件参数名
     * @param params    请求携带的键值对
     * @param callback  异步回调
     */
    public static void uploadFileWithParams(String url,
                                            File file,
                                            String MIME,
                                            String paramName,
                                            Map<String, String> params,
                                            AsyncLoader callback) {
        // Params are forwarded and headers are null.
        uploadFileWithHeaders(url, file, MIME, paramName, params, null, callback);
    }

    /**
     * 上传单个文件。
     *
     * @param url       POST请求的地址
     * @param file      上传的文件
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param paramName 文件参数名
     * @param callback  异步回调
     */
    public static void uploadFile(String url, File file, String MIME, String paramName, AsyncLoader callback) {
        // This upload carries neither params nor headers.
        uploadFileWithParams(url, file, MIME, paramName, null, callback);
    }



    /**
     * 上传多个文件，并携带键值对。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件列表，{@code List<File>}
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param param     文件参数名
     * @param params    请求携带的键值对
     * @param callback  异步回调
     */
    public static void uploadFileListWithParams(String url, List<File> files,
                                    String MIME,
                                    String param,
                                    Map<String, String> params,
                                    AsyncLoader callback) {
        // Params are forwarded and headers are null.
        postFileList(url, files, MIME, param, params, null, callback);
    }

    /**
     * 上传多个文件。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件列表，{@code List<File>}
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param param     文件参数名
     * @param callback  异步回调
     */
    public static void uploadFileList(String url, List<File> files, String MIME, String param, AsyncLoader callback) {
        // No params and no headers are sent with the list.
        uploadFileListWithParams(url, files, MIME, param, null, callback);
    }

    /**
     * 向指定URL发送GET请求，方法实现。
     * @param url       请求的URL
     * @param params    请求的参数对象
     * @param headers   消息头
     * @param callback  异步回调
     */
    public static void getRequest(String url, Map<String, String> params, Map<String, String> headers,  AsyncLoader callback) {
        // Every GET helper ends here, image and file downloads included. execute() on the new
        // request starts it.
        new HttpRequest(METHOD_GET, url, params, headers, callback).execute();
    }

    /**
     * 向指定URL发送POST请求，方法实现。
     * @param url       请求的URL
     * @param params    请求的参数对象
     * @param headers   消息头
     * @param callback  异步回调
     */
    public static void postRequest(String url, Map<String, String> params, Map<String, String> headers,  AsyncLoader callback) {
        // Every form POST helper ends here. Params and headers may both be null.
        new HttpRequest(METHOD_POST, url, params, headers, callback).execute();
    }

    /**
     * 下载图片。
     *
     * @param url       请求的URL
     * @param callback  异步回调，{@code AsyncLoader.BitmapCallback}
     */
    public static void getBitmap(String url, AsyncLoader.BitmapCallback callback) {
        // A BitmapCallback built with a target size samples the image, and the default constructor
        // decodes it at full size.
        getWithParams(url, null, callback);
    }

    /**
     * 发送GET请求，下载文件。
     *
     * @param url       文件下载的路径
     * @param params    请求携带的数据
     * @param callback  异步回调，{@code AsyncLoader.FileDownloadCallback}
     */
    public static void downloadWithParams(String url, Map<String, String> params, AsyncLoader.FileDownloadCallback callback) {
        // Headers are null. Params go through the same GET path as getWithQuery.
        downloadWithHeaders(url, params, null, callback);
    }

    /**
     * 发送GET请求，下载文件。
     *
     * @param url       文件下载的路径
     * @param params    请求携带的数据
     * @param headers   设置消息头的键值对参数
     * @param callback  异步回调，{@code AsyncLoader.FileDownloadCallback}
     */
    public static void downloadWithHeaders(String url, Map<String, String> params, Map<String, String> headers,
                                           AsyncLoader.FileDownloadCallback callback) {
        // Downloads reuse getRequest, so the method is always GET.
        getRequest(url, params, headers, callback);
    }



    /**
     * 发送POST请求，提交JSON数据。
     *
     * @param url       POST请求地址
     * @param JSON      json消息体内容
     * @param headers   消息头
     * @param callback  异步回调
     */
    public static void postJson(String url, String JSON, Map<String, String> headers, AsyncLoader callback) {
        // A four-argument constructor carries the string body. No METHOD constant is passed here.
        new HttpRequest(url, JSON, headers, callback).execute();
    }

    /**
     * 上传多个文件。
     *
     * @param url       POST请求的地址
     * @param files     上传的文件列表
     * @param MIME      文件MIME类型，@see HttpRequest2#MIME_IMAGE、HttpRequest2#MIME_AUDIO、HttpRequest2#MIME_VIDEO
     * @param paramName 文件参数名
     * @param params    请求携带的键值对
     * @param headers   设置消息头的键值对参数
     * @param callback  异步回调
     */
    public static void postFileList(String url, List<File> files,
                                    String MIME,
                                    String paramName,
                                    Map<String, String> params,
                                    Map<String, String> headers,
                                    AsyncLoader callback) {
        // Only the list slot is filled, and a single paramName is passed for the whole list.
        new HttpRequest(
                url,        // 请求路径
                null,       // 上传单个文件
                files,      // 上传的文件列表
                null,
                MIME,       // 文件的MIME类型
                paramName,   // 文件参数名
                params,     // 请求携带的数据参数(键值对)
                headers,    // 设置消息头
                callback    // 回调
        ).execute();
    }

}
