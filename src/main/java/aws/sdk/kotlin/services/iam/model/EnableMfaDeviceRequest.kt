/*
 * Carries what enabling an MFA device needs: the user name, the device serial number and two
 * authentication codes; invoke applies the caller's block to a new Builder and build copies all
 * four into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableMFADevice.
 */
public class EnableMfaDeviceRequest private constructor(builder: Builder) {
    /**
     * The two codes are separate strings read independently; nothing here checks their format or
     * that they differ.
     */
    public val authenticationCode1: kotlin.String? = builder.authenticationCode1
    public val authenticationCode2: kotlin.String? = builder.authenticationCode2
    public val serialNumber: kotlin.String? = builder.serialNumber
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableMfaDeviceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationCode1: kotlin.String? = null
        public var authenticationCode2: kotlin.String? = null
        public var serialNumber: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): EnableMfaDeviceRequest = EnableMfaDeviceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
