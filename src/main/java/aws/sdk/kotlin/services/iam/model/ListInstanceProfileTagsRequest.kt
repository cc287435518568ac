/*
 * Gathers an instance profile name with an optional marker and maxItems into an immutable request.
 * The companion invoke runs the caller's block on a fresh Builder and then builds, so any property
 * left unset stays null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListInstanceProfileTags.
 */
public class ListInstanceProfileTagsRequest private constructor(builder: Builder) {
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName
    public val marker: kotlin.String? = builder.marker
    /**
     * Any Int is kept as given, including zero or a negative number, because this class does no
     * range check.
     */
    public val maxItems: kotlin.Int? = builder.maxItems

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceProfileTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfileName: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ListInstanceProfileTagsRequest = ListInstanceProfileTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
