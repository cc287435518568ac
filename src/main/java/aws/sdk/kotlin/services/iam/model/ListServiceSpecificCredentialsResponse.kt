/*
 * Carries a page of service-specific credential metadata with its marker and truncated flag as
 * read-only values filled from a Builder once at build. An untouched Builder gives a response with
 * all three null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of service-specific credentials.
 */
public class ListServiceSpecificCredentialsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val serviceSpecificCredentials: List<ServiceSpecificCredentialMetadata>? = builder.serviceSpecificCredentials
    /**
     * The flag is named truncated here, while ListServerCertificatesResponse uses isTruncated, so
     * code handling both must read each by its own name.
     */
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceSpecificCredentialsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var serviceSpecificCredentials: List<ServiceSpecificCredentialMetadata>? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListServiceSpecificCredentialsResponse = ListServiceSpecificCredentialsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
