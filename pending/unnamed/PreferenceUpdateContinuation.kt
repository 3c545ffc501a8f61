package unnamed

import java.io.Serializable

/**
 * Holds two suspend transfer calls: variant 0 uploads bytes, variant 1 posts a string.
 */
class PreferenceUpdateContinuation : SuspendBlock, Block1 {
    var started: Boolean = false

    // Selects which of the merged lambda bodies runs.
    val variant: Byte
    val repository: TransferRepository
    val endpoint: String?
    val hash: String?

    // Raw bytes for variant 0, a string for variant 1.
    val payload: Serializable?
    val priorityParam: Boolean?
    val encoded: Boolean?

    constructor(
        repository: TransferRepository,
        data: ByteArray?,
        endpoint: String?,
        hash: String?,
        priorityParam: Boolean?,
        encoded: Boolean?,
        completion: Resumable?
    ) : super(1, completion) {
        variant = 0
        this.repository = repository
        payload = data
        this.endpoint = endpoint
        this.hash = hash
        this.priorityParam = priorityParam
        this.encoded = encoded
    }

    constructor(
        repository: TransferRepository,
        endpoint: String?,
        hash: String?,
        payload: String?,
        priorityParam: Boolean?,
        encoded: Boolean?,
        completion: Resumable?
    ) : super(1, completion) {
        variant = 1
        this.repository = repository
        this.endpoint = endpoint
        this.hash = hash
        this.payload = payload
        this.priorityParam = priorityParam
        this.encoded = encoded
    }

    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val completion = o as Resumable?
        when (variant.toInt()) {
            0 -> return (create(completion) as PreferenceUpdateContinuation).invokeSuspend(unit)
            else -> return (create(completion) as PreferenceUpdateContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Copies every captured field into a fresh instance for the next run.
     */
    override fun create(completion: Resumable?): Resumable {
        val variant = this.variant
        val payload = this.payload
        when (variant.toInt()) {
            0 -> {
                val data = payload as ByteArray?
                val priorityParam = this.priorityParam
                val encoded = this.encoded
                return PreferenceUpdateContinuation(repository, data, endpoint, hash, priorityParam, encoded, completion)
            }
            else -> {
                val text = payload as String?
                val priorityParam = this.priorityParam
                val encoded = this.encoded
                return PreferenceUpdateContinuation(repository, endpoint, hash, text, priorityParam, encoded, completion)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val payload = this.payload
        val repository = this.repository
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    // On resume the transport result comes boxed and is unwrapped before being
                    // boxed again.
                    value = (o as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o)
                    val transport = repository.transport
                    val data = payload as ByteArray?
                    this.started = true
                    value = transport.uploadData(data, endpoint, hash, this.priorityParam, encoded, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths return the result wrapped in ResultBox.
                return ResultBox(value)
            }
            else -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    value = (o as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o)
                    val transport = repository.transport
                    val text = payload as String?
                    this.started = true
                    value = transport.postData(endpoint, hash, text, this.priorityParam, encoded, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
        }
    }
}
