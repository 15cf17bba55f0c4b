package cc.fenberex.trip.entity;

import com.alibaba.fastjson.JSONArray;

/**
 * 签证筛选分类
 */
public class VisaFilterInfo {
    /**
     * The items of this filter group, parsed into VisaFilterItemInfo by the screen.
     */
    private JSONArray list;

    public JSONArray getList() {
        return list;
    }

    public void setList(JSONArray list) {
        this.list = list;
    }
}
