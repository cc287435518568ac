/*
 * Holds a request made of a nullable list of policy strings. The companion invoke and copy both go
 * through Builder, and the private constructor reads policyInputList from it once into a val, so
 * the built object's field cannot be reassigned afterwards.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetContextKeysForCustomPolicyRequest private constructor(builder: Builder) {

    /**
     * Left null when the builder never sets it.
     */
    public val policyInputList: List<String>? = builder.policyInputList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetContextKeysForCustomPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContextKeysForCustomPolicyRequest(")
        append("policyInputList=$policyInputList")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0, and equals tells null from any list.
        var result = policyInputList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContextKeysForCustomPolicyRequest

        // List equality is ordered and element-wise: [a, b] differs from [b, a] even though both
        // hold the same strings.
        if (policyInputList != other.policyInputList) return false

        return true
    }

    /**
     * Assigning policyInputList in the block replaces the whole list, while leaving it out keeps
     * this instance's list.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetContextKeysForCustomPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var policyInputList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetContextKeysForCustomPolicyRequest) : this() { this.policyInputList = x.policyInputList }

        @PublishedApi
        internal fun build(): GetContextKeysForCustomPolicyRequest = GetContextKeysForCustomPolicyRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
