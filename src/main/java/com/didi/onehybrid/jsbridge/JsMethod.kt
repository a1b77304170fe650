package com.didi.onehybrid.jsbridge

/**
 * Marks a module method as a JS bridge method; name is what JS calls it by.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsMethod(val name: String)
