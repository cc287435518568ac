/*
 * Records when and in which region a role was last used, as two nullable read-only properties
 * filled from a Builder by invoke.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When and in which region a role was last used.
 */
public class RoleLastUsed private constructor(builder: Builder) {
    public val lastUsedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUsedDate
    public val region: kotlin.String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RoleLastUsed = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lastUsedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var region: kotlin.String? = null

        @PublishedApi
        internal fun build(): RoleLastUsed = RoleLastUsed(this)

        /**
         * Leaves the builder as it is; a null lastUsedDate means the date was never set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
