/*
 * Has no fields; invoke applies the block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetAccountSummary; it has no members.
 */
public class GetAccountSummaryRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccountSummaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): GetAccountSummaryRequest = GetAccountSummaryRequest(this)

        /**
         * Nothing to correct; the builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
