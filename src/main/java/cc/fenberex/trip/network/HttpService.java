package cc.fenberex.trip.network;

import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.model.AirPortList;
import cc.fenberex.trip.model.Airways;
import cc.fenberex.trip.model.AppUpdate;
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.model.CarPackage;
import cc.fenberex.trip.model.Certificate;
import cc.fenberex.trip.model.Collect;
import cc.fenberex.trip.model.ConditionHotel;
import cc.fenberex.trip.model.Country;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.EndorseRules;
import cc.fenberex.trip.model.HomeActivity;
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.model.LineAttribute;
import cc.fenberex.trip.model.LinePackage;
import cc.fenberex.trip.model.OrderCancel;
import cc.fenberex.trip.model.OrderInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.model.PlaneLowPrice;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.Recharge;
import cc.fenberex.trip.model.Recommend;
import cc.fenberex.trip.model.RefundDetail;
import cc.fenberex.trip.model.Room;
import cc.fenberex.trip.model.ScanResult;
import cc.fenberex.trip.model.Search;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.model.StationList;
import cc.fenberex.trip.model.SystemConfig;
import cc.fenberex.trip.model.Ticket;
import cc.fenberex.trip.model.TicketPackage;
import cc.fenberex.trip.model.Train;
import cc.fenberex.trip.model.TrainStopoverInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.model.VisaCountry;
import cc.fenberex.trip.model.Wealth;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.model.ListData;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * HTTP 接口
 *
 */
@SuppressWarnings("unused")
public interface HttpService {

    /**
     * 请求闪屏广告列表
     *
     */
    @GET("startup/ad")
    Call<HttpResult<ListData<List<ADBanner>>>> getSplashList();

    /**
     * 接口信息初始化
     *
     */
    @GET("startup/appconfig")
    Call<HttpResult<ListData<List<SystemConfig>>>> getSystemConfig();

    /**
     * 这是推荐接口
     *
     */
    @GET("home/recommend")
    Call<HttpResult<ListData<List<Recommend>>>> homeRecommend();

    /**
     * 这是APP首页的活动
     *
     */
    @GET("home/activity")
    Call<HttpResult<HomeActivity>> getHomeActivity();

