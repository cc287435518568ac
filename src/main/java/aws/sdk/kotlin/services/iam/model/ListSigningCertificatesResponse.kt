/*
 * Carries one page of a signing-certificate listing as read-only values taken from a Builder at
 * build time. All three may be null, and nothing here checks that marker and truncated agree.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of a user's signing certificates.
 */
public class ListSigningCertificatesResponse private constructor(builder: Builder) {
    /**
     * The builder's list reference is kept, not copied, so a mutable list changed later shows the
     * change through here.
     */
    public val certificates: List<SigningCertificate>? = builder.certificates
    public val marker: kotlin.String? = builder.marker
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSigningCertificatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificates: List<SigningCertificate>? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListSigningCertificatesResponse = ListSigningCertificatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
