/*
 * Wraps one Picasso instance, created in init, to fill ImageViews with network images. It picks a
 * local drawable when the URL is missing and decodes with RGB_565, which uses half the memory per
 * pixel of ARGB_8888. init must run before any display method, because imageLoader stays null
 * until then.
 */
package cc.fenberex.trip.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cc.fenberex.trip.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoaderManager {
    private static ImageLoaderManager instance = new ImageLoaderManager();
    private Picasso imageLoader;

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    private ImageLoaderManager() {

    }

    public void init(Context context) {
        imageLoader = Picasso.with(context);
    }

    public void displayImage(ImageView image, String url) {
        // Null and empty URLs are told apart. Null shows the loading drawable, while an empty
        // string shows the dedicated empty drawable.
        if (url == null) {
            image.setImageResource(R.drawable.default_pic_loading_rectangle);
        } else if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.default_pic_loading_rectangle_empty);
        } else {
            RequestCreator requestCreator = imageLoader
                    .load(url)
                    .placeholder(R.drawable.default_pic_loading_rectangle)
                    .error(R.drawable.default_pic_loading_rectangle)
                    .config(Bitmap.Config.RGB_565);
            // Before layout both sizes are 0, so resize is skipped and Picasso decodes at the
            // source size. Once the view is laid out at, say, 300x200, the bitmap is scaled to
            // 300x200.
            if (image.getWidth() != 0 || image.getHeight() != 0) {
                requestCreator.resize(image.getWidth(), image.getHeight());
            }
            requestCreator.into(image);
        }
    }

    public void displaySplashImage(ImageView image, String url) {
        // A null or empty URL leaves the view as it was, and no placeholder or error drawable is
        // set.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = imageLoader
                    .load(url)
                    .config(Bitmap.Config.RGB_565);
            if (image.getWidth() != 0 || image.getHeight() != 0) {
            }
            requestCreator.into(image);
        }
    }

    public void displayAvatar(ImageView image, String url) {
        // Null and empty URLs both fall back to the default avatar, which also serves as the
        // placeholder and error image.
        if (TextUtils.isEmpty(url)) {
            image.setImageResource(R.drawable.ic_default_avatar);
        } else {
            imageLoader
                    .load(url)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(image);
        }
    }
}
