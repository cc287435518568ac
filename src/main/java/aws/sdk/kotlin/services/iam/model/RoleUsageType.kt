/*
 * Pairs a region with a list of resource strings as read-only properties, made through invoke,
 * which applies the block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The regions and resources that use a service-linked role.
 */
public class RoleUsageType private constructor(builder: Builder) {
    public val region: kotlin.String? = builder.region
    /**
     * Null means never set, which differs from an empty list; the list is kept by reference, not
     * copied.
     */
    public val resources: List<kotlin.String>? = builder.resources

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RoleUsageType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var region: kotlin.String? = null
        public var resources: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): RoleUsageType = RoleUsageType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
