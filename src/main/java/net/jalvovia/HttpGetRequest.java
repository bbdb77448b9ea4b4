/*
 * Builds a GET URL by appending URL-encoded parameter values to a base URL, sends it over HTTPS,
 * and reads the whole response body as UTF-8 text into an HttpResponse. Callers fill the public
 * headers map after construction and before execute(), which adds each entry as a request
 * property. execute() passes the stored url and params to buildUrl, so params must hold at least
 * one entry.
 */
package net.jalvovia;

import android.util.Log;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Represents an HTTP GET request.
 */
public class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers = new HashMap<>();

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    /**
     * Appends the parameters to the base URL as a query string; null values become empty.
     */
    public final String buildUrl(String baseUrl, Map<String, String> queryParams) throws UnsupportedEncodingException {
        // The first entry is written before the loop so that only later entries get a leading &.
        // An empty map makes it.next() throw NoSuchElementException.
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = queryParams.entrySet().iterator();
        Map.Entry<String, String> entry = it.next();
        // Keys are appended as given and only values are encoded, so keys must already be
        // URL-safe.
        sb.append(entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
        while (it.hasNext()) {
            Map.Entry<String, String> nextEntry = it.next();
            sb.append("&");
            sb.append(nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() == null ? "" : URLEncoder.encode(nextEntry.getValue(), "UTF-8"));
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        // Example: base /p with {a: "x y"} gives /p?a=x+y, and base /p?k=1 gives /p?k=1&a=x+y. A
        // base already ending in & gets no second &.
        if (baseUrl.contains("?")) {
            String separatedQuery = query;
            if (!baseUrl.endsWith("&")) {
                separatedQuery = "&" + query;
            }
            return baseUrl + separatedQuery;
        }
        return baseUrl + "?" + query;
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            String requestUrl = buildUrl(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            // Priority 2 is Log.VERBOSE, so the full URL, parameter values included, is logged
            // only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https URL; for plain http, openConnection returns a non-HTTPS
            // connection and the cast throws ClassCastException.
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are 10000 ms, so a stalled connect or read fails with an IOException
            // after ten seconds.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // HttpURLConnection throws from getInputStream for error statuses (400 and above), so
            // such responses leave through the exception rather than the return.
            inputStream = httpsURLConnection.getInputStream();
            String body = null;
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                // Reads in 8192-char chunks until read returns -1; body stays null only when the
                // stream is null.
                while (true) {
                    int i = bufferedReader.read(buffer);
                    if (i != -1) {
                        sb.append(buffer, 0, i);
                    } else {
                        body = sb.toString();
                        break;
                    }
                }
            }
            return new HttpResponse(responseCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

}
