/*
 * Carries the serial number and tags for a TagMFADevice call, built by running a block on a fresh
 * Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of TagMFADevice.
 */
public class TagMfaDeviceRequest private constructor(builder: Builder) {
    public val serialNumber: kotlin.String? = builder.serialNumber
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagMfaDeviceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serialNumber: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        @PublishedApi
        internal fun build(): TagMfaDeviceRequest = TagMfaDeviceRequest(this)

        /**
         * Nothing to repair, since both members are optional. It returns the same builder so calls
         * can chain.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
