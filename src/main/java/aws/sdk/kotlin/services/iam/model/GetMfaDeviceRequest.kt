/*
 * Holds an optional serial number and user name, both set on a Builder in the invoke block and
 * copied into fields by build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetMFADevice.
 */
public class GetMfaDeviceRequest private constructor(builder: Builder) {
    public val serialNumber: kotlin.String? = builder.serialNumber
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetMfaDeviceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serialNumber: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetMfaDeviceRequest = GetMfaDeviceRequest(this)

        /**
         * Neither field is required here, so a request with only serialNumber set builds as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
