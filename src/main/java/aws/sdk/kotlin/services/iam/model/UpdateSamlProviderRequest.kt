/*
 * Carries the inputs of an UpdateSAMLProvider call: the provider ARN, a metadata document, an
 * encryption mode, and keys to add or remove. build copies all five from the Builder, and none of
 * them is required. No check here stops the same string from being given as both addPrivateKey and
 * removePrivateKey.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateSAMLProvider.
 */
public class UpdateSamlProviderRequest private constructor(builder: Builder) {
    public val addPrivateKey: kotlin.String? = builder.addPrivateKey
    /**
     * Typed as AssertionEncryptionModeType rather than a raw string; null leaves the mode unset.
     */
    public val assertionEncryptionMode: aws.sdk.kotlin.services.iam.model.AssertionEncryptionModeType? = builder.assertionEncryptionMode
    public val removePrivateKey: kotlin.String? = builder.removePrivateKey
    public val samlMetadataDocument: kotlin.String? = builder.samlMetadataDocument
    public val samlProviderArn: kotlin.String? = builder.samlProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSamlProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addPrivateKey: kotlin.String? = null
        public var assertionEncryptionMode: aws.sdk.kotlin.services.iam.model.AssertionEncryptionModeType? = null
        public var removePrivateKey: kotlin.String? = null
        public var samlMetadataDocument: kotlin.String? = null
        public var samlProviderArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateSamlProviderRequest = UpdateSamlProviderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
