/*
 * Carries a provider ARN and a new thumbprint list for an UpdateOpenIDConnectProviderThumbprint
 * call. build copies both from the Builder, and neither is required.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateOpenIDConnectProviderThumbprint.
 */
public class UpdateOpenIdConnectProviderThumbprintRequest private constructor(builder: Builder) {
    public val openIdConnectProviderArn: kotlin.String? = builder.openIdConnectProviderArn
    public val thumbprintList: List<kotlin.String>? = builder.thumbprintList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateOpenIdConnectProviderThumbprintRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var openIdConnectProviderArn: kotlin.String? = null
        /**
         * Taken as given: an empty list, duplicate entries or a null value all pass through build
         * unchanged.
         */
        public var thumbprintList: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): UpdateOpenIdConnectProviderThumbprintRequest = UpdateOpenIdConnectProviderThumbprintRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
