/*
 * Builds a ReportGenerationLimitExceededException from an error response body. It fills a builder
 * from the bytes and then builds it, working on a payload the runtime has already read, so nothing
 * is streamed here.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.ReportGenerationLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReportGenerationLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ReportGenerationLimitExceededException> {
    /**
     * Only the payload feeds the builder; the context and the call are not read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReportGenerationLimitExceededException {
        val builder = ReportGenerationLimitExceededException.Builder()
        // With no body the exception is built with no fields set.
        payload?.let { deserializeReportGenerationLimitExceededExceptionError(builder, it) }
        return builder.build()
    }
}
