/*
 * Holds an access key record whose five properties are all nullable and read-only. The companion
 * invoke runs the caller's block on a new Builder, then the private constructor copies each
 * builder property once, so the object never changes after it is built.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An access key, with its secret, as CreateAccessKey returns it.
 */
public class AccessKey private constructor(builder: Builder) {
    public val accessKeyId: kotlin.String? = builder.accessKeyId
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val secretAccessKey: kotlin.String? = builder.secretAccessKey
    public val status: StatusType? = builder.status
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKeyId: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var secretAccessKey: kotlin.String? = null
        public var status: StatusType? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): AccessKey = AccessKey(this)

        /**
         * No field is required, so nothing is filled in or checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
