/*
 * Gives an empty result object for SendDelegationToken; invoke builds it from a Builder that has
 * no fields to set.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of SendDelegationToken; it carries no members.
 */
public class SendDelegationTokenResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SendDelegationTokenResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): SendDelegationTokenResponse = SendDelegationTokenResponse(this)

        /**
         * Returns the same builder, since there are no fields to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
