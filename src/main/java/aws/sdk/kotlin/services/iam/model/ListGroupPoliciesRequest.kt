/*
 * Carries the inputs for listing the inline policies of a group, with an optional marker and item
 * limit for paging. Instances are built through a Builder, either by the companion invoke or by
 * copy. Every field is nullable, so build never rejects a missing value.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGroupPoliciesRequest private constructor(builder: Builder) {
    public val groupName: kotlin.String? = builder.groupName
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListGroupPoliciesRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListGroupPoliciesRequest = Builder(this).apply(block).build()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGroupPoliciesRequest

        if (groupName != other.groupName) return false
        if (marker != other.marker) return false
        if (maxItems != other.maxItems) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0. With only maxItems set to 5, the result goes 0, then 0, then
        // 31*0+5 = 5.
        var result = groupName?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("ListGroupPoliciesRequest(")
        append("groupName=$groupName,")
        append("marker=$marker,")
        append("maxItems=$maxItems")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var groupName: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * PublishedApi lets the public inline copy call this internal constructor from caller
         * code. It copies each field so that copy starts from the current values.
         */
        @PublishedApi
        internal constructor(x: ListGroupPoliciesRequest) : this() {
            this.groupName = x.groupName
            this.marker = x.marker
            this.maxItems = x.maxItems
        }

        @PublishedApi
        internal fun build(): ListGroupPoliciesRequest = ListGroupPoliciesRequest(this)

        /**
         * No field here is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
