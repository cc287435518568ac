/*
 * Carries a provider ARN and a tag list for a TagOpenIDConnectProvider call. The companion invoke
 * applies the caller's block to a new Builder and calls build, which reads each field once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of TagOpenIDConnectProvider.
 */
public class TagOpenIdConnectProviderRequest private constructor(builder: Builder) {
    public val openIdConnectProviderArn: kotlin.String? = builder.openIdConnectProviderArn
    /**
     * May be null, and nothing here enforces a size limit or unique keys across the tags.
     */
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagOpenIdConnectProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var openIdConnectProviderArn: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        @PublishedApi
        internal fun build(): TagOpenIdConnectProviderRequest = TagOpenIdConnectProviderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
