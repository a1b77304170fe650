package com.kf.universal.base.web;

/**
 * A callback the pay web pages hand results to; HybridCallbackBinder registers one.
 */
public interface WebCallback {
}
