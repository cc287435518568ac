package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Contains details about the most recent attempt to access an action within the service.
 */
public class TrackedActionLastAccessed private constructor(builder: Builder) {
    /**
     * The name of the tracked action to which access was attempted.
     */
    public val actionName: String? = builder.actionName

    /**
     * The entity (user or role) that used the action in an attempt to access the service.
     */
    public val lastAccessedEntity: String? = builder.lastAccessedEntity

    /**
     * The Region from which the authenticated entity (user or role) last attempted to access the tracked action.
     */
    public val lastAccessedRegion: String? = builder.lastAccessedRegion

    /**
     * The date and time when the authenticated entity (user or role) attempted to access the tracked action.
     */
    public val lastAccessedTime: Instant? = builder.lastAccessedTime

    public companion object {
        /**
         * build runs after block. Nothing is validated, so any field that is never set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TrackedActionLastAccessed = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrackedActionLastAccessed(")
        append("actionName=$actionName,")
        append("lastAccessedEntity=$lastAccessedEntity,")
        append("lastAccessedRegion=$lastAccessedRegion,")
        append("lastAccessedTime=$lastAccessedTime)")
    }

    /**
     * Field order matters because each earlier field is multiplied by 31 once more. With only
     * actionName "a" set, the result is 97 * 31^3 = 2,889,727. With every field null, it is 0.
     */
    override fun hashCode(): Int {
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (lastAccessedEntity?.hashCode() ?: 0)
        result = 31 * result + (lastAccessedRegion?.hashCode() ?: 0)
        result = 31 * result + (lastAccessedTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class before the four fields are compared one by one with ==.
        if (other == null || this::class != other::class) return false

        other as TrackedActionLastAccessed

        if (actionName != other.actionName) return false
        if (lastAccessedEntity != other.lastAccessedEntity) return false
        if (lastAccessedRegion != other.lastAccessedRegion) return false
        if (lastAccessedTime != other.lastAccessedTime) return false

        return true
    }

    /**
     * The current fields are read into a new builder and block runs on top, so fields it leaves
     * alone keep their values and this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TrackedActionLastAccessed = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the tracked action to which access was attempted.
         */
        public var actionName: String? = null

        /**
         * The entity (user or role) that used the action in an attempt to access the service.
         */
        public var lastAccessedEntity: String? = null

        /**
         * The Region from which the authenticated entity (user or role) last attempted to access the tracked action.
         */
        public var lastAccessedRegion: String? = null

        /**
         * The date and time when the authenticated entity (user or role) attempted to access the tracked action.
         */
        public var lastAccessedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrackedActionLastAccessed) : this() {
            this.actionName = x.actionName
            this.lastAccessedEntity = x.lastAccessedEntity
            this.lastAccessedRegion = x.lastAccessedRegion
            this.lastAccessedTime = x.lastAccessedTime
        }

        // Marked @PublishedApi so the public inline copy can call it.
        @PublishedApi
        internal fun build(): TrackedActionLastAccessed = TrackedActionLastAccessed(this)

        // Returns the builder unchanged. No field is filled in or corrected.
        internal fun correctErrors(): Builder = this
    }
}
