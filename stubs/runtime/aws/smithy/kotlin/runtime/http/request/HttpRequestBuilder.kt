// Stand-in for the client runtime that the generated files import: the request that a serializer
// builds and the client sends.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlPath {
    /** The path as it goes on the wire, already encoded. */
    public var encoded: String = "/"
}

public class UrlBuilder {
    public val path: UrlPath = UrlPath()
}

/**
 * This stub keeps only the encoded path, where the runtime's request carries a whole URL.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers, body)
}

/** Lets a serializer write `url { path.encoded = "/" }`. */
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class HttpRequest(
    public val method: HttpMethod,
    public val path: String,
    public val headers: Headers,
    public val body: HttpBody,
)
