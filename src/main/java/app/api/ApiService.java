/*
 * Declares the backend's Retrofit endpoints and the JSON conversion they share. INSTANCE is built
 * once with a pass-through interceptor and JsonConverterFactory, so every call uses one Gson.
 * Request bodies go out through RequestConverter as UTF-8 JSON. Replies come back through
 * ResponseConverter, which expects a code/data/msg envelope and yields only data, or null while
 * toasting any msg.
 */
package app.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.zaldelix.wallpaper.api.models.BindUser;
import com.zaldelix.wallpaper.api.models.BindUserRes;
import com.zaldelix.wallpaper.api.models.MainModel;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.life.AppLife;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import app.api2.DeviceInfo;
import app.api2.NamedItem;
import app.api2.ProfileField;
import app.api2.ProfileItem;
import app.api2.ProfileParam;
import app.api2.Sequence;
import app.api2.StateInfo;
import app.api2.UserInfo;
import app.api2.WallpaperParam;
import app.api2.WallpaperQuery;
import app.model.SignedRequest;
import app.net.ServiceBuilder;
import app.toast.ToastHelper;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method's Call type argument is what responseBodyConverter receives, e.g. List<NamedItem>
 * for getImageList; queryConfig and queryConfigByRequest post to the same path with different body
 * and result types.
 */
public interface ApiService
{
    /**
     * Interface fields are implicitly static final, so this one instance is created with
     * ApiService and shared by all callers.
     */
    ApiService INSTANCE = new ServiceBuilder("https://api.example/app/")
            .addInterceptor(new RequestInterceptor())
            .addConverterFactory(new JsonConverterFactory())
            .create(ApiService.class);

    /**
     * 创建用户
     *
     * @param deviceInfo 设备信息
     * @return 用户信息
     */
    @POST("app/user/createUser")
    Call<UserInfo> createUser(@Body DeviceInfo deviceInfo);

    /**
     * 获取配置
     *
     * @param param 查询参数
     * @return 配置
     */
    @POST("app/config/queryConfig")
    Call<ProfileField> queryConfig(@Body WallpaperParam param);

    /**
     * 获取配置
     *
     * @return 配置
     */
    @POST("app/config/queryConfig")
    Call<ProfileItem> queryConfigByRequest(@Body ProfileParam param);

    /**
     * 获取 main.json 数据
     *
     * @return 数据
     */
    @GET("main.json")
    Call<MainModel> getMainConfig();

    /**
     * 查询壁纸
     *
     * @param query 查询条件
     * @return 响应
     */
    @POST("wallpaper/info/queryWallpaperList")
    Call<WallpaperTypeRes> queryWallpapers(@Body WallpaperQuery query);

    /**
     * 校验
     *
     * @return 校验结果
     */
    @GET("verification")
    Call<Sequence> checkVerification(@Query("is_vip") boolean vipVerify);

    /**
     * 绑定用户
     *
     * @param bindUser 绑定参数
     * @return 绑定结果
     */
    @POST("app/user/bindUser")
    Call<BindUserRes> bindUser(@Body BindUser bindUser);

    /**
     * 获取壁纸之前和之后
     *
     * @param wallpaperType 壁纸类型
     * @param type          标签
     * @param id            id
     * @param after         是否之后
     * @return 壁纸
     */
    @GET("wallpaper/after_and_before")
    Call<List<MainModel.Wallpaper>> getWallpapersAfterAndBefore(@Query("wall_paper_type") String wallpaperType,
                                                                @Query("type") String type,
                                                                @Query("id") int id,
                                                                @Query("after") boolean after);

    /**
     * 获取更新信息
     *
     * @return 更新信息
     */
    @GET("statics/update.json")
    Call<StateInfo> getUpdateInfo();

    /**
     * 获取图片列表
     *
     * @return 图片列表
     */
    @GET("statics/image.json")
    Call<List<NamedItem>> getImageList();

    /**
     * 取消权益
     *
     * @param deviceSignature 请求参数
     * @return 结果
     */
    @POST("app/user/cancelRight")
    Call<Boolean> cancelRight(@Body SignedRequest deviceSignature);

    /**
     * Serializes a value with Gson's adapter into an in-memory buffer and sends those bytes as the
     * request body.
     */
    final class RequestConverter<T> implements Converter<T, RequestBody>
    {
        public final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        public final Charset charset = Charset.forName("UTF-8");
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public RequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes with the same UTF-8 charset that mediaType declares.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer into the buffer; reading the bytes before this could
            // leave the JSON cut short.
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    /**
     * Unwraps the server envelope so that only the data member is turned into T.
     */
    final class ResponseConverter<T> implements Converter<ResponseBody, T>
    {
        public final TypeAdapter<T> adapter;

        public ResponseConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody body) throws IOException {
            // Reads the whole body; text that is not a JSON object makes the next line throw
            // JSONException, ending in null.
            String string = body.string();
            try {
                JSONObject jsonObject = new JSONObject(string);
                // A missing or non-numeric code becomes -1 and takes the default branch.
                int code = jsonObject.optInt("code", -1);
                // code 为 0 时解析 data，否则提示 msg 并返回 null
                switch (code) {
                    case 0:
                        // String.valueOf turns data back into JSON text, e.g.
                        // {"code":0,"data":{"id":1}} gives the adapter {"id":1}; a missing data
                        // makes get throw JSONException.
                        return adapter.fromJson(String.valueOf(jsonObject.get("data")));
                    default:
                        // e.g. {"code":5,"msg":"busy"} toasts busy; a missing msg defaults to an
                        // empty string before the isEmpty check.
                        String msg = jsonObject.optString("msg", "");
                        if (!ObjectUtil.isEmpty(msg)) {
                            ToastHelper.showMessage(AppLife.getLife().getApplication(), msg);
                        }
                        // Retrofit gets a null body here, so the caller sees a null result rather
                        // than an exception.
                        return null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Rebuilds each request with nothing changed and forwards it, so calls go out as Retrofit
     * built them.
     */
    class RequestInterceptor implements Interceptor
    {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();

            return chain.proceed(request.newBuilder().build());
        }
    }

    class JsonConverterFactory extends Converter.Factory
    {
        /**
         * One Gson per factory, shared by every converter it creates.
         */
        public Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // The adapter is chosen by the @Body parameter's declared type, e.g. DeviceInfo for
            // createUser.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new RequestConverter<>(gson, adapter);
        }

        public JsonConverterFactory() {
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // For getWallpapersAfterAndBefore this is List<MainModel.Wallpaper>.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new ResponseConverter<>(adapter);
        }
    }
}
