package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the response to a successful ListAttachedRolePolicies request.
 */
public class ListAttachedRolePoliciesResponse private constructor(builder: Builder) {
    /**
     * A list of the attached policies.
     */
    public val attachedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = builder.attachedPolicies
    /**
     * A flag that indicates whether there are more policies to list. If your results were truncated, you can make
     * a subsequent pagination request using the `Marker` request parameter to retrieve more policies in the list.
     */
    public val isTruncated: kotlin.Boolean = builder.isTruncated
    /**
     * When `IsTruncated` is `true`, this element is present and contains the value to use for the `Marker` parameter in a
     * subsequent pagination request.
     */
    public val marker: kotlin.String? = builder.marker

    public companion object {
        /**
         * Fields the block leaves unset keep the builder defaults: isTruncated false, the list and
         * marker null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAttachedRolePoliciesResponse(")
        append("attachedPolicies=$attachedPolicies,")
        append("isTruncated=$isTruncated,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, and each later field multiplies the running result by 31. With
        // both nullable fields null this gives 31 * (31 * 0 + isTruncated.hashCode()) + 0.
        var result = attachedPolicies?.hashCode() ?: 0
        result = 31 * result + (isTruncated.hashCode())
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAttachedRolePoliciesResponse

        // List equality is element by element in order, so the same policies in another order are
        // unequal.
        if (attachedPolicies != other.attachedPolicies) return false
        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * The builder takes the existing list reference, not a copy, and only fields set in the block
     * differ from this response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of the attached policies.
         */
        public var attachedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = null
        /**
         * A flag that indicates whether there are more policies to list. If your results were truncated, you can make
         * a subsequent pagination request using the `Marker` request parameter to retrieve more policies in the list.
         */
        public var isTruncated: kotlin.Boolean = false
        /**
         * When `IsTruncated` is `true`, this element is present and contains the value to use for the `Marker` parameter in a
         * subsequent pagination request.
         */
        public var marker: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy reach these internal members once
        // inlined into callers.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse) : this() {
            this.attachedPolicies = x.attachedPolicies
            this.isTruncated = x.isTruncated
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ListAttachedRolePoliciesResponse = ListAttachedRolePoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
