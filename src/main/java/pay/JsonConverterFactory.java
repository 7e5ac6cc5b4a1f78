/*
 * Converts Retrofit request and response bodies using one shared Gson instance. Requests are
 * serialized by the Gson adapter for the declared type into UTF-8 JSON. Responses are read as an
 * envelope with an integer "code" and a "data" member. Only when code is 0 is "data" passed to the
 * adapter; every other case yields null instead of an exception, so callers must treat a null body
 * as failure.
 */
package pay;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.stream.JsonWriter;

public class JsonConverterFactory extends Converter.Factory {
    public Gson gson = new Gson();

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // The adapter is resolved here and then reused by the returned converter on every convert
        // call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(adapter);
    }

    public final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
        public final TypeAdapter<T> adapter;

        public JsonResponseConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        // Returns the parsed "data" field only when "code" is 0, otherwise null.
        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body into memory, so the envelope is parsed in one piece.
            String json = value.string();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                // A missing code, or one that cannot be read as a number, becomes -1 and is
                // rejected like any non-zero code. For example, {"code":0,"data":{"id":5}} passes
                // {"id":5} to the adapter, while {"code":3} returns null.
                int code = jsonObject.optInt("code", -1);
                if (code != 0) {
                    return null;
                }
                // String.valueOf turns the data member back into JSON text for Gson. A missing
                // "data" key throws JSONException, which ends in the null return below.
                return adapter.fromJson(String.valueOf(jsonObject.get("data")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public final class JsonRequestConverter<T> implements Converter<T, RequestBody> {
        public final Gson         gson;
        public final MediaType    mediaType = MediaType.parse("application/json; charset=UTF-8");
        public final TypeAdapter<T> adapter;
        public final Charset     charset;

        public JsonRequestConverter(
                Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
            this.charset = Charset.forName("UTF-8");
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
            // bytes before this could miss characters still held in the writer.
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }
}
