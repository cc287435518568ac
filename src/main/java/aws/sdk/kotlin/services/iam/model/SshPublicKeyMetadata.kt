package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about an SSH public key, without the key's body or fingerprint.
 *
 */
public class SshPublicKeyMetadata private constructor(builder: Builder) {
    /**
     * The unique identifier for the SSH public key.
     *
     */
    public val sshPublicKeyId: kotlin.String = requireNotNull(builder.sshPublicKeyId) { "A non-null value must be provided for sshPublicKeyId" }

    /**
     * The status of the SSH public key.
     *
     */
    public val status: StatusType = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The date and time when the SSH public key was uploaded.
     *
     */
    public val uploadDate: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.uploadDate) { "A non-null value must be provided for uploadDate" }

    /**
     * The name of the IAM user associated with the SSH public key.
     *
     */
    public val userName: kotlin.String = requireNotNull(builder.userName) { "A non-null value must be provided for userName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SshPublicKeyMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SshPublicKeyMetadata(")
        append("sshPublicKeyId=$sshPublicKeyId,")
        append("status=$status,")
        append("uploadDate=$uploadDate,")
        append("userName=$userName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = sshPublicKeyId.hashCode()
        result = 31 * result + (status.hashCode())
        // uploadDate is non-null here, so no null fallback is needed, unlike in SshPublicKey.
        result = 31 * result + (uploadDate.hashCode())
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SshPublicKeyMetadata

        if (sshPublicKeyId != other.sshPublicKeyId) return false
        if (status != other.status) return false
        if (uploadDate != other.uploadDate) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * An empty block yields an instance equal to this one. Setting any field to null inside the
     * block makes build() throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SshPublicKeyMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the SSH public key.
         *
         */
        public var sshPublicKeyId: kotlin.String? = null

        /**
         * The status of the SSH public key.
         *
         */
        public var status: StatusType? = null

        /**
         * The date and time when the SSH public key was uploaded.
         *
         */
        public var uploadDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the IAM user associated with the SSH public key.
         *
         */
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SshPublicKeyMetadata) : this() {
            this.sshPublicKeyId = x.sshPublicKeyId
            this.status = x.status
            this.uploadDate = x.uploadDate
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): SshPublicKeyMetadata = SshPublicKeyMetadata(this)

        // Same placeholder scheme as SshPublicKey, except that uploadDate is required here. A null
        // date becomes epoch second 0 instead of staying null, so build() does not throw.
        internal fun correctErrors(): Builder {
            if (sshPublicKeyId == null) sshPublicKeyId = ""
            if (status == null) status = StatusType.SdkUnknown("no value provided")
            if (uploadDate == null) uploadDate = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (userName == null) userName = ""
            return this
        }
    }
}
