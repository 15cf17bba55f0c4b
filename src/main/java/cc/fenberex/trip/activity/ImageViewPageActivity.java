/*
 * Shows a swipeable full-screen gallery of the image strings passed as "imageList", starting at
 * the "position" extra and showing a "current/total" counter. Tapping the root layout closes it.
 */
package cc.fenberex.trip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;

import java.util.ArrayList;

public class ImageViewPageActivity extends Activity {

    private ViewPager viewPager;
    private TextView textPageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_page);
        Intent intent = getIntent();
        final int position = intent.getIntExtra("position", 0);
        final ArrayList<String> picList = (ArrayList<String>) intent.getStringArrayListExtra("imageList");
        textPageIndex = (TextView) findViewById(R.id.tv_page);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(this, picList, false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                // Pages are zero-based, so page 2 of 5 shows "3/5".
                textPageIndex.setText((page + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached after setCurrentItem, so the starting page gets no
        // onPageSelected callback and its label is set here.
        textPageIndex.setText((position + 1) + "/" + picList.size());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_main:
                finish();
                break;
        }
    }
}
