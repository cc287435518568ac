// Stand-in for the client runtime that the generated files import: the HTTP types that the
// serializers and deserializers pass around.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST }

/** A request or response body, held in memory. */
public sealed class HttpBody {
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class HttpStatusCode(public val value: Int) {
    override fun toString(): String = value.toString()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match without regard to case; each name holds one value. */
public class Headers {
    private val values = linkedMapOf<String, String>()

    public operator fun set(name: String, value: String) {
        values.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { values.remove(it) }
        values[name] = value
    }

    public operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    public fun contains(name: String): Boolean = get(name) != null

    public fun setMissing(name: String, value: String) {
        if (!contains(name)) set(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

/** One exchange: the request that was sent and the response that came back. */
public data class HttpCall(val request: HttpRequest, val response: HttpResponse)
