/*
 * Stores marker, maxItems and pathPrefix for listing server certificates in an immutable object.
 * It can be created only through the Builder, since the constructor is private and reads each
 * property once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the account's server certificates, optionally under a path prefix.
 */
public class ListServerCertificatesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Any Int or null is kept, and zero and negative numbers pass through because this class has
     * no range check.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val pathPrefix: kotlin.String? = builder.pathPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServerCertificatesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var pathPrefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListServerCertificatesRequest = ListServerCertificatesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
