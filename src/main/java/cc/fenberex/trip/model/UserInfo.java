/*
 * Holds one user's uid, token, cookie, nickName, pic and mobile as strings. Only uid and token
 * have setters here. The other four fields can only be read through this class and start as null.
 */
package cc.fenberex.trip.model;

public class UserInfo {
    private String uid;
    private String token;
    private String cookie;
    private String nickName;
    private String pic;
    private String mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCookie() {
        return cookie;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public String getMobile() {
        return mobile;
    }
}
