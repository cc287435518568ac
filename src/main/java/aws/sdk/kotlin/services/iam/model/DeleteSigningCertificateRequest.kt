/*
 * Identifies a signing certificate by ID together with a user name; invoke applies the caller's
 * block to a new Builder and build copies both properties into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteSigningCertificate.
 */
public class DeleteSigningCertificateRequest private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSigningCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteSigningCertificateRequest = DeleteSigningCertificateRequest(this)

        /**
         * Returns this unchanged, so either property left unset is null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
