/*
 * Tracks whether the device can reach the internet and reports outages. checkNetworkAsync
 * throttles checks and runs each one on a worker thread. A check first asks ConnectivityManager
 * for a validated internet network, and only if there is none does it fall back to an HTTP
 * request. The result is stored in networkOnline, and a failed check is reported through
 * OmegaUtils together with the latest business state. That state arrives through onBizStateChanged
 * once startListening has registered this object with BizManager.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didi.flp.utils.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.SystemServiceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNetWorkUtils implements BizStateListener {

    /**
     * Holder-class idiom: the instance is created when getInstance first touches this class, and
     * JVM class initialization makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {
        }
    }

    public static DNetWorkUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Starts as true, so the device counts as online until a check completes and says otherwise.
     */
    public boolean networkOnline = true;
    /**
     * Zero means no check has finished yet, which disables the throttle for the first call.
     */
    public long lastCheckTime = 0L;
    /**
     * Last business state passed to onBizStateChanged; it stays null until a callback arrives, and
     * the report then sends an empty name.
     */
    public BizState bizState = null;
    public String bizStateName = "";

    /**
     * Registration happens only when the remote network params are enabled; stopListening applies
     * the same gate, so both calls are skipped together.
     */
    public void startListening() {

        if (!ApolloProxy.getInstance().getNetworkParams().enabled) {
            return;
        }
        BizManager.getInstance().addListener(this);
    }

    /**
     * 请以异步方式调用
     *
     * @return 是否联网成功
     */
    @WorkerThread
    public boolean checkNetworkOnline(Context context) {
        // The HTTP ping runs only when the system reports no validated internet network.
        return hasValidNetwork(context) || pingNetwork();
    }

    public void stopListening() {
        if (!ApolloProxy.getInstance().getNetworkParams().enabled) {
            return;
        }
        BizManager.getInstance().removeListener(this);
    }

    @WorkerThread
    public boolean pingNetwork() {
        // A new client is built on each call, with a 10-second connect timeout.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url("https://connectivity-check.example/static/gnss_data/generate_204").build();
        try {
            Response response = client.newCall(request).execute();
            // The body is closed to release the connection; isSuccessful is true only for 2xx
            // status codes.
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            // Any I/O failure, including a connect timeout, counts as offline.
            return false;
        }
    }

    /**
     * 异步ping网络连通性
     */
    public void checkNetworkAsync(Context context) {
        ApolloProxy.NetworkParams params = ApolloProxy.getInstance().getNetworkParams();
        if (!params.enabled || Config.isDisabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Throttle example: with minIntervalMillis 60000, a previous check at 100000 and now at
        // 130000, the gap of 30000 is too short and the call returns.
        if (lastCheckTime != 0 && now - lastCheckTime < params.minIntervalMillis) {
            return;
        }
        // Posted to a worker dispatcher because checkNetworkOnline can block on a network request.
        DefaultThreadDispatcherKt.getOrdinaryWorkThreadDispatcher().post(new Runnable() {
            @Override
            public void run() {
                networkOnline = checkNetworkOnline(DAppContextCache.INSTANCE.getContext());
                LogHelper.logger.info("sIsNetworkOnline:" + networkOnline);
                // Records the time captured when the check was posted, and only after the result
                // is known.
                lastCheckTime = now;
                // Only offline results are reported; successful checks just update networkOnline.
                if (!networkOnline) {
                    OmegaUtils.reportNetworkState(false, bizStateName,
                            bizState == null ? "" : bizState.name(), context);
                }
            }
        });
    }

    /**
     * Returns false at the first missing piece: no ConnectivityManager, no active network, or no
     * capabilities for it.
     */
    public boolean hasValidNetwork(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) SystemServiceUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        final Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        final NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(network);
        // Both capabilities are required: INTERNET says the network should reach the internet, and
        // VALIDATED says the system has confirmed that it does.
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public void onBizStateChanged(BizState bizState, String tag, String bizStateName) {

        this.bizState = bizState;
        this.bizStateName = bizStateName;

    }
}
