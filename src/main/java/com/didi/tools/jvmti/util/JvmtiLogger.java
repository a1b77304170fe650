/*
 * Pluggable logging facade: setInstance installs any subclass, and getInstance returns it or
 * lazily creates a LogcatLogger at DEBUG level. Both static methods are synchronized on the class.
 * LogcatLogger sends each message to Android Logcat only when its level passes the threshold,
 * while every call is also written, with the first throwable's stack trace appended, to a Logger
 * obtained from LoggerFactory, whatever the level.
 */
package com.didi.tools.jvmti.util;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class JvmtiLogger {
    private static volatile JvmtiLogger instance;

    public static synchronized void setInstance(JvmtiLogger logger) {
        instance = logger;
    }

    /**
     * With the default DEBUG threshold, verbose calls reach only the LoggerFactory logger and
     * never Logcat.
     */
    public static synchronized JvmtiLogger getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(Log.DEBUG);
        }

        return instance;
    }

    /**
     * The base constructor ignores level; LogcatLogger keeps its own copy.
     */
    public JvmtiLogger(int level){

    }

    public abstract void warn(String tag, String msg, Throwable... thr);

    public abstract void error(String tag, String msg, Throwable... thr);

    public abstract void verbose(String tag, String msg, Throwable... thr);

    public abstract void info(String tag, String msg, Throwable... thr);

    public abstract void debug(String tag, String msg, Throwable... thr);

    public static class LogcatLogger extends JvmtiLogger {
        private final Logger logger = LoggerFactory.getLogger("jvmti", "coverage");
        private final int level;

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void verbose(String tag, String msg, Throwable... thr) {
            String msg2 = formatMessage(msg, thr);
            // Android levels rise from VERBOSE through DEBUG, INFO and WARN to ERROR, so a message
            // reaches Logcat only when the threshold is at or below its level.
            if(level<= Log.VERBOSE) {
                if (thr.length >= 1) {
                    // Only the first throwable is used; any further ones are dropped.
                    Log.v(tag, msg, thr[0]);
                } else {
                    Log.v(tag, msg);
                }
            }
            // Verbose messages go to the LoggerFactory logger at debug level, and this call
            // happens even when Logcat output was skipped.
            logger.debug(msg2);
        }

        @Override
        public void debug(String tag, String msg, Throwable... thr) {
            String msg2 = formatMessage(msg, thr);
            if(level<=Log.DEBUG) {
                if (thr.length >= 1) {
                    Log.d(tag, msg, thr[0]);
                } else {
                    Log.d(tag, msg);
                }
            }
            logger.debug(msg2);
        }

        @Override
        public void info(String tag, String msg, Throwable ... thr) {
            String msg2=formatMessage(msg,thr);
            if(level<=Log.INFO){
                if(thr.length>=1){
                    Log.i(tag,msg,thr[0]);
                }else{
                    Log.i(tag,msg);
                }
            }
            logger.info(msg2);
        }

        @Override
        public void warn(String tag, String msg, Throwable ... thr) {
            String msg2=formatMessage(msg,thr);
            if(level<=Log.WARN) {
                if(thr.length>=1){
                    Log.w(tag,msg,thr[0]);
                }else {
                    Log.w(tag, msg);
                }
            }
            logger.warn(msg2);
        }

        @Override
        public void error(String tag, String msg, Throwable... thr) {
            String msg2=formatMessage(msg,thr);
            if(level<=Log.ERROR) {
                if(thr.length>=1){
                    Log.e(tag,msg,thr[0]);
                }else {
                    Log.e(tag, msg);
                }
            }
            logger.error(msg2);
        }

        /**
         * Example: msg "load failed" with one exception gives "load failed error:" followed by
         * that exception's stack trace; with no throwable, msg is returned unchanged.
         */
        private String formatMessage(String msg,Throwable ... thr){
            if(thr.length==0){
                return msg;
            }
            return msg+" error:"+Log.getStackTraceString(thr[0]);
        }
    }
}
