/*
 * Sets the Accept-Encoding header of every request to identity, replacing any earlier value,
 * before passing the request down the chain; the rest of the request is unchanged.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server for responses without content encoding, so the body logging after it reads
 * them as sent.
 */
public class EncodingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder()
                .header("Accept-Encoding", "identity")
                .build());
    }
}
