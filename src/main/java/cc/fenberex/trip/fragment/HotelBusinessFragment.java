/*
 * Lists hotel business districts for the city currently selected in the keyword search activity.
 * Tapping a district saves it as a search history entry if no entry with that text is stored yet.
 * It then puts the district in the activity's search box and returns it to the caller as the
 * activity result. City names map to fixed district arrays built in onCreate, which onCreateView
 * reads, so onCreate must run before the view is created.
 */
package cc.fenberex.trip.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.HotelKeywordSearchActivity;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;

import com.activeandroid.query.Select;

import java.util.HashMap;
import java.util.List;

/**
 * description：酒店关键字搜索界面-商圈fragment
 */
public final class HotelBusinessFragment extends BaseFragment{
    /**
     * Each array holds the districts for one city key set in onCreate, in the order the list
     * displays them.
     */
    private   String[] BJData = {"王府井商圈","前门商圈","首都机场","西单商圈","西直门商圈","中关村商圈","后海商圈","后海、什刹海","东直门商圈","五道口学院路商圈","三里屯商圈","崇文门商圈","朝阳门区域","五棵松商圈","国贸地区","望京商圈","亚运村商圈","三里屯、工体","酒仙桥、798艺术区","欢乐谷地区","广安门区域","奥体中心区域","六里桥地区","上地商圈","潘家园地区","宣武门区域","回龙观区域","东单区域","亮马桥区域","魏公村商圈","安贞区域","大红门地区","南苑地区","亦庄地区"};
    private   String[] SHData = {"外滩地区","人民广场","浦东机场商圈","浦东陆家嘴商圈","徐家汇","静安寺","火车站区域","虹桥商圈","五角场商圈","国际博览中心区域","南京西路商业区","余山、松江大学城","浦东世博园区","豫园","虹口足球场地区","八万人体育场地区","上海南站商圈","北外滩地区","浦东张江地区","淮海路商圈","金桥","新天地地区","闵行经开区区域","金山城市沙滩地区","马陆、嘉定城区","打浦桥地区","崇明区域","光大会展中心","青浦城区","周浦区域","南外滩地区","奉贤开发区","长风公园地区","大宁国际商业圈","曹杨真如","漕河泾开发区","莘庄工业区","南汇及野生动物园","四川北路商业区","朱家角、东方绿舟","七浦路商业区","浦东高桥商圈","衡山路地区","滴水湖临港地区","南翔、安亭汽车城","顾村公园地区","泸太彭浦","宝钢工业园区","浦江镇地区","江桥工业区","金山枫泾古镇地区"};
    private   String[] GZData = {"番禺长隆区域","天河体育中心商圈","上下九步行街","新白云机场","北京路 珠海广场","珠江新城商圈","广州南站商圈","琶洲国际会展","番禺市桥区域","花都","广州大学城地区","天河客运站商圈","白云山风景区","东圃商圈","萝岗、黄埔区","环市东路地区","珠江南商圈","龙洞区域","棠下地区","沙面商圈","五羊新城商圈","芳村花地湾","同和地区","罗冲围","金沙洲","黄石同德围区域","麓湖商圈"};
    private   String[] SZData = {"大小梅沙区域","南澳、大鹏度假区","宝安机场区域","东门商业区","会展中心区域","华强北商圈","华侨北商圈","华侨城商圈","南山商业文化区","宝安中心区","布吉、深圳东站","龙岗中心城商圈","北站及观澜湖","蛇口区域","海岸城深圳湾区域","沙井、松岗工业区","西丽、科技园","车公庙、竹子林","坂田区域","坪山新区","光明新区","莲花山","八卦岭工业区","中英街","葵涌商圈","前海工业区"};
    private   String[] HYData = {"广百商圈","人人乐","翔丰广场","广晟商圈","丽日百货","长鸿广场"};
    private   String[] XYData = {"银泰百货","华洋堂百货","人民广场商圈","解放路步行街","武商购物中心","民发商业广场","襄城十字街商圈","鼓楼商城","北街商业街","万达广场商圈"};
    /**
     * The adapter is given this array, and the click handler indexes it by list position, so both
     * must see the same array.
     */
    private String[] data;
    private List<HotelKeywordHistoryBean> hList;
    private ListView listView;
    private HashMap<String,String[]> map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match the city name exactly, so a spelling other than the two forms below
        // falls through to the empty list.
        map=new HashMap<>();
        map.put("北京市",BJData);
        map.put("上海市",SHData);
        map.put("广州市",GZData);
        map.put("深圳市",SZData);
        map.put("河源市",HYData);
        map.put("襄阳市",XYData);
        //城市名不带“市”的写法
        map.put("北京",BJData);
        map.put("上海",SHData);
        map.put("广州",GZData);
        map.put("深圳",SZData);
        map.put("河源",HYData);
        map.put("襄阳",XYData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hotel_search_history,null);
        listView=view.findViewById(R.id.listview);
        // HashMap.get returns null for a null or unknown city name, so data becomes an empty array
        // and the list shows no rows.
        if (map.get(HotelKeywordSearchActivity.cityName)!=null){
            data=map.get(HotelKeywordSearchActivity.cityName);
        }else {
            data=new String[0];
        }
        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),R.layout.item_search_history,R.id.tv_history,data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = data[position];
                //判断搜索关键字是否存在
                hList = new Select().from(HotelKeywordHistoryBean.class).execute();
                boolean isExist=false;
                for (int i = 0,s=hList.size(); i < s; i++) {
                    if (keyword.equals(hList.get(i).getContent())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    //如果不存在，就添加
                    HotelKeywordHistoryBean keywordHistoryBean = new HotelKeywordHistoryBean();
                    // The entry is stamped with the current time in milliseconds and stored with
                    // an empty phone value.
                    keywordHistoryBean.setTime(System.currentTimeMillis());
                    keywordHistoryBean.setContent(keyword);
                    keywordHistoryBean.setPhone("");
                    keywordHistoryBean.save();
                    hList.add(keywordHistoryBean);
                }
                //在EditText中显示搜索内容
                HotelKeywordSearchActivity activity = (HotelKeywordSearchActivity) getActivity();
                activity.textSearch.setText(keyword);
                // The intent that started the activity is reused as the result data, so the caller
                // receives its original extras plus the "keyword" extra in its result.
                Intent intent = activity.getIntent();
                intent.putExtra("keyword",keyword);
                activity.setResult(Activity.RESULT_OK,intent);
                //回到主界面
                getActivity().finish();
            }
        });
        return view;
    }
}
