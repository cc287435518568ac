package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot taken from the builder at construction; later builder edits do not affect it.
 * Fields may all be null.
 */
public class UpdateSigningCertificateRequest private constructor(builder: Builder) {
    /**
     * The ID of the signing certificate you want to update.
     */
    public val certificateId: kotlin.String? = builder.certificateId
    /**
     * The status you want to assign to the certificate.
     */
    public val status: StatusType? = builder.status
    /**
     * The name of the IAM user the signing certificate belongs to.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSigningCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateSigningCertificateRequest(")
        append("certificateId=$certificateId,")
        append("status=$status,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Each null field adds 0, so an all-null request hashes to 0. The fields must match those
     * compared in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = certificateId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSigningCertificateRequest

        if (certificateId != other.certificateId) return false
        if (status != other.status) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSigningCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the signing certificate you want to update.
         */
        public var certificateId: kotlin.String? = null
        /**
         * The status you want to assign to the certificate.
         */
        public var status: StatusType? = null
        /**
         * The name of the IAM user the signing certificate belongs to.
         */
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSigningCertificateRequest) : this() {
            this.certificateId = x.certificateId
            this.status = x.status
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): UpdateSigningCertificateRequest = UpdateSigningCertificateRequest(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
