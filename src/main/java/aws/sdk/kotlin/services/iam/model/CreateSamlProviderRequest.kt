/*
 * Collects the inputs for creating a SAML provider: name, metadata document, private key,
 * assertion encryption mode and tags. invoke runs the caller's block on a new Builder, then build
 * reads all five properties into an immutable request; none of them is checked or required here.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateSAMLProvider.
 */
public class CreateSamlProviderRequest private constructor(builder: Builder) {
    public val addPrivateKey: kotlin.String? = builder.addPrivateKey
    public val assertionEncryptionMode: AssertionEncryptionModeType? = builder.assertionEncryptionMode
    public val name: kotlin.String? = builder.name
    public val samlMetadataDocument: kotlin.String? = builder.samlMetadataDocument
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSamlProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addPrivateKey: kotlin.String? = null
        public var assertionEncryptionMode: AssertionEncryptionModeType? = null
        public var name: kotlin.String? = null
        public var samlMetadataDocument: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateSamlProviderRequest = CreateSamlProviderRequest(this)

        /**
         * Returns the builder as is, so any property left null reaches the request as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
