/*
 * Carries the instance profile name and the tag list for a TagInstanceProfile call. The companion
 * invoke runs the caller's block on a fresh Builder and then builds, and both fields may stay
 * null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of TagInstanceProfile.
 */
public class TagInstanceProfileRequest private constructor(builder: Builder) {
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName
    /**
     * Each Tag in the list already has a non-null key and value, since Tag's constructor requires
     * both. The list itself may be null or empty.
     */
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagInstanceProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfileName: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        @PublishedApi
        internal fun build(): TagInstanceProfileRequest = TagInstanceProfileRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
