/*
 * Holds the group, a truncation flag, a marker string and a user list, all optional. A Builder
 * filled in the invoke block supplies each value once, through build and the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetGroup.
 */
public class GetGroupResponse private constructor(builder: Builder) {
    public val group: Group? = builder.group
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    /**
     * Has the same type as the marker field of GetGroupRequest.
     */
    public val marker: kotlin.String? = builder.marker
    public val users: List<User>? = builder.users

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var group: Group? = null
        /**
         * A nullable Boolean, so a caller must tell null apart from false.
         */
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var users: List<User>? = null

        @PublishedApi
        internal fun build(): GetGroupResponse = GetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
