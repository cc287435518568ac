/*
 * Holds a key id and a timestamp as read-only properties; invoke fills a fresh Builder with the
 * caller's block and builds it, so unset fields are null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A private key of a SAML provider.
 */
public class SamlPrivateKey private constructor(builder: Builder) {
    public val keyId: kotlin.String? = builder.keyId
    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SamlPrivateKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyId: kotlin.String? = null
        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): SamlPrivateKey = SamlPrivateKey(this)

        /**
         * Returns the same builder without filling in defaults such as a timestamp.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
