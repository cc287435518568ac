/*
 * Turns an IAM ListEntitiesForPolicy HTTP response into either a thrown exception or a filled
 * response builder. The error path buffers the body and parses the XML error code. It maps that
 * code to one of three specific exceptions or a generic IamException, and attaches error metadata
 * before throwing. The success path expects a ListEntitiesForPolicyResponse element whose first
 * child is ListEntitiesForPolicyResult, then copies that result's fields into the builder. One
 * XmlDeserializer is shared by the wrapper, the result struct and the nested list readers, so they
 * must consume the XML in document order.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListEntitiesForPolicyResponse
import aws.sdk.kotlin.services.iam.model.PolicyGroup
import aws.sdk.kotlin.services.iam.model.PolicyRole
import aws.sdk.kotlin.services.iam.model.PolicyUser
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwListEntitiesForPolicyError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body is read once into memory here; it may come back null, which the check below turns
    // into a parse failure.
    val payload = call.response.body.readAll()
    // The response is rebuilt around the buffered bytes and the call is copied with it, so the
    // per-code deserializers below can read the body again after it has been consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any failure, an empty body included, is rethrown as an IamException that carries the
    // original cause and has no parsed error details attached.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // An error code outside these three, for example "Throttling", falls through to a plain
    // IamException built from the parsed message.
    val e = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeListEntitiesForPolicyOperationBody(builder: ListEntitiesForPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The wrapper descriptor declares only the result field, so reading the wrapper can do nothing
    // but locate that one child.
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListEntitiesForPolicyResult"))
    val RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListEntitiesForPolicyResponse"))
        field(RESULT_DESCRIPTOR)
    }

    // the result members are nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(RESPONSE_DESCRIPTOR)
    // If the first child of the wrapper is not the result element, or there is no child at all,
    // decoding stops here with an exception.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ListEntitiesForPolicy response")
    }

    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val POLICYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PolicyGroups"))
    val POLICYROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PolicyRoles"))
    val POLICYUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PolicyUsers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListEntitiesForPolicyResult"))
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(POLICYGROUPS_DESCRIPTOR)
        field(POLICYROLES_DESCRIPTOR)
        field(POLICYUSERS_DESCRIPTOR)
    }

    // Fields are matched by index as they arrive, so their order in the XML does not matter; a
    // field that is absent leaves its builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                POLICYGROUPS_DESCRIPTOR.index ->
                    builder.policyGroups =
                        deserializer.deserializeList(POLICYGROUPS_DESCRIPTOR) {
                            val col0 = mutableListOf<PolicyGroup>()
                            while (hasNextElement()) {
                                // Null entries are consumed and skipped, so the resulting list
                                // holds only decoded elements: three members with one null gives a
                                // list of two.
                                val el0 = if (nextHasValue()) { deserializePolicyGroupDocument(deserializer) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                POLICYROLES_DESCRIPTOR.index ->
                    builder.policyRoles =
                        deserializer.deserializeList(POLICYROLES_DESCRIPTOR) {
                            val col0 = mutableListOf<PolicyRole>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) { deserializePolicyRoleDocument(deserializer) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                POLICYUSERS_DESCRIPTOR.index ->
                    builder.policyUsers =
                        deserializer.deserializeList(POLICYUSERS_DESCRIPTOR) {
                            val col0 = mutableListOf<PolicyUser>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) { deserializePolicyUserDocument(deserializer) } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                // A null index means the result element has no more children, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
