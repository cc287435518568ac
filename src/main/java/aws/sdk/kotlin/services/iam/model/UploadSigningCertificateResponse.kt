/*
 * Wraps the SigningCertificate returned by an upload. The field is null unless the block assigns
 * it. The constructor copies the reference from the Builder when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UploadSigningCertificate.
 */
public class UploadSigningCertificateResponse private constructor(builder: Builder) {
    public val certificate: SigningCertificate? = builder.certificate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UploadSigningCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Holds a reference to the certificate object, which build hands over as it is without
         * copying it.
         */
        public var certificate: SigningCertificate? = null

        @PublishedApi
        internal fun build(): UploadSigningCertificateResponse = UploadSigningCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
