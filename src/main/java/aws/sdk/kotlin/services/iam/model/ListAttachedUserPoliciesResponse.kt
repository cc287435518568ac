package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the response to a successful ListAttachedUserPolicies request.
 */
public class ListAttachedUserPoliciesResponse private constructor(builder: Builder) {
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
         * Anything not set in the block keeps its default, so isTruncated is false unless
         * assigned.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAttachedUserPoliciesResponse(")
        append("attachedPolicies=$attachedPolicies,")
        append("isTruncated=$isTruncated,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls contribute 0 and each step multiplies by 31, so field order changes the hash. An
        // empty list and a null list hash the same, though equals tells them apart.
        var result = attachedPolicies?.hashCode() ?: 0
        result = 31 * result + (isTruncated.hashCode())
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAttachedUserPoliciesResponse

        // Element order matters when the policy lists are compared.
        if (attachedPolicies != other.attachedPolicies) return false
        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * The new builder starts from this response's values and shares its list reference; changes in
     * the block affect only the copy's fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesResponse = Builder(this).apply(block).build()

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

        // Both constructors are PublishedApi because the public inline invoke and copy call them
        // from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesResponse) : this() {
            this.attachedPolicies = x.attachedPolicies
            this.isTruncated = x.isTruncated
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesResponse = ListAttachedUserPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
