package app.api;

import com.library.network.data.NetworkData;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.AliPayBean;
import com.miterio.party.bean.BaseArrayBean;
import com.miterio.party.bean.BillDataBean;
import com.miterio.party.bean.CreateOrderDataBean;
import com.miterio.party.bean.ForwardGoodsBean;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.GoodsListDataBean;
import com.miterio.party.bean.HomeBannerBen;
import com.miterio.party.bean.MessageDataBean;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.bean.PayOrderStatusBean;
import com.miterio.party.bean.UploadFileBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.bean.UserTokenBean;
import com.miterio.party.bean.WeChatPayBean;
import com.miterio.party.bean.WorksSourceBean;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface ApiService {

    /*=============基本=============*/


    /**
     * 刷新App令牌
     *
     */
    @POST("api/App/Token/RefreshAppToken")
    Call<NetworkData<UserTokenBean>> refreshAppToken(@Body RequestParams params);

    /**
     * 发送登录验证码
     *
     */
    @POST("api/App/Sms/SendLoginSms")
    Object sendLoginSms(@Body RequestParams params, Continuation<? super NetworkData<String>> continuation);

    /**
     * 用户登录
     *
     */
    @POST("api/App/User/Login")
    Object login(@Body RequestParams params, Continuation<? super NetworkData<UserInfo>> continuation);

    /**
     * 获取我的基本信息
     *
     */
    @GET("api/App/User/GetMyBasiclInfo")
    Object getMyBasicInfo(Continuation<? super NetworkData<UserInfo>> continuation);

    /**
     * 更新用户基本信息
     *
     */
    @POST("api/App/User/UpdateMyBasiclInfo")
    Object updateMyBasicInfo(@Body RequestParams params, Continuation<? super NetworkData<UserInfo>> continuation);

    /**
     * 退出登录
     *
     */
    @POST("/api/App/User/LogoutUser")
    Object logoutUser(Continuation<? super NetworkData<Object>> continuation);

    /**
     * 文件上传
     *
     */
    @Multipart
    @POST("api/App/File/UploadFile")
    Object uploadFile(@Part MultipartBody.Part part, Continuation<? super NetworkData<UploadFileBean>> continuation);

    /*=============收货地址相关=============*/


    /**
     * 查询收货地址
     *
     */
    @GET("api/App/DeliveryAddress/Query")
    Object queryDeliveryAddresses(Continuation<? super NetworkData<ArrayList<AddressDataBean>>> continuation);

    /**
     * 获取默认收货地址
     *
     */
    @GET("api/App/DeliveryAddress/GetDefault")
    Object getDefaultAddress(Continuation<? super NetworkData<AddressDataBean>> continuation);

    /**
     * 添加收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Add")
    Object addDeliveryAddress(@Body RequestParams params, Continuation<? super NetworkData<String>> continuation);

    /**
     * 删除收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Delete/{id}")
    Object deleteDeliveryAddress(@Path("id") long id, Continuation<? super NetworkData<String>> continuation);

    /**
     * 修改收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Update")
    Object updateDeliveryAddress(@Body RequestParams params, Continuation<? super NetworkData<String>> continuation);

    /**
     * 获取作品(模板)详情
     *
     */
    @GET("api/App/Works/Get/{id}")
    Object getWorks(@Path("id") long id, Continuation<? super NetworkData<GoodsDataBean>> continuation);

    /**
     * 查询作品(模板)
     *
     */
    @POST("api/App/Works/Query")
    Object queryWorks(@Body RequestParams params, Continuation<? super NetworkData<GoodsListDataBean>> continuation);

    /**
     * 获取素材详情
     *
     */
    @GET("api/App/WorksSource/Get/{id}")
    Object getWorksSource(@Path("id") long id, Continuation<? super NetworkData<WorksSourceBean>> continuation);

    /**
     * 按素材查询作品
     *
     */
    @POST("api/App/WorksSource/QueryBySource")
    Object queryWorksSourceBySource(@Body RequestParams params, Continuation<? super NetworkData<BaseArrayBean<GoodsDataBean>>> continuation);

    /**
     * 获取消息中心
     *
     */
    @POST("api/App/Message/Query")
    Object queryMessages(@Body RequestParams params, Continuation<? super NetworkData<BaseArrayBean<MessageDataBean>>> continuation);

    /**
     * 获取我的订单
     *
     */
    @POST("api/App/Order/QueryMyOrder")
    Object queryMyOrders(@Body RequestParams params, Continuation<? super NetworkData<BaseArrayBean<OrderInfoBean>>> continuation);

    /**
     * 获取首页Banner
     *
     */
    @GET("api/App/Home/Query")
    Object queryHomeBanners(Continuation<? super NetworkData<ArrayList<HomeBannerBen>>> continuation);

    /*=============收藏相关=============*/

    /**
     * 收藏素材
     *
     */
    @POST("api/App/WorksSourceFavorites/AddFavorites/{worksSourceId}")
    Object addWorksSourceFavorite(@Path("worksSourceId") long worksSourceId, Continuation<? super NetworkData<Object>> continuation);

    /**
     * 取消素材收藏
     *
     */
    @POST("api/App/WorksSourceFavorites/RemoveFavorites/{worksSourceId}")
    Object removeWorksSourceFavorite(@Path("worksSourceId") long worksSourceId, Continuation<? super NetworkData<Object>> continuation);

    /**
     * 查询收藏夹
     *
     */
    @POST("api/App/Favorites/Query")
    Object queryFavorites(@Body RequestParams params, Continuation<? super NetworkData<GoodsListDataBean>> continuation);

    /**
     * 添加到收藏夹
     *
     */
    @POST("api/App/Favorites/AddFavorites/{worksId}")
    Object addFavorite(@Path("worksId") long worksId, Continuation<? super NetworkData<String>> continuation);

    /**
     * 取消收藏
     *
     */
    @POST("api/App/Favorites/RemoveFavorites/{worksId}")
    Object removeFavorite(@Path("worksId") long worksId, Continuation<? super NetworkData<String>> continuation);

    /**
     * 查询作品(收藏排序)
     *
     */
    @POST("api/App/Works/QueryFavoritesSort")
    Object queryFavoritesSort(@Body RequestParams params, Continuation<? super NetworkData<GoodsListDataBean>> continuation);

    /**
     * 查询转存作品(模板)
     *
     */
    @POST("api/App/Forward/Query")
    Object queryForwardGoods(@Body RequestParams params, Continuation<? super NetworkData<BaseArrayBean<GoodsDataBean>>> continuation);

    /**
     * 添加转存作品(模板)
     *
     */
    @POST("api/App/Forward/AddForward/{worksId}")
    Object addForward(@Path("worksId") long worksId, Continuation<? super NetworkData<ForwardGoodsBean>> continuation);

    /*=============支付相关=============*/

    /**
     * 创建订单接口
     *
     */
    @POST("api/App/Payment/OrderCreateRequest")
    Object createOrder(@Body RequestParams params, Continuation<? super NetworkData<CreateOrderDataBean>> continuation);

    /**
     * 订单详情
     *
     */
    @POST("api/App/Order/GetOrder/{id}")
    Object getOrder(@Path("id") long id, Continuation<? super NetworkData<OrderInfoBean>> continuation);

    /**
     * 生成支付宝订单
     *
     */
    @POST("api/App/Payment/AlipayPayment")
    Object createAlipayPayment(@Body RequestParams params, Continuation<? super NetworkData<AliPayBean>> continuation);

    /**
     * 支付宝订单查询接口
     *
     */
    @POST("api/App/Payment/AlipayOrderSearch")
    Object queryAlipayOrderStatus(@Body RequestParams params, Continuation<? super NetworkData<PayOrderStatusBean>> continuation);

    /**
     * 生成微信订单
     *
     */
    @POST("api/App/Payment/WechatPayment")
    Object createWechatPayment(@Body RequestParams params, Continuation<? super NetworkData<WeChatPayBean>> continuation);

    /**
     * 微信订单查询接口
     *
     */
    @POST("api/App/Payment/WechatOrderSearch")
    Object queryWechatOrderStatus(@Body RequestParams params, Continuation<? super NetworkData<PayOrderStatusBean>> continuation);

    /**
     * 确认收货接口
     *
     */
    @GET("api/App/Order/ConfirmReceipt/{OrderId}")
    Object confirmReceipt(@Path("OrderId") long orderId, Continuation<? super NetworkData<Object>> continuation);

    /**
     * 获取我的账单
     *
     */
    @POST("api/App/Order/QueryBill")
    Object queryBills(@Body RequestParams params, Continuation<? super NetworkData<BaseArrayBean<BillDataBean>>> continuation);

    /**
     * 微信登录接口
     *
     */
    @POST("api/App/User/LoginWeChat")
    Object loginWeChat(@Body RequestParams params, Continuation<? super NetworkData<UserInfo>> continuation);

    /**
     * 绑定用户手机号
     *
     */
    @POST("api/App/User/UserBindPhone")
    Object bindUserPhone(@Body RequestParams params, Continuation<? super NetworkData<UserInfo>> continuation);

}
