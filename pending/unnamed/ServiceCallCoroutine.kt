package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of two repository requests for the given name; mode 0 picks the first one.
class ServiceCallCoroutine(private val service: ColorRepository, private val name: String, private val mode: Byte) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        // Any mode other than 0, including negative bytes, takes the alternate request.
        val res: Result<Any?> = if (mode.toInt() == 0) service.pluginRepository.requestByName(name) else service.pluginRepository.requestAlternateByName(name)
        return res
    }
}
