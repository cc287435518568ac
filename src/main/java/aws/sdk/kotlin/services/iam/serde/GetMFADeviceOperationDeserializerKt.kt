package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GetMfaDeviceResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws. Known codes get their own exception type.
 */
internal fun throwGetMfaDeviceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once already, so it is put back on a copy of the call for the
    // exception deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload or a body that does not parse becomes a generic IamException with no
    // error details.
    val errorDetails = try {
        // checkNotNull throws IllegalStateException, which the catch below handles like any parse
        // failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and the metadata gets the response but null
        // details.
        throw IamException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Any code not listed here becomes a plain IamException with the service's message.
    val exception: IamException = when (errorDetails.code) {
        "NoSuchEntity" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so modeled and generic exceptions both carry the
    // parsed code and message.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads UserName, SerialNumber, EnableDate and Certifications from the GetMFADevice result. A
 * repeated tag overwrites the earlier value.
 */
internal fun deserializeGetMFADeviceOperationBody(builder: GetMfaDeviceResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Members are read from the GetMFADevice result, not from the document root.
    val unwrapped = root.unwrapAwsQueryResponse("GetMFADevice")
    while (true) {
        // The loop's only exit is here, once the result has no more children.
        val curr = unwrapped.nextTag() ?: return
        // EnableDate is parsed only as ISO 8601, so text in another format fails the read with the
        // message given. Certifications is read by its own map reader.
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData()
                .getOrDeserializeErr { "expected (string: userNameType)" }
            "SerialNumber" -> builder.serialNumber = curr.tryData()
                .getOrDeserializeErr { "expected (string: serialNumberType)" }
            "EnableDate" -> builder.enableDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: dateType)" }
            "Certifications" -> builder.certifications = deserializeCertificationMapTypeShape(curr)
            else -> {}
        }
        // Skips what is left of this child, unknown ones too, so the next nextTag returns a
        // sibling.
        curr.drop()
    }
}
