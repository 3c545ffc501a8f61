/*
 * Collects request lines and response text in two buffers, and writes each buffer to output at
 * most once. Two volatile flags enforce this with compare-and-swap, using field offsets that the
 * companion object resolves once through Unsafe. flushRequest calls resumeEmpty on requestMutex in
 * a finally block once it has claimed its flag, even when the buffer is empty or the write throws.
 * flushResponse and emit both call requestMutex.lock() before writing, and logResponse calls
 * responseMutex.lock() before appending.
 */
package unnamed

/**
 * 请求/响应日志记录器
 *
 * 使用 Unsafe CAS 保证请求日志和响应日志各只输出一次，
 * 响应日志与直接输出会先等待 requestMutex，使请求日志先于它们写出。
 */
class RequestResponseLogger(val output: af2) {
    val requestBuffer = StringBuilder()
    val responseBuffer = StringBuilder()
    val requestMutex: lz1 = kk0.c()
    val responseMutex: lz1 = kk0.c()

    @Volatile
    private var requestLogged = 0

    @Volatile
    private var responseLogged = 0

    /**
     * 输出请求日志（仅首次调用生效），结束时总会对 requestMutex 调用 resumeEmpty
     */
    fun flushRequest() {
        val d = requestMutex
        // CAS 预检：仅允许 0->1 转换，失败则立即返回
        if (!UnsafeHolder.unsafe.compareAndSwapInt(this, REQUEST_LOGGED_OFFSET, 0, 1)) {
            return
        }
        try {
            val s = tp4.u0(requestBuffer).toString()
            if (s.isNotEmpty()) {
                output.write(s)
            }
        } finally {
            d.resumeEmpty()
        }
    }

    /**
     * 输出响应日志（仅首次调用生效）
     */
    suspend fun flushResponse() {
        // CAS 预检
        if (!UnsafeHolder.unsafe.compareAndSwapInt(this, RESPONSE_LOGGED_OFFSET, 0, 1)) {
            return
        }
        // 等待 requestMutex，确保请求先于响应写入
        requestMutex.lock()
        val s = tp4.u0(responseBuffer).toString()
        if (s.isNotEmpty()) {
            output.write(s)
        }
    }

    /**
     * 记录一行请求日志（去除首尾空白后换行追加）
     */
    fun logRequest(s: String) {
        val s1 = tp4.u0(s).toString()
        requestBuffer.append(s1).append('\n')
    }

    /**
     * 等待 responseMutex 后追加到响应日志
     */
    suspend fun logResponse(i: String) {
        responseMutex.lock()
        responseBuffer.append(i)
    }

    /**
     * 等待 requestMutex 后直接写入输出
     */
    suspend fun emit(i: String) {
        requestMutex.lock()
        val s = tp4.u0(i).toString()
        output.write(s)
    }

    companion object {
        /** volatile 字段的 CAS 偏移量 */
        val REQUEST_LOGGED_OFFSET: Long
        val RESPONSE_LOGGED_OFFSET: Long

        init {
            val u = UnsafeHolder.unsafe
            // The strings passed to getDeclaredField must match the private var names exactly, or
            // class initialization fails with NoSuchFieldException.
            REQUEST_LOGGED_OFFSET = u.objectFieldOffset(RequestResponseLogger::class.java.getDeclaredField("requestLogged"))
            RESPONSE_LOGGED_OFFSET = u.objectFieldOffset(RequestResponseLogger::class.java.getDeclaredField("responseLogged"))
        }
    }
}
