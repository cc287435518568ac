/*
 * Describes one entity by five optional values, four strings and a PolicyOwnerEntityType. Each is
 * set on a Builder in the invoke block and read into a field once, when build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identity of an entity in a service-last-accessed report.
 */
public class EntityInfo private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val path: kotlin.String? = builder.path
    /**
     * Typed as PolicyOwnerEntityType, so an unrecognized type would be held in that type's own
     * form.
     */
    public val type: PolicyOwnerEntityType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EntityInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var path: kotlin.String? = null
        public var type: PolicyOwnerEntityType? = null

        @PublishedApi
        internal fun build(): EntityInfo = EntityInfo(this)

        /**
         * None of the five values is required, so nothing is changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
