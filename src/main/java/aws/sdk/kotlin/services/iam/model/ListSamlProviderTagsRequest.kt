/*
 * Wraps a SAML provider ARN with an optional marker and maxItems into an immutable request. The
 * private constructor reads each Builder property once, so the Builder can be changed afterwards
 * without affecting the built request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the tags attached to a SAML provider.
 */
public class ListSamlProviderTagsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * The ARN is kept as a plain nullable String, and no format check happens here.
     */
    public val samlProviderArn: kotlin.String? = builder.samlProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSamlProviderTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var samlProviderArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListSamlProviderTagsRequest = ListSamlProviderTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
