/*
 * Builds a multipart/form-data POST by hand. Each entry of the params map becomes a text part, the
 * file goes last as an application/octet-stream part named fileKey, and a closing boundary ends
 * the body. The boundary is fixed when the request is created, so the Content-Type header and the
 * body always agree. The whole body, file included, is built in memory in getBody. The reply is
 * decoded into a string for the listener.
 */
package cc.fenberex.trip.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * POSTs the form fields and one file as multipart/form-data; the answer is handed over as text.
 */
public class MultipartRequest extends Request<String> {

    /**
     * Multipart framing requires CRLF line endings, so this string is used for every line break.
     */
    private static final String LINE_END = "\r\n";

    private final Response.Listener<String> listener;
    private final String fileKey;
    private final File file;
    private final Map<String, String> params;
    /**
     * The boundary includes the creation time in milliseconds. Boundaries must not appear inside
     * any part, and this value is shared by the header and the body.
     */
    private final String boundary = "----volley" + System.currentTimeMillis();

    public MultipartRequest(String url, Response.ErrorListener errorListener,
                            Response.Listener<String> listener, String fileKey, File file,
                            Map<String, String> params) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.fileKey = fileKey;
        this.file = file;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        // The boundary declared here has to match the one written in getBody, or the server cannot
        // split the parts.
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The params map must be non-null, since it is iterated directly. Each entry becomes a
            // part: boundary line, Content-Disposition header, blank line, then the value.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                write(out, "--" + boundary + LINE_END);
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                write(out, LINE_END);
                write(out, entry.getValue() + LINE_END);
            }
            write(out, "--" + boundary + LINE_END);
            // The server sees the file under the form name fileKey and with its local file name.
            // Only one file is sent per request.
            write(out, "Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\""
                    + file.getName() + "\"" + LINE_END);
            write(out, "Content-Type: application/octet-stream" + LINE_END);
            write(out, LINE_END);
            // The file is copied into the in-memory body 4096 bytes at a time, so the whole file
            // ends up in memory at once.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                // The stream is closed even when a read fails.
                in.close();
            }
            // The CRLF ends the file data. The final boundary gets a trailing "--" to mark the end
            // of the multipart body.
            write(out, LINE_END);
            write(out, "--" + boundary + "--" + LINE_END);
        } catch (IOException e) {
            // getBody can throw only AuthFailureError, so a failure to read the file is wrapped in
            // one, with the cause kept.
            throw new AuthFailureError("cannot read " + file, e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Header lines and field values are written as UTF-8 bytes.
        out.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // The charset comes from the response headers, with UTF-8 as the default when none is
            // given.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // When the charset is not supported, the text is decoded with the platform default
            // charset instead of failing the request.
            text = new String(response.data);
        }
        // The reply is passed on unparsed. Interpreting its content is left to the listener.
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
