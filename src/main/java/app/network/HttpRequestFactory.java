/*
 * Instance wrapper around the HttpGetRequest constructor, taking a URL and query parameters.
 */
package app.network;

import java.util.Map;

public class HttpRequestFactory {

    public HttpGetRequest create(String str, Map params) {
        return new HttpGetRequest(str, params);
    }
}
