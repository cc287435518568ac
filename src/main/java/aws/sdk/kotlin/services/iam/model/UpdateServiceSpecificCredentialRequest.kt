/*
 * Holds the three inputs for updating a service-specific credential as a read-only value built
 * through its nested Builder. The companion invoke starts from an empty builder, runs the caller's
 * block and builds, while copy first seeds a builder from an existing request. Every field is
 * nullable and build does no checking, so any field may stay unset. equals and hashCode cover the
 * same three fields, so requests built with equal values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceSpecificCredentialRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the service-specific credential.
     */
    public val serviceSpecificCredentialId: kotlin.String? = builder.serviceSpecificCredentialId
    /**
     * The status to be assigned to the service-specific credential.
     */
    public val status: StatusType? = builder.status
    /**
     * The name of the IAM user associated with the service-specific credential.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceSpecificCredentialRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateServiceSpecificCredentialRequest(")
        append("serviceSpecificCredentialId=$serviceSpecificCredentialId,")
        append("status=$status,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceSpecificCredentialId.hashCode()
        // A null status adds 0, the same as a null String, so with only an id hash h set the
        // result is 31 * (31 * h + 0) + 0 = 961 * h.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as UpdateServiceSpecificCredentialRequest

        if (serviceSpecificCredentialId != other.serviceSpecificCredentialId) return false
        if (status != other.status) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Changes made in the block touch only the new builder, so this request keeps its values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateServiceSpecificCredentialRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the service-specific credential.
         */
        public var serviceSpecificCredentialId: kotlin.String? = null
        /**
         * The status to be assigned to the service-specific credential.
         */
        public var status: StatusType? = null
        /**
         * The name of the IAM user associated with the service-specific credential.
         */
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi so the public inline copy can call this internal constructor.
        @PublishedApi
        internal constructor(x: UpdateServiceSpecificCredentialRequest) : this() {
            this.serviceSpecificCredentialId = x.serviceSpecificCredentialId
            this.status = x.status
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): UpdateServiceSpecificCredentialRequest = UpdateServiceSpecificCredentialRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
