/*
 * Returns the new SAML provider's ARN and its tags as an immutable object; invoke applies the
 * caller's block to a fresh Builder and build copies both properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateSAMLProvider.
 */
public class CreateSamlProviderResponse private constructor(builder: Builder) {
    public val samlProviderArn: kotlin.String? = builder.samlProviderArn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSamlProviderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var samlProviderArn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateSamlProviderResponse = CreateSamlProviderResponse(this)

        /**
         * Makes no change, so an absent ARN or tag list stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
