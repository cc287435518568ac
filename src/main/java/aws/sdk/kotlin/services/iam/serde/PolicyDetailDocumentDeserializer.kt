package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyDetail
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one PolicyDetail element. Unknown tags are skipped; a value that cannot
 * be read throws DeserializationException.
 */
internal fun deserializePolicyDetailDocument(reader: XmlTagReader): PolicyDetail {
    val builder = PolicyDetail.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // PolicyDocument is stored as the element text, with no further parsing here.
        when (curr.tagName) {
            "PolicyName" -> builder.policyName = curr.tryData().getOrDeserializeErr { "expected (string: PolicyName)" }
            "PolicyDocument" -> builder.policyDocument = curr.tryData().getOrDeserializeErr { "expected (string: PolicyDocument)" }
        }
        curr.drop()
    }
    // Fills required members that a partial element left unset, before build().
    builder.correctErrors()
    return builder.build()
}
