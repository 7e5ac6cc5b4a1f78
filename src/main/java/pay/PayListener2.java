/*
 * Callbacks PayManager uses to tell a caller that a purchase began and how it ended.
 */
package pay;

import com.zaldelix.game.api.PayInfo;

public interface PayListener2 {

    /**
     * 进入支付流程
     */
    void onStart();

    /**
     * 订单回调
     */
    void onResult(boolean success, PayInfo payInfo);
    /**
     * 回调
     */
    void onSuccess(PayInfo payInfo);
}
