/*
 * Groups static helpers for the feedback UI: device API level, number and byte-size formatting,
 * short toasts, and a host allow-list check for a WebView's URL. formatSize builds on
 * formatTwoDecimals for its unit values. isTrustedWebView logs the view's URL and defers to
 * isWhitelisted, which rebuilds the host list through buildWhitelist on every call and keeps that
 * list in a static field.
 */
package com.didichuxing.afanty.common.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * Starts null and holds the list from the latest buildWhitelist call; each call replaces it
     * with a new list rather than reusing the old one.
     */
    private static List<String> whitelistHosts = null;

    /**
     * 获取手机版本号
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 格式化数字为两位小数的字符串
     */
    public static String formatTwoDecimals(double value) {
        // Going through Double.toString keeps the printed decimal digits instead of the exact
        // binary value, so 2.345 rounds half up to "2.35"; NaN or infinity make the BigDecimal
        // constructor throw NumberFormatException.
        String valueStr = value + "";
        return new BigDecimal(valueStr).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 格式化文件大小显示
     */
    public static String formatSize(long fileSize) {
        // Units step by 1024 and the first unit whose value reaches 1 is chosen: 500 gives "500B",
        // 1536 gives "1.50KB", 1048576 gives "1.00MB". Bytes print as a whole number with no
        // decimals, and any negative size falls into the byte branch.
        double fSize = fileSize * 1.00;
        double kb = fSize / 1024.00;
        if (kb < 1) {
            return fileSize + "B";
        } else {
            double mb = fSize / (1024.00 * 1024.00);
            if (mb < 1) {
                return formatTwoDecimals(kb) + "KB";
            } else {
                double gb = fSize / (1024.00 * 1024.00 * 1024.00);
                if (gb < 1) {
                    return formatTwoDecimals(mb) + "MB";
                } else {
                    return formatTwoDecimals(gb) + "GB";
                }
            }
        }
    }

    /**
     * 显示通知
     */
    public static void showToast(String message) {
        // Uses the application context, so no Activity is needed, but Toast.makeText must run on a
        // thread with a Looper, normally the main thread.
        Toast.makeText(SwarmUtil.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isTrustedWebView(WebView view) {
        // A null view, or a view whose current URL (after any redirect) fails isWhitelisted, gives
        // false.
        if (view != null) {
            // getUrl can be null when nothing has loaded; isWhitelisted then fails to parse it and
            // returns false.
            String url = view.getUrl();
            LogUtils.logInfo("validateUrl:" + url);
            boolean whitelisted = isWhitelisted(url);
            if (whitelisted) {
                LogUtils.logInfo("validateUrl:true");
                return true;
            }
        }
        LogUtils.logInfo("validateUrl:false");
        return false;
    }

    private static List<String> buildWhitelist() {
        // A fresh list is built on every call, so the entries added below are the complete set;
        // isWhitelisted compares them without regard to case.
        whitelistHosts = new ArrayList<>();
        whitelistHosts.add("chelun.com");
        whitelistHosts.add("cmbchina.com");
        whitelistHosts.add("common.ofo.so");
        whitelistHosts.add("shortlink.example");
        whitelistHosts.add("food-rides.example");
        whitelistHosts.add("ridehub-cn.example");
        whitelistHosts.add("carpoolnet.example");
        whitelistHosts.add("ridehub.example");
        whitelistHosts.add("movecorp.example");
        whitelistHosts.add("devgate.example");
        whitelistHosts.add("walletco.example");
        whitelistHosts.add("autosvc.example");
        whitelistHosts.add("bizrides.example");
        whitelistHosts.add("assetscdn.example");
        whitelistHosts.add("cabhail.example");
        whitelistHosts.add("cdn.carhail.example");
        whitelistHosts.add("tollcard.example");
        whitelistHosts.add("graph.qq.com");
        whitelistHosts.add("portal.orangetech.example");
        whitelistHosts.add("quickcab.example");
        whitelistHosts.add("ofo-didi.ofo.so");
        whitelistHosts.add("ofo-didi.ofo.so");
        whitelistHosts.add("qa-common.ofo.so");
        whitelistHosts.add("render-pre.alipay.com");
        whitelistHosts.add("render.alipay.com");
        whitelistHosts.add("testbench.example");
        whitelistHosts.add("link.ridehub-cn.example");
        whitelistHosts.add("beta.orangetech.example");
        whitelistHosts.add("carhail.example");
        whitelistHosts.add("financebridge.example");
        whitelistHosts.add("carcare-svc.example");
        whitelistHosts.add("orangetech.example");
        whitelistHosts.add("minisite.example");
        whitelistHosts.add("shuttlebus.example");
        whitelistHosts.add("insureco.example");
        whitelistHosts.add("zmxy.com.cn");
        return whitelistHosts;
    }

    // True if the URL's host equals a whitelisted host or is one of its subdomains.
    public static boolean isWhitelisted(String url) {
        // Entries are tried in order and the first match returns true; the URL is parsed inside
        // the loop, so a parse failure on the first pass ends the whole check.
        for (String whitelistedEntry : buildWhitelist()) {
            try {
                URI uri = new URI(url);
                if (uri.getScheme() == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }

                String host = uri.getHost();
                // URIs that have a scheme but no host, such as a mailto or file URI, are refused
                // at once without trying the remaining entries.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                String hostLower = host.toLowerCase();
                String whitelistedEntryLower = whitelistedEntry.toLowerCase();
                // The leading dot keeps suffix matches to whole labels: with entry "foo.org", host
                // "pay.foo.org" matches but "myfoo.org" does not.
                if (hostLower.endsWith("." + whitelistedEntryLower) || hostLower.equals(whitelistedEntryLower)) {
                    return true;
                }
            } catch (Exception e) {
                // Any parse error, including the NullPointerException from a null url, stops the
                // loop and falls through to false.
                break;
            }
        }
        return false;
    }
}
