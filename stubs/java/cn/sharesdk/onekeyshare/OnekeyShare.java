// Stand-in for the unserved ShareSDK (cn.sharesdk, com.mob), a sharing service: only the members this app calls, written from its callers.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

/**
 * Collects what is to be shared. No share platform is available, so show tells the user that
 * sharing cannot be done instead of opening the platform list.
 */
public class OnekeyShare {

    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imageUrl;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void show(Context context) {
        Toast.makeText(context, "暂无可用的分享平台", Toast.LENGTH_SHORT).show();
    }
}
