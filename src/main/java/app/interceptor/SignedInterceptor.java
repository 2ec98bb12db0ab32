/*
 * Adds a timestamp header and a sign header to every outgoing request, both built from one reading
 * of the server clock so the two always agree.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.ads3.ServerClock;
import app.device2.RequestSigner;

/**
 * Signs each request of the ad SDK's client: the server time it was sent at and the digest of its
 * address with that time.
 */
public class SignedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String time = String.valueOf(ServerClock.currentServerTime());
        // The sign is the hex digest of the full URL string followed directly by the time string,
        // with no separator between them.
        return chain.proceed(request.newBuilder()
                .header("timestamp", time)
                .header("sign", RequestSigner.hexDigest(request.url() + time))
                .build());
    }
}
