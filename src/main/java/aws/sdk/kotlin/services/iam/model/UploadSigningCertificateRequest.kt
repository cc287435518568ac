/*
 * Holds the two optional inputs for uploading a signing certificate. The companion's invoke
 * applies a block to a Builder and builds. The constructor then copies certificateBody and
 * userName into read-only properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UploadSigningCertificate.
 */
public class UploadSigningCertificateRequest private constructor(builder: Builder) {
    public val certificateBody: kotlin.String? = builder.certificateBody
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UploadSigningCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts as null and is passed through as given: nothing here checks that the text is
         * present or well formed.
         */
        public var certificateBody: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): UploadSigningCertificateRequest = UploadSigningCertificateRequest(this)

        /**
         * Returns the same builder without filling any missing field, so a null certificateBody
         * stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
