/*
 * Holds a signing certificate's body, id, status, upload instant and owner name. It is made
 * through invoke, which runs the caller's block on a fresh Builder and copies its fields into
 * read-only properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An X.509 signing certificate of a user.
 */
public class SigningCertificate private constructor(builder: Builder) {
    /**
     * Stored as the given string; nothing here parses or checks the certificate text.
     */
    public val certificateBody: kotlin.String? = builder.certificateBody
    public val certificateId: kotlin.String? = builder.certificateId
    public val status: StatusType? = builder.status
    public val uploadDate: aws.smithy.kotlin.runtime.time.Instant? = builder.uploadDate
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SigningCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateBody: kotlin.String? = null
        public var certificateId: kotlin.String? = null
        public var status: StatusType? = null
        public var uploadDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): SigningCertificate = SigningCertificate(this)

        /**
         * Returns the builder unchanged. build sets no defaults, so a missing uploadDate stays
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
