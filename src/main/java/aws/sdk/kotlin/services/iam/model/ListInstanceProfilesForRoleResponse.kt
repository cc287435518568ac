/*
 * Keeps a list of instance profiles, an isTruncated flag and a marker as read-only nullable
 * fields, each filled from the Builder when build runs. An empty Builder yields an object with all
 * three null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the instance profiles that a role belongs to.
 */
public class ListInstanceProfilesForRoleResponse private constructor(builder: Builder) {
    public val instanceProfiles: List<InstanceProfile>? = builder.instanceProfiles
    /**
     * This class uses the name isTruncated, unlike ListInstanceProfilesResponse, whose flag is
     * truncated. Both are nullable, so null is possible and is distinct from false.
     */
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceProfilesForRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfiles: List<InstanceProfile>? = null
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListInstanceProfilesForRoleResponse = ListInstanceProfilesForRoleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
