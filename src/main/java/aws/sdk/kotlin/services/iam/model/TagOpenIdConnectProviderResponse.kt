/*
 * Models the empty TagOpenIDConnectProvider result. invoke runs the block on a Builder with no
 * properties, so the block has nothing to set, and build returns a fresh instance.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of TagOpenIDConnectProvider; it carries no members.
 */
public class TagOpenIdConnectProviderResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagOpenIdConnectProviderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): TagOpenIdConnectProviderResponse = TagOpenIdConnectProviderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
