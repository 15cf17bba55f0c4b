/*
 * A Volley request that turns a server reply of the form {status, msg, content} into a
 * ResponseBean. With an explicit method, the form map is sent as POST parameters through
 * getParams, and null values are turned into empty strings. The constructor without a method
 * encodes the map into the URL's query and sends a GET with no parameters. parseNetworkResponse
 * decodes the body using the response charset, and deliverResponse hands the bean to the success
 * listener.
 */
package cc.fenberex.trip.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends a form map to the older server, as the POST body or, with the constructor without a
 * method, as the query of a GET, and parses the answer into a ResponseBean.
 */
public class CustomRequest extends Request<ResponseBean> {

    private final Map<String, String> params;
    private final Response.Listener<ResponseBean> listener;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<ResponseBean> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    public CustomRequest(String url, Map<String, String> params,
                         Response.Listener<ResponseBean> listener, Response.ErrorListener errorListener) {
        // The map is moved into the URL, and null is passed as params, so getParams returns null
        // and no body is sent.
        this(Method.GET, appendQuery(url, params), null, listener, errorListener);
    }

    private static String appendQuery(String url, Map<String, String> params) {
        // A null or empty map leaves the URL exactly as given.
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // "/list" with {page: 2} becomes "/list?page=2", while "/list?city=1" becomes
        // "/list?city=1&page=2". A null value is sent as an empty value, as in "key=".
        builder.append(url.contains("?") ? '&' : '?');
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8")).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
        // This removes the '&' left after the last pair. The map is non-empty here, so at least
        // one pair was written.
        builder.setLength(builder.length() - 1);
        return builder.toString();
    }

    /** A field the screen left unset (null) goes out empty, as Volley refuses null values. */
    @Override
    protected Map<String, String> getParams() {
        // Null values are replaced inside the caller's own map. The caller sees "" afterwards, and
        // a map that rejects setValue would throw here.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    entry.setValue("");
                }
            }
        }
        return params;
    }

    @Override
    protected Response<ResponseBean> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, and UTF-8 is used when the header
            // names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            JSONObject object = JSON.parseObject(json);
            ResponseBean bean = new ResponseBean();
            // getString returns null for a missing key, so a ResponseBean can have null status,
            // msg or content.
            bean.setStatus(object.getString("status"));
            bean.setMsg(object.getString("msg"));
            // An object or array payload comes back as its JSON text.
            bean.setContent(object.getString("content"));
            // The cache entry is built from the response headers, so Volley's cache follows the
            // server's caching directives.
            return Response.success(bean, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset or malformed JSON becomes a ParseError, which Volley passes to
            // the error listener instead of the success listener.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(ResponseBean response) {
        // This runs only for a successful parse, on the thread Volley delivers responses on.
        listener.onResponse(response);
    }
}
