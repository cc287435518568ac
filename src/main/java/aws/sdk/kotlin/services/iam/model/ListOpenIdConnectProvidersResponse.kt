/*
 * Wraps a single nullable list of provider entries in a read-only object built from a Builder.
 * This response has no marker or truncation flag, so it carries no paging state.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OpenID Connect providers of the account.
 */
public class ListOpenIdConnectProvidersResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken from the Builder as given, with no copy or null check in this
     * class.
     */
    public val openIdConnectProviderList: List<OpenIdConnectProviderListEntry>? = builder.openIdConnectProviderList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOpenIdConnectProvidersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var openIdConnectProviderList: List<OpenIdConnectProviderListEntry>? = null

        @PublishedApi
        internal fun build(): ListOpenIdConnectProvidersResponse = ListOpenIdConnectProvidersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
