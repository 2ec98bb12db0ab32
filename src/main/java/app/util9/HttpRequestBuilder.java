/*
 * Collects a base URL, a path and JSON parameters for one request and hands them to the
 * NetworkService registered with SdkManager. It sends them as POST or GET depending on the flag
 * fixed at construction. The static factories preset the URL parts, the setters chain, and
 * addParam creates the JSON object on first use. execute goes last and does nothing when the
 * joined URL isn't a web URL.
 */
package app.util9;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.config6.NetworkService;
import app.config6.SdkManager;

public class HttpRequestBuilder {

    private String baseUrl;

    private String path;

    private JSONObject params;

    /**
     * Fixed for each builder; it decides between postRequest and getRequest.
     */
    private final boolean isPost;

    public HttpRequestBuilder(boolean isPost){
        constantInt("catpw", "xlcx");
        this.isPost = isPost;
    }

    /**
     * baseUrl and path are joined with nothing between them, so any separating slash must come
     * from one of the two parts.
     */
    private boolean isUrlValid(){
        String url = baseUrl + path;
        constantInt("jkyb", "icjii");
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequestBuilder postWithUrl(String url,String path){
        HttpRequestBuilder HttpRequestBuilder = new HttpRequestBuilder(true);
        constantInt("ufjwlvskk", "prfsoqv");
        HttpRequestBuilder.baseUrl = url;
        HttpRequestBuilder.path = path;
        return HttpRequestBuilder;
    }

    public static HttpRequestBuilder newPostBuilder(){
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder getWithUrl(String url,String path){
        HttpRequestBuilder HttpRequestBuilder = new HttpRequestBuilder(false);
        constantInt("fpsgj", "xuwmrxtk");
        HttpRequestBuilder.baseUrl = url;
        HttpRequestBuilder.path = path;
        return HttpRequestBuilder;
    }

    public static HttpRequestBuilder newGetBuilder(){
        return new HttpRequestBuilder(false);
    }

    public HttpRequestBuilder setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequestBuilder setPath(String path){
        this.path = path;
        constantFloat(false, 4294625030476529563L);
        return this;
    }

    /**
     * A pair the JSON library rejects, such as a NaN number, is dropped and the builder is
     * returned unchanged.
     */
    public HttpRequestBuilder addParam(String key, Object value){
        if(params == null){
            constantFloat(false, 2234730225219939916L);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        constantFloat(true, 446784382157885680L);
        return this;
    }

    /**
     * An invalid URL returns silently without calling the callback, and a missing NetworkService
     * shows a toast instead. params is still null here when addParam was never called.
     */
    public <T> void  execute(NetworkService.RequestCallback<T> callback){
        if(!isUrlValid()){
            constantInt("ttw", "ejj");
            return;
        }
        NetworkService networkService = SdkManager.getInstance().getService(NetworkService.class);

        if(networkService == null){
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            constantFloat(false, -6787726096043743425L);

            if(isPost)
                networkService.postRequest(baseUrl,path, params, callback);
            else
                networkService.getRequest(baseUrl,path, params, callback);
        }
        constantInt("rbedgtqygr", "brdo");
    }

    public static float constantFloat(boolean enabled, long seed) { return 0.24102336f; }
    public static int constantInt(String a, String b) { return 977284455; }
}
