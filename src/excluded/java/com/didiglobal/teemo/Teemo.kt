/*
 * Exposes the device's IP stack and network state through a singleton. IP stack queries go to a
 * TeemoJni instance created when the object first loads. Carrier, network type, proxy, VPN and
 * signal level come from NetMonitor on API 23 and above, with fixed fallbacks below. Monitoring
 * starts only once init is called with a Context. NetMonitor's callback then hands each NetEvent
 * to every NetListener in a copy-on-write set that addNetListener and removeListener edit.
 */
package com.didiglobal.teemo

import android.content.Context
import android.os.Build
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

object Teemo {
    private val teemoJni = TeemoJni().apply { init(null) }//默认初始化
    private var inited = AtomicBoolean(false)
    /**
     * Any listener can be added; one equal to a stored listener is ignored.
     */
    private val netListeners = CopyOnWriteArraySet<NetListener>()
    const val TYPE_CELLULAR = "CELLULAR"
    const val TYPE_WIFI = "WIFI"
    const val TYPE_NONE = "UNKNOWN"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"

    fun init(context: Context) {
        //仅在 Android 6.0（API 23）及以上初始化网络监听
        if (inited.compareAndSet(false, true) && Build.VERSION.SDK_INT >= 23) {
            NetMonitor.init(context) { newNetEvent ->
                netListeners.forEach {
                    // Iteration runs over a snapshot, so adding or removing listeners here does not
                    // throw.
                    it.onChange(newNetEvent)
                }
            }
        }
    }

    fun ipStack() = teemoJni.ipStack()

    /**
     * True for stack values 2 (IPv6) and 3 (Dual); 1, 0 or any other value gives false.
     */
    fun supportIpv6() = ipStack() >= 2

    fun ipStackStr(): String {
        // Values outside 1 to 3, such as 0, read as "None".
        return when (ipStack()) {
            1 -> "IPv4"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "None"
        }
    }

    @JvmStatic
    fun carrierName(): String {
        // Below API 23 the carrier falls back to "UNKNOWN", while netType, httpProxy and vpn fall
        // back to "" and mobileSignalLevel to -1.
        return if (Build.VERSION.SDK_INT >= 23) {
            NetMonitor.carrierName()
        } else {
            TYPE_NONE
        }
    }

    @JvmStatic
    fun netType(): String {
        return if (Build.VERSION.SDK_INT >= 23) {
            NetMonitor.netType()
        } else {
            ""
        }
    }

    @JvmStatic
    fun httpProxy(): String {
        return if (Build.VERSION.SDK_INT >= 23) {
            NetMonitor.httpProxy()
        } else {
            ""
        }
    }

    @JvmStatic
    fun vpn(): String {
        return if (Build.VERSION.SDK_INT >= 23) {
            NetMonitor.vpn()
        } else {
            ""
        }
    }

    @JvmStatic
    fun mobileSignalLevel(): Int {
        return if (Build.VERSION.SDK_INT >= 23) {
            NetMonitor.mobileSignalLevel()
        } else {
            -1
        }
    }

    @JvmStatic
    fun addNetListener(listener: NetListener) {
        netListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(lister: NetListener) {
        // Removal goes by equality, and a listener that was never added leaves the set unchanged.
        netListeners.remove(lister)
    }

    /**
     * Fields start with the same fallbacks the getters use: UNKNOWN types, empty strings and a
     * signal level of -1.
     */
    class NetEvent {
        var oldType: String = TYPE_NONE
        var newType: String = TYPE_NONE
        var oldCarrier: String = ""
        var newCarrier: String = ""
        var vpn: String = ""
        var httpProxy: String = ""
        var mobileSignalLevel: Int = -1
        override fun toString(): String {
            return "NetEvent(oldType='$oldType', newType='$newType', oldCarrier='$oldCarrier', newCarrier='$newCarrier', vpn='$vpn', httpProxy='$httpProxy', mobileSignalLevel=$mobileSignalLevel)"
        }
    }

    interface NetListener {
        fun onChange(state: NetEvent)
    }
}
