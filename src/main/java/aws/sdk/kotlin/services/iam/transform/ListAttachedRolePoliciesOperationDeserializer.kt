/*
 * Turns ListAttachedRolePolicies HTTP responses into a typed error or into fields on the response
 * builder. throwListAttachedRolePoliciesError reads the error body once and wraps those bytes back
 * into a copy of the call, so each error-specific deserializer can read the body again. It then
 * picks an exception by error code and always throws.
 * deserializeListAttachedRolePoliciesOperationBody runs one XmlDeserializer through two steps in a
 * fixed order: first it steps into the ListAttachedRolePoliciesResult element inside the response
 * envelope, then it reads that element's fields into the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.AttachedPolicy
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse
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

internal suspend fun throwListAttachedRolePoliciesError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered body, because the original stream has already been
    // consumed.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null body raises IllegalStateException here, which the catch below turns into an
        // IamException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        // Error details are null because nothing could be parsed, so only response metadata is
        // attached.
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Unrecognised codes fall back to a plain IamException that carries the parsed message.
    val err = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }
    // Parsed error details are attached to whichever exception was chosen, typed or generic.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListAttachedRolePoliciesOperationBody(builder: ListAttachedRolePoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDeserializerDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListAttachedRolePoliciesResult"))
    val wrapperDeserializerDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListAttachedRolePoliciesResponse"))
        field(resultDeserializerDescriptor)
    }
    val resultWrapper = deserializer.deserializeStruct(wrapperDeserializerDescriptor)
    // The first field in the envelope must be the result element. Any other index, including null
    // for a missing element, means the envelope is not the expected shape.
    if (resultWrapper.findNextFieldIndex() != resultDeserializerDescriptor.index) {
        throw DeserializationException("failed to unwrap ListAttachedRolePolicies response")
    }
    val ATTACHEDPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AttachedPolicies"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("ListAttachedRolePoliciesResult"))
        field(ATTACHEDPOLICIES_DESCRIPTOR)
        field(ISTRUNCATED_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    // The same deserializer is now positioned at the result element that the wrapper step found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown elements are skipped, and null means no fields remain, which ends the loop.
            when (findNextFieldIndex()) {
                // If AttachedPolicies appears twice, the later list replaces the earlier one
                // rather than merging with it.
                ATTACHEDPOLICIES_DESCRIPTOR.index -> builder.attachedPolicies =
                    deserializer.deserializeList(ATTACHEDPOLICIES_DESCRIPTOR) {
                        val col0 = mutableListOf<AttachedPolicy>()
                        while (hasNextElement()) {
                            // null entries are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeAttachedPolicyDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The XML element IsTruncated maps to the builder's truncated property.
                ISTRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
