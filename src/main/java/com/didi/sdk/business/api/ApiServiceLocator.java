/*
 * The public field and all four getters yield the same `LogService` singleton, captured once when
 * this class loads; the private constructor stops instantiation.
 */
package com.didi.sdk.business.api;

/**
 * Where the business modules find the shared log.
 */
public final class ApiServiceLocator {

    public static final LogService logger = LogService.getInstance();

    private ApiServiceLocator() {
    }

    public static LogService getLogger() {
        return logger;
    }

    public static LogService getLogService() {
        return logger;
    }

    public static LogService get() {
        return logger;
    }

    public static LogService getInstance() {
        return logger;
    }
}
