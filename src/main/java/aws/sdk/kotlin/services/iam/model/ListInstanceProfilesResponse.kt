/*
 * Bundles a page of instance profiles with its marker and truncated flag into read-only
 * properties. build passes the Builder to the private constructor, which reads each Builder
 * property once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the account's instance profiles.
 */
public class ListInstanceProfilesResponse private constructor(builder: Builder) {
    public val instanceProfiles: List<InstanceProfile>? = builder.instanceProfiles
    /**
     * This has the same String type as ListInstanceProfilesRequest.marker, so it can be passed on
     * to that request's marker as is.
     */
    public val marker: kotlin.String? = builder.marker
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceProfilesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfiles: List<InstanceProfile>? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListInstanceProfilesResponse = ListInstanceProfilesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
