/*
 * Holds what is known about a service's last access: when, by which entity and in which region,
 * the service's name and namespace, a count of entities, and per-action records. invoke creates a
 * Builder and runs the caller's block on it. The private constructor then copies each builder
 * field into a read-only property.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When a service was last accessed, and by whom.
 */
public class ServiceLastAccessed private constructor(builder: Builder) {
    public val lastAuthenticated: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAuthenticated
    public val lastAuthenticatedEntity: kotlin.String? = builder.lastAuthenticatedEntity
    public val lastAuthenticatedRegion: kotlin.String? = builder.lastAuthenticatedRegion
    public val serviceName: kotlin.String? = builder.serviceName
    public val serviceNamespace: kotlin.String? = builder.serviceNamespace
    /**
     * Null means never set, which is not the same as a count of 0.
     */
    public val totalAuthenticatedEntities: kotlin.Int? = builder.totalAuthenticatedEntities
    /**
     * Kept by reference, not copied; null differs from an empty list.
     */
    public val trackedActionsLastAccessed: List<aws.sdk.kotlin.services.iam.model.TrackedActionLastAccessed>? = builder.trackedActionsLastAccessed

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceLastAccessed = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lastAuthenticated: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastAuthenticatedEntity: kotlin.String? = null
        public var lastAuthenticatedRegion: kotlin.String? = null
        public var serviceName: kotlin.String? = null
        public var serviceNamespace: kotlin.String? = null
        public var totalAuthenticatedEntities: kotlin.Int? = null
        public var trackedActionsLastAccessed: List<aws.sdk.kotlin.services.iam.model.TrackedActionLastAccessed>? = null

        @PublishedApi
        internal fun build(): ServiceLastAccessed = ServiceLastAccessed(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
