package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result of a policy simulation. A null evaluationResults is different from an empty
 * list, both in equals and in hashCode.
 */
public class SimulatePrincipalPolicyResponse private constructor(builder: Builder) {
    /**
     * The results of the simulation.
     */
    public val evaluationResults: List<EvaluationResult>? = builder.evaluationResults
    /**
     * A flag that indicates whether there are more policy simulation results to be returned in a subsequent operation.
     * If `true`, call again using the Marker parameter.
     */
    public val isTruncated: Boolean = builder.isTruncated
    /**
     * If `IsTruncated` is `true`, you can check this value for a marker that you can use in a subsequent call to
     * continue reading results.
     */
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Fields the block does not set keep the builder defaults: null lists and marker, and
         * isTruncated false.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): SimulatePrincipalPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulatePrincipalPolicyResponse(")
        append("evaluationResults=$evaluationResults,")
        append("isTruncated=$isTruncated,")
        append("marker=$marker)")
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode, so an instance with nothing
        // set still hashes without error.
        var result = evaluationResults.hashCode()
        result = 31 * result + (isTruncated.hashCode())
        result = 31 * result + (marker.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimulatePrincipalPolicyResponse

        if (evaluationResults != other.evaluationResults) return false
        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * The builder starts from this instance's values and the block overrides them. With no block,
     * the copy equals the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SimulatePrincipalPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The results of the simulation.
         */
        public var evaluationResults: List<EvaluationResult>? = null
        /**
         * A flag that indicates whether there are more policy simulation results to be returned in a subsequent operation.
         * If `true`, call again using the Marker parameter.
         */
        public var isTruncated: Boolean = false
        /**
         * If `IsTruncated` is `true`, you can check this value for a marker that you can use in a subsequent call to
         * continue reading results.
         */
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulatePrincipalPolicyResponse) : this() {
            this.evaluationResults = x.evaluationResults
            this.isTruncated = x.isTruncated
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): SimulatePrincipalPolicyResponse = SimulatePrincipalPolicyResponse(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
