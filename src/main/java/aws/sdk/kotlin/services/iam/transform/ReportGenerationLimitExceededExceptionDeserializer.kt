package aws.sdk.kotlin.services.iam.transform

import aws.sdk.kotlin.services.iam.model.ReportGenerationLimitExceededException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReportGenerationLimitExceededExceptionDeserializer : HttpDeserialize<ReportGenerationLimitExceededException> {
    /**
     * No status check here, since this runs on an error response and builds the exception from its
     * body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.iam.model.ReportGenerationLimitExceededException {
        val builder = ReportGenerationLimitExceededException.Builder()
        // When readAll returns null the exception is built with no fields set.
        response.body.readAll()?.let { deserializeReportGenerationLimitExceededExceptionError(builder, it) }
        return builder.build()
    }
}
