package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the request parameters for ListAttachedUserPolicies.
 */
public class ListAttachedUserPoliciesRequest private constructor(builder: Builder) {
    /**
     * Use this parameter only when paginating results and only after you receive a response indicating that the
     * results are truncated. Set it to the value of the `Marker` element in the response that you received to indicate where the
     * next call should start.
     */
    public val marker: kotlin.String? = builder.marker
    /**
     * Use this only when paginating results to indicate the maximum number of items you want in the response.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * The path prefix for filtering the results.
     */
    public val pathPrefix: kotlin.String? = builder.pathPrefix
    /**
     * The name (friendly name, not ARN) of the user to list attached policies for.
     */
    public val userName: kotlin.String? = builder.userName

    public companion object {
        /**
         * Fields the block leaves unset stay null, userName included.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListAttachedUserPoliciesRequest(")
        append("marker=$marker,")
        append("maxItems=$maxItems,")
        append("pathPrefix=$pathPrefix,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = marker?.hashCode() ?: 0
        // An Int is its own hash and null counts as 0. With only maxItems = 100 set: 0, then 100,
        // then 31 * 100 = 3100, then 31 * 3100 = 96100.
        result = 31 * result + (maxItems ?: 0)
        result = 31 * result + (pathPrefix?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact runtime class keeps equals symmetric with any other type.
        if (other == null || this::class != other::class) return false

        other as ListAttachedUserPoliciesRequest

        // Every field that feeds hashCode is compared here too, so equal requests always hash
        // alike.
        if (marker != other.marker) return false
        if (maxItems != other.maxItems) return false
        if (pathPrefix != other.pathPrefix) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * To fetch the next page, copy { marker = previousResponse.marker } keeps userName, pathPrefix
     * and maxItems unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Use this parameter only when paginating results and only after you receive a response indicating that the
         * results are truncated. Set it to the value of the `Marker` element in the response that you received to indicate where the
         * next call should start.
         */
        public var marker: kotlin.String? = null
        /**
         * Use this only when paginating results to indicate the maximum number of items you want in the response.
         */
        public var maxItems: kotlin.Int? = null
        /**
         * The path prefix for filtering the results.
         */
        public var pathPrefix: kotlin.String? = null
        /**
         * The name (friendly name, not ARN) of the user to list attached policies for.
         */
        public var userName: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members after
        // inlining.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesRequest) : this() {
            this.marker = x.marker
            this.maxItems = x.maxItems
            this.pathPrefix = x.pathPrefix
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ListAttachedUserPoliciesRequest = ListAttachedUserPoliciesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
