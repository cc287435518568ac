package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagUserRequest private constructor(builder: Builder) {
    /**
     * The list of tags that you want to attach to the user.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The name of the user that you want to add tags to.
     */
    public val userName: String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagUserRequest(")
        append("tags=$tags,")
        append("userName=$userName)")
    }

    /**
     * Null fields count as 0. For example, tags null and userName "a" gives 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagUserRequest

        if (tags != other.tags) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * Builder(this) loads the current fields before block runs, so block overrides only what it
     * sets and this request stays unchanged. The new request holds the same tags list reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of tags that you want to attach to the user.
         */
        public var tags: List<Tag>? = null

        /**
         * The name of the user that you want to add tags to.
         */
        public var userName: String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the public inline copy can call this internal constructor.
        @PublishedApi
        internal constructor(x: TagUserRequest) : this() {
            this.tags = x.tags
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): TagUserRequest = TagUserRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
