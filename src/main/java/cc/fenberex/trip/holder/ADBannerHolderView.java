/*
 * Renders one page of a ConvenientBanner: createView builds a center-cropped ImageView, and
 * updateUI loads the ad's image into it through ImageLoaderManager.
 */
package cc.fenberex.trip.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.fenberex.trip.manager.ImageLoaderManager;
import cc.fenberex.trip.model.ADBanner;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One page of an ad banner: the ad's picture, filling the page.
 */
public class ADBannerHolderView implements Holder<ADBanner> {
    /**
     * The one view this holder draws into. It is set by createView, so updateUI must not be called
     * before it.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // CENTER_CROP fills the whole page and crops whatever overflows, instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, ADBanner data) {
        // Each call loads the image at data.getSrc() into the same ImageView, replacing the
        // previous picture.
        ImageLoaderManager.getInstance().displayImage(imageView, data.getSrc());
    }
}
