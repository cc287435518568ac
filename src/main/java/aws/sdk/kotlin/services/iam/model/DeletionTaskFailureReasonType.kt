/*
 * Describes why a deletion failed, as an immutable pair of an optional reason string and an
 * optional list of role usage entries. The Builder gathers values, build() passes it to the
 * private constructor, and copy starts a Builder from an existing instance. Equality, hashing and
 * toString all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reason that the service-linked role deletion failed.
 */
class DeletionTaskFailureReasonType private constructor(builder: Builder) {
    /**
     * A short description of the reason that the service-linked role deletion failed.
     */
    val reason: kotlin.String? = builder.reason
    /**
     * A list of objects that contains details about the service-linked role deletion failure.
     */
    val roleUsageList: List<RoleUsageType>? = builder.roleUsageList

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletionTaskFailureReasonType = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeletionTaskFailureReasonType(")
        append("reason=$reason,")
        append("roleUsageList=$roleUsageList")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = reason?.hashCode() ?: 0
        // A list's hashCode depends on its elements, so two instances with equal lists hash alike,
        // and a null list contributes 0.
        result = 31 * result + (roleUsageList?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletionTaskFailureReasonType

        if (reason != other.reason) return false
        if (roleUsageList != other.roleUsageList) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeletionTaskFailureReasonType = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var reason: kotlin.String? = null
        var roleUsageList: List<RoleUsageType>? = null

        @PublishedApi
        internal constructor(x: DeletionTaskFailureReasonType) : this() {
            this.reason = x.reason
            // Only the list reference is assigned, so the copy and the original share the same
            // list object unless the lambda assigns a new one.
            this.roleUsageList = x.roleUsageList
        }
        @PublishedApi
        internal fun build(): DeletionTaskFailureReasonType = DeletionTaskFailureReasonType(this)
        internal fun correctErrors(): Builder = this
    }
}
