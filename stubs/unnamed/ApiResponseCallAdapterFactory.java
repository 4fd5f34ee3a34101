// Stand-in glue for served Retrofit: lets the app's API interfaces, written against ApiResponse (the renamed retrofit2.Response), be proxied.
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * For a suspend method whose continuation takes ApiResponse&lt;T&gt;, Retrofit asks for an adapter
 * of Call&lt;ApiResponse&lt;T&gt;&gt;. This adapter decodes T and wraps every answer, whatever its
 * status, in an ApiResponse, as Retrofit does for Response&lt;T&gt;.
 */
public final class ApiResponseCallAdapterFactory extends CallAdapter.Factory {
    public static final ApiResponseCallAdapterFactory INSTANCE = new ApiResponseCallAdapterFactory();

    private ApiResponseCallAdapterFactory() {}

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type callType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(callType) != ApiResponse.class) {
            return null;
        }
        if (!(callType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must name its body type, as ApiResponse<Foo>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) callType);
        return new CallAdapter<Object, Call<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Call<ApiResponse<Object>> adapt(Call<Object> call) {
                return new ApiResponseCall<>(call);
            }
        };
    }

    /** A call that answers with an ApiResponse around the inner call's response. */
    static final class ApiResponseCall<T> implements Call<ApiResponse<T>> {
        private final Call<T> delegate;

        ApiResponseCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<ApiResponse<T>> execute() throws IOException {
            // Here and in enqueue, Response.success wraps the ApiResponse in an outer 200 "OK"
            // response whatever the inner status. A 404 therefore reaches the caller as a
            // successful call, and its ApiResponse reports code 404.
            return Response.success(new ApiResponse<>(delegate.execute()));
        }

        @Override
        public void enqueue(Callback<ApiResponse<T>> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    callback.onResponse(ApiResponseCall.this, Response.success(new ApiResponse<>(response)));
                }

                @Override
                public void onFailure(Call<T> call, Throwable failure) {
                    // Transport failures such as an IOException pass on unwrapped. Only answers
                    // that actually arrived become an ApiResponse.
                    callback.onFailure(ApiResponseCall.this, failure);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<ApiResponse<T>> clone() {
            return new ApiResponseCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
