package cc.fenberex.trip.adapter;

import android.text.TextUtils;

import cc.fenberex.trip.model.Recommend;

import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * The home tab's list: recommends under the sticky title of their group.
 */
public class HomeRecommendAdapter extends StickyGroupAdapter<Object> {
    public HomeRecommendAdapter(ItemViewArg<Object> arg) {
        super(arg);
    }

    @Override
    protected String groupOf(Object item) {
        return item instanceof Recommend && !TextUtils.isEmpty(((Recommend) item).getGroupName()) ? ((Recommend) item).getGroupName() : null;
    }
}
