/*
 * Has no fields; an instance is made only by invoke, which applies the block to a fresh Builder
 * and then builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableOutboundWebIdentityFederation; it has no members.
 */
public class EnableOutboundWebIdentityFederationRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableOutboundWebIdentityFederationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): EnableOutboundWebIdentityFederationRequest = EnableOutboundWebIdentityFederationRequest(this)

        /**
         * No value needs correcting, so this returns this.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
