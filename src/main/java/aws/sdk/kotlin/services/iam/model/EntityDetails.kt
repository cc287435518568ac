/*
 * Pairs an EntityInfo with an optional last-authentication time. Both values are read from the
 * Builder once, when build calls the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An entity that used a service, and when it last authenticated there.
 */
public class EntityDetails private constructor(builder: Builder) {
    public val entityInfo: EntityInfo? = builder.entityInfo
    public val lastAuthenticated: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAuthenticated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EntityDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityInfo: EntityInfo? = null
        /**
         * Null means no time was given; a non-null value is a runtime Instant, not a string.
         */
        public var lastAuthenticated: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): EntityDetails = EntityDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
