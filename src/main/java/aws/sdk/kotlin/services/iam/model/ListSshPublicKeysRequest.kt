/*
 * Holds the fixed inputs for listing a user's SSH public keys, paged by marker and maxItems.
 * Instances come only from the nested Builder. The companion invoke runs a configuration block on
 * a fresh Builder. copy seeds a Builder from an existing request before applying the block, so the
 * original is never changed. Equality and hashing cover all three values.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSshPublicKeysRequest private constructor(builder: Builder) {
    val marker: String? = builder.marker
    val maxItems: Int? = builder.maxItems
    val userName: String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListSshPublicKeysRequest {
            val builder = Builder().apply(block)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ListSshPublicKeysRequest(")
        append("marker=$marker,")
        append("maxItems=$maxItems,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        // A null maxItems adds 0, the same as an explicit 0. For example, with marker and userName
        // null and maxItems 5, the result is 31*(31*0+5)+0 = 155.
        result = 31 * result + (maxItems ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListSshPublicKeysRequest

        if (marker != other.marker) return false
        if (maxItems != other.maxItems) return false
        if (userName != other.userName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListSshPublicKeysRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var marker: String? = null
        var maxItems: Int? = null
        var userName: String? = null

        // The constructors and build are @PublishedApi so the public inline copy can call them
        // from the caller's code while callers still can't use them directly.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSshPublicKeysRequest) : this() {
            this.marker = x.marker
            this.maxItems = x.maxItems
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): ListSshPublicKeysRequest = ListSshPublicKeysRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
