/*
 * Reads the whole resource and returns its bytes, or null when the read fails or throws.
 */
package app.readium

import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.read
import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.shared.util.resource.Resource

internal suspend fun fetchBytes(resource: Resource): ByteArray? {
    val result = try { resource.read(null) } catch (e: Exception) { return null }
    return try {
        when (result) {
            is Try.Success -> result.value
            is Try.Failure -> {
                val err: ReadError = result.value
                null
            }
        }
    } catch (e: Exception) { null }
}
