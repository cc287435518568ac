/*
 * An empty response type. It can only be created by running a block on a new Builder through the
 * companion's invoke. correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateSigningCertificate.
 */
public class UpdateSigningCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSigningCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateSigningCertificateResponse = UpdateSigningCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
