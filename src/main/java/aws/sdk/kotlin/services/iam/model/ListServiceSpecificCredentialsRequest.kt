/*
 * Collects allUsers, a user name, a service name and paging inputs into an immutable request built
 * from a Builder through the companion invoke. Every property defaults to null and is read once by
 * the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the service-specific credentials of a user, or of all users.
 */
public class ListServiceSpecificCredentialsRequest private constructor(builder: Builder) {
    /**
     * allUsers and userName can both be set at once. Both are stored as given, and this class does
     * no check of how they combine.
     */
    public val allUsers: kotlin.Boolean? = builder.allUsers
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    public val serviceName: kotlin.String? = builder.serviceName
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceSpecificCredentialsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allUsers: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var serviceName: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListServiceSpecificCredentialsRequest = ListServiceSpecificCredentialsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
