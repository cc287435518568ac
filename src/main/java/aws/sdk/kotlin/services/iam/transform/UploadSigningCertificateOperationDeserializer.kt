package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.UploadSigningCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private suspend fun throwUploadSigningCertificateError(context: ExecutionContext, call: HttpCall): Nothing {
    // load the entire payload for inspection by potentially multiple deserializers
    val payload = call.response.body.readAll()
    // Wrap the already-read bytes so the per-code deserializers can read the body again after this
    // function consumed the stream.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // An absent payload fails here and lands in the catch, so it is reported like any other
        // unparsable error body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic IamException that keeps the cause; no per-code
        // deserializer runs.
        val e = IamException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly; an unknown or unlisted code falls back to a generic exception
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "MalformedCertificate" -> MalformedCertificateExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidCertificate" -> InvalidCertificateExceptionDeserializer().deserialize(context, wrappedCall)
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "EntityAlreadyExists" -> EntityAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "DuplicateCertificate" -> DuplicateCertificateExceptionDeserializer().deserialize(context, wrappedCall)
        "ConcurrentModification" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IamException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so both the typed and the fallback
    // branches carry the same response details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeUploadSigningCertificateOperationBody(builder: UploadSigningCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UploadSigningCertificateResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UploadSigningCertificateResponse"))
        field(resultDescriptor)
    }

    // the result element must be the first field inside the response wrapper
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // Any other first element, or none, stops decoding instead of reading fields from the wrong
    // element.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap UploadSigningCertificate response")

    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Certificate"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("https://iam.amazonaws.com/doc/2010-05-08/"))
        trait(XmlSerialName("UploadSigningCertificateResult"))
        field(CERTIFICATE_DESCRIPTOR)
    }

    // Unrecognised child elements are skipped, so extra fields in the result do not fail decoding;
    // a missing Certificate leaves the builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeSigningCertificateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
