package aws.sdk.kotlin.services.iam.model

/**
 * A structure that contains details about a server certificate.
 */
public class ServerCertificate private constructor(builder: Builder) {
    /**
     * The contents of the public key certificate.
     */
    public val certificateBody: kotlin.String = requireNotNull(builder.certificateBody) { "A non-null value must be provided for certificateBody" }
    /**
     * The contents of the public key certificate chain.
     */
    public val certificateChain: kotlin.String? = builder.certificateChain
    /**
     * The meta information of the server certificate, such as its name, path, ID, and ARN.
     */
    public val serverCertificateMetadata: aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata? = builder.serverCertificateMetadata
    /**
     * A list of tags that are attached to the server certificate.
     */
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    override fun toString(): String = buildString {
        append("ServerCertificate(")
        append("certificateBody=$certificateBody,")
        append("certificateChain=$certificateChain,")
        append("serverCertificateMetadata=$serverCertificateMetadata,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Hashes the same fields that equals compares, with 31 as the multiplier and 0 for a null
     * field, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = certificateBody.hashCode()
        result = 31 * result + (certificateChain?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateMetadata?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or an instance of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as ServerCertificate

        if (certificateBody != other.certificateBody) return false
        if (certificateChain != other.certificateChain) return false
        if (serverCertificateMetadata != other.serverCertificateMetadata) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values; build() checks certificateBody again, so
     * a block that sets it to null throws IllegalArgumentException.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServerCertificate {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ServerCertificate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The contents of the public key certificate.
         */
        public var certificateBody: kotlin.String? = null
        /**
         * The contents of the public key certificate chain.
         */
        public var certificateChain: kotlin.String? = null
        /**
         * The meta information of the server certificate, such as its name, path, ID, and ARN.
         */
        public var serverCertificateMetadata: aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata? = null
        /**
         * A list of tags that are attached to the server certificate.
         */
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ServerCertificate) : this() {
            this.certificateBody = x.certificateBody
            this.certificateChain = x.certificateChain
            this.serverCertificateMetadata = x.serverCertificateMetadata
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ServerCertificate =
            aws.sdk.kotlin.services.iam.model.ServerCertificate(this)

        /**
         * The meta information of the server certificate, such as its name, path, ID, and ARN.
         */
        public fun serverCertificateMetadata(block: aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata.Builder.() -> kotlin.Unit) {
            // Replaces any existing metadata rather than merging with it.
            this.serverCertificateMetadata = awsSdkKotlinServicesIamModelServerCertificateMetadataDslBuilderRef.invoke(block)
        }

        /**
         * Sets only the required certificateBody to an empty string so build() passes its non-null
         * check; optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (certificateBody == null) certificateBody = ""
            return this
        }
    }
}
