/*
 * Has no fields; invoke applies the block to a new Builder and build returns an instance.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GenerateCredentialReport; it has no members.
 */
public class GenerateCredentialReportRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateCredentialReportRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): GenerateCredentialReportRequest = GenerateCredentialReportRequest(this)

        /**
         * Nothing can be wrong, so the builder comes back as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
