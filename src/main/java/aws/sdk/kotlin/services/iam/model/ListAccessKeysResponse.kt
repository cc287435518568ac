/*
 * Holds one page of access key metadata together with a marker and a truncated flag, all copied
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of ListAccessKeys: one page of a user's access keys.
 */
public class ListAccessKeysResponse private constructor(builder: Builder) {
    /**
     * The builder's list object is held directly, so null and an empty list stay distinct.
     */
    public val accessKeyMetadata: List<AccessKeyMetadata>? = builder.accessKeyMetadata
    public val marker: kotlin.String? = builder.marker
    /**
     * Nullable, so an unset flag is null rather than false.
     */
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccessKeysResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKeyMetadata: List<AccessKeyMetadata>? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListAccessKeysResponse = ListAccessKeysResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
