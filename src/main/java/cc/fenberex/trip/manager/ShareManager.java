/*
 * Opens the ShareSDK one-key share panel for a link, filling text, title, URL and image from the
 * arguments. The SDK is initialised again on every call.
 */
package cc.fenberex.trip.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

public class ShareManager {
    public static void showShare(Context context,String title,String content,String url,String image_url){

        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // text是分享文本
        if(content!=null){
            oks.setText(content);
        }else{
            // Without content, the text joins title and URL with a colon, so "Trip" and "u" give
            // "Trip:u".
            oks.setText(title+":"+url);
        }

        // title标题
        if(title!=null){
            oks.setTitle(title);
        }
        // titleUrl是标题的网络链接
        oks.setUrl(url);
        oks.setTitleUrl(url);

        // imageUrl是图片的网络路径
        if(!TextUtils.isEmpty(image_url)){
            oks.setImageUrl(image_url);
        }else{
            // A missing image URL is passed as an empty string rather than left unset.
            oks.setImageUrl("");
        }

        // 启动分享GUI
        oks.show(context);
    }
}
