/*
 * Wraps one optional ARN string in a read-only object, built by running the caller's block on a
 * Builder and reading its arn once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One OpenID Connect provider in a listing: its ARN.
 */
public class OpenIdConnectProviderListEntry private constructor(builder: Builder) {
    /**
     * There is no format check; any string or null is kept.
     */
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OpenIdConnectProviderListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @PublishedApi
        internal fun build(): OpenIdConnectProviderListEntry = OpenIdConnectProviderListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