    /**
     * 首页广告获取
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> indexADBanner(@QueryMap Map<String, Object> params);

    /**
     * 推荐广告获取
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> recommendADBanner(@QueryMap Map<String, Object> params);

    /**
     * 推荐列表
     *
     */
    @GET("recommend/index")
    Call<HttpResult<ListData<List<Recommend>>>> getRecommendList(@Query("destination") String destination, @Query("typeId") int typeId, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 获取线路推荐的广告
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> lineADBanner(@Query("typeName") String typeName);

    /**
     * 获取线路推荐产品
     *
     */
    @GET("product/recommend")
    Call<HttpResult<ListData<List<Line>>>> lineIndex(@Query("typeId") String typeName);

    /**
     * 获取签证国家
     *
     */
    @GET("product/recommend")
    Call<HttpResult<ListData<List<VisaCountry>>>> getVisaRecommend(@QueryMap Map<String, Object> params);

    /**
     * 获取签证主页广告
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> visaADBanner(@QueryMap Map<String, Object> params);


    /**
     * 获取酒店条件数据
     */
    @GET("hotel/condition")
    Call<HttpResult<ConditionHotel>> getHotelCondition();

    /**
     * 获取景点广告
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> spotADBanner(@Query("typeName") String typeName);

    /**
     * 获取景点推荐产品
     *
     */
    @GET("product/recommend")
    Call<HttpResult<ListData<List<Spot>>>> spotListIndex(@QueryMap Map<String, Object> params);

    /**
     * 酒店列表
     *
     */
    @GET("hotel/item")
    Call<HttpResult<ListData<List<Hotel>>>> hotelList(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 酒店房间列表
     *
     */
    @GET("hotel/suit")
    Call<HttpResult<ListData<List<Room>>>> hotelRooms(@Query("id") String ID, @Query("startDate") long arriveTime, @Query("endDate") long leaveTime);

    /**
     * 酒店房间列表
     *
     */
    @GET("hotel/suit")
    Call<HttpResult<ListData<List<Room>>>> hotelRoomsList(@Query("itemId") String itemId, @Query("startDate") long arriveTime, @Query("endDate") long leaveTime);

    /**
     * 酒店详情
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<Hotel>>> hotelDetail(@Path(value = "uri") String uri);

    /**
     * 获取单个酒店房型信息
     *
     */
    @GET("hotel/suit")
    Call<HttpResult<Room>> roomDetail(@Query("id") String ID, @Query("startDate") long arriveTime, @Query("endDate") long leaveTime);


    /**
     * 用户注册登录
     *
     */
    @FormUrlEncoded
    @PUT("account/login")
    Call<HttpResult<UserInfo>> login(@Field("uid") String username, @Field("password") String password);

    /**
     * 用户注册登录获取用户信息
     *
     */
    @GET("account/profile")
    Call<HttpResult<UserInfo>> getUserInfo();

    /**
     * 获取用户余额
     *
     */
    @GET("account/current")
    Call<HttpResult<Wealth>> getMyWealth();

    /**
     * 请求充值订单
     *
     */
    @FormUrlEncoded
    @PUT("recharge/create")
    Call<HttpResult<String>> rechargeCreate(@Field("cash") double cash);

    /**
     * 充值列表
     *
     */
    @GET("recharge/list")
    Call<HttpResult<ListData<List<Recharge>>>> getRechargeList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 收藏列表
     *
     */
    @GET("collect/list")
    Call<HttpResult<ListData<List<Collect>>>> getCollectList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 充值详情
     *
     */
    @GET("recharge/detail")
    Call<HttpResult<Recharge>> rechargeDetail(@Query("id") String id);


    /**
     * 线路列表获取
     *
     */
    @GET("line/item")
    Call<HttpResult<ListData<List<Line>>>> lineList(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 签证列表获取
     *
     */
    @GET("visa/item")
    Call<HttpResult<ListData<List<Visa>>>> getVisaList(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 景点列表获取
     *
     */
    @GET("spot/item")
    Call<HttpResult<ListData<List<Spot>>>> spotList(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 线路详情
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<Line>>> getLineDetail(@Path(value = "uri") String uri);

    /**
     * 获取线路属性
     *
     */
    @GET("line/attr")
    Call<HttpResult<ListData<List<LineAttribute>>>> getAttribute();

    /**
     * 获取线路套餐
     *
     */
    @GET("line/suit")
    Call<HttpResult<ListData<List<LinePackage>>>> getLinePackages(@Query("itemId") String itemId, @Query("startDate") long startDate);

    /**
     * 预下单
     *
     */
    @FormUrlEncoded
    @POST("member/order")
    Call<HttpResult<Item<PreOrder>>> getPreOrder(@FieldMap Map<String, Object> params);

    /**
     * 收藏状态获取
     *
     */
    @GET("collect/getstatus")
    Call<HttpResult<Collect>> getCollectStatus(@Query("productId") String productId, @Query("typeId") int typeId);

    /**
     * 设置收藏状态
     *
     */
    @FormUrlEncoded
    @POST("collect/setstatus")
    Call<HttpResult<Object>> setCollectStatus(@Field("productId") String productId, @Field("typeId") int typeId);

    /**
     * 获取优惠券列表
     *
     */
    @GET("coupon/list")
    Call<HttpResult<ListData<List<Coupon>>>> getCoupon();

    /**
     * 下单
     *
     */
    @FormUrlEncoded
    @POST("member/order")
    Call<HttpResult<Item<OrderResult>>> makeOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取支付方式
     *
     */
    @GET("payment/payway")
    Call<HttpResult<ListData<List<PayWay>>>> getPayWay(@Query("orderId") String orderId, @QueryMap Map<String, Object> params);

    /**
     * 获取支付方式列表
     *
     */
    @GET("payment/payway")
    Call<HttpResult<ListData<List<PayWay>>>> getPayWayList(@Query("orderId") String orderId, @Query("payMode") String payMode);

    /**
     * 支付
     *
     */
    @FormUrlEncoded
    @PUT("payment/defray")
    Call<HttpResult<String>> pay(@Field("orderId") String orderId, @Field("sign") String sign, @Field("payWay") String payWay);

    /**
     * 用户注册获取验证码
     *
     */
    @GET("account/sendcode")
    Call<HttpResult<Object>> sendLoginCode(@Query("mobile") String mobile);

    /**
     * 用户注册登录
     *
     */
    @FormUrlEncoded
    @PUT("account/codelogin")
    Call<HttpResult<UserInfo>> loginFromCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 订单列表
     *
     */
    @GET("member/order")
    Call<HttpResult<ListData<List<OrderInfo>>>> tripIndex(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 订单列表
     *
     */
    @GET("member/order")
    Call<HttpResult<ListData<List<OrderInfoCopy>>>> tripIndex1(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * Order detail, uri being the order's own uri without the leading "/"
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<OrderInfoCopy>>> getOrderDetail(@Path(value = "uri") String uri);

    /**
     * 获取签证详情
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<Visa>>> getVisaDetail(@Path(value = "uri") String uri);

    /**
     * 获取景点详情
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<Spot>>> getSpotDetail(@Path(value = "uri") String uri);

    /**
     * 获取列车站列表
     *
     */
    @GET("station/list")
    Call<HttpResult<ListData<List<StationList>>>> getStationList(@QueryMap Map<String, Object> params);


    /**
     * 获取列车列表
     *
     */
    @GET("railway/item")
    Call<HttpResult<ListData<List<Train>>>> getTrainList(@QueryMap Map<String, Object> params);

    /**
     * 获取列车途径站
     *
     */
    @GET("railway/station")
    Call<HttpResult<ListData<List<TrainStopoverInfo>>>> getTrainStations(@QueryMap Map<String, Object> params);

    /**
     * 获取列车购票信息
     *
     */
    @GET("railway/item/31")
    Call<HttpResult<Item<Train>>> getTrainTicket(@QueryMap Map<String, Object> params);

    /**
     * 获取退款详情
     *
     */
    @GET("order/refundDetail")
    Call<HttpResult<RefundDetail>> getRefundDetail(@Query("id") String orderID);

    /**
     * 获取线路价格信息
     *
     */
    @GET("product/line/pricelist")
    Call<HttpResult<JsonObject>> getPriceListWithDays(@Query("id") String id, @Query("startDate") long startDate, @Query("endDate") long endDate);

    /**
     * 判断线路当天是否可订
     *
     */
    @GET("line/price")
    Call<HttpResult<ListData<List<HotelPriceBean>>>> getLineIsCanBook(@QueryMap Map<String, Object> params);

    /**
     * 判断酒店时间段是否可订
     *
     */
    @GET("hotel/price")
    Call<HttpResult<ListData<List<HotelPriceBean>>>> getHotelIsCanBook(@QueryMap Map<String, Object> params);

    /**
     * 判断景点当天是否可用
     *
     */
    @GET("spot/price")
    Call<HttpResult<ListData<List<HotelPriceBean>>>> getSpotIsCanBook(@QueryMap Map<String, Object> params);

    /**
     * 判断车当天是否可用
     *
     */
    @GET("car/price")
    Call<HttpResult<ListData<List<HotelPriceBean>>>> getCarIsCanBook(@QueryMap Map<String, Object> params);

    /**
     * 机票列表
     *
     */
    @GET("flight/item")
    Call<HttpResult<ListData<List<Plane>>>> planeList(@QueryMap Map<String, Object> params, @Query("depTime[]") int... deptTime);

    /**
     * 获取机票最低价列表
     *
     */
    @GET("flight/lowestPrice")
    Call<HttpResult<ListData<List<PlaneLowPrice>>>> getPlanePriceListWithDays(@Query("deptCode") String departCode, @Query("arrCode") String arriveCode, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 机票联系人列表
     *
     */
    @GET("linkman/list")
    Call<HttpResult<ListData<List<PlaneContact>>>> getPlaneLinkManList();

    /**
     * 机票获取联系人证件类型
     *
     */
    @GET("linkman/cardtype")
    Call<HttpResult<ListData<List<Certificate>>>> getCertificateList();

    /**
     * 修改机票联系人
     *
     */
    @FormUrlEncoded
    @POST("linkman/revise")
    Call<HttpResult<Object>> editPlaneLinkMan(@FieldMap Map<String, Object> params);

    /**
     * 删除机票联系人
     *
     */
    @FormUrlEncoded
    @PUT("linkman/revise")
    Call<HttpResult<PlaneContact>> deletePlaneLinkMan(@FieldMap Map<String, Object> params);

    /**
     * 订单取消
     *
     */
    @FormUrlEncoded
    @PUT("{uri}")
    Call<HttpResult<OrderCancel>> orderCancel(@Path(value = "uri") String uri, @Field("status") int status);

    /**
     * 请求退票条件
     *
     */
    @GET("order/endorseRules")
    Call<HttpResult<EndorseRules>> getPlanePriceListWithDays(@QueryMap Map<String, Object> params);

    /**
     * 申请退票
     *
     */
    @FormUrlEncoded
    @PUT("order/endorse")
    Call<HttpResult<Object>> returnTicket(@FieldMap Map<String, Object> params);

    /**
     * 车型列表
     *
     */
    @GET("car/item")
    Call<HttpResult<ListData<List<Car>>>> carsList(@QueryMap Map<String, Object> params, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 获取车型详情
     *
     */
    @GET("{uri}")
    Call<HttpResult<Item<Car>>> carDetail(@Path(value = "uri") String uri);

    /**
     * 车推荐列表
     *
     */
    @GET("product/recommend")
    Call<HttpResult<ListData<List<Car>>>> carIndex(@QueryMap Map<String, Object> params);

    /**
     * 车首页广告
     *
     */
    @GET("product/top")
    Call<HttpResult<ListData<List<ADBanner>>>> carADBanner(@QueryMap Map<String, Object> params);

    /**
     * 搜索列表
     *
     */
    @GET("search/index")
    Call<HttpResult<ListData<List<Search>>>> search(@QueryMap Map<String, Object> params, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 匹配扫码状态
     *
     */
    @GET("qrcode/forward")
    Call<HttpResult<ScanResult>> putQrcode(@Query("data") String data);

    /**
     * 套票列表数据
     *
     */
    @GET("spot/suit")
    Call<HttpResult<ListData<List<TicketPackage>>>> getTicketPackages(@Query("itemId") String itemId);

    /**
     * 套票详情数据
     *
     */
    @GET("spot/suitdetail")
    Call<HttpResult<Ticket>> getTicket(@Query("id") String id);

    /**
     * 车套餐详情
     *
     */
    @GET("car/suitdetail")
    Call<HttpResult<CarPackage>> getCarPackageDetail(@Query("id") String id, @Query("useDate") long useDate);

    /**
     * 车套餐列表
     *
     */
    @GET("car/suit")
    Call<HttpResult<ListData<List<CarPackage>>>> getCarPackages(@Query("itemId") String itemId);

    /**
     * 获取版本信息
     *
     */
    @GET("startup/version")
    Call<HttpResult<AppUpdate>> checkAppUpdate();

    /**
     * 上传头像
     *
     */
    @Multipart
    @POST
    Call<HttpResult<Object>> uploadPhoto(@Url String url, @Part("m") int m, @Part("s") int r, @Part("uid") RequestBody uid, @Part("key") RequestBody key, @Part MultipartBody.Part file);

    /**
     * 首次启动
     *
     */
    @GET("startup/first")
    Call<HttpResult<Object>> startupFirst();

    /**
     * 获取航空公司列表
     *
     */
    @GET("airline/list")
    Call<HttpResult<ListData<List<Airways>>>> getAirwaysList();

    /**
     * 获取机场字母列表
     *
     */
    @GET("airport/letterlist")
    Call<HttpResult<ListData<List<AirPortList>>>> getAirPortList();

    /**
     * 按关键字获取机场列表
     *
     */
    @GET("airport/list")
    Call<HttpResult<ListData<List<AirPort>>>> airPortList(@Query("keyword") String name, @Query("pageCurr") int page, @Query("pageSize") int pageSize);

    /**
     * 境外线路获取
     *
     */
    @GET("line/abroad")
    Call<HttpResult<ListData<List<Line>>>> getforeignlist();

    /**
     * 国内线路获取
     *
     */
    @GET("line/domestic")
    Call<HttpResult<ListData<List<Line>>>> getdomesticlist();

    /**
     * 线路获取境外的国家列表
     *
     */
    @GET("line/abroad")
    Call<HttpResult<ListData<List<Country>>>> lineForeignsList();

}
