/*
 * Holds the single optional issuer identifier this operation returns, copied from the Builder into
 * a field when build calls the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableOutboundWebIdentityFederation.
 */
public class EnableOutboundWebIdentityFederationResponse private constructor(builder: Builder) {
    public val issuerIdentifier: kotlin.String? = builder.issuerIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableOutboundWebIdentityFederationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the block assigns it, and the response then reports null.
         */
        public var issuerIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): EnableOutboundWebIdentityFederationResponse = EnableOutboundWebIdentityFederationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
