/*
 * Backs a pager of images whose views are all created, and their loads started, in a constructor.
 * instantiateItem and destroyItem only attach and detach those same ImageView objects. The
 * two-argument form makes each image tappable, opening ImageViewPageActivity at the tapped index,
 * and caps the pager at five pages. The three-argument form adds no click handling and lets flag
 * decide whether the cap applies.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.fenberex.trip.activity.ImageViewPageActivity;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HotelImagePageAdapter extends BasePagerAdapter<String> implements
		View.OnClickListener {

	private ArrayList<ImageView> images;
	private boolean flag = true;

	public HotelImagePageAdapter(Context context, ArrayList<String> picList) {
		super(context, picList);
		images = new ArrayList<ImageView>();
		for (int i = 0; i < picList.size(); i++) {
			ImageView imageView = new ImageView(context);
			ImageLoader.getInstance().displayImage(
					new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(
							picList.get(i)).toString(), imageView,
					MyApplication.options);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setOnClickListener(this);
			// onClick sends this index tag as the starting position.
			imageView.setTag(i);
			images.add(imageView);
		}
	}

	public HotelImagePageAdapter(Context context, ArrayList<String> picList,
			boolean flag) {
		super(context, picList);
		this.flag = flag;
		images = new ArrayList<ImageView>();
		for (int i = 0; i < picList.size(); i++) {
			ImageView imageView = new ImageView(context);
			ImageLoader.getInstance().displayImage(
					new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(
							picList.get(i)).toString(), imageView,
					MyApplication.options);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			images.add(imageView);
		}
	}

	@Override
	public int getCount() {
		// With flag true the count is min(size, 5), so 8 pictures give 5 pages and 3 give 3; with
		// flag false, all 8 are shown.
		return !flag ? list.size() : (list.size() <= 5 ? list.size() : 5);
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
		// POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged instead of
		// keeping existing ones.
		return POSITION_NONE;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(ctx, ImageViewPageActivity.class);
		intent.putStringArrayListExtra("imageList", (ArrayList<String>) list);
		intent.putExtra("position", (Integer) v.getTag());
		ctx.startActivity(intent);
	}
}
