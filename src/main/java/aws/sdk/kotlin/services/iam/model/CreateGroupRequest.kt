package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request: each property is read once from the builder when the object is built. The
 * constructor is private, so instances come only from invoke, copy or Builder.build.
 */
public class CreateGroupRequest private constructor(builder: Builder) {
    /**
     * Name of the group to create. Do not include the path in this value.
     * 
     * IAM user, group, role, and policy names must be unique within the account. Names are not distinguished by case. For example, you cannot create resources named both "MyResource" and "myresource".
     */
    public val groupName: kotlin.String? = builder.groupName
    /**
     * The path to the group. For more information about paths, see IAM identifiers in the _IAM User Guide_.
     * 
     * This parameter allows (through its regex pattern) a string of characters consisting of either a forward slash (/) by itself or a string that must begin and end with forward slashes. In addition, it can contain any ASCII character from the ! (\u0021) through the DEL character (\u007F), including most punctuation characters, digits, and upper and lowercased letters.
     */
    public val path: kotlin.String? = builder.path

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once. Properties the block leaves unset
         * stay null; nothing is validated here.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGroupRequest(")
        append("groupName=$groupName,")
        append("path=$path")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupName?.hashCode() ?: 0
        // Null properties count as 0, and 31 mixes in order. For example, with both properties
        // null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a CreateGroupRequest type check.
        if (other == null || this::class != other::class) return false

        other as CreateGroupRequest

        if (groupName != other.groupName) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Seeds a builder with this object's values, then lets the block override them. With the
     * default empty block, the copy equals this object but is a distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Name of the group to create. Do not include the path in this value.
         * 
         * IAM user, group, role, and policy names must be unique within the account. Names are not distinguished by case. For example, you cannot create resources named both "MyResource" and "myresource".
         */
        public var groupName: kotlin.String? = null
        /**
         * The path to the group. For more information about paths, see IAM identifiers in the _IAM User Guide_.
         * 
         * This parameter allows (through its regex pattern) a string of characters consisting of either a forward slash (/) by itself or a string that must begin and end with forward slashes. In addition, it can contain any ASCII character from the ! (\u0021) through the DEL character (\u007F), including most punctuation characters, digits, and upper and lowercased letters.
         */
        public var path: kotlin.String? = null

        // Internal but @PublishedApi, because the public inline copy function calls it and gets
        // inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateGroupRequest) : this() {
            this.groupName = x.groupName
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): CreateGroupRequest = CreateGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
