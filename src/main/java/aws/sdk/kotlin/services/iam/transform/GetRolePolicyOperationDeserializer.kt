/*
 * Turns an IAM GetRolePolicy HTTP response into either a thrown exception or values on the
 * response builder. The error path reads the body once and rebuilds the response and call around
 * those bytes. It then parses the XML error code and maps it to a typed exception or a generic
 * IamException, attaching error metadata before throwing. The success path steps from the outer
 * response element into the result element and copies three string fields into the builder.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetRolePolicyResponse
import aws.sdk.kotlin.services.iam.model.IamException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwGetRolePolicyError(context: ExecutionContext, call: HttpCall): Nothing  {
        // Reading consumes the body, so the response and call are rebuilt around these bytes to
        // let the per-error deserializers read them again.
        val payload = call.response.body.readAll()
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            // A null payload fails this check, and the catch below turns it into an IamException
            // whose metadata has no parsed error details.
            check(payload != null) { "unable to parse error from empty response" }
            parseRestXmlErrorResponse(payload)
        } catch (ex: Exception) {
            throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
                it.setAseErrorMetadata(wrappedResponse, null)
            }
        }

        // Codes other than the two listed, including a missing code, fall to a generic
        // IamException that carries only the parsed message.
        val ex = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
        }

        // Every branch of the when reaches this line, so typed and generic exceptions alike carry
        // the response and parsed error details.
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
    }

internal fun deserializeGetRolePolicyOperationBody(builder: GetRolePolicyResponse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)

        val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetRolePolicyResult"))
        val wrapperDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("GetRolePolicyResponse"))
            field(resultDescriptor)
        }

        // step into the GetRolePolicyResponse wrapper to reach the result element
        val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
        // The first field found inside the wrapper must be the result element; if another element
        // comes first, or the wrapper is empty, parsing stops with an exception.
        if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
            throw DeserializationException("failed to unwrap GetRolePolicy response")
        }

        val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyDocument"))
        val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PolicyName"))
        val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
            trait(XmlSerialName("GetRolePolicyResult"))
            field(POLICYDOCUMENT_DESCRIPTOR)
            field(POLICYNAME_DESCRIPTOR)
            field(ROLENAME_DESCRIPTOR)
        }

        // This reuses the deserializer already positioned inside the wrapper, so it reads the
        // result element's children.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                    POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                    ROLENAME_DESCRIPTOR.index -> builder.roleName = deserializeString()
                    // A null index marks the end of the result element. Unknown elements are
                    // skipped, and fields absent from the XML leave the builder's values
                    // unchanged.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
