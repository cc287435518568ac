/*
 * Handles both outcomes of a GetLoginProfile call. throwGetLoginProfileError turns a failed
 * response into a typed exception, and deserializeGetLoginProfileOperationBody unwraps the XML
 * success body into a response builder. The error path reads the body once and re-wraps it so
 * per-code deserializers can read it again, then picks the exception by the parsed error code. The
 * body path expects a GetLoginProfileResponse element wrapping a GetLoginProfileResult and passes
 * the LoginProfile child to deserializeLoginProfileDocument.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.GetLoginProfileResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwGetLoginProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read only here; withPayload and the copied call give later deserializers
    // a response whose body is this same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws inside the try, so an empty error body ends up as the
        // parse-failure IamException below.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // Any parse failure becomes an IamException that keeps the cause; its metadata gets the
        // response but null details, since none were parsed.
        val parseError = IamException("Failed to parse response as 'awsQuery' error", ex)
        parseError.setAseErrorMetadata(wrappedResponse, null)
        throw parseError
    }

    // Known codes map to their modeled exception deserializers, each given the wrapped call; for
    // example, code NoSuchEntity throws what NoSuchEntityExceptionDeserializer returns. Every
    // branch throws, as the Nothing return type needs.
    when (errorDetails.code) {
        "NoSuchEntity" -> {
            val err = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ServiceFailure" -> {
            val err = ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Unknown codes fall back to a plain IamException carrying the service's parsed
            // message.
            val err = IamException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeGetLoginProfileOperationBody(
    builder: GetLoginProfileResponse.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetLoginProfileResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetLoginProfileResponse"))
        field(resultDescriptor)
    }

    deserializer.deserializeStruct(WRAPPER_DESCRIPTOR).apply {
        // Only the first field of the wrapper is checked; anything other than the result element,
        // including no field at all, throws DeserializationException.
        when (findNextFieldIndex()) {
            resultDescriptor.index -> {

                val LOGINPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("LoginProfile"))
                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
                    trait(XmlSerialName("GetLoginProfileResult"))
                    field(LOGINPROFILE_DESCRIPTOR)
                }

                deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
                    // Loops until findNextFieldIndex returns null at the end of the result element
                    // and skips unknown children; a repeated LoginProfile overwrites the earlier
                    // value.
                    while (true) {
                        when (findNextFieldIndex()) {
                            LOGINPROFILE_DESCRIPTOR.index -> builder.loginProfile = deserializeLoginProfileDocument(deserializer)
                            null -> break
                            else -> skipValue()
                        }
                    }
                }
            }
            else -> throw DeserializationException("failed to unwrap GetLoginProfile response")
        }
    }
}
