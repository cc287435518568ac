/*
 * Reads the message of a DuplicateCertificate error from its XML body into the exception builder.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DuplicateCertificateException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDuplicateCertificateExceptionError(builder: DuplicateCertificateException.Builder, payload: ByteArray) {
    val errReader = xmlTagReader(payload).unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        // The match is on lowercase "message" exactly. Any other child is only dropped, and a
        // repeated message keeps the last value.
        if (curr.tagName == "message") builder.message = curr.tryData().getOrDeserializeErr { "expected (string: duplicateCertificateMessage)" }
        curr.drop()
    }
}
