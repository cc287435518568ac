/*
 * Holds a device serial number plus an optional marker and maxItems as an immutable request. The
 * companion invoke creates a new Builder for each call, so no state is shared between requests.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListMFADeviceTags.
 */
public class ListMfaDeviceTagsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    public val serialNumber: kotlin.String? = builder.serialNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMfaDeviceTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var serialNumber: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListMfaDeviceTagsRequest = ListMfaDeviceTagsRequest(this)

        /**
         * Hands back this same builder untouched, so build gives the same object whether or not
         * this is called first.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
