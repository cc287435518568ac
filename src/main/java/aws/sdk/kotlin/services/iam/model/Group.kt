/*
 * Describes one group by its ARN, id, name, path and creation time. A Group is made through the
 * companion invoke, which fills a new Builder and calls build, after which every property is
 * fixed.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A group of users.
 */
public class Group private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * A smithy runtime Instant, kept as the builder held it; this class does no time-zone or range
     * handling.
     */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val groupId: kotlin.String? = builder.groupId
    public val groupName: kotlin.String? = builder.groupName
    public val path: kotlin.String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Group = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var groupId: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var path: kotlin.String? = null

        @PublishedApi
        internal fun build(): Group = Group(this)

        /**
         * Returns the builder unchanged, so unset fields become null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
