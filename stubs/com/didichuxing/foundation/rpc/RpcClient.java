/*
 * Stand-in for the RPC SDK's client (outside code, not served). A service is a dynamic proxy of its
 * interface: each call POSTs its non-callback arguments as JSON (one argument as itself, several
 * as an array; no argument makes a GET) to the base URL plus the method name, and hands the
 * response, parsed with Gson into the callback's declared type (a String when it has none), or the
 * failure to the callback argument.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new GsonAdapter().getGson();

    public RpcClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends Rpc<?, ?>> T newRpc(String url) {
        return (T) new Rpc<RpcRequest, RpcResponse>() {
        };
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> service, String baseUrl) {
        HttpUrl base = HttpUrl.get(baseUrl);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return switch (method.getName()) {
                            case "equals" -> proxy == args[0];
                            case "hashCode" -> System.identityHashCode(proxy);
                            default -> service.getName() + " -> " + base;
                        };
                    }
                    call(base, method, args == null ? new Object[0] : args);
                    return null;
                });
    }

    private void call(HttpUrl base, Method method, Object[] args) {
        RpcService.Callback<Object> callback = null;
        Type resultType = String.class;
        List<Object> body = new ArrayList<>();
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                if (types[i] instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) types[i]).getActualTypeArguments()[0];
                    resultType = arg instanceof Class || arg instanceof ParameterizedType ? arg : String.class;
                }
            } else {
                body.add(args[i]);
            }
        }
        Request.Builder request = new Request.Builder()
                .url(base.newBuilder().addPathSegment(method.getName()).build());
        if (!body.isEmpty()) {
            String json = gson.toJson(body.size() == 1 ? body.get(0) : body);
            request.post(RequestBody.create(JSON, json));
        }
        final RpcService.Callback<Object> target = callback;
        final Type type = resultType;
        http.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (target != null) {
                    target.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (target == null) {
                    response.close();
                    return;
                }
                Object result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    String text = r.body().string();
                    result = type == String.class ? text : gson.fromJson(text, type);
                } catch (IOException e) {
                    target.onFailure(e);
                    return;
                } catch (JsonParseException e) {
                    target.onFailure(new IOException(e));
                    return;
                }
                target.onSuccess(result);
            }
        });
    }
}
