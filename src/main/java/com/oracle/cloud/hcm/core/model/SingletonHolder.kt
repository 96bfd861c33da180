package com.oracle.cloud.hcm.core.model

/**
 * Holds the one instance of T, built by [creator] from the argument of the first getInstance call;
 * later calls return it whatever their argument.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
