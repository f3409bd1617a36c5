/*
 * Performs a single HTTPS GET and returns the status code with the body decoded as UTF-8. Query
 * parameters are fixed at construction, while headers are added afterwards through addHeader and
 * applied when execute runs. execute builds the final URL with appendQuery and buildQuery, logs
 * it, sends the request with 10-second connect and read timeouts, then reads the body with
 * readStream. The finally block closes the body stream and disconnects on both success and
 * failure.
 */
package app.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import logging.Logger;

public class HttpGetRequest {
    private final String url;
    /**
     * Must not be null, because buildQuery iterates it directly.
     */
    private final Map params;
    private final Map headers;

    public HttpGetRequest(String str, Map map) {
        this.url = str;
        this.params = map;
        // Starts empty; only addHeader fills it, so headers must be added before execute.
        this.headers = new HashMap();
    }

    /**
     * Keys are appended as-is, and only values are URL-encoded as UTF-8. A null value produces
     * "key=". Pair order follows the map's iteration order.
     */
    private String buildQuery(Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();

        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = (Map.Entry) it.next();
            sb.append(pair.getKey());
            sb.append("=");
            sb.append(pair.getValue() != null ? URLEncoder.encode(pair.getValue(), "UTF-8") : "");

            if (it.hasNext()) {
                sb.append("&");
            }
        }

        return sb.toString();
    }

    private String appendQuery(String str, Map map) throws UnsupportedEncodingException {
        String buildQuery = buildQuery(map);

        if (buildQuery.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                return str + "&" + buildQuery;
            }

            return str + buildQuery;
        }

        return str + "?" + buildQuery;
    }

    private String readStream(InputStream inputStream) throws IOException {
        // The body is always decoded as UTF-8, whatever charset the server declares, and is read
        // in 8192-character chunks until end of stream.
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder stringBuilder = new StringBuilder();

        int readerCount = 0;
        while ((readerCount = reader.read(buffer)) != -1) {
            stringBuilder.append(buffer, 0, readerCount);
        }
        return stringBuilder.toString();

    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;

        String readStream = null;
        try {
            String appendQuery = appendQuery(this.url, this.params);
            String str = appendQuery;
            Logger.getInstance().info("GET Request URL: " + str);

            URL url = new URL(str);
            // The URL must use https; otherwise this cast throws ClassCastException.
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");

            // Uses addRequestProperty, so each stored header is added alongside any value the
            // connection already has for that name.
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            httpsURLConnection.connect();

            int responseCode = httpsURLConnection.getResponseCode();
            // For error statuses, HttpURLConnection throws IOException here, so those responses
            // surface as exceptions rather than as an HttpResponse.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                readStream = readStream(inputStream);
            }
            return new HttpResponse(responseCode, readStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * Returns this for chaining. Adding the same name again replaces the earlier value.
     */
    public HttpGetRequest addHeader(String str, String str2) {
        this.headers.put(str, str2);
        return this;
    }
}
