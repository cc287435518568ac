/*
 * Reads the message element of an unwrapped XML error body into an InvalidUserTypeException
 * builder; all other tags are skipped.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InvalidUserTypeException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidUserTypeExceptionError(builder: InvalidUserTypeException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        // nextTag yields null once the error element has no more children, which is the loop's
        // only exit.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#invalidUserTypeMessage`)" }
        }
        // Dropping each tag after the when lets unrecognized elements pass without breaking the
        // walk over siblings.
        curr.drop()
    }
}
