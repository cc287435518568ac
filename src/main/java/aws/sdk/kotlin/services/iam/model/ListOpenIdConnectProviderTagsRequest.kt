/*
 * Wraps a provider ARN string with optional paging inputs into an immutable request. Callers set
 * Builder properties inside the companion invoke block, and build then passes the Builder to the
 * private constructor, which reads them once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the tags attached to an OpenID Connect provider.
 */
public class ListOpenIdConnectProviderTagsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * The ARN is stored as a plain nullable String. This class does not parse or check its format,
     * and null is accepted at build.
     */
    public val openIdConnectProviderArn: kotlin.String? = builder.openIdConnectProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOpenIdConnectProviderTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var openIdConnectProviderArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListOpenIdConnectProviderTagsRequest = ListOpenIdConnectProviderTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
