/*
 * Retrofit declaration of the app's HTTP endpoints, grouped as basics, delivery addresses, works
 * and sources, favorites, forwarding and payment. Every suspend method runs from a coroutine and
 * returns the decoded NetworkData wrapper directly. refreshAppToken instead returns a Call that
 * the caller must execute or enqueue, so it can run outside a coroutine. Request bodies are
 * RequestParams objects serialized by whatever converter the Retrofit instance is built with, and
 * ids go into the URL through @Path. Relative paths resolve against the base URL, except
 * logoutUser, whose leading slash makes Retrofit resolve it from the host root.
 */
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
    fun refreshAppToken(@Body params: RequestParams): Call<NetworkData<UserTokenBean>>

    /**
     * 发送登录验证码
     *
     */
    @POST("api/App/Sms/SendLoginSms")
    suspend fun sendLoginSms(@Body params: RequestParams): NetworkData<String>

    /**
     * 用户登录
     *
     */
    @POST("api/App/User/Login")
    suspend fun login(@Body params: RequestParams): NetworkData<UserInfo>

    /**
     * 获取我的基本信息
     *
     */
    @GET("api/App/User/GetMyBasiclInfo")
    suspend fun getMyBasicInfo(): NetworkData<UserInfo>

    /**
     * 更新用户基本信息
     *
     */
    @POST("api/App/User/UpdateMyBasiclInfo")
    suspend fun updateMyBasicInfo(@Body params: RequestParams): NetworkData<UserInfo>

    /**
     * 退出登录
     *
     */
    @POST("/api/App/User/LogoutUser")
    suspend fun logoutUser(): NetworkData<Any>

    /**
     * 注销账号
     *
     */
    @POST("api/App/User/UnregisterUser")
    suspend fun accountUnregister(): NetworkData<Any>

    /**
     * 文件上传
     *
     */
    @Multipart
    @POST("api/App/File/UploadFile")
    suspend fun uploadFile(@Part part: MultipartBody.Part): NetworkData<UploadFileBean>

    /*=============收货地址相关=============*/


    /**
     * 查询收货地址
     *
     */
    @GET("api/App/DeliveryAddress/Query")
    suspend fun queryDeliveryAddresses(): NetworkData<ArrayList<AddressDataBean>>

    /**
     * 获取默认收货地址
     *
     */
    @GET("api/App/DeliveryAddress/GetDefault")
    suspend fun getDefaultAddress(): NetworkData<AddressDataBean>

    /**
     * 添加收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Add")
    suspend fun addDeliveryAddress(@Body params: RequestParams): NetworkData<String>

    /**
     * 删除收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Delete/{id}")
    suspend fun deleteDeliveryAddress(@Path("id") id: Long): NetworkData<String>

    /**
     * 修改收货地址
     *
     */
    @POST("api/App/DeliveryAddress/Update")
    suspend fun updateDeliveryAddress(@Body params: RequestParams): NetworkData<String>

    /**
     * 获取作品(模板)详情
     *
     */
    @GET("api/App/Works/Get/{id}")
    suspend fun getWorks(@Path("id") id: Long): NetworkData<GoodsDataBean>

    /**
     * 查询作品(模板)
     *
     */
    @POST("api/App/Works/Query")
    suspend fun queryWorks(@Body params: RequestParams): NetworkData<GoodsListDataBean>

    /**
     * 获取素材详情
     *
     */
    @GET("api/App/WorksSource/Get/{id}")
    suspend fun getWorksSource(@Path("id") id: Long): NetworkData<WorksSourceBean>

    /**
     * 按素材查询作品
     *
     */
    @POST("api/App/WorksSource/QueryBySource")
    suspend fun queryWorksSourceBySource(@Body params: RequestParams): NetworkData<BaseArrayBean<GoodsDataBean>>

    /**
     * 获取消息中心
     *
     */
    @POST("api/App/Message/Query")
    suspend fun queryMessages(@Body params: RequestParams): NetworkData<BaseArrayBean<MessageDataBean>>

    /**
     * 获取我的订单
     *
     */
    @POST("api/App/Order/QueryMyOrder")
    suspend fun queryMyOrders(@Body params: RequestParams): NetworkData<BaseArrayBean<OrderInfoBean>>

    /**
     * 获取首页Banner
     *
     */
    @GET("api/App/Home/Query")
    suspend fun queryHomeBanners(): NetworkData<ArrayList<HomeBannerBen>>

    /*=============收藏相关=============*/

    /**
     * 收藏素材
     *
     */
    @POST("api/App/WorksSourceFavorites/AddFavorites/{worksSourceId}")
    suspend fun addWorksSourceFavorite(@Path("worksSourceId") worksSourceId: Long): NetworkData<Any>

    /**
     * 取消素材收藏
     *
     */
    @POST("api/App/WorksSourceFavorites/RemoveFavorites/{worksSourceId}")
    suspend fun removeWorksSourceFavorite(@Path("worksSourceId") worksSourceId: Long): NetworkData<Any>

    /**
     * 查询收藏夹
     *
     */
    @POST("api/App/Favorites/Query")
    suspend fun queryFavorites(@Body params: RequestParams): NetworkData<GoodsListDataBean>

    /**
     * 添加到收藏夹
     *
     */
    @POST("api/App/Favorites/AddFavorites/{worksId}")
    suspend fun addFavorite(@Path("worksId") worksId: Long): NetworkData<String>

    /**
     * 取消收藏
     *
     */
    @POST("api/App/Favorites/RemoveFavorites/{worksId}")
    suspend fun removeFavorite(@Path("worksId") worksId: Long): NetworkData<String>

    /**
     * 查询作品(收藏排序)
     *
     */
    @POST("api/App/Works/QueryFavoritesSort")
    suspend fun queryFavoritesSort(@Body params: RequestParams): NetworkData<GoodsListDataBean>

    /**
     * 查询转存作品(模板)
     *
     */
    @POST("api/App/Forward/Query")
    suspend fun queryForwardGoods(@Body params: RequestParams): NetworkData<BaseArrayBean<GoodsDataBean>>

    /**
     * 添加转存作品(模板)
     *
     */
    @POST("api/App/Forward/AddForward/{worksId}")
    suspend fun addForward(@Path("worksId") worksId: Long): NetworkData<ForwardGoodsBean>

    /*=============支付相关=============*/

    /**
     * 创建订单接口
     *
     */
    @POST("api/App/Payment/OrderCreateRequest")
    suspend fun createOrder(@Body params: RequestParams): NetworkData<CreateOrderDataBean>

    /**
     * 订单详情
     *
     */
    @POST("api/App/Order/GetOrder/{id}")
    suspend fun getOrder(@Path("id") id: Long): NetworkData<OrderInfoBean>

    /**
     * 生成支付宝订单
     *
     */
    @POST("api/App/Payment/AlipayPayment")
    suspend fun createAlipayPayment(@Body params: RequestParams): NetworkData<AliPayBean>

    /**
     * 支付宝订单查询接口
     *
     */
    @POST("api/App/Payment/AlipayOrderSearch")
    suspend fun queryAlipayOrderStatus(@Body params: RequestParams): NetworkData<PayOrderStatusBean>

    /**
     * 生成微信订单
     *
     */
    @POST("api/App/Payment/WechatPayment")
    suspend fun createWechatPayment(@Body params: RequestParams): NetworkData<WeChatPayBean>

    /**
     * 微信订单查询接口
     *
     */
    @POST("api/App/Payment/WechatOrderSearch")
    suspend fun queryWechatOrderStatus(@Body params: RequestParams): NetworkData<PayOrderStatusBean>

    /**
     * 确认收货接口
     *
     */
    @GET("api/App/Order/ConfirmReceipt/{OrderId}")
    suspend fun confirmReceipt(@Path("OrderId") orderId: Long): NetworkData<Any>

    /**
     * 获取我的账单
     *
     */
    @POST("api/App/Order/QueryBill")
    suspend fun queryBills(@Body params: RequestParams): NetworkData<BaseArrayBean<BillDataBean>>

    /**
     * 微信登录接口
     *
     */
    @POST("api/App/User/LoginWeChat")
    suspend fun loginWeChat(@Body params: RequestParams): NetworkData<UserInfo>

    /**
     * 绑定用户手机号
     *
     */
    @POST("api/App/User/UserBindPhone")
    suspend fun bindUserPhone(@Body params: RequestParams): NetworkData<UserInfo>

}
