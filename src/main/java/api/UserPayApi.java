package api;

import com.zaldelix.game.api.Pay;
import com.zaldelix.game.api.PayInfo;
import com.zaldelix.game.api.PayResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付接口
 *
 */
public interface UserPayApi {
    //统一下单
    @POST("app/pay/unifiedorder")
    Call<PayInfo> unifiedOrder(@Body Pay pay);

    //查询用户信息
    @POST("app/user/queryUser")
    Call<PayResult> queryUser(@Query("userId") int userId);

}
