/*
 * Bounded FIFO whose methods all lock on the instance, so threads can share it.
 */
package com.teldafen.mobile.meipai.banner

class LimitedSafeQueue<T>(private val limit: Int) {

    private val mQueue = ArrayDeque<T>()

    @Synchronized
    fun offer(item: T) {
        // A full queue drops its oldest entry first: with limit 2, offering a, b, c leaves b, c.
        if (mQueue.size >= limit) {
            mQueue.removeFirstOrNull()
        }
        mQueue.addLast(item)
    }

    @Synchronized
    fun poll(): T? = mQueue.removeFirstOrNull()

    @Synchronized
    fun isEmpty(): Boolean = mQueue.isEmpty()

    @Synchronized
    fun size(): Int = mQueue.size
}
