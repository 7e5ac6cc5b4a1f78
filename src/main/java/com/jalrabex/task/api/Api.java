package com.jalrabex.task.api;

import com.jalrabex.task.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.zaldelix.wallpaper.task.api.model.QueryConfigReq;
import com.zaldelix.wallpaper.task.api.model.QueryUserSignReq;

import java.util.Map;

import app.api.ApiService;
import app.net.ServiceBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The task route server. Built on first use, so Manager.setRoute must have run before; answers
 * come in the code/data/msg envelope.
 */
public interface Api {

    Api api = new ServiceBuilder(Manager.getRoute())
            .addInterceptor(new ApiService.RequestInterceptor())
            .addConverterFactory(new ApiService.JsonConverterFactory())
            .create(Api.class);

    // "0" while the user may see the task page
    @POST("user/queryUserSign")
    Call<String> queryUserSign(@Body QueryUserSignReq req);

    // one profile entry of the app, e.g. submit_audit_status
    @POST("config/queryConfig")
    Call<com.zaldelix.wallpaper.task.api.model.QueryConfigRes> queryConfig(@Body QueryConfigReq req);

    // the task module's own config; body: appCode, userId, deviceId
    @POST("config/queryTaskConfig")
    Call<QueryConfigRes> queryTaskConfig(@Body Map<String, String> param);

    @POST("gold/addGold")
    Call<AddGoldResult> addGold(@Body AddGold addGold);
}
