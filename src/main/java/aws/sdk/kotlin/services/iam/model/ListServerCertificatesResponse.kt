/*
 * Holds a list of server certificate metadata with isTruncated and marker as read-only fields
 * copied from a Builder. The list reference is stored without a copy, and no field is checked for
 * null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the account's server certificates.
 */
public class ListServerCertificatesResponse private constructor(builder: Builder) {
    /**
     * The flag is named isTruncated here, while ListServiceSpecificCredentialsResponse and
     * ListRolesResponse use truncated. Null here is distinct from false.
     */
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    public val serverCertificateMetadataList: List<ServerCertificateMetadata>? = builder.serverCertificateMetadataList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServerCertificatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var serverCertificateMetadataList: List<ServerCertificateMetadata>? = null

        @PublishedApi
        internal fun build(): ListServerCertificatesResponse = ListServerCertificatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
