/*
 * Builds an immutable request that carries no data. The Builder has no properties and the
 * constructor reads nothing from it, so every instance is equivalent, whatever the invoke block
 * does.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListOpenIDConnectProviders; it has no members.
 */
public class ListOpenIdConnectProvidersRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOpenIdConnectProvidersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): ListOpenIdConnectProvidersRequest = ListOpenIdConnectProvidersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
