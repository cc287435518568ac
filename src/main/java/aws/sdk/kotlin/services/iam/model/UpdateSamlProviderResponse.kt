/*
 * Holds the provider ARN returned by UpdateSAMLProvider, copied from the Builder by build. It may
 * be null, and correctErrors, which returns the same builder untouched, does not fill it in.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateSAMLProvider.
 */
public class UpdateSamlProviderResponse private constructor(builder: Builder) {
    public val samlProviderArn: kotlin.String? = builder.samlProviderArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSamlProviderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var samlProviderArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateSamlProviderResponse = UpdateSamlProviderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
