/*
 * Fills a ServiceAccessNotEnabledException builder from an XML error payload. The wrapping error
 * response is unwrapped first, then only the Message child is read and any other child is dropped.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeServiceAccessNotEnabledExceptionError(builder: ServiceAccessNotEnabledException.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    // Reading starts inside the unwrapped error element, so Message is looked for among its
    // children rather than at the document root.
    val errorDecoder = rootDecoder.unwrapWrappedXmlErrorResponse()
    while (true) {
        val tag = errorDecoder.nextTag() ?: break
        when (tag.tagName) {
            "Message" -> { builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#ExceptionMessage`)" } }
        }
        tag.drop()
    }
}
