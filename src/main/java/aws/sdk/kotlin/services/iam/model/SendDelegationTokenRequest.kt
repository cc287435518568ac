/*
 * Carries the one input of SendDelegationToken, delegationRequestId, as a read-only property
 * filled from a Builder by invoke.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of SendDelegationToken.
 */
public class SendDelegationTokenRequest private constructor(builder: Builder) {
    public val delegationRequestId: kotlin.String? = builder.delegationRequestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SendDelegationTokenRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var delegationRequestId: kotlin.String? = null

        @PublishedApi
        internal fun build(): SendDelegationTokenRequest = SendDelegationTokenRequest(this)

        /**
         * Does no checks, so the id is null in the request if the block never sets it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
