/*
 * Holds the process-wide networking state in a single INSTANCE and routes each request to one of
 * two clients. init stores the NetInitCallBack, sets the log level, builds the main client and the
 * optional new client, then installs the log interceptor; until init runs, the request methods
 * return null. A request turns a NetParam into a full URL, then hands the method, the headers and
 * params built by CommonReqHandle, and a wrapped callback to the chosen client. The provider
 * registered for the new client reads initCallBack on every call, so its settings follow whichever
 * callback was stored last.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import netdeps.NetDepsProvider;
import netdeps.NetDepsRegistry;

import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor;
import com.didi.sdk.foundation.net.biz.CommonReqHandle;
import com.didi.sdk.foundation.net.biz.CommonRequestCallback;
import com.didi.sdk.foundation.net.biz.NetKVStorage;
import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetInitCallBack;
import com.didi.sdk.foundation.net.core.NetNewRequestClient;
import com.didi.sdk.foundation.net.core.NetRequestClient;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;

import java.util.ArrayList;
import java.util.List;

import netsettings.ClientSettings;

import netrules.IdSupplier;
import netrules.UrlMatcher;

import okhttp3.HttpUrl;

import netlog.NetLogger;

public final class NetRequestManager {

    /**
     * This is the main client. It is null until init, and the request and cancel paths check it
     * before use.
     */
    public NetRequestClient client = null;
    /**
     * Stays null when the callback gives no new-request config, and requestWithNewClient then
     * refuses the call.
     */
    public NetNewRequestClient newClient = null;

    public NetInitCallBack initCallBack;
    public final NetKVStorage kvStorage = new NetKVStorage();
    /**
     * Created and registered with NetDepsRegistry once, and reused by later init calls.
     */
    public NetDepsProvider apiProvider;

    public static final NetRequestManager INSTANCE = new NetRequestManager();

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two init calls cannot interleave. initCallBack is set first because the
     * registered provider reads it.
     */
    public synchronized void init(@NonNull NetInitCallBack callBack) {
        initCallBack = callBack;
        // 决定日志等级
        int logLevel = callBack.isDebuggable() ? Log.DEBUG : 8;
        NetLogger.setLevel(logLevel);
        client = new NetRequestClient(callBack.getAppContext());

        initNewClient(callBack);

        NetRequestLogInterceptor.install();
    }

    public final void initNewClient(NetInitCallBack callBack) {
        // Without a new-request config the new client is set to null, even one built by an earlier
        // init.
        if (callBack.getNewRequestConfig() == null) {
            newClient = null;
            return;
        }

        // Registering only while apiProvider is null stops this class from registering a second
        // provider on repeated init.
        if (apiProvider == null) {
            apiProvider = createCallbackProvider();
            NetDepsRegistry.register(apiProvider);
        }
        newClient = new NetNewRequestClient(callBack.getAppContext());
    }

    public final NetDepsProvider createCallbackProvider() {
        // Every getter below looks up initCallBack when it is called instead of capturing it, so
        // its results track the current callback and config.
        return new NetDepsProvider() {
            @Override
            public Context getContext() {
                return initCallBack.getAppContext();
            }

            @Override
            public UrlMatcher getUrlMatcher() {
                return new UrlMatcher() {
                    @Override
                    public boolean matches(HttpUrl url) {
                        // A null URL never matches. Otherwise the full URL string is passed to the
                        // config's matchesUrl.
                        if (url != null) {
                            return initCallBack.getNewRequestConfig()
                                    .matchesUrl(url.url().toString());
                        }
                        return false;
                    }
                };
            }

            @Override
            public IdSupplier getIdSupplier() {
                return new IdSupplier() {
                    @Override
                    public int getId() {
                        return initCallBack.getNewRequestConfig()
                                .getId();
                    }
                };
            }

            @Override
            public ClientSettings getClientSettings() {
                return new ClientSettings() {
                    @NonNull
                    @Override
                    public List<String> getPrimaryList() {
                        INetNewRequestConfig config = initCallBack.getNewRequestConfig();
                        // A missing config or list yields a fresh empty list, so callers of this
                        // @NonNull method never get null.
                        if (config == null) return new ArrayList<>();
                        return config.getPrimaryList() == null ? new ArrayList<String>() : config.getPrimaryList();
                    }

                    @NonNull
                    @Override
                    public List<String> getSecondaryList() {
                        INetNewRequestConfig config = initCallBack.getNewRequestConfig();
                        if (config == null) return new ArrayList<>();
                        return config.getSecondaryList() == null ? new ArrayList<String>() : config.getSecondaryList();
                    }

                    @Override
                    public String getUrl() {
                        // Without a config, the URL and uid are empty strings and isEnabled
                        // returns false.
                        if (initCallBack.getNewRequestConfig() == null) return "";

                        return initCallBack.getNewRequestConfig().getUrl();
                    }

                    @Override
                    public String getUid() {
                        if (initCallBack.getNewRequestConfig() == null) return "";
                        return initCallBack.getNewRequestConfig().getUid();
                    }

                    @Override
                    public boolean isEnabled() {
                        if (initCallBack.getNewRequestConfig() == null) return false;
                        return initCallBack.getNewRequestConfig()
                                .isEnabled();
                    }
                };
            }
        };
    }

    /**
     * Ready only when init has stored a callback and that callback reports a non-null net config.
     */
    public boolean isReady() {
        if (getInstance().getInitCallBack() == null) {
            return false;
        } else {
            return getInstance().getInitCallBack().getNetConfig() != null;
        }
    }

    /**
     * Foreground and background only flip the flag on BackgroundNetInterceptor, and no request is
     * cancelled here.
     */
    public void enterForeground() {
        BackgroundNetInterceptor.INSTANCE.setBackground(false);
    }

    public void enterBackground() {
        BackgroundNetInterceptor.INSTANCE.setBackground(true);
    }

    @Nullable
    public NetInitCallBack getInitCallBack() {
        return initCallBack;
    }

    /**
     * Same as requestWithLifecycle with no lifecycle, so no observer is attached.
     */
    public <T> Object request(NetParam request, NetRequestCallback<T> callback) {
        return requestWithLifecycle(null, request, callback);
    }

    public <T> Object requestWithLifecycle(@Nullable Lifecycle lifecycle,
                                           NetParam request,
                                           NetRequestCallback<T> responseCallback) {

        // Logs and returns null if init has not run or the request has no base URL, so callers
        // must treat null as not sent.
        if (client == null) {
            NetSpiDepsApi.logError("Client not init！！！");
            return null;
        }

        if (request == null || request.isBaseUrlEmpty()) {
            NetSpiDepsApi.logError("Illegal request NetParam was found: " + (request != null ? request.getPath() : ""));
            return null;
        }

        NetRequestObserver requestObserver = null;
        // When a lifecycle is given, an observer built from the request is added to it and also
        // passed to the wrapped callback, which links the call to that lifecycle.
        if (lifecycle != null) {
            requestObserver = new NetRequestObserver(lifecycle, request);
            lifecycle.addObserver(requestObserver);
        }
        // Headers and params are built from the final URL, and the callback wrapper carries the
        // thread type, trace id and observer.
        final String url = buildRequestUrl(request);
        return client.request(request.getRequestType(), url,
                CommonReqHandle.buildHeaders(url),
                CommonReqHandle.buildParams(request, url),
                CommonRequestCallback.wrap(responseCallback, request.getThreadType(), request.getTraceId(), requestObserver)
        );
    }

    /**
     * Uses the same checks and URL building as requestWithLifecycle, but no lifecycle observer and
     * no trace id reach the callback wrapper.
     */
    public <T> Object requestWithNewClient(NetParam request, NetRequestCallback<T> callback) {
        if (newClient == null) {
            NetSpiDepsApi.logError("Unsupported New Client！！！");
            return null;
        }
        if (request == null || request.isBaseUrlEmpty()) {
            NetSpiDepsApi.logError("Illegal request NetParam was found: " + (request != null ? request.getPath() : ""));
            return null;
        }
        final String url = buildRequestUrl(request);
        return newClient.request(request.getRequestType(), url,
                CommonReqHandle.buildHeaders(url),
                CommonReqHandle.buildParams(request, url),
                CommonRequestCallback.wrapForNewClient(callback, request.getThreadType())
        );
    }

    /**
     * Joins the base URL and path with no separator added: base "host/api" and path "/v1/x" give
     * "host/api/v1/x". A null or empty path leaves the base URL as it is.
     */
    public final String buildRequestUrl(@NonNull NetParam request) {
        return request.getBaseUrl() + (TextUtils.isEmpty(request.getPath()) ? "" : request.getPath());
    }

    public NetKVStorage getKvStorage() {
        return kvStorage;
    }

    /**
     * Cancels by tag on the main client only, so requests sent with requestWithNewClient are not
     * reached here.
     */
    public void cancelRequest(Object tag) {
        if (client == null) {
            NetSpiDepsApi.logError("Client not init！！！");
            return;
        }
        client.cancel(tag);
    }

    /**
     * Returns false when init has not run or no IDC config is given; otherwise the config's own
     * isEnabled decides.
     */
    public boolean isIdcEnabled() {
        if (NetRequestManager.getInstance().getInitCallBack() == null) {
            return false;
        }
        INetIDCConfig netIDCConfig = NetRequestManager.getInstance().getInitCallBack().getIdcConfig();
        if (netIDCConfig == null) {
            return false;
        }

        return netIDCConfig.isEnabled();
    }

    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String finalUrl;
        String scheme = "https";
        int idx = url.indexOf("://");
        if (idx >= 0) {
            finalUrl = String.format("%s://%s", scheme, url.substring(idx + 3));
        } else {
            finalUrl = String.format("%s://%s", scheme, url);
        }

        return finalUrl;
    }
}
