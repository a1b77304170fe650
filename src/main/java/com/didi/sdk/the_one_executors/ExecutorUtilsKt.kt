/*
 * Holds shared constants for trace-session stages, pool types and the log tag. Also adds
 * extensions that wrap lambdas, Runnables and Callables as Job or Call, and helpers that swap
 * negative numbers for a fallback.
 */
package com.didi.sdk.the_one_executors

import java.util.concurrent.Callable
import mt.Call
import mt.Job

const val TRACE_SESSION_ADD = 1
const val TRACE_SESSION_START = 2
const val TRACE_SESSION_END = 3

const val TYPE_CPU = 1 //  CPU 线程池类型
const val TYPE_IO = 2 //  IO 线程池类型
const val TYPE_BACKUP = 3 // 备用线程池类型

const val TAG = "TheOneExecutors"

fun (() -> Unit).toJob(): Job = Job(this)

fun <T> (() -> T).toCall(): Call<T> = Call(this)

fun <T> Callable<T>.toCall(): Call<T> = Call(this)

fun Runnable.toJob(): Job = Job(this)

/**
 * 如果满足 条件 判断 使用 新值
 * @param default 新值
 */
fun Int.replaceIf(pre: (n: Int) ->Boolean, default: Int) =
        if(pre(this)) default else this

/**
 * Only negatives are replaced: (-5).safeNumLargeThan0(4) returns 4, while 0 stays 0.
 */
fun Int.safeNumLargeThan0(default :Int) = replaceIf({it < 0}, default)

fun Long.replaceIf(pre: (n: Long) ->Boolean, default: Long) =
        if(pre(this)) default else this

fun Long.safeNumLargeThan0(default :Long) = replaceIf({it < 0}, default)
