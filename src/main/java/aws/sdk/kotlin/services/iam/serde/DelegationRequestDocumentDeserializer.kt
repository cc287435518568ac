/*
 * Turns the children of one XML element into a DelegationRequest by reading them one at a time
 * through an XmlTagReader. Each child's tag name picks a builder field. Its text is parsed as a
 * string, an ISO-8601 timestamp, an integer, a boolean or a StateType value, while nested lists
 * and permission documents go to their own deserializers. When no children remain, the builder is
 * passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.DelegationRequest
import aws.sdk.kotlin.services.iam.model.StateType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDelegationRequestDocument(reader: XmlTagReader): DelegationRequest {
    val builder = DelegationRequest.Builder()
    // The loop ends only when nextTag returns null, meaning no child tags are left. The elvis
    // branch then runs break.
    while (true) {
        reader.nextTag()?.let {
        // Each branch reads the child's text as a Result. A missing or unparseable value becomes a
        // deserialization error that names the expected shape, so the loop never stores a bad
        // value. StateType.fromValue runs inside mapCatching, so an exception it throws becomes
        // that same error. Tag names with no branch leave the builder untouched. If a name
        // repeats, the later value overwrites the earlier one.
        when (it.tagName) {
            "RequestMessage" -> builder.requestMessage = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#requestMessageType`)" }
            "ExpirationTime" -> builder.expirationTime = it.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
            "RolePermissionRestrictionArns" -> builder.rolePermissionRestrictionArns = deserializeRolePermissionRestrictionArnListTypeShape(it)
            "Permissions" -> builder.permissions = deserializeDelegationPermissionDocument(it)
            "RequestorId" -> builder.requestorId = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#accountIdType`)" }
            "ApproverId" -> builder.approverId = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#arnType`)" }
            "RequestorName" -> builder.requestorName = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#requestorNameType`)" }
            "CreateDate" -> builder.createDate = it.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
            "RedirectUrl" -> builder.redirectUrl = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#redirectUrlType`)" }
            "Description" -> builder.description = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#delegationRequestDescriptionType`)" }
            "PermissionPolicy" -> builder.permissionPolicy = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#permissionType`)" }
            "Notes" -> builder.notes = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#notesType`)" }
            "State" -> builder.state = it.tryData().mapCatching { StateType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.iam#stateType`)" }
            "SessionDuration" -> builder.sessionDuration = it.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.iam#sessionDurationType`)" }
            "RejectionReason" -> builder.rejectionReason = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#notesType`)" }
            "OwnerId" -> builder.ownerId = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#ownerIdType`)" }
            "UpdatedTime" -> builder.updatedTime = it.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.iam#dateType`)" }
            "DelegationRequestId" -> builder.delegationRequestId = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#delegationRequestIdType`)" }
            "OnlySendByOwner" -> builder.onlySendByOwner = it.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.iam#booleanType`)" }
            "OwnerAccountId" -> builder.ownerAccountId = it.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.iam#accountIdType`)" }
        }
        // Dropping the child skips whatever part of it was not consumed, as with unmatched tags.
        // This puts the next nextTag call at the following sibling.
        it.drop()
        } ?: break
    }

    // This runs only after every child has been applied, so it sees the builder's final field
    // values.
    builder.correctErrors()
    return builder.build()
}
