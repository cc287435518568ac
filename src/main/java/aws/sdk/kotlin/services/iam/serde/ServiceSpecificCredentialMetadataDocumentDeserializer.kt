/*
 * Builds the metadata of one service-specific credential from its XML element. Text fields are
 * copied, Status is matched to a StatusType through fromValue, and CreateDate and ExpirationDate
 * are parsed as ISO 8601 timestamps. Any child that fails to parse throws at once, so no partly
 * read credential is returned.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ServiceSpecificCredentialMetadata
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one service-specific credential in a listing (no secret or password).
 * Unknown tags are skipped; a value that cannot be read throws DeserializationException.
 */
internal fun deserializeServiceSpecificCredentialMetadataDocument(reader: XmlTagReader): ServiceSpecificCredentialMetadata {
    val builder = ServiceSpecificCredentialMetadata.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only the eight listed tags set a field; the order of children in the XML does not
        // matter, a repeated tag keeps its last value, and a missing one leaves its field unset.
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Status)" }
            "ServiceUserName" -> builder.serviceUserName = curr.tryData().getOrDeserializeErr { "expected (string: ServiceUserName)" }
            "ServiceCredentialAlias" -> builder.serviceCredentialAlias = curr.tryData().getOrDeserializeErr { "expected (string: ServiceCredentialAlias)" }
            "CreateDate" -> builder.createDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: CreateDate)" }
            "ExpirationDate" -> builder.expirationDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: ExpirationDate)" }
            "ServiceSpecificCredentialId" -> builder.serviceSpecificCredentialId = curr.tryData().getOrDeserializeErr { "expected (string: ServiceSpecificCredentialId)" }
            "ServiceName" -> builder.serviceName = curr.tryData().getOrDeserializeErr { "expected (string: ServiceName)" }
        }
        curr.drop()
    }
    // Called after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
