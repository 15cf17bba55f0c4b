/*
 * Server response describing the latest app version. AppUpdateManager uses versiontop as the
 * dialog title, versionlog as the message and versionurl as the download URI. It also compares
 * mustupdate with 2 to decide whether cancelling exits the app.
 */
package cc.fenberex.trip.model;

public class AppUpdate {
    private String versioncode;
    private int mustupdate;
    private String versionlog;
    private String versionurl;
    private String versiontop;
    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }
    public void setMustupdate(int mustupdate) {
        this.mustupdate = mustupdate;
    }
    public void setVersionlog(String versionlog) {
        this.versionlog = versionlog;
    }
    public void setVersionurl(String versionurl) {
        this.versionurl = versionurl;
    }
    public String getVersioncode() {
        return versioncode;
    }
    public int getMustupdate() {
        return mustupdate;
    }
    public String getVersionlog() {
        return versionlog;
    }
    public String getVersionurl() {
        return versionurl;
    }

    public String getVersiontop() {
        return versiontop;
    }

    public void setVersiontop(String versiontop) {
        this.versiontop = versiontop;
    }
}
