package com.didi.onehybrid.jsbridge

/**
 * Marks a module method as a JS bridge method; hundredfivevjjyi is the name JS calls it by.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class hundredfivevecul(val hundredfivevjjyi: String)
