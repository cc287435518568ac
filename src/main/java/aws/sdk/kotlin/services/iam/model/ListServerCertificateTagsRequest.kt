/*
 * Holds a server certificate name with optional paging inputs as an immutable request. Callers set
 * Builder properties in the companion invoke block, and build hands that Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the tags attached to a server certificate.
 */
public class ListServerCertificateTagsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    public val serverCertificateName: kotlin.String? = builder.serverCertificateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServerCertificateTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var serverCertificateName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListServerCertificateTagsRequest = ListServerCertificateTagsRequest(this)

        /**
         * Returns the builder unchanged and fills no missing property, so build gives the same
         * result with or without this call.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
