/*
 * Builds an InlinePolicy from an XML element by storing the text of the PolicyName and
 * PolicyDocument children on a builder, then correcting and building it.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.InlinePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeInlinePolicyDocument(reader: XmlTagReader): InlinePolicy {
    val builder = InlinePolicy.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Other child tags are ignored; a repeated name keeps its last value, and unreadable text
        // throws DeserializationException.
        when (curr.tagName) {
            "PolicyName" -> builder.policyName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNameType`)", it) }
            "PolicyDocument" -> builder.policyDocument = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyDocumentType`)", it) }
        }
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
