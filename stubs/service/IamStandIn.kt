// Stand-in for the identity-management web service, which can't be had here: a small HTTP server
// on 127.0.0.1 that keeps one account's contents in memory (Store.kt) and answers each action that
// the client posts, computed from the request and from those contents. Each *Actions.kt file beside
// it holds the actions of one part of the service.
package stubs.service

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

public class IamStandIn(port: Int = 0) : AutoCloseable {
    public val store: Store = Store()

    private val actions: Map<String, Action> = listOf(
        userActions,
        groupActions,
        inlinePolicyActions,
        managedPolicyActions,
        attachmentActions,
        roleActions,
        instanceProfileActions,
        credentialActions,
        keyActions,
        mfaActions,
        samlActions,
        openIdConnectActions,
        serverCertificateActions,
        accountActions,
        organizationActions,
        simulationActions,
        reportActions,
        delegationActions,
    ).fold(emptyMap()) { all, part -> all + part }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    /** The URL that a client is pointed at. */
    public val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() {
        server.stop(0)
    }

    /**
     * Only a POST is taken here, unlike IAM, which also takes an action as a GET query string.
     */
    private fun handle(exchange: HttpExchange) {
        // Only the root takes actions; any other path is not found, with a plain body.
        if (exchange.requestURI.path != "/" || exchange.requestMethod != "POST") {
            return reply(exchange, 404, "text/plain", "Not Found")
        }
        // As the service does, the body is read as a form only when its Content-Type says it is one.
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val formText = if (isForm) String(exchange.requestBody.readBytes()) else ""
        val form = formText.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        // No signature is checked here, unlike IAM, which rejects a request that is not signed.
        val params = Params(form)
        val requestId = UUID.randomUUID().toString()
        try {
            val name = params.action
            val action = actions[name] ?: throw ServiceError(400, "InvalidAction", "The action $name is not valid for this web service.")
            val result = synchronized(store) { store.action(params) }
            // The response carries no XML namespace here, unlike IAM's.
            val body = StringBuilder("<${name}Response>")
            result?.let { writeElement(body, "${name}Result", it) }
            body.append("<ResponseMetadata><RequestId>$requestId</RequestId></ResponseMetadata></${name}Response>")
            reply(exchange, 200, "text/xml", body.toString())
        } catch (e: ServiceError) {
            val type = if (e.status >= 500) "Receiver" else "Sender"
            reply(
                exchange, e.status, "text/xml",
                "<ErrorResponse><Error><Type>$type</Type><Code>${e.code}</Code>" +
                    "<Message>${escape(e.message ?: "")}</Message></Error><RequestId>$requestId</RequestId></ErrorResponse>",
            )
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        /** Writes a value as the XML element [name]: structures as their fields, lists as <member>s. */
        fun writeElement(out: StringBuilder, name: String, value: Any?) {
            if (value == null) return
            out.append('<').append(name).append('>')
            when (value) {
                is Map<*, *> -> value.forEach { (k, v) -> writeElement(out, k.toString(), v) }
                is Collection<*> -> value.forEach { writeElement(out, "member", it) }
                is Entries -> value.map.forEach { (k, v) ->
                    out.append("<entry><key>").append(escape(k)).append("</key>")
                    writeElement(out, "value", v)
                    out.append("</entry>")
                }
                is Instant -> out.append(value.toString())
                else -> out.append(escape(value.toString()))
            }
            out.append("</").append(name).append('>')
        }

        fun escape(s: String): String = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}
