package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a delegation request.
 */
public class DelegationRequest private constructor(builder: Builder) {
    /**
     * The UserId that identifies the approver of the delegation request.
     * */
    public val approverId: String? = builder.approverId
    /**
     * The date and time when the request was made.
     * */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    /**
     * A unique identifier of the delegation request.
     * */
    public val delegationRequestId: String? = builder.delegationRequestId
    /**
     * The description of the delegation request.
     * */
    public val description: String? = builder.description
    /**
     * The date and time when the request will expire.
     * */
    public val expirationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationTime
    /**
     * Notes to add to the request.
     * */
    public val notes: String? = builder.notes
    /**
     * Determines the approval method that is required.
     * */
    public val onlySendByOwner: Boolean = builder.onlySendByOwner
    /**
     * The account ID of the delegation request owner.
     * */
    public val ownerAccountId: String? = builder.ownerAccountId
    /**
     * The UserId of the owner of the delegation request.
     * */
    public val ownerId: String? = builder.ownerId
    /**
     * A policy that is encoded as a string.
     * */
    public val permissionPolicy: String? = builder.permissionPolicy
    /**
     * The permissions that are included in the delegation request.
     * */
    public val permissions: aws.sdk.kotlin.services.iam.model.DelegationPermission? = builder.permissions
    /**
     * The URL to redirect to for the request.
     * */
    public val redirectUrl: String? = builder.redirectUrl
    /**
     * A reason for why the delegation request was rejected.
     * */
    public val rejectionReason: String? = builder.rejectionReason
    /**
     * Information that describes why the delegation request is needed.
     * */
    public val requestMessage: String? = builder.requestMessage
    /**
     * The UserId of the user who requested the permissions.
     * */
    public val requestorId: String? = builder.requestorId
    /**
     * The name of the user who requested the permissions.
     * */
    public val requestorName: String? = builder.requestorName
    /**
     * A list of ARNs that restrict the role's permissions.
     * */
    public val rolePermissionRestrictionArns: List<String>? = builder.rolePermissionRestrictionArns
    /**
     * The amount of time requested by the delegation request.
     * */
    public val sessionDuration: Int? = builder.sessionDuration
    /**
     * The state of the delegation request.
     * */
    public val state: aws.sdk.kotlin.services.iam.model.StateType? = builder.state
    /**
     * The date and time when the request state last changed.
     * */
    public val updatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedTime

