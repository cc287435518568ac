/*
 * Reads the HTTP reply of GenerateOrganizationsAccessReport into a response holding a job id, or
 * throws. deserialize sends non-success statuses to the error function, which parses the XML error
 * body. That function maps the code ReportGenerationLimitExceeded to its own exception and every
 * other code to IamException. On success, the body parser steps inside the operation's query
 * wrapper and reads only the JobId tag.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.GenerateOrganizationsAccessReportResponse
import aws.sdk.kotlin.services.iam.model.IamException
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

class GenerateOrganizationsAccessReportOperationDeserializer : HttpDeserializer.NonStreaming<GenerateOrganizationsAccessReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateOrganizationsAccessReportResponse  {
        val response = call.response

        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) {
            throwGenerateOrganizationsAccessReportError(context, call, payload)
        }
        val builder = GenerateOrganizationsAccessReportResponse.Builder()
        // An absent payload builds the response without reading any fields.
        payload?.let { deserializeGenerateOrganizationsAccessReportOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGenerateOrganizationsAccessReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)
    val errorDetails = try {
        // A null payload throws here and is reported through the catch, just like malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = IamException("Failed to parse response as 'awsQuery' error", ex)
        // Metadata comes from the response alone, because no error details were parsed.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // For example, the code ReportGenerationLimitExceeded gets its dedicated deserializer, which
    // receives wrappedCall, while any other code keeps only the message.
    val ex = when (errorDetails.code) {
        "ReportGenerationLimitExceeded" -> ReportGenerationLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IamException(errorDetails.message)
    }
    
    // Whichever branch produced ex, the parsed code and message are attached before the throw.
    ex.setAseErrorMetadata(wrappedResp, errorDetails)
    throw ex
}

internal fun deserializeGenerateOrganizationsAccessReportOperationBody(builder: GenerateOrganizationsAccessReportResponse.Builder, payload: ByteArray) {
    val wrapperTag = xmlTagReader(payload)
    val responseReader = wrapperTag.unwrapAwsQueryResponse("GenerateOrganizationsAccessReport")

    while (true) {
        val curr = responseReader.nextTag() ?: break
        // Only JobId is read, and every other tag falls through to the drop.
        when (curr.tagName) {
            "JobId" -> builder.jobId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.iam#jobIDType`)", it) }
        }
        // drop consumes the rest of each tag, so the next nextTag call yields the following
        // sibling.
        curr.drop()
    }
}
