/*
 * Turns ListPolicyVersions HTTP responses into either a populated response builder or a thrown
 * exception. throwListPolicyVersionsError reads the whole error body and parses its XML error
 * code. It maps three known codes to their typed exceptions and any other code to a generic
 * IamException, attaching error metadata before throwing.
 * deserializeListPolicyVersionsOperationBody first enters the ListPolicyVersionsResponse envelope.
 * It then reads IsTruncated, Marker and Versions from the inner result into the builder, skipping
 * any unrecognised elements.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ListPolicyVersionsResponse
import aws.sdk.kotlin.services.iam.model.PolicyVersion
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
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

internal suspend fun throwListPolicyVersionsError(context: ExecutionContext, call: HttpCall) {
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    // The body stream is consumed by readAll, so the typed deserializers receive a copy of the
    // call whose response carries the buffered payload.
    val callWithPayloadResponse = call.copy(response = responseWithPayload)

    val errorDetails = try {
        when {
            // A null payload reaches error(), which throws. The catch below rewraps that failure
            // like any parse failure.
            payload != null -> parseRestXmlErrorResponse(payload)
            else -> error("unable to parse error from empty response")
        }
    } catch (ex: Exception) {
        // Any parse failure becomes an IamException with the original exception as its cause. The
        // metadata gets null details because no error code could be read.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(responseWithPayload, null)
        }
    }

    // The error is chosen by exact code string. An unknown code yields a generic IamException
    // carrying only the parsed message.
    val err: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, callWithPayloadResponse)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, callWithPayloadResponse)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, callWithPayloadResponse)
        else -> IamException(errorDetails.message)
    }
    // The response and the parsed error details are attached to whichever exception was chosen,
    // and it is then thrown.
    err.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw err
}

internal fun deserializeListPolicyVersionsOperationBody(builder: ListPolicyVersionsResponse.Builder, payload: ByteArray) {
        val deser = XmlDeserializer(payload)
        val  RESP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListPolicyVersionsResult"))
        val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("ListPolicyVersionsResponse"))
            field(RESP_DESCRIPTOR)
        }
        // the result is wrapped in a "ListPolicyVersionsResponse" envelope
        val wrapper = deser.deserializeStruct(WRAPPER_DESCRIPTOR)
        // The first field inside the envelope must be ListPolicyVersionsResult. Anything else, or
        // no field at all, aborts deserialization.
        if (wrapper.findNextFieldIndex() != RESP_DESCRIPTOR.index) {
            throw DeserializationException("failed to unwrap ListPolicyVersions response")
        }

        val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
        val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
        val VERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Versions"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
            trait(XmlSerialName("ListPolicyVersionsResult"))
            field(ISTRUNCATED_DESCRIPTOR)
            field(MARKER_DESCRIPTOR)
            field(VERSIONS_DESCRIPTOR)
        }

        // The same deser reader is reused, so this struct read continues from the position left
        // after the envelope's result field was located.
        deser.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // A null index means no fields remain and ends the loop. Unrecognised elements are
                // skipped so that extra XML does not break parsing.
                when (findNextFieldIndex()) {
                    ISTRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                    MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                    VERSIONS_DESCRIPTOR.index ->  builder.versions = deser.deserializeList(VERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<PolicyVersion>()
                        while (hasNextElement()) {
                            // Nil elements are consumed and dropped. For example, three entries
                            // with one nil yield a list of two PolicyVersion values.
                            val el0 = if (nextHasValue()) {
                                deserializePolicyVersionDocument(deser)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
	                        col0.add(el0)
                            }
                        }
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }

        }
    }
