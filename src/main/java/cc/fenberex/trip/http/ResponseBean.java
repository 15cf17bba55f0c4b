package cc.fenberex.trip.http;

/**
 * The older server's answer envelope: {"status": ..., "msg": ..., "content": ...}. status is 0 when
 * the request succeeded and -1 when there is no data; content keeps the payload as JSON text for
 * the caller to parse.
 */
public class ResponseBean {
    private String status;
    private String msg;
    private String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
