/*
 * Represents the memberless result of UpdateOpenIDConnectProviderThumbprint. The Builder holds no
 * fields, so invoke yields a new empty instance, and correctErrors returns the same builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateOpenIDConnectProviderThumbprint; it carries no members.
 */
public class UpdateOpenIdConnectProviderThumbprintResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateOpenIdConnectProviderThumbprintResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateOpenIdConnectProviderThumbprintResponse = UpdateOpenIdConnectProviderThumbprintResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
