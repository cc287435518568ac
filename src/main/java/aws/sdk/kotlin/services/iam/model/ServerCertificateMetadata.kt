package aws.sdk.kotlin.services.iam.model

/**
 * Contains information about a server certificate without its certificate body, certificate chain, and private key.
 */
public class ServerCertificateMetadata private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) specifying the server certificate.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The date on which the certificate is set to expire.
     */
    public val expiration: aws.smithy.kotlin.runtime.time.Instant? = builder.expiration
    /**
     * The path to the server certificate.
     */
    public val path: kotlin.String = requireNotNull(builder.path) { "A non-null value must be provided for path" }
    /**
     * The stable and unique string identifying the server certificate.
     */
    public val serverCertificateId: kotlin.String = requireNotNull(builder.serverCertificateId) { "A non-null value must be provided for serverCertificateId" }
    /**
     * The name that identifies the server certificate.
     */
    public val serverCertificateName: kotlin.String = requireNotNull(builder.serverCertificateName) { "A non-null value must be provided for serverCertificateName" }
    /**
     * The date when the server certificate was uploaded.
     */
    public val uploadDate: aws.smithy.kotlin.runtime.time.Instant? = builder.uploadDate

    override fun toString(): String = buildString {
        append("ServerCertificateMetadata(")
        append("arn=$arn,")
        append("expiration=$expiration,")
        append("path=$path,")
        append("serverCertificateId=$serverCertificateId,")
        append("serverCertificateName=$serverCertificateName,")
        append("uploadDate=$uploadDate")
        append(")")
    }

    /**
     * Hashes exactly the fields equals compares; the four required fields are hashed directly,
     * while expiration and uploadDate count as 0 when null.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (path.hashCode())
        result = 31 * result + (serverCertificateId.hashCode())
        result = 31 * result + (serverCertificateName.hashCode())
        result = 31 * result + (uploadDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or an instance of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as ServerCertificateMetadata

        if (arn != other.arn) return false
        if (expiration != other.expiration) return false
        if (path != other.path) return false
        if (serverCertificateId != other.serverCertificateId) return false
        if (serverCertificateName != other.serverCertificateName) return false
        if (uploadDate != other.uploadDate) return false

        return true
    }

    /**
     * Copies every field into a new builder; the block may change any of them, but build() rejects
     * a null arn, path, serverCertificateId or serverCertificateName.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServerCertificateMetadata {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) specifying the server certificate.
         */
        public var arn: kotlin.String? = null
        /**
         * The date on which the certificate is set to expire.
         */
        public var expiration: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The path to the server certificate.
         */
        public var path: kotlin.String? = null
        /**
         * The stable and unique string identifying the server certificate.
         */
        public var serverCertificateId: kotlin.String? = null
        /**
         * The name that identifies the server certificate.
         */
        public var serverCertificateName: kotlin.String? = null
        /**
         * The date when the server certificate was uploaded.
         */
        public var uploadDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata) : this() {
            this.arn = x.arn
            this.expiration = x.expiration
            this.path = x.path
            this.serverCertificateId = x.serverCertificateId
            this.serverCertificateName = x.serverCertificateName
            this.uploadDate = x.uploadDate
        }

        /**
         * Runs the class constructor, which throws IllegalArgumentException for the first missing
         * required field in declaration order: arn, path, serverCertificateId, then
         * serverCertificateName.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata =
            aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata(this)

        /**
         * Fills each required field that is still null with an empty string so build() succeeds;
         * fields already set and the optional timestamps are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (path == null) path = ""
            if (serverCertificateId == null) serverCertificateId = ""
            if (serverCertificateName == null) serverCertificateName = ""
            return this
        }
    }
}
