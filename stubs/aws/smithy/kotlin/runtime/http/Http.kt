// Stand-in for the smithy-kotlin runtime's http package: methods, headers, bodies, status codes and calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

enum class HttpMethod { GET, POST }

/**
 * Header names compare without regard to case.
 */
class Headers {
    /**
     * Keeps one value per name, and set replaces it, whereas the library's Headers hold a list of
     * values for each name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) { values[name] = value }

    fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody = HttpBody.Empty)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
