/*
 * Reads one PolicyGrantingServiceAccess element from IAM's XML into its model, walking the child
 * tags and filling one builder field for each known tag name. String fields take the tag text as
 * it is. The two enum fields pass the text through fromValue. A failed read or conversion raises
 * DeserializationException with the cause attached.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyGrantingServiceAccess
import aws.sdk.kotlin.services.iam.model.PolicyOwnerEntityType
import aws.sdk.kotlin.services.iam.model.PolicyType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializePolicyGrantingServiceAccessDocument(reader: XmlTagReader): PolicyGrantingServiceAccess {
    val builder = PolicyGrantingServiceAccess.Builder()
    while (true) {
        // nextTag returns null once no child tags remain, which ends the loop, so an element with
        // no children leaves every field unset.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "PolicyName" -> builder.policyName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#policyNameType`)", it) }
            "PolicyType" -> builder.policyType = curr.tryData().mapCatching { PolicyType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#policyType`)", it) }
            "EntityName" -> builder.entityName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#entityNameType`)", it) }
            "EntityType" -> builder.entityType = curr.tryData().mapCatching { PolicyOwnerEntityType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#policyOwnerEntityType`)", it) }
            "PolicyArn" -> builder.policyArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#arnType`)", it) }
            else -> {}
        }
        // drop throws away any unread content of this child, so the next nextTag call moves on to
        // the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
