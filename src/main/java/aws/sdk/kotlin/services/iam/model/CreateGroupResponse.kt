/*
 * Immutable result of creating a group, assembled only through the nested mutable Builder. The
 * companion's invoke and copy each run a configuration block on a Builder and then call build,
 * which passes the builder to the private constructor so the group value is read once at
 * construction. Equality, hash and string form all depend on that single group, so two responses
 * holding equal groups compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGroupResponse private constructor(builder: Builder) {
    /**
     * A structure containing details about the new group.
     */
    public val group: Group? = builder.group

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGroupResponse(")
        append("group=$group")
        append(")")
    }

    override fun hashCode(): Int {
        var result = group?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGroupResponse

        if (group != other.group) return false

        return true
    }

    /**
     * The original is left untouched: Builder(this) takes over its group reference, the block
     * edits only the builder, and build returns a new response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure containing details about the new group.
         */
        public var group: Group? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateGroupResponse) : this() {
            this.group = x.group
        }

        @PublishedApi
        internal fun build(): CreateGroupResponse = CreateGroupResponse(this)

        /**
         * A structure containing details about the new group.
         */
        public fun group(block: Group.Builder.() -> kotlin.Unit) {
            // Assigns the Group returned when the block is passed to Group's companion invoke,
            // replacing any group set before.
            this.group = awsSdkKotlinServicesIamModelGroupDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
