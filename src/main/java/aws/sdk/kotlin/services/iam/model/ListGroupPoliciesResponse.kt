/*
 * Holds the page of inline policy names returned for a group, plus a truncation flag and a paging
 * marker. policyNames is the only required field, and build fails through requireNotNull while it
 * is null. When a value may be missing, correctErrors must therefore run before build; it fills
 * policyNames with an empty list.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGroupPoliciesResponse private constructor(builder: Builder) {
    public val isTruncated: Boolean = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    /**
     * Throws IllegalArgumentException with this message while the builder's policyNames is still
     * null. An empty list is accepted.
     */
    public val policyNames: List<kotlin.String> = requireNotNull(builder.policyNames) { "A non-null value must be provided for policyNames" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListGroupPoliciesResponse = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListGroupPoliciesResponse = Builder(this).apply(block).build()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGroupPoliciesResponse

        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false
        if (policyNames != other.policyNames) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = isTruncated.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        // policyNames is never null after construction, so no null fallback is needed here. An
        // empty list hashes to 1.
        result = 31 * result + (policyNames.hashCode())
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("ListGroupPoliciesResponse(")
        append("isTruncated=$isTruncated,")
        append("marker=$marker,")
        append("policyNames=$policyNames")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean = false
        public var marker: kotlin.String? = null
        public var policyNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGroupPoliciesResponse) : this() {
            this.isTruncated = x.isTruncated
            this.marker = x.marker
            // The list reference is shared with the source object, so copy does not duplicate the
            // names.
            this.policyNames = x.policyNames
        }

        @PublishedApi
        internal fun build(): ListGroupPoliciesResponse = ListGroupPoliciesResponse(this)

        /**
         * Fills missing required values with empty defaults
         */
        internal fun correctErrors(): Builder = apply {
            // For example, a builder with only isTruncated set to true then builds with
            // policyNames as an empty list instead of throwing.
            if (policyNames == null) policyNames = listOf()
        }
    }
}
