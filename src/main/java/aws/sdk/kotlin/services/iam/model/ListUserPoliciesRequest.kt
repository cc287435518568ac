/*
 * Holds the fixed inputs for listing a user's policies, with the same paging pair, marker and
 * maxItems, as the SSH key request and the same Builder-only construction. The companion invoke
 * and copy both end in build, which hands the Builder to the private constructor. The constructor
 * reads each field once, so later changes to the Builder don't affect a request that was already
 * built.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListUserPoliciesRequest private constructor(builder: Builder) {
    val marker: String? = builder.marker
    val maxItems: Int? = builder.maxItems
    val userName: String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListUserPoliciesRequest {
            val builder = Builder().apply(block)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ListUserPoliciesRequest(")
        append("marker=$marker,")
        append("maxItems=$maxItems,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (maxItems ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ListUserPoliciesRequest can be equal.
        // The cast below relies on this check.
        if (javaClass != other?.javaClass) return false

        other as ListUserPoliciesRequest

        if (marker != other.marker) return false
        if (maxItems != other.maxItems) return false
        if (userName != other.userName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListUserPoliciesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var marker: String? = null
        var maxItems: Int? = null
        var userName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUserPoliciesRequest) : this() {
            this.marker = x.marker
            this.maxItems = x.maxItems
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): ListUserPoliciesRequest = ListUserPoliciesRequest(this)

        // Returns the same Builder unchanged, and no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
