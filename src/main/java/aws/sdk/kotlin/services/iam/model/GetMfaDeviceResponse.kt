/*
 * Holds four optional values: a string map of certifications, an enable time and two strings. Each
 * is read from the Builder once, so a response built with only serialNumber set has the other
 * three null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetMFADevice.
 */
public class GetMfaDeviceResponse private constructor(builder: Builder) {
    public val certifications: Map<kotlin.String, kotlin.String>? = builder.certifications
    public val enableDate: aws.smithy.kotlin.runtime.time.Instant? = builder.enableDate
    public val serialNumber: kotlin.String? = builder.serialNumber
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetMfaDeviceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Keys and values are both plain strings; the built response shares this map reference.
         */
        public var certifications: Map<kotlin.String, kotlin.String>? = null
        /**
         * A runtime Instant rather than text, so no date parsing is needed.
         */
        public var enableDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serialNumber: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetMfaDeviceResponse = GetMfaDeviceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
