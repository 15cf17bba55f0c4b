/*
 * Extends Product with a city name and a keyword list, and maps the inherited type id to a search
 * icon resource.
 */
package cc.fenberex.trip.model;

import cc.fenberex.trip.R;

import java.util.List;

public class Search extends Product {
    private String cityName;
    private List<String> keyword;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns an icon for typeId 1, 2, 3, 5 or 8, and 0, never a valid resource id, for any other:
     * 2 gives the hotel icon and 4 gives 0, which callers must treat as no icon.
     */
    public int getResId() {
        int res = 0;
        switch (getTypeId()) {
            case 1:
                res = R.drawable.ic_search_travel;
                break;
            case 2:
                res = R.drawable.ic_search_hotel;
                break;
            case 3:
                res = R.drawable.ic_search_car_rental;
                break;
            case 5:
                res = R.drawable.ic_search_attractions;
                break;
            case 8:
                res = R.drawable.ic_search_visa;
                break;
        }
        return res;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }
}
