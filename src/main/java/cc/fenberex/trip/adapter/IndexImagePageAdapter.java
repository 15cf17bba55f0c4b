/*
 * Backs a pager of at most five images that are built and loaded in a constructor and then
 * attached or detached by instantiateItem and destroyItem. The three-argument form stretches
 * images with FIT_XY and opens WebViewActivity with the urlList entry at the tapped image's index.
 * The two-argument form uses FIT_CENTER, adds no click handling and leaves urlList unset.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class IndexImagePageAdapter extends BasePagerAdapter<String> implements View.OnClickListener{
	
	private ArrayList<ImageView> images;
	private ArrayList<String> urlList;
	
	public IndexImagePageAdapter(Context context,ArrayList<String> picList,ArrayList<String> urlList) {
		super(context, picList);
		// urlList is read by the same index as picList, so entry i must be the link for picture i.
		this.urlList = urlList;
		images = new ArrayList<ImageView>();
		for(int i = 0; i < picList.size(); i++){
			ImageView imageView = new ImageView(context);
			ImageLoader.getInstance().displayImage(new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(picList.get(i)).toString(), imageView,MyApplication.options);
			imageView.setOnClickListener(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setTag(i);
			images.add(imageView);
		}
	}
	
	public IndexImagePageAdapter(Context context,ArrayList<String> picList) {
		super(context, picList);
		images = new ArrayList<ImageView>();
		for(int i = 0; i < picList.size(); i++){
			ImageView imageView = new ImageView(context);
			ImageLoader.getInstance().displayImage(new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(picList.get(i)).toString(), imageView,MyApplication.options);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);  
			images.add(imageView);
		}
	}

	@Override
	public int getCount() {
		// Pictures beyond the fifth are still loaded but never shown, so 7 pictures give 5 pages.
		return list.size() <= 5 ? list.size() : 5;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(images.get(position));
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(images.get(position));
		return images.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
	   // Forces every page to be rebuilt when the data set changes.
	   return POSITION_NONE;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(ctx,WebViewActivity.class);
		// The tag set in the constructor gives the tapped image's index into urlList.
		intent.putExtra(KeyIntentConstants.URL, urlList.get((Integer)v.getTag()));
		ctx.startActivity(intent);
	}
}
