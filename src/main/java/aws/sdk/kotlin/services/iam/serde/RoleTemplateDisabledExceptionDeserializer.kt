/*
 * Turns an XML error body for a disabled role template into a RoleTemplateDisabledException. The
 * deserializer class makes a builder, hands any payload to the parsing function, which fills only
 * the message, and then builds the result. A null payload still yields an exception object, just
 * without a message.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.RoleTemplateDisabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeRoleTemplateDisabledExceptionError(builder: RoleTemplateDisabledException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> {
                val value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#roleTemplateDisabledMessage`)", it) }
                builder.message = value
            }
        }

        // This runs for every tag, matched or not, so unread content is discarded and nextTag
        // resumes at the next sibling. Any other tag names are thus ignored.
        curr.drop()
    }
}

internal class RoleTemplateDisabledExceptionDeserializer : HttpDeserializer.NonStreaming<RoleTemplateDisabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RoleTemplateDisabledException {
        val builder = RoleTemplateDisabledException.Builder()
        if (payload != null) {
            deserializeRoleTemplateDisabledExceptionError(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