    /**
     * Every field is printed verbatim, including notes, permissionPolicy and requestMessage, so
     * anything that prints this object exposes that text. Only the last entry lacks a trailing
     * comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("DelegationRequest(")
        append("approverId=$approverId,")
        append("createDate=$createDate,")
        append("delegationRequestId=$delegationRequestId,")
        append("description=$description,")
        append("expirationTime=$expirationTime,")
        append("notes=$notes,")
        append("onlySendByOwner=$onlySendByOwner,")
        append("ownerAccountId=$ownerAccountId,")
        append("ownerId=$ownerId,")
        append("permissionPolicy=$permissionPolicy,")
        append("permissions=$permissions,")
        append("redirectUrl=$redirectUrl,")
        append("rejectionReason=$rejectionReason,")
        append("requestMessage=$requestMessage,")
        append("requestorId=$requestorId,")
        append("requestorName=$requestorName,")
        append("rolePermissionRestrictionArns=$rolePermissionRestrictionArns,")
        append("sessionDuration=$sessionDuration,")
        append("state=$state,")
        append("updatedTime=$updatedTime")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field, in the same order equals compares them;
     * Int overflow wraps silently, which is expected. Every field hashed here must also be
     * compared in equals, or equal objects could produce different hashes.
     */
    override fun hashCode(): Int {
        // A null field contributes 0.
        var result = approverId?.hashCode() ?: 0
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (delegationRequestId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        // onlySendByOwner is non-null, so it needs no null fallback.
        result = 31 * result + (onlySendByOwner.hashCode())
        result = 31 * result + (ownerAccountId?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (permissionPolicy?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        result = 31 * result + (requestMessage?.hashCode() ?: 0)
        result = 31 * result + (requestorId?.hashCode() ?: 0)
        result = 31 * result + (requestorName?.hashCode() ?: 0)
        result = 31 * result + (rolePermissionRestrictionArns?.hashCode() ?: 0)
        // sessionDuration adds its Int value directly, so 3600 adds 3600. Null and 0 both add 0
        // and collide, though equals still tells them apart.
        result = 31 * result + (sessionDuration ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another DelegationRequest can be equal; null yields
        // false.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail after the class check above.
        other as DelegationRequest

        if (approverId != other.approverId) return false
        if (createDate != other.createDate) return false
        if (delegationRequestId != other.delegationRequestId) return false
        if (description != other.description) return false
        if (expirationTime != other.expirationTime) return false
        if (notes != other.notes) return false
        if (onlySendByOwner != other.onlySendByOwner) return false
        if (ownerAccountId != other.ownerAccountId) return false
        if (ownerId != other.ownerId) return false
        if (permissionPolicy != other.permissionPolicy) return false
        if (permissions != other.permissions) return false
        if (redirectUrl != other.redirectUrl) return false
        if (rejectionReason != other.rejectionReason) return false
        if (requestMessage != other.requestMessage) return false
        if (requestorId != other.requestorId) return false
        if (requestorName != other.requestorName) return false
        // Lists compare element by element in order, so two distinct lists holding the same ARNs
        // are equal.
        if (rolePermissionRestrictionArns != other.rolePermissionRestrictionArns) return false
        if (sessionDuration != other.sessionDuration) return false
        if (state != other.state) return false
        if (updatedTime != other.updatedTime) return false

        return true
    }

    /**
     * Starts a builder from this object's values, applies block, and returns a new instance; this
     * object is unchanged. References such as the rolePermissionRestrictionArns list and
     * permissions are shared with the copy, not duplicated. With no block, the result equals this
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.DelegationRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DelegationRequest { ... }; fields not set in the block stay null, and
        // onlySendByOwner stays false.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.DelegationRequest = Builder().apply(block).build()
    }

    /**
     * Holds a mutable counterpart of every field. All start null except onlySendByOwner, which
     * starts false because the built property is a non-null Boolean.
     */
    @SdkDsl
    public class Builder {
        /**
         * The UserId that identifies the approver of the delegation request.
         * */
        public var approverId: String? = null
        /**
         * The date and time when the request was made.
         * */
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * A unique identifier of the delegation request.
         * */
        public var delegationRequestId: String? = null
        /**
         * The description of the delegation request.
         * */
        public var description: String? = null
        /**
         * The date and time when the request will expire.
         * */
        public var expirationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Notes to add to the request.
         * */
        public var notes: String? = null
        /**
         * Determines the approval method that is required.
         * */
        public var onlySendByOwner: Boolean = false
        /**
         * The account ID of the delegation request owner.
         * */
        public var ownerAccountId: String? = null
        /**
         * The UserId of the owner of the delegation request.
         * */
        public var ownerId: String? = null
        /**
         * A policy that is encoded as a string.
         * */
        public var permissionPolicy: String? = null
        /**
         * The permissions that are included in the delegation request.
         * */
        public var permissions: aws.sdk.kotlin.services.iam.model.DelegationPermission? = null
        /**
         * The URL to redirect to for the request.
         * */
        public var redirectUrl: String? = null
        /**
         * A reason for why the delegation request was rejected.
         * */
        public var rejectionReason: String? = null
        /**
         * Information that describes why the delegation request is needed.
         * */
        public var requestMessage: String? = null
        /**
         * The UserId of the user who requested the permissions.
         * */
        public var requestorId: String? = null
        /**
         * The name of the user who requested the permissions.
         * */
        public var requestorName: String? = null
        /**
         * A list of ARNs that restrict the role's permissions.
         * */
        public var rolePermissionRestrictionArns: List<String>? = null
        /**
         * The amount of time requested by the delegation request.
         * */
        public var sessionDuration: Int? = null
        /**
         * The state of the delegation request.
         * */
        public var state: aws.sdk.kotlin.services.iam.model.StateType? = null
        /**
         * The date and time when the request state last changed.
         * */
        public var updatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Internal but published so the public inline copy can call it once inlined into another
         * module.
         */
        @PublishedApi
        internal constructor()
        /**
         * Copies every field one for one; a field left out here would silently revert to its
         * default in copy.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DelegationRequest) : this() {
            this.approverId = x.approverId
            this.createDate = x.createDate
            this.delegationRequestId = x.delegationRequestId
            this.description = x.description
            this.expirationTime = x.expirationTime
            this.notes = x.notes
            this.onlySendByOwner = x.onlySendByOwner
            this.ownerAccountId = x.ownerAccountId
            this.ownerId = x.ownerId
            this.permissionPolicy = x.permissionPolicy
            this.permissions = x.permissions
            this.redirectUrl = x.redirectUrl
            this.rejectionReason = x.rejectionReason
            this.requestMessage = x.requestMessage
            this.requestorId = x.requestorId
            this.requestorName = x.requestorName
            this.rolePermissionRestrictionArns = x.rolePermissionRestrictionArns
            this.sessionDuration = x.sessionDuration
            this.state = x.state
            this.updatedTime = x.updatedTime
        }

        /**
         * Performs no validation, so any mix of null fields produces an instance.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DelegationRequest = DelegationRequest(this)

        /**
         * Builds [permissions] with the [DelegationPermission] DSL.
         */
        public fun permissions(block: aws.sdk.kotlin.services.iam.model.DelegationPermission.Builder.() -> kotlin.Unit) {
            // Assigns the result of the block, replacing any earlier permissions value rather than
            // editing it.
            this.permissions = awsSdkKotlinServicesIamModelDelegationPermissionDslBuilderRef.invoke(block)
        }

        /**
         * Returns the builder with every field as set, nulls included; nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
