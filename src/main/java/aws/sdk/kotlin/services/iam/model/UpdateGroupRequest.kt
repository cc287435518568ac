/*
 * Carries the current group name plus an optional new name and new path for an UpdateGroup call.
 * The constructor is private, so instances come from Builder.build, which copies all three fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateGroup.
 */
public class UpdateGroupRequest private constructor(builder: Builder) {
    public val groupName: kotlin.String? = builder.groupName
    public val newGroupName: kotlin.String? = builder.newGroupName
    public val newPath: kotlin.String? = builder.newPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupName: kotlin.String? = null
        public var newGroupName: kotlin.String? = null
        /**
         * All three fields may be null, and no check here ensures that a new name or a new path is
         * set.
         */
        public var newPath: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateGroupRequest = UpdateGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
