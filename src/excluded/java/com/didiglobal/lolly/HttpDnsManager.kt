/*
 * Resolves hosts to IP addresses from cached DNS records, controlled by remote configuration. init
 * runs its setup once: it calls refreshWith through runOnBackground, and calls it again each time
 * an Apollo cache-loaded or toggle-change listener fires. On its first accepted config,
 * refreshWith prepares IpUtils, loads CacheManager, queues prefetch hosts and schedules the
 * core-host loop. handleRequest sets a code or reason on each request and fills in addresses from
 * the cache. The loop then refreshes, at a fixed interval, the core hosts whose records are
 * missing or not soft-valid.
 */
package com.didiglobal.lolly

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.util.IpUtils
import com.didiglobal.lolly.util.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.ranges.coerceAtLeast

internal object HttpDnsManager {

    internal var config: DnsConfig? = null

    /**
     * Set by compareAndSet in init, so only the first init call does any setup.
     */
    val dnsInited: AtomicBoolean = AtomicBoolean()
    val dnsEnable: AtomicBoolean = AtomicBoolean(true)
    internal var dnsInfo: DnsInfo? = null
    var dnsError = false
    var initTime = 0L

    /**
     * Requests may use this manager only when all three hold: init has run, the config enables
     * DNS, and dnsError is unset.
     */
    fun isAvailable() = dnsInited.get() && dnsEnable.get() && !dnsError

    /**
     * 根据云控信息,整理出 info 配置
     * 调用时机:
     * 1. 初始化
     * 2. 云控变化
     * */
    private fun refreshWith(context: Context, config: DnsConfig) {
        // Once dnsError is true, a config change is ignored entirely.
        if (dnsError) return
        val info = DnsInfo.parse(config)
        Logger.info("manager", "dns apollo info $info")
        dnsEnable.set(info.isEnabled())
        // A disabled config returns before dnsInfo is replaced, so the previous dnsInfo stays in
        // place.
        if (!dnsEnable.get()) {
            Logger.warn("manager", "dnsEnable=false")
            return
        }
        // A config equal to the current one skips BufferQuery setup.
        if (dnsInfo != null && DnsInfo.isSame(dnsInfo!!, info)) {
            Logger.info("manager", "dns apollo info set fail: same to old")
            return
        }
        // Must be read before dnsInfo is assigned on the next line.
        val firstRun = dnsInfo == null
        dnsInfo = info
        Logger.info("manager", "dns apollo info set succeed firstRun=$firstRun")
        BufferQuery.setup(info.getBufferHosts(), info.getBufferTime())
        if (firstRun) {
            IpUtils.prepare(context)
            CacheManager.load(context)
            // The loop starts 10 seconds later; each pass then reschedules itself.
            Handler(Looper.getMainLooper()).postDelayed({ startCoreHostLoop() }, 10_000L)
            BufferQuery.add(info.getPrefetchHosts().toSet(), true)
        }
    }

    /**
     * 处理单个请求,会调用缓存管理
     * */
    fun handleRequest(req: DnsRequest) {
        //0. 检查异常情况
        val host = req.getHost()
        try {
            // An empty host or an IP literal gets a code here, before isNeedDns decides whether a
            // lookup is needed.
            if (host.isEmpty()) req.setCode(Code.HostIsEmpty)
            else {
                if (IpUtils.isIpv4(host)) req.setCode(Code.HostIsIpv4)
                else if (IpUtils.isIpv6(host)) req.setCode(Code.HostLikeIpv6)
            }
            //1. 不需要走 dns 请求的
            if (!req.isNeedDns()) return
            //2. 获取缓存
            val cache = CacheManager.getRecord(host)
            //3. 判断缓存/返回结果
            if (cache == null) req.setCode(Code.NoDnsRecord)
            else {
                // fillAddresses returns true when no usable address was produced.
                if (fillAddresses(cache, req)) req.setCode(Code.IpsIsEmpty)
                else {
                    // Checks run from the weakest test to the strongest. A record that is
                    // soft-valid but not valid gets the reason "!Expired", yet keeps the addresses
                    // already filled in.
                    if (cache.isSoftValid()) {
                        if (cache.isValid()) {
                            if (cache.needForceAbandon()) req.setCode(Code.NeedForceAbandon)
                            //return ips
                            else if (dnsInfo!!.isExtendTtl()) req.setReason("extendTTL")
                            else req.setCode(Code.NotExtendTTL)
                        } else req.setReason("!Expired")
                    } else req.setReason("!SoftExpired")
                }
            }
        } catch (t: Throwable) { // 防止任何异常
            // Catches failures such as a null dnsInfo or a failed InetAddress lookup.
            req.setCode(Code.ThrowError)
        } finally {
            // Runs on every path, including the early return for hosts that need no DNS.
            BufferQuery.release(host)
        }
    }

    private fun fillAddresses(record: DnsRecord, req: DnsRequest): Boolean {
        req.setRecord(record)
        // Entries with empty IP strings are dropped before parsing.
        req.setAddresses(record.getIps().filter { it.getIp().isNotEmpty() }.map { InetAddress.getByName(it.getIp()) })
        return req.getAddresses().isEmpty()
    }

    /**
     * 核心域名定时检查
     * */
    private fun startCoreHostLoop() {
        GlobalScope.launch {
            try {
                // The interval is floored at 60 seconds: a configured 30 gives a 60000 ms delay.
                val t = dnsInfo!!.getLoopInterval().coerceAtLeast(60)
                Logger.info("manager", "core host loop wait=${t}s size=${dnsInfo!!.getCoreHosts().size}")
                delay(t * 1000L)
            } catch (t: Throwable) { return@launch }
            try {
                with(dnsInfo!!) {
                    if (getCoreHosts().isNotEmpty()) {
                        val record = CacheManager.getRecords(dnsInfo!!.getCoreHosts())
                        // Hosts with no cached record are queried along with soft-expired ones;
                        // only soft-valid records are skipped.
                        val filter = record.filterValues { it?.isSoftValid() != true }
                        // Only the map keys are needed, since their records are fetched again.
                        val action = filter.keys.toSet()
                        Logger.info("manager", "core host loop action size=${action.size}")
                        BufferQuery.query(action)
                    }
                    // Reschedules even when there are no core hosts. An exception before this line
                    // stops the loop for good, because the catch below swallows it.
                    startCoreHostLoop()
                }
            } catch (t: Throwable) {
                //empty
            }
        }
    }

    internal fun init(context: Context, config: DnsConfig) {
        // Later calls skip setup but still reach TestUtil.onManagerInit.
        if (dnsInited.compareAndSet(false, true)) {
            initTime = System.currentTimeMillis()
            this.config = config
            // Both listeners share this helper, so every refresh re-parses the config object first
            // passed to init.
            fun refresh() = runOnBackground { refreshWith(context, config) }
            refresh()
            //apollo 云控变化会触发一次
            Apollo.addOnCacheLoadedListener(object : OnCacheLoadedListener {
                override fun onCacheLoaded() {
                    Logger.info("manager", "Apollo changed--cache")
                    refresh()
                }
            })
            Apollo.addOnToggleStateChangeListener(object : OnToggleStateChangeListener {
                override fun onStateChanged() {
                    Logger.info("manager", "Apollo changed--toggle")
                    refresh()
                }
            })
        }
        TestUtil.onManagerInit()
    }
}
