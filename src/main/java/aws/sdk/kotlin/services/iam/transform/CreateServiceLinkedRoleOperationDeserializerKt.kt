/*
 * Turns a CreateServiceLinkedRole HTTP response into either a thrown exception or a filled
 * response builder. The error path reads the whole body once and wraps those bytes in a replayable
 * copy of the call. It then parses the XML error code and hands the copy to a deserializer chosen
 * by that code, falling back to a generic IamException. The success path checks that the outer
 * response element holds the result element, then reads the result's fields and passes the role to
 * deserializeRoleDocument.
 */
package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.CreateServiceLinkedRoleResponse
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

internal suspend fun throwCreateServiceLinkedRoleError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully here so the same bytes can feed both the error parser and the
    // per-code exception deserializers through replayResponse.
    val payload = call.response.body.readAll()
    val replayResponse = call.response.withPayload(payload)
    val replayCall = call.copy(response = replayResponse)

    // Any parse failure, including an empty body, is rethrown as an IamException that carries the
    // replayed response but no error details.
    val errorDetails = try {
        // A null payload is turned into an exception here so it lands in the catch below rather
        // than reaching the parser.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) { throw IamException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(replayResponse, null) } }

    // infer error shape from code
    val ex = when(errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, replayCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, replayCall)
        "InvalidInput" -> InvalidInputExceptionDeserializer().deserialize(context, replayCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, replayCall)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached after the branch so every outcome, including the generic fallback,
    // carries the response and the parsed error details.
    ex.setAseErrorMetadata(replayResponse, errorDetails)
    throw ex
}

/**
 * Expects the complete body of a successful response and writes only the role into the builder.
 */
internal fun deserializeCreateServiceLinkedRoleOperationBody(builder: CreateServiceLinkedRoleResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val CREATESERVICELINKEDROLERESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateServiceLinkedRoleResult"))
    val OPERATIONWRAPPERCREATESERVICELINKEDROLERESULT_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateServiceLinkedRoleResponse"))
        field(CREATESERVICELINKEDROLERESULT_DESCRIPTOR)
    }

    val resultWrapperDeserializer = deserializer.deserializeStruct(OPERATIONWRAPPERCREATESERVICELINKEDROLERESULT_DESCRIPTOR)
    // The first element inside the wrapper must be the result element; any other element, or none,
    // means the envelope is not as expected.
    if (resultWrapperDeserializer.findNextFieldIndex() != CREATESERVICELINKEDROLERESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreateServiceLinkedRole response")
    }

    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Role"))
    val EXPECTEDRESULT_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("CreateServiceLinkedRoleResult"))
        field(ROLE_DESCRIPTOR)
    }

    // The same deserializer continues from its position inside the wrapper, so the result struct
    // is read in place.
    val resultDeserializer = deserializer.deserializeStruct(EXPECTEDRESULT_DESCRIPTOR)
    // Fields are read until findNextFieldIndex returns null at the end of the struct, and unknown
    // elements are skipped so extra fields do not stop parsing; if Role appears twice, the later
    // value wins.
    loop@while (true) {
        when (resultDeserializer.findNextFieldIndex()) {
            ROLE_DESCRIPTOR.index -> builder.role = deserializeRoleDocument(deserializer)
            null -> break@loop
            else -> resultDeserializer.skipValue()
        }
    }

}
