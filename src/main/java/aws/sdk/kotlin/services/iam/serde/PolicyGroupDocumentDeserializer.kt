/*
 * Reads one PolicyGroup element from XML, setting the group name and id from the text of the
 * matching child tags and ignoring any other tags.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializePolicyGroupDocument(reader: XmlTagReader): PolicyGroup {
    val builder = PolicyGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "GroupName" -> builder.groupName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#groupNameType`)", it) }
            "GroupId" -> builder.groupId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#idType`)", it) }
            else -> {}
        }
        curr.drop()
    }
    // This runs only after every child tag has been consumed, so it works on the builder's final
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
