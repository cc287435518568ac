package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request: all three properties are read once from the builder at construction, and each
 * may be null.
 */
public class CreateInstanceProfileRequest private constructor(builder: Builder) {
    /**
     * The name of the instance profile to create.
     * 
     * This parameter allows (through its regex pattern) a string of characters consisting of upper and lowercase alphanumeric characters with no spaces. You can also include any of the following characters: _+=,.@-
     */
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName
    /**
     * The path to the instance profile. For more information about paths, see IAM identifiers in the _IAM User Guide_.
     * 
     * This parameter allows (through its regex pattern) a string of characters consisting of either a forward slash (/) by itself or a string that must begin and end with forward slashes. In addition, it can contain any ASCII character from the ! (\u0021) through the DEL character (\u007F), including most punctuation characters, digits, and upper and lowercased letters.
     */
    public val path: kotlin.String? = builder.path
    /**
     * A list of tags that you want to attach to the newly created IAM instance profile. Each tag consists of a key name and an associated value. For more information about tagging, see Tagging IAM resources in the _IAM User Guide_.
     * 
     *   * If any one of the tags is invalid or if you exceed the allowed maximum number of tags, then the entire request fails and the resource is not created.
     * 
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Unset properties stay null. A null tags value is distinct from an empty list in equals
         * and toString.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInstanceProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInstanceProfileRequest(")
        append("instanceProfileName=$instanceProfileName,")
        append("path=$path,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceProfileName?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        // Each step multiplies by 31 and adds the next property, with null counting as 0. For
        // example, if only tags is set, the result is 31 * (31 * 0 + 0) + tags.hashCode().
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateInstanceProfileRequest

        if (instanceProfileName != other.instanceProfileName) return false
        if (path != other.path) return false
        // List equality is element by element in order, so the same tags in a different order make
        // the requests unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Any property the block leaves alone keeps this object's value, including the same tags list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateInstanceProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the instance profile to create.
         * 
         * This parameter allows (through its regex pattern) a string of characters consisting of upper and lowercase alphanumeric characters with no spaces. You can also include any of the following characters: _+=,.@-
         */
        public var instanceProfileName: kotlin.String? = null
        /**
         * The path to the instance profile. For more information about paths, see IAM identifiers in the _IAM User Guide_.
         * 
         * This parameter allows (through its regex pattern) a string of characters consisting of either a forward slash (/) by itself or a string that must begin and end with forward slashes. In addition, it can contain any ASCII character from the ! (\u0021) through the DEL character (\u007F), including most punctuation characters, digits, and upper and lowercased letters.
         */
        public var path: kotlin.String? = null
        /**
         * A list of tags that you want to attach to the newly created IAM instance profile. Each tag consists of a key name and an associated value. For more information about tagging, see Tagging IAM resources in the _IAM User Guide_.
         * 
         *   * If any one of the tags is invalid or if you exceed the allowed maximum number of tags, then the entire request fails and the resource is not created.
         * 
         */
        public var tags: List<Tag>? = null

        // Internal but @PublishedApi, because the public inline copy calls it from inlined caller
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInstanceProfileRequest) : this() {
            this.instanceProfileName = x.instanceProfileName
            this.path = x.path
            // Assigns the list reference without copying it, so the source and the new builder
            // share one list.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateInstanceProfileRequest = CreateInstanceProfileRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
