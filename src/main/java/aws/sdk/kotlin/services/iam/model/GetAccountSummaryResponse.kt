/*
 * Carries an account summary as a nullable map from SummaryKeyType keys to Int values. Instances
 * come from Builder through the companion invoke or copy, and equals, hashCode and toString depend
 * on that map alone.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAccountSummaryResponse private constructor(builder: Builder) {
    public val summaryMap: Map<SummaryKeyType, Int>? = builder.summaryMap

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountSummaryResponse(")
        // Prints summaryMap=null when unset, so the output tells an unset map from an empty one,
        // which prints as summaryMap={}.
        append("summaryMap=$summaryMap")
        append(")")
    }

    override fun hashCode(): Int {
        var result = summaryMap?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccountSummaryResponse

        if (summaryMap != other.summaryMap) return false

        return true
    }

    /**
     * Builder(this) starts from this summaryMap, so copy with an empty block yields an equal
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAccountSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var summaryMap: Map<SummaryKeyType, Int>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccountSummaryResponse) : this() { this.summaryMap = x.summaryMap }

        @PublishedApi
        internal fun build(): GetAccountSummaryResponse = GetAccountSummaryResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
