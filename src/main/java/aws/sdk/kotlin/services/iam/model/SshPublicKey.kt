package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about an SSH public key.
 *
 */
public class SshPublicKey private constructor(builder: Builder) {
    /**
     * The fingerprint of the SSH public key.
     *
     */
    public val fingerprint: kotlin.String = requireNotNull(builder.fingerprint) { "A non-null value must be provided for fingerprint" }

    /**
     * The SSH public key.
     *
     */
    public val sshPublicKeyBody: kotlin.String = requireNotNull(builder.sshPublicKeyBody) { "A non-null value must be provided for sshPublicKeyBody" }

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
    public val uploadDate: aws.smithy.kotlin.runtime.time.Instant? = builder.uploadDate

    /**
     * The name of the IAM user associated with the SSH public key.
     *
     */
    public val userName: kotlin.String = requireNotNull(builder.userName) { "A non-null value must be provided for userName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SshPublicKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SshPublicKey(")
        append("fingerprint=$fingerprint,")
        append("sshPublicKeyBody=$sshPublicKeyBody,")
        append("sshPublicKeyId=$sshPublicKeyId,")
        append("status=$status,")
        append("uploadDate=$uploadDate,")
        append("userName=$userName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = fingerprint.hashCode()
        result = 31 * result + (sshPublicKeyBody.hashCode())
        result = 31 * result + (sshPublicKeyId.hashCode())
        result = 31 * result + (status.hashCode())
        // A null uploadDate adds 0, so two keys that differ only in a null versus set date usually
        // hash differently. This matches equals, which treats null as a distinct value.
        result = 31 * result + (uploadDate?.hashCode() ?: 0)
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match, so only another SshPublicKey with all six fields equal,
        // uploadDate included, compares equal.
        if (other == null || this::class != other::class) return false

        other as SshPublicKey

        if (fingerprint != other.fingerprint) return false
        if (sshPublicKeyBody != other.sshPublicKeyBody) return false
        if (sshPublicKeyId != other.sshPublicKeyId) return false
        if (status != other.status) return false
        if (uploadDate != other.uploadDate) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Starts from this instance's values and lets the block overwrite them. The result passes the
     * same non-null checks as a fresh build, so setting a required field to null throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SshPublicKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The fingerprint of the SSH public key.
         *
         */
        public var fingerprint: kotlin.String? = null

        /**
         * The SSH public key.
         *
         */
        public var sshPublicKeyBody: kotlin.String? = null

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
        internal constructor(x: SshPublicKey) : this() {
            this.fingerprint = x.fingerprint
            this.sshPublicKeyBody = x.sshPublicKeyBody
            this.sshPublicKeyId = x.sshPublicKeyId
            this.status = x.status
            this.uploadDate = x.uploadDate
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): SshPublicKey = SshPublicKey(this)

        // Fills each required field still null with a placeholder so build() cannot fail on it.
        // Strings become empty and status becomes SdkUnknown. uploadDate is optional here, so it
        // stays null. Fields already set are left as they are, and the same builder is returned
        // for chaining.
        internal fun correctErrors(): Builder {
            if (fingerprint == null) fingerprint = ""
            if (sshPublicKeyBody == null) sshPublicKeyBody = ""
            if (sshPublicKeyId == null) sshPublicKeyId = ""
            if (status == null) status = StatusType.SdkUnknown("no value provided")
            if (userName == null) userName = ""
            return this
        }
    }
}
