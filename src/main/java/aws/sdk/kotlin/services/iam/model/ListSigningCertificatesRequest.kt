/*
 * Holds the optional inputs of a signing-certificate listing call as read-only values read once
 * from a Builder. invoke runs the caller's block on a fresh Builder and then builds, and the built
 * object keeps no reference to that builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListSigningCertificates.
 */
public class ListSigningCertificatesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * No range check is made, so zero, negative or null is stored as given.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSigningCertificatesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListSigningCertificatesRequest = ListSigningCertificatesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
