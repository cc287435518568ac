package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.PolicyUser
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one PolicyUser element. Unknown tags are skipped; a value that cannot be
 * read throws DeserializationException.
 */
internal fun deserializePolicyUserDocument(reader: XmlTagReader): PolicyUser {
    val builder = PolicyUser.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only UserName and UserId are read. A repeated tag keeps its last value.
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "UserId" -> builder.userId = curr.tryData().getOrDeserializeErr { "expected (string: UserId)" }
        }
        curr.drop()
    }
    // Fills unset required members so that build() succeeds.
    builder.correctErrors()
    return builder.build()
}
