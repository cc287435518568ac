/*
 * Turns the HTTP reply of the GenerateCredentialReport call into a
 * GenerateCredentialReportResponse, or into a thrown exception. The deserializer checks the status
 * first. A non-success status goes to the error function, which never returns, so the body parser
 * only sees successful payloads. The body parser steps inside the operation's query response
 * wrapper and reads the Description and State tags into the builder, which is then built.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GenerateCredentialReportResponse
import aws.sdk.kotlin.services.iam.model.IamException
import aws.sdk.kotlin.services.iam.model.ReportStateType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class GenerateCredentialReportOperationDeserializer : HttpDeserializer.NonStreaming<GenerateCredentialReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateCredentialReportResponse {
        // throwGenerateCredentialReportError returns Nothing, so on a failed status none of the
        // following lines run.
        if (!call.response.status.isSuccess()) throwGenerateCredentialReportError(context, call, payload)
        val builder = GenerateCredentialReportResponse.Builder()
        // A null payload leaves the builder with no fields read from the body, and the response is
        // still built.
        payload?.let { deserializeGenerateCredentialReportOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. It picks an exception by the parsed error code and attaches the response and
 * error details to it before throwing.
 */
internal fun throwGenerateCredentialReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResp = call.response.withPayload(payload)
    // wrappedCall carries the response with the payload attached, and it is what the code-specific
    // deserializers below receive.
    val wrappedCall = call.copy(response = wrappedResp)
    val errorDetails = try {
        // A null payload fails here and lands in the catch, so it is reported the same way as an
        // unparsable error body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        // No error details could be parsed, so null is passed in their place.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only LimitExceeded and ServiceFailure get dedicated deserializers. Any other code, for
    // example an unknown one, yields a plain IamException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceeded" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailure" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    
    ex.setAseErrorMetadata(wrappedResp, errorDetails)
    throw ex
}

internal fun deserializeGenerateCredentialReportOperationBody(builder: GenerateCredentialReportResponse.Builder, payload: ByteArray) {
    val wrapperTag = xmlTagReader(payload)
    val responseReader = wrapperTag.unwrapAwsQueryResponse("GenerateCredentialReport")

    while (true) {
        val curr = responseReader.nextTag() ?: break
        // Other tags are ignored here but still dropped below. A State value that
        // ReportStateType.fromValue throws on is caught by mapCatching and becomes a
        // DeserializationException with the cause attached.
        when (curr.tagName) {
            "Description" -> builder.description = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#ReportStateDescriptionType`)", it) }
            "State" -> builder.state = curr.tryData()
                .mapCatching { ReportStateType.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.iam#ReportStateType`)", it) }
        }
        // Dropping consumes whatever of the tag was not read, so the loop moves on to the next
        // sibling; the loop ends when nextTag returns null.
        curr.drop()
    }
}
