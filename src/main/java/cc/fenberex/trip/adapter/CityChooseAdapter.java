package cc.fenberex.trip.adapter;

import cc.fenberex.trip.model.City;

import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * The city lists: cities under the sticky letter they start with.
 */
public class CityChooseAdapter extends StickyGroupAdapter<Object> {
    public CityChooseAdapter(ItemViewArg<Object> arg) {
        super(arg);
    }

    @Override
    protected String groupOf(Object item) {
        return item instanceof City ? ((City) item).getFirstLetter() : null;
    }
}
