/*
 * Holds the single optional job id this operation returns, read from the Builder when build calls
 * the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GenerateOrganizationsAccessReport.
 */
public class GenerateOrganizationsAccessReportResponse private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateOrganizationsAccessReportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless set in the block.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GenerateOrganizationsAccessReportResponse = GenerateOrganizationsAccessReportResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
