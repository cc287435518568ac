/*
 * Represents the empty result of deleting a signing certificate; the Builder has no properties, so
 * invoke's block can set nothing and every instance is empty.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteSigningCertificate; it has no members.
 */
public class DeleteSigningCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSigningCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteSigningCertificateResponse = DeleteSigningCertificateResponse(this)

        /**
         * Returns this; nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
