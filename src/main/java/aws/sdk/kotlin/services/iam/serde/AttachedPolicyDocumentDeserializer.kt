package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.AttachedPolicy
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one AttachedPolicy element. Unknown tags are skipped; a value that
 * cannot be read throws DeserializationException.
 */
internal fun deserializeAttachedPolicyDocument(reader: XmlTagReader): AttachedPolicy {
    val builder = AttachedPolicy.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Both values are plain text. A repeated tag keeps the last one read.
        when (curr.tagName) {
            "PolicyName" -> builder.policyName = curr.tryData().getOrDeserializeErr { "expected (string: PolicyName)" }
            "PolicyArn" -> builder.policyArn = curr.tryData().getOrDeserializeErr { "expected (string: PolicyArn)" }
        }
        curr.drop()
    }
    // Unset fields stay null after this call.
    builder.correctErrors()
    return builder.build()
}
