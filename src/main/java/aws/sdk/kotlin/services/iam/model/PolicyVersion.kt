/*
 * Holds one policy version's date, document, default flag and id. It is made through invoke, which
 * applies the caller's block to a new Builder and copies each field into a read-only property.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A version of a managed policy.
 */
public class PolicyVersion private constructor(builder: Builder) {
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val document: kotlin.String? = builder.document
    /**
     * Has three states: null when never set, or true or false as set; null is not the same as
     * false.
     */
    public val isDefaultVersion: kotlin.Boolean? = builder.isDefaultVersion
    public val versionId: kotlin.String? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var document: kotlin.String? = null
        public var isDefaultVersion: kotlin.Boolean? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyVersion = PolicyVersion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
