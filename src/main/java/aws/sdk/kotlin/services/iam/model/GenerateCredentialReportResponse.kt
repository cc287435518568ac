/*
 * Holds an optional description and a typed report state, read from the Builder once when build
 * calls the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GenerateCredentialReport.
 */
public class GenerateCredentialReportResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val state: ReportStateType? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateCredentialReportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        /**
         * Stays null when the block does not set it, so a caller must allow for a missing state.
         */
        public var state: ReportStateType? = null

        @PublishedApi
        internal fun build(): GenerateCredentialReportResponse = GenerateCredentialReportResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
