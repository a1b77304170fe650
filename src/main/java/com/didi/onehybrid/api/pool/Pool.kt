package com.didi.onehybrid.api.pool

/**
 * Represents a pool of reusable objects.
 * */
interface Pool<T> {
    /**
     * The return type is nullable, so callers must handle null.
     */
    fun acquire(): T?

    fun release(instance: T): Boolean

    fun destroy(size: Int)

    /**
     * Number of instances within the pool.
     * */
    fun size(): Int
}
