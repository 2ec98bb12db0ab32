/*
 * Holds the status, length, error and body streams of one reply.
 */
package app.http;

import java.io.InputStream;

public class HttpResponse {
    public int statusCode;
    public long contentLength;
    public Exception error;
    public InputStream bodyStream;
    public InputStream rawStream;

}
