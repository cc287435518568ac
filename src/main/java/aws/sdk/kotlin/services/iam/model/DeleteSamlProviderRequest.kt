/*
 * Holds the ARN of the SAML provider to delete; invoke runs the caller's block on a fresh Builder
 * and build copies samlProviderArn into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteSAMLProvider.
 */
public class DeleteSamlProviderRequest private constructor(builder: Builder) {
    public val samlProviderArn: kotlin.String? = builder.samlProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSamlProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var samlProviderArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteSamlProviderRequest = DeleteSamlProviderRequest(this)

        /**
         * Makes no change, so a missing ARN stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
